/*
 * Two-button share dialog on dialog_custom_four; the positive listener gets BUTTON_POSITIVE and
 * the negative one BUTTON_NEGATIVE, so one listener can serve both by checking which.
 */
package com.example.administrator.tujichildpai.Activity.Dialog;

import android.content.Context;

import com.example.administrator.tujichildpai.R;

/**
 * Share choice: positive "微信好友", negative "朋友圈".
 */
public class CustomDialogFour extends CustomDialog {

    public CustomDialogFour(Context context) {
        super(context);
    }

    public static class Builder extends CustomDialog.Builder {
        public Builder(Context context) {
            super(context, R.layout.dialog_custom_four);
        }

        @Override
        public CustomDialogFour create() {
            return (CustomDialogFour) build(new CustomDialogFour(context));
        }
    }
}

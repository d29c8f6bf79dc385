/*
 * One-button notice on dialog_custom_two; create() returns it typed as CustomDialogTwo, and a
 * positive button without a listener just dismisses it.
 */
package com.example.administrator.tujichildpai.Activity.Dialog;

import android.content.Context;

import com.example.administrator.tujichildpai.R;

/**
 * "提交成功" notice with one button.
 */
public class CustomDialogTwo extends CustomDialog {

    public CustomDialogTwo(Context context) {
        super(context);
    }

    public static class Builder extends CustomDialog.Builder {
        public Builder(Context context) {
            super(context, R.layout.dialog_custom_two);
        }

        @Override
        public CustomDialogTwo create() {
            return (CustomDialogTwo) build(new CustomDialogTwo(context));
        }
    }
}

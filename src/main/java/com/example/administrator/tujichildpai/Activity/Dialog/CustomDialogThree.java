/*
 * Only a Builder: its inherited create() returns a plain CustomDialog inflated from
 * dialog_custom_three.
 */
package com.example.administrator.tujichildpai.Activity.Dialog;

import android.content.Context;

import com.example.administrator.tujichildpai.R;

/**
 * Certification prompt: positive "取消", negative "去认证".
 */
public class CustomDialogThree {

    public static class Builder extends CustomDialog.Builder {
        public Builder(Context context) {
            super(context, R.layout.dialog_custom_three);
        }
    }
}

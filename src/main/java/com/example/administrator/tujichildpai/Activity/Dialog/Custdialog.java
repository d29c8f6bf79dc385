/*
 * Confirm dialog on the dialog_custdialog layout, built by the shared CustomDialog builder.
 */
package com.example.administrator.tujichildpai.Activity.Dialog;

import android.content.Context;

import com.example.administrator.tujichildpai.R;

/**
 * Confirm dialog showing the title set on its Builder: positive "确定", negative "取消".
 */
public class Custdialog extends CustomDialog {

    public Custdialog(Context context) {
        super(context);
    }

    public static class Builder extends CustomDialog.Builder {
        public Builder(Context context) {
            super(context, R.layout.dialog_custdialog);
        }

        /**
         * Stored as the message, so an empty or null title keeps the layout's own text in
         * dialog_message.
         */
        public Builder setTitle(String title) {
            this.message = title;
            return this;
        }

        @Override
        public Custdialog create() {
            return (Custdialog) build(new Custdialog(context));
        }
    }
}

/*
 * Notice dialog inflated from dialog_cust_diag_zo by the shared CustomDialog builder; unless the
 * caller gives the positive button a listener, tapping it only dismisses the dialog.
 */
package com.example.administrator.tujichildpai.Activity.Dialog;

import android.content.Context;

import com.example.administrator.tujichildpai.R;

/**
 * Info notice on the works tabs; its one button closes it.
 */
public class CustDiag_zo extends CustomDialog {

    public CustDiag_zo(Context context) {
        super(context);
    }

    public static class Builder extends CustomDialog.Builder {
        public Builder(Context context) {
            super(context, R.layout.dialog_cust_diag_zo);
        }

        @Override
        public CustDiag_zo create() {
            return (CustDiag_zo) build(new CustDiag_zo(context));
        }
    }
}

package com.example.administrator.tujichildpai.Activity.Dialog;

import android.content.Context;

import com.example.administrator.tujichildpai.R;

/**
 * After a sign-up: invite friends to vote; the one button ("邀请好友") is the positive one.
 */
public class CustDiag extends CustomDialog {

    public CustDiag(Context context) {
        super(context);
    }

    public static class Builder extends CustomDialog.Builder {
        public Builder(Context context) {
            super(context, R.layout.dialog_cust_diag);
        }

        @Override
        public CustDiag create() {
            return (CustDiag) build(new CustDiag(context));
        }
    }
}

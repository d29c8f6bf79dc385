/*
 * Declares a code request for a phone number and an int type; success reports the message first,
 * then the code.
 */
package com.example.administrator.tujichildpai.Biz;

public interface RegisterBiz {
    void getCode(String phone,int type,OnGetCodeListener onGetCodeListener);
    public interface OnGetCodeListener{
        void onSuccess(String message,int code);

        void onError();
    }
}

/*
 * Declares a login from a number, a code and a password; on success the listener gets an int code,
 * then the message, or a plain error.
 */
package com.example.administrator.tujichildpai.Biz;

public interface LoginByPhoneNumberBiz {
    void LoginByPhoneNumber(String number, String code,String password, OnLoginByPhoneNumber onLoginByPhoneNumber);

    public interface OnLoginByPhoneNumber{
        void onError();

        void onSuccess(int code, String message);
    }
}

/*
 * Declares a password reset from a number, a code and a new password, answered by success with
 * code and message, or by error.
 */
package com.example.administrator.tujichildpai.Biz;

public interface FindPassWordBiz {
    /**
     * 找回密码
     */
    void findPassWord(String number, String code, String password, OnFindPassWord onFindPassWord);

    public interface OnFindPassWord{
        void onError();

        void onSuccess(int code, String message);
    }
}

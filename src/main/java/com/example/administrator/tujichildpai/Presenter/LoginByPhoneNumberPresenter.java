/*
 * Sends a phone number, password and phone code to a LoginByPhoneNumberBizImpl. On success, it
 * passes the integer result and message to the LoginByPhoneNumberView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.LoginByPhoneNumberBizImpl;
import com.example.administrator.tujichildpai.Biz.LoginByPhoneNumberBiz;
import com.example.administrator.tujichildpai.Presenter.View.LoginByPhoneNumberView;

//手机号登录
public class LoginByPhoneNumberPresenter {
    private LoginByPhoneNumberView mLoginByPhoneNumberView;
    private LoginByPhoneNumberBiz mLoginByPhoneNumberBiz;
    public LoginByPhoneNumberPresenter(LoginByPhoneNumberView mLoginByPhoneNumberView) {
        this.mLoginByPhoneNumberView = mLoginByPhoneNumberView;
        this.mLoginByPhoneNumberBiz=new LoginByPhoneNumberBizImpl();
    }
    /**
     * The three Strings are forwarded positionally, so mixing up password and phone code would
     * compile unnoticed.
     */
    public void LoginByPhoneNumberResult(String phoneNumber,String passWord,String phoneCode){
        mLoginByPhoneNumberBiz.LoginByPhoneNumber(phoneNumber, passWord, phoneCode, new LoginByPhoneNumberBiz.OnLoginByPhoneNumber() {
            @Override
            public void onSuccess(int result, String msg) {
                // Here the result comes before the message, unlike most presenters in this package
                // where the message comes first. Callback and view use the same order, so it is
                // carried through unchanged.
                mLoginByPhoneNumberView.getLoginByPhoneNumber(result, msg);
            }

            @Override
            public void onError() {

            }
        });
    }

}

/*
 * Sends a phone number and an int type to a RegisterBizImpl. On success, it forwards the message
 * and integer result to the RegisterView's GetCode method.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.RegisterBizImpl;
import com.example.administrator.tujichildpai.Biz.RegisterBiz;
import com.example.administrator.tujichildpai.Presenter.View.RegisterView;

//获取验证码
public class RegisterPresenter {
    private RegisterView mRegisterView;
    private RegisterBiz registerBiz;
    public RegisterPresenter(RegisterView mRegisterView) {
        this.mRegisterView = mRegisterView;
        registerBiz=new RegisterBizImpl();
    }
    /**
     * Type is a primitive int, so it always has a value and is passed straight through to getCode.
     */
    public void RegisterCode(String phonenumber,int Type){
        registerBiz.getCode(phonenumber, Type, new RegisterBiz.OnGetCodeListener() {
            @Override
            public void onSuccess(String msg, int result) {
                mRegisterView.GetCode(msg, result);
            }

            @Override
            public void onError() {

            }
        });
    }
}

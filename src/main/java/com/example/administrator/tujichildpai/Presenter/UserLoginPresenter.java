/*
 * Logs in through a UserLoginBiz using a type, phone number, password and two union IDs. It then
 * gives the resulting Customer, result code and message to the UserLoginView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.UserLoginBizImpl;
import com.example.administrator.tujichildpai.Biz.UserLoginBiz;
import com.example.administrator.tujichildpai.Entity.customer.Customer;
import com.example.administrator.tujichildpai.Presenter.View.UserLoginView;

public class UserLoginPresenter {
    private UserLoginBiz mUserLoginBiz;
    private UserLoginView mUserLoginView;

    public UserLoginPresenter(UserLoginView userLoginView) {
        this.mUserLoginView = userLoginView;
        mUserLoginBiz = new UserLoginBizImpl();
    }

    /**
     * This method neither checks type nor drops any argument. All five values reach the Biz,
     * whatever the login type.
     */
    public void userLogin(int type, String phoneNumber, String passWord,String wxUnionId,String wxqqUnionId) {
        mUserLoginBiz.userLogin(type, phoneNumber, passWord,wxUnionId,wxqqUnionId, new UserLoginBiz.OnuserLogin() {
            @Override
            public void onSuccess(Customer mUser, int result, String msg) {
                mUserLoginView.userLoginView(mUser,result,msg);
            }

            @Override
            public void onError() {

            }
        });
    }

}

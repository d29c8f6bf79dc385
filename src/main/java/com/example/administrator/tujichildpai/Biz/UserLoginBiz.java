/*
 * Declares a login where an int type goes with the user name, password, user code and wxCode;
 * success hands back the Customer plus a code and a message.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.customer.Customer;

/**
 * 用户登录
 */

public interface UserLoginBiz {
    // 用户登录
    void userLogin(int type,String userName, String password, String userCode,String wxCode, OnuserLogin onuserLogin);

    public interface OnuserLogin{
        void onSuccess(Customer customer, int code,String message);

        void onError();
    }
}

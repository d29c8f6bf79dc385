/*
 * Declares a Boolean status check by id and session, reported with message and result code, or
 * OnError.
 */
package com.example.administrator.tujichildpai.Biz;

public interface isShouCangBiz {
    void isshoucang(Long id, String sesssion, OnisShouCang onisShouCang);
    interface OnisShouCang{
        void OnSuccess(String msg,int result, Boolean isShouCang);
        void OnError();
    }
}

/*
 * Declares a Boolean check by id and session, answered with message, result code and the flag.
 */
package com.example.administrator.tujichildpai.Biz;

public interface isJigouBiz {
    void isjigou(Long id, String sessionId, OnisJigou onisJigou);
    interface OnisJigou{
        void OnSuccess(String msg,int result, Boolean isJigou);
        void OnError();
    }
}

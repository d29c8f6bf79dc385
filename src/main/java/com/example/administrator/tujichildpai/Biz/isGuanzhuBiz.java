/*
 * Declares a Boolean status query by id and session. Unlike the similar interfaces, its OnError
 * carries an error string.
 */
package com.example.administrator.tujichildpai.Biz;

public interface isGuanzhuBiz {
    void isguanzhu(Long id, String sessionId, OnZhuanzhulistener onZhuanzhulistener);
    interface OnZhuanzhulistener{
        void OnSuccess(String msg, int result, Boolean isGuanzhu);
        void OnError(String error);
    }
}

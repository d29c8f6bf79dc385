/*
 * Declares a session-only action answered with a message and a result code, or with OnError.
 */
package com.example.administrator.tujichildpai.Biz;

public interface qiandaoBiz {
    void qiandao(String sessionId, Onqiandao onqiandao);
    interface Onqiandao{
        void OnSuccess(String msg,int result);
        void OnError();
    }
}

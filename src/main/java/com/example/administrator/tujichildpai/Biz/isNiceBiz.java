/*
 * Declares a Boolean status query for one opus in a session, also returning message and result
 * code.
 */
package com.example.administrator.tujichildpai.Biz;

public interface isNiceBiz {
    void isNice(String sessionId, Long opusId, OnisNiceLisenter onisNiceLisenter);
    interface OnisNiceLisenter{
        void OnSuccess(String msg, int result, Boolean isNice);
        void OnError();
    }
}

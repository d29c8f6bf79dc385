/*
 * Declares an update taking a session plus ten arguments named only by type, so callers must keep
 * their order. Success returns message, result and a match id.
 */
package com.example.administrator.tujichildpai.Biz;

public interface updataMatchInfoBiz {
    void updataMatchInfo(String sessionId, Long integer, String s, String s1, Long integer1,
                         Long integer2, String s2, String s3, String s4, Integer integer3, Integer integer4, OnupdataMatchInfo onupdataMatchInfo);
    interface OnupdataMatchInfo{
        void OnSuccess(String msg,int result,long matchid);
        void OnError();
    }
}

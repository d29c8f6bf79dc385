/*
 * Declares an update by album id, answered with message, result code and a map of string keys to
 * objects.
 */
package com.example.administrator.tujichildpai.Biz;

import java.util.Map;

public interface updatealbumBiz {
    void updatealbum(long albumId, Onupdatealbumlistener onupdatealbumlistener);
    interface Onupdatealbumlistener{
        void OnSuccess(String msg,int result,Map<String,Object> map);
        void OnError();
    }
}

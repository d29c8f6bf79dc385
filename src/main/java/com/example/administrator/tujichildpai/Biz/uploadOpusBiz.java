/*
 * Declares an upload taking a session, a Long array, two String arrays, a title, six Long ids and
 * four more strings. Success returns message and result, and OnError carries a message.
 */
package com.example.administrator.tujichildpai.Biz;

public interface uploadOpusBiz {

    void uploadOpus(String sessionid, Long[] kindarray, String[] types, String[] Imgarray, String title, Long match_id, Long organshipid, Long User_id,
                    Long videoid, Long oid, Long uid, String nprint, String videoimg,String materialVideoUrl,String materialCoverUrl ,OnuploadLisenter onuploadLisenter);

    interface OnuploadLisenter{
        void OnSuccess(String msg,int result);
        void OnError(String msg);
    }
}

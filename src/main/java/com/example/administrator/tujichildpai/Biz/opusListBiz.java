/*
 * Declares a paged Opus listing by page number and size, filtered by type, title, user id,
 * collection id and status. Success yields an Opus list, and OnError carries a message.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.spy.Opus;

import java.util.List;

public interface opusListBiz {
    void opusList(String sessionId, Integer pageNum, Integer showNum, Integer type, String title, Long userId, Long collectionId, Integer status, OnopusListlisenter onopusListlisenter);
    interface OnopusListlisenter{
        void OnSuccess(List<Opus> opuses);
        void OnError(String msg);
    }
}

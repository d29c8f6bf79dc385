/*
 * Declares a search by one query string, whose matches arrive as a list of video_tv entries or as
 * OnError.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.video_tv;

import java.util.List;

public interface queryAllBiz {
    void queryAll(String query, OnQueryAlisenter onQueryAlisenter);
    interface OnQueryAlisenter{
        void OnSuccess(List<video_tv> video_tvList);
        void OnError();
    }
}

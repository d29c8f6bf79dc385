/*
 * Declares a paged fetch taking page, pagesize and size; its success list reuses the activityList
 * entity, as the activity and venue lists do.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.activity.activityList;

import java.util.List;

/**
 *          艺展页
 */

public interface atrShowBiz {
    void atrShow(Integer page,Integer pagesize,Integer size,OnAtrShowListener onAtrShowListener);

    /**
     * 艺展页回调方法
     */
    public interface OnAtrShowListener{
        void OnSuccess(List<activityList> akActivityListsList);

        void OnError();
    }
}

package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.spy.AlbumCategory;

import java.util.List;

/**
 *  作品类别
 */

public interface ZuoPinLeiBieBiz {
    /**
     * {@link #zuopinlei(Integer, String, OnZuoPinleiBie)}:作品类别真正实现
     * @param id  1视频， 2图文
     * @param taken 登录凭证
     * @param onZuoPinleiBie 回调方法
     */
    void zuopinlei(Integer id,String taken,OnZuoPinleiBie onZuoPinleiBie);

    /**
     * 作品类别回调方法
     */
    public  interface OnZuoPinleiBie{
        /**
         * Here id selects the media kind, 1 or 2, not a record id; errors carry a message.
         */
        void OnSuccess(List<AlbumCategory> albumCategories);

        void OnError(String message);
    }
}

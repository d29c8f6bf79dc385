package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.spy.Album;

import java.util.List;

/**
 * 专注作品列表
 */

public interface ZhuanjiListBiz {
    /**
     * 专注作品列表
     * {@link #zhuanjilist(Integer, Integer,Integer, Long, OnZhuanjilistener)}
     * @param typle  (0全部，1视频，2图文)
     * @param page  第几页
     * @param size  每页显示的条数
     * @param type  专辑id
     * @param onZhuanjilistener 回调方法
     */
    void zhuanjilist(Integer typle,Integer page,Integer size, Long type,OnZhuanjilistener onZhuanjilistener);

    /**
     * 专辑作品回调方法
     */
    public interface OnZhuanjilistener{
        /**
         * The parameter named type carries the album id while typle selects the kind; results come
         * back as Album objects.
         */
        void OnSuccess(List<Album> albumList);
        void OnError(String message);
    }
}

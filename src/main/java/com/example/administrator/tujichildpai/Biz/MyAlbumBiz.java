/*
 * Declares a paged fetch of Album entries for the given token; unlike most listeners here, the
 * error callback receives a message string that can be shown or logged.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.spy.Album;

import java.util.List;

/**
 * 个人专辑列表
 */

public interface MyAlbumBiz {
    /**
     *
     * @param taken token
     * @param page num == page
     */
    void myalbum(String taken,Integer page,Integer size,MyAlbumLisenter myAlbumLisenter);

    /**
     * 个人专辑列表回调方法
     */
    public interface MyAlbumLisenter{
        void OnSuccess(List<Album> albumList);

        void OnError(String message);
    }
}

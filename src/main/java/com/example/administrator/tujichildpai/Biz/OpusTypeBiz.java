/*
 * Declares a fetch of AlbumCategory entries chosen by an Integer type, answered by OnSuccess with
 * the list or by OnError.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.spy.AlbumCategory;

import java.util.List;

public interface OpusTypeBiz {
    void opusList(Integer type,OnOpusTypeList opusTypeList);

    public interface OnOpusTypeList{
        void OnSuccess(List<AlbumCategory> albumCategories);

        void OnError();
    }
}

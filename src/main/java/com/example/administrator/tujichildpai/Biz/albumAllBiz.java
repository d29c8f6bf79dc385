/*
 * Declares a fetch of Opus entries by Long id; albumAllBizImpl provides it over the network.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.spy.Opus;

import java.util.List;

public interface albumAllBiz {
     void albumAll(Long id, OnAlbumAllLisenter onAlbumAllLisenter);

     public interface OnAlbumAllLisenter{
          void OnSuccess(List<Opus> opus);

          void OnError();
     }
}

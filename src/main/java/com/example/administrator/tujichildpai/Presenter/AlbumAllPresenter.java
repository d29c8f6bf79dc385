/*
 * Fetches the opuses of one album through albumAllBizImpl and hands the list to the view's
 * albumAll exactly as the biz reports it, with no filtering or sorting here.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.albumAllBizImpl;
import com.example.administrator.tujichildpai.Biz.albumAllBiz;
import com.example.administrator.tujichildpai.Entity.spy.Opus;
import com.example.administrator.tujichildpai.Presenter.View.albumAllView;

import java.util.List;

/**
 * Loads all opuses of an album.
 */
public class AlbumAllPresenter {
    private albumAllBiz albumAllBiz;
    private albumAllView albumAllView;

    public AlbumAllPresenter(albumAllView albumAllView) {
        this.albumAllView = albumAllView;
        albumAllBiz = new albumAllBizImpl();
    }

    /**
     * albumId is a boxed Long passed straight through; the result reaches the view through the
     * callback, not as a return value.
     */
    public void albumAll(Long albumId) {
        albumAllBiz.albumAll(albumId, new albumAllBiz.OnAlbumAllLisenter() {
            @Override
            public void OnSuccess(List<Opus> opus) {
                albumAllView.albumAll(opus);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

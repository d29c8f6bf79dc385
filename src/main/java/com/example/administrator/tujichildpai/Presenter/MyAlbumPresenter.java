/*
 * Requests album data from a MyAlbumBizImpl with a string and two Integer values. On success, it
 * delivers the list of Album entries to the MyAlbumView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.MyAlbumBizImpl;
import com.example.administrator.tujichildpai.Biz.MyAlbumBiz;
import com.example.administrator.tujichildpai.Entity.spy.Album;
import com.example.administrator.tujichildpai.Presenter.View.MyAlbumView;

import java.util.List;

//我的大片
public class MyAlbumPresenter {

    private MyAlbumView myAlbumView;
    private MyAlbumBiz myAlbumBiz;

    public MyAlbumPresenter(MyAlbumView s) {
        myAlbumView=s;
        myAlbumBiz=new MyAlbumBizImpl();
    }
    /**
     * str, integer and ssss are forwarded in that order; the Integer values are passed as objects,
     * not unboxed here.
     */
    public void myalbum(String str,Integer integer,Integer ssss){
        myAlbumBiz.myalbum(str, integer, ssss, new MyAlbumBiz.MyAlbumLisenter() {
            @Override
            public void OnSuccess(List<Album> albumList) {
                // The album list goes to the view as delivered, without sorting or filtering.
                myAlbumView.myalbum(albumList);
            }

            @Override
            public void OnError(String message) {

            }
        });
    }
}

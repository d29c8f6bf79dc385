/*
 * Retrieves a list of video_tv entries for an id through queryAllBizImpl and hands it to the
 * queryAllView supplied at construction. Each queryAll call sends one biz request, and its
 * listener passes the list on unchanged.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.queryAllBizImpl;
import com.example.administrator.tujichildpai.Biz.queryAllBiz;
import com.example.administrator.tujichildpai.Entity.video_tv;
import com.example.administrator.tujichildpai.Presenter.View.queryAllView;

import java.util.List;

public class queryAllPresenter {
    private queryAllView queryAllView;
    private queryAllBiz queryAllBiz;
    public queryAllPresenter(queryAllView queryAllView){
        this.queryAllView=queryAllView;
        queryAllBiz=new queryAllBizImpl();
    }
    public void queryAll(String id){
        queryAllBiz.queryAll( id,  new queryAllBiz.OnQueryAlisenter() {
            @Override
            public void OnSuccess(List< video_tv> video_tv) {
                queryAllView.queryAll(video_tv);
            }

            @Override
            public void OnError() {

            }
        } );
    }

}

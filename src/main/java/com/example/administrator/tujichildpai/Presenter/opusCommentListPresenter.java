/*
 * Pages through the comments of one opus. opusCommentList sends the opus id, page number and page
 * size to opusCommentListBizImpl, and the OpusComment list reported on success goes to the
 * opusCommentListView given to the constructor.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.opusCommentListBizImpl;
import com.example.administrator.tujichildpai.Biz.opusCommentListBiz;
import com.example.administrator.tujichildpai.Entity.spy.OpusComment;
import com.example.administrator.tujichildpai.Presenter.View.opusCommentListView;

import java.util.List;

public class opusCommentListPresenter {
    private opusCommentListView opusCommentView;
    private opusCommentListBiz opusCommentBiz;
    public opusCommentListPresenter(opusCommentListView opusCommentView){
        this.opusCommentView=opusCommentView;
        opusCommentBiz=new opusCommentListBizImpl();
    }
    /**
     * All three parameters are boxed, so nulls are forwarded as they are. How pages are counted is
     * left to the biz layer.
     */
    public void opusCommentList(Long opusid,Integer pageNum,Integer showCount)
    {
        opusCommentBiz.opusCommentList( opusid,  pageNum, showCount, new opusCommentListBiz.OnopusCommentPageList() {
            @Override
            public void OnSuccess(List<OpusComment> opusCommentList) {
                opusCommentView.opusCommentList(opusCommentList);
            }

            @Override
            public void OnError() {

            }
        } );


    }

}

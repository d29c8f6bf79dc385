/*
 * Forwards two strings and three Long values to an OpusCommentBizImpl. On success, it passes the
 * returned string and integer to the OpusCommentView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.OpusCommentBizImpl;
import com.example.administrator.tujichildpai.Biz.OpusCommentBiz;
import com.example.administrator.tujichildpai.Presenter.View.OpusCommentView;

//大片评论
public class OpusCommentPresenter {
    private OpusCommentView opusCommentView;
    private OpusCommentBiz opusCommentBiz;

    public OpusCommentPresenter(OpusCommentView s) {
        opusCommentView=s;
        opusCommentBiz=new OpusCommentBizImpl();
    }
    /**
     * id, xxx and iii are all Long, so their positions must match opusComment's parameters; the
     * compiler cannot tell them apart.
     */
    public void OpusComment(String str,String name,Long id,Long xxx,Long iii){
        opusCommentBiz.opusComment(str, name, id, xxx, iii, new OpusCommentBiz.OpusCommentLisenter() {
            @Override
            public void OnSuccess(String jsonString, int i) {
                // The string named jsonString is handed to the view as is; no parsing happens in
                // this presenter.
                opusCommentView.OpusComment(jsonString, i);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

/*
 * Sends a session id to qiandaoBizImpl's qiandao call and passes the message and int result code
 * reported on success to the qiandaoView given to the constructor. The presenter holds no other
 * state.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.qiandaoBizImpl;
import com.example.administrator.tujichildpai.Biz.qiandaoBiz;
import com.example.administrator.tujichildpai.Presenter.View.qiandaoView;

public class qiandaoPresenter {
    private qiandaoView mQiandaoView;
    private qiandaoBiz mQiandaoBiz;
    public qiandaoPresenter(qiandaoView qiandaoView){
        this.mQiandaoView=qiandaoView;
        this.mQiandaoBiz=new qiandaoBizImpl();
    }
    public void qiandao(String sessionId){
        mQiandaoBiz.qiandao(sessionId,new qiandaoBiz.Onqiandao() {
            @Override
            public void OnSuccess(String msg, int result) {
                mQiandaoView.qiandao(msg,result);
            }

            @Override
            public void OnError() {

            }
        } );
    }

}

/*
 * Sends an Integer identity and a session id to a SetShenFenBizImpl. On success, it forwards the
 * message and integer result to the SetShenFenView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.SetShenFenBizImpl;
import com.example.administrator.tujichildpai.Biz.SetShenFenBiz;
import com.example.administrator.tujichildpai.Presenter.View.SetShenFenView;

//设置身份
public class SetShenFenPresenter {
    private SetShenFenView mSetShenFenView;
    private SetShenFenBiz mSetShenFenBiz;
    public SetShenFenPresenter(SetShenFenView mSetShenFenView) {
        this.mSetShenFenView = mSetShenFenView;
        mSetShenFenBiz=new SetShenFenBizImpl();
    }
    /**
     * Identity comes before sessionId here, the reverse of presenters that take the session first,
     * and the business call keeps that order.
     */
    public void setShenFen(Integer Identity,String sessionId){
        mSetShenFenBiz.setShenFen(Identity, sessionId, new SetShenFenBiz.OnsetShenFen() {
            @Override
            public void OnSuccess(String msg, int result) {
                mSetShenFenView.setShenFen(msg, result);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

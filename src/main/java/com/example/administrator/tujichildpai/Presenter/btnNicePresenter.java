/*
 * Sends a session, an opus ID and a Boolean status to a btnNiceBiz and returns its message and
 * result code to the btnNiceView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.btnNiceBizImpl;
import com.example.administrator.tujichildpai.Biz.btnNiceBiz;
import com.example.administrator.tujichildpai.Presenter.View.btnNiceView;

public class btnNicePresenter {
    private btnNiceBiz btnNiceBiz;
    private btnNiceView btnNiceView;

    /**
     * The fully qualified name refers to the same btnNiceView type that is imported above.
     */
    public btnNicePresenter(com.example.administrator.tujichildpai.Presenter.View.btnNiceView btnNiceView) {
        this.btnNiceView = btnNiceView;
        btnNiceBiz = new btnNiceBizImpl();
    }
    /**
     * status is a boxed Boolean, so null is passed through to the Biz rather than being rejected
     * here.
     */
    public void btnNice(String sessionId, Long opusID, Boolean status){
        btnNiceBiz.btnNice(sessionId, opusID, status, new btnNiceBiz.OnbtnNiceLisenter() {
            @Override
            public void OnSuccess(String msg, int result) {
                btnNiceView.btnNice(msg,result);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

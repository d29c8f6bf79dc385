/*
 * Asks an isJigouBiz for a Boolean about one institution ID within a session and forwards the
 * message, result code and that Boolean to the isJigouView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.isJigouBizImpl;
import com.example.administrator.tujichildpai.Biz.isJigouBiz;
import com.example.administrator.tujichildpai.Presenter.View.isJigouView;

public class isJigouPresenter {
    private isJigouBiz isJigouBiz;
    private isJigouView isJigouView;

    public isJigouPresenter(com.example.administrator.tujichildpai.Presenter.View.isJigouView isJigouView) {
        this.isJigouView = isJigouView;
        isJigouBiz = new isJigouBizImpl();
    }
    public void isJigou(Long institutionId, String sessionId){
        isJigouBiz.isjigou(institutionId, sessionId, new isJigouBiz.OnisJigou() {
            @Override
            public void OnSuccess(String msg, int result, Boolean isJigou) {
                isJigouView.isjigou(msg,result,isJigou);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

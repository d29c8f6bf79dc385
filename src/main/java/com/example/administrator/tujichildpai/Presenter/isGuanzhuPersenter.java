/*
 * Asks an isGuanzhuBiz for a Boolean about one user ID within a session and passes the message,
 * result code and that Boolean to the isGuanzhuView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.isGuanzhuBizImpl;
import com.example.administrator.tujichildpai.Biz.isGuanzhuBiz;
import com.example.administrator.tujichildpai.Presenter.View.isGuanzhuView;

public class isGuanzhuPersenter {
    private isGuanzhuBiz isGuanzhuBiz;
    private isGuanzhuView isGuanzhuView;

    public isGuanzhuPersenter(isGuanzhuView isGuanzhuView) {
        this.isGuanzhuView = isGuanzhuView;
        isGuanzhuBiz = new isGuanzhuBizImpl();
    }
    public void isGuanzhu(Long userid, String sessionId){
        isGuanzhuBiz.isguanzhu(userid, sessionId, new isGuanzhuBiz.OnZhuanzhulistener() {
            @Override
            public void OnSuccess(String msg, int result, Boolean islike) {
                isGuanzhuView.isGuanzhu(msg,result,islike);
            }

            @Override
            public void OnError(String sError) {

            }
        });
    }
}

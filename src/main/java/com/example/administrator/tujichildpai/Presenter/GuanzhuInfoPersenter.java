/*
 * Sends a follow-state change for one customer id through GuanzhuInfoBizImpl and relays the
 * message and result code to the view.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.GuanzhuInfoBizImpl;
import com.example.administrator.tujichildpai.Biz.GuanzhuInfoBiz;
import com.example.administrator.tujichildpai.Presenter.View.GuanzhuInfoView;

/**
 * Follows or unfollows a customer.
 */
public class GuanzhuInfoPersenter {
    private GuanzhuInfoBiz guanzhuInfoBiz;
    private GuanzhuInfoView guanzhuInfoView;

    public GuanzhuInfoPersenter(GuanzhuInfoView guanzhuInfoView) {
        this.guanzhuInfoView = guanzhuInfoView;
        guanzhuInfoBiz = new GuanzhuInfoBizImpl();
    }

    /**
     * follow is a boxed Boolean handed to the biz unchanged, together with the session and the
     * target id.
     */
    public void GuanzhuInfo(String sessionId, Boolean follow, Long id) {
        guanzhuInfoBiz.GuanzhuInfo(sessionId, follow, id, new GuanzhuInfoBiz.OnGuanzhuInfolistener() {
            @Override
            public void OnSuccess(String msg, int result) {
                guanzhuInfoView.GuanzhuInfo(msg, result);
            }

            // This listener's error callback takes a message string, unlike the others in this
            // package.
            @Override
            public void OnError(String message) {

            }
        });
    }
}

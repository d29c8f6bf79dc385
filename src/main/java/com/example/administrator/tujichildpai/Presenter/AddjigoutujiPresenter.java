/*
 * Links the institution image-text screen to AddjigoutujiBizImpl, forwarding the image ids and
 * texts with the session and sort and relaying the answer to the view.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.AddjigoutujiBizImpl;
import com.example.administrator.tujichildpai.Biz.AddjigoutujiBiz;
import com.example.administrator.tujichildpai.Presenter.View.AddjigoutujiView;

/**
 * Saves the image-text items of an institution; the saved ids end up in sessionhelp.lis.
 */
public class AddjigoutujiPresenter {
    private AddjigoutujiBiz addjigoutujiBiz;
    private AddjigoutujiView addjigoutujiView;

    public AddjigoutujiPresenter(AddjigoutujiView addjigoutujiView) {
        this.addjigoutujiView = addjigoutujiView;
        addjigoutujiBiz = new AddjigoutujiBizImpl();
    }

    /**
     * No checks happen here: the arrays, session and sort reach the biz as given, and msg and
     * result reach the view unchanged.
     */
    public void addjigoutuji(String[] imageIds, String[] texts, String sessionId, Integer sort) {
        addjigoutujiBiz.addjigoutuji(imageIds, texts, sessionId, sort, new AddjigoutujiBiz.OnAddjigoutuji() {
            @Override
            public void OnSuccess(String msg, int result) {
                addjigoutujiView.addjigoutuji(msg, result);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

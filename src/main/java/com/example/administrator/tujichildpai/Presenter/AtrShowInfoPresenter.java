/*
 * Loads one exhibition's detail through AtrShowInfoBizImpl and gives the view the raw result map,
 * keyed by strings, without reading or converting any entry.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.AtrShowInfoBizImpl;
import com.example.administrator.tujichildpai.Biz.AtrShowInfoBiz;
import com.example.administrator.tujichildpai.Presenter.View.AtrShowInfoView;

import java.util.Map;

/**
 * Loads one exhibition with its comments.
 */
public class AtrShowInfoPresenter {
    private AtrShowInfoBiz atrShowInfoBiz;
    private AtrShowInfoView atrShowInfoView;

    public AtrShowInfoPresenter(AtrShowInfoView atrShowInfoView) {
        this.atrShowInfoView = atrShowInfoView;
        atrShowInfoBiz = new AtrShowInfoBizImpl();
    }

    /**
     * All eight arguments reach the biz in this same order: session, exhibition id, the two paging
     * values, the comment parent user and parent ids, then the coordinates, so callers must keep
     * lat before lng.
     */
    public void AtrShowInfo(String sessionId, Integer atrShowId, Integer pageNum, Integer showNum, Integer commentsParentUserId, Integer commentsParentId, Double lat, Double lng) {
        atrShowInfoBiz.AtrShowInfo(sessionId, atrShowId, pageNum, showNum, commentsParentUserId, commentsParentId, lat, lng, new AtrShowInfoBiz.OnatrShowInfoLisenter() {
            @Override
            public void OnSuccess(Map<String, Object> atrShowInfos) {
                atrShowInfoView.AtrShowInfo(atrShowInfos);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

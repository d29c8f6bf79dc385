/*
 * Asks a VenuesInfoBiz for one venue's data, using paging, comment-parent IDs and the caller's
 * coordinates. It hands the resulting map to the VenuesInfoView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.VenuesInfoBizImpl;
import com.example.administrator.tujichildpai.Biz.VenuesInfoBiz;
import com.example.administrator.tujichildpai.Presenter.View.VenuesInfoView;

import java.util.Map;

public class VenuesInfoPresenter {
    private VenuesInfoBiz venuesInfoBiz;
    private VenuesInfoView venuesInfoView;

    public VenuesInfoPresenter(VenuesInfoView venuesInfoView) {
        this.venuesInfoView = venuesInfoView;
        venuesInfoBiz = new VenuesInfoBizImpl();
    }
    /**
     * The map is passed on exactly as received, so its keys and value types are whatever the Biz
     * puts in it. Since the values are Object, the view must cast each one it reads.
     */
    public void venuesInfo(String sessionId, Integer venueId, Integer pageNum, Integer showNum, Integer commentsParentUserId, Integer commentsParentId, Double lat, Double lng){
        venuesInfoBiz.venuesInfo(sessionId, venueId, pageNum, showNum, commentsParentUserId, commentsParentId, lat, lng, new VenuesInfoBiz.OnVenuesInfoLisenter() {
            @Override
            public void OnSuccess(Map<String, Object> map) {
                venuesInfoView.venuesInfo(map);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

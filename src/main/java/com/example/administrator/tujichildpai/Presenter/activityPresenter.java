/*
 * Requests three lists for a session from an activityAllBiz, namely two travelAll lists and one
 * venueAll list. It delivers all three to the activityView in a single call.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.activityBizImpl;
import com.example.administrator.tujichildpai.Biz.activityAllBiz;
import com.example.administrator.tujichildpai.Entity.travelAll;
import com.example.administrator.tujichildpai.Entity.venueAll;
import com.example.administrator.tujichildpai.Presenter.View.activityView;

import java.util.List;

public class activityPresenter {
    private activityAllBiz activityAllBiz;
    private activityView activityView;

    public activityPresenter(activityView activityView) {
        this.activityView = activityView;
        activityAllBiz = new activityBizImpl();
    }
    public void activityAll(String sessionId){
        activityAllBiz.activityAll(sessionId, new activityAllBiz.OnactivityAllisrenter() {
            @Override
            public void OnSuccess(List<travelAll> travelAlls1, List<travelAll> travelAlls2, List<venueAll> venueAlls) {
                // The two travelAll lists share one type, so the view can tell them apart only by
                // position. The first callback list must stay the first argument, or their roles
                // swap silently.
                activityView.activityAll(travelAlls1,travelAlls2,venueAlls);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

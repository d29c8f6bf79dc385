/*
 * Requests venue details for an id, a position and a session through newVenueInfoBizImpl, and
 * passes the resulting map to the newVenueInfoView held since construction. The map is Map<String,
 * Object>, so the view, not this presenter, decides how each entry is read.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.newVenueInfoBizImpl;
import com.example.administrator.tujichildpai.Biz.newVenueInfoBiz;
import com.example.administrator.tujichildpai.Presenter.View.newVenueInfoView;

import java.util.Map;

public class newVenueInfoPersenter {
    private newVenueInfoView newVenueInfoView;
    private newVenueInfoBiz newVenueInfoBiz;
    public newVenueInfoPersenter(newVenueInfoView newVenueInfoView){
        this.newVenueInfoView=newVenueInfoView;
        newVenueInfoBiz=new newVenueInfoBizImpl();
    }
    /**
     * The values go to newVenesInfo in the order id, longitude, latitude, session id.
     */
    public void newVenueInfo(long id,Double longitude,Double latitude,String sesionId){
        newVenueInfoBiz.newVenesInfo(id,longitude,latitude,sesionId,new newVenueInfoBiz.OnNewVenueInfoLisenter() {
            @Override
            public void OnSuccess(Map<String, Object> newVenueInfo) {
                newVenueInfoView.newVenueInfo(newVenueInfo);
            }

            @Override
            public void OnError() {

            }
        });
    }

}

/*
 * Requests details of one travel entry by id, with a position and a session id, through
 * travelBizImpl. It delivers the Map<String, Object> reported on success to the travelView given
 * to the constructor.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.travelBizImpl;
import com.example.administrator.tujichildpai.Biz.travelBiz;
import com.example.administrator.tujichildpai.Presenter.View.travelView;

import java.util.Map;

public class travelPresenter {
    private travelView travelView;
    private travelBiz travelBiz;
    public travelPresenter(travelView travelView){
        this.travelView=travelView;
        travelBiz=new travelBizImpl();
    }
    /**
     * travelID is a primitive long while longitude and latitude are boxed Doubles, so only the
     * coordinates can be null.
     */
    public void travelInfo(long travelID ,Double longitude,Double latitude,String sesionId){
        travelBiz.travelInfo( travelID, longitude, latitude, sesionId,   new travelBiz.OntravelInfoLisenter() {


            @Override
            public void OnSuccess( Map<String, Object> travelInfo) {
                travelView.travelinfo(travelInfo);
            }
            @Override
            public void OnError() {
            }

        });
    }

}

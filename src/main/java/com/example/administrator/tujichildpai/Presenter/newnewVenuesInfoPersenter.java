/*
 * Looks up venue information by a String id and a position through newVenuesInfoBizImpl. It then
 * relays three results to the newnewVenuesInfoView: a venue field map, a list of manager maps and
 * a list of notExperienceManagers maps. Every key and value is a String, and each collection
 * passes through unchanged.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.newVenuesInfoBizImpl;
import com.example.administrator.tujichildpai.Biz.newVenuesInfoBiz;
import com.example.administrator.tujichildpai.Presenter.View.newnewVenuesInfoView;

import java.util.List;
import java.util.Map;

public class newnewVenuesInfoPersenter {
    private newnewVenuesInfoView newnewVenuesInfoView;
    private newVenuesInfoBiz newvenuesInfoBiz;
    public newnewVenuesInfoPersenter(newnewVenuesInfoView newnewVenuesInfoView){
        this.newnewVenuesInfoView=newnewVenuesInfoView;
        newvenuesInfoBiz=new newVenuesInfoBizImpl();
    }
    /**
     * This id is a String, unlike the long id taken by newVenueInfoPersenter.
     */
    public void newnewVenuesInfo(String id,Double longitude,Double latitude){
        newvenuesInfoBiz.newVenuesInfo(id,longitude,latitude,new newVenuesInfoBiz.OnsetNewVenuesInfo() {
            @Override
            public void OnSuccess(Map<String, String> venueInfo, List<Map<String, String>> managers, List<Map<String, String>> notExperienceManagers) {
                newnewVenuesInfoView.newenwVenuesInfo(venueInfo,managers,notExperienceManagers);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

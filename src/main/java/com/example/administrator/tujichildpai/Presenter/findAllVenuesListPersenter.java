/*
 * Queries venues by city code, tags, age tags, paging, order and coordinates through a
 * findAllVenuesListBiz and passes the resulting list to the findAllVenuesListView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.findAllVenuesListBizImpl;
import com.example.administrator.tujichildpai.Biz.findAllVenuesListBiz;
import com.example.administrator.tujichildpai.Presenter.View.findAllVenuesListView;

import java.util.List;
import java.util.Map;

public class findAllVenuesListPersenter {
    private findAllVenuesListBiz findAllVenuesListBiz;
    private findAllVenuesListView findAllVenuesListView;

    public findAllVenuesListPersenter(com.example.administrator.tujichildpai.Presenter.View.findAllVenuesListView findAllVenuesListView) {
        this.findAllVenuesListView = findAllVenuesListView;
        findAllVenuesListBiz = new findAllVenuesListBizImpl();
    }
    /**
     * lat and lng are primitive doubles and cannot be null, while the paging and order values are
     * boxed and may be. Each venue arrives as a Map<String, Object>, so the view reads fields by
     * key and casts them. The view method is spelled findAllvenuesList.
     */
    public void findAllVenuesList(String cityCode,String tags,String ageTags,Integer pageNum,Integer showNum,Integer queryOrder,double lat ,double lng){
        findAllVenuesListBiz.findAllVenuesList(cityCode, tags, ageTags, pageNum, showNum, queryOrder, lat, lng, new findAllVenuesListBiz.OnfindAllVenuesListLisenter() {
            @Override
            public void OnSuccess(List<Map<String, Object>> mapList) {
                findAllVenuesListView.findAllvenuesList(mapList);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

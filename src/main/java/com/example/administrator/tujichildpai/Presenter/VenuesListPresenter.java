/*
 * Queries a page of venues by type, query type, order and position through a VenuesListBiz and
 * passes the resulting activityList items to the VenuesListView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.VenuesListBizImpl;
import com.example.administrator.tujichildpai.Biz.VenuesListBiz;
import com.example.administrator.tujichildpai.Entity.activity.activityList;
import com.example.administrator.tujichildpai.Presenter.View.VenuesListView;

import java.util.List;

public class VenuesListPresenter {
    private VenuesListBiz venuesListBiz;
    private VenuesListView venuesListView;

    public VenuesListPresenter(VenuesListView venuesListView) {
        this.venuesListView = venuesListView;
        venuesListBiz = new VenuesListBizImpl();
    }
    /**
     * The Biz method is VenuesList, with a capital V, and the view method is venues. The list from
     * OnSuccess reaches the view unchanged, so the caller does the paging by stepping pageNum with
     * showNum.
     */
    public void venuesList(Integer venueTypeId, Integer pageNum, Integer showNum, Integer queryType, Integer queryOrder, Double lat, Double lng){
        venuesListBiz.VenuesList(venueTypeId, pageNum, showNum, queryType, queryOrder, lat, lng, new VenuesListBiz.OnVenuesLisenter() {
            @Override
            public void OnSuccess(List<activityList> activityLists) {
                venuesListView.venues(activityLists);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

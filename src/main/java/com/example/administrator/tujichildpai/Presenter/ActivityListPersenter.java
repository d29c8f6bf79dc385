/*
 * Links an activity-list screen to its data source: it builds an ActivityListBizImpl itself,
 * forwards each query, and hands the fetched list to the view.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.ActivityListBizImpl;
import com.example.administrator.tujichildpai.Biz.ActivityListBiz;
import com.example.administrator.tujichildpai.Entity.activity.activityList;
import com.example.administrator.tujichildpai.Presenter.View.ActivityListView;

import java.util.List;

/**
 * Loads the travel activities of one type.
 */
public class ActivityListPersenter {
    private ActivityListBiz activityListBiz;
    private ActivityListView activityListView;

    public ActivityListPersenter(ActivityListView activityListView) {
        this.activityListView = activityListView;
        activityListBiz = new ActivityListBizImpl();
    }

    /**
     * Parameters go to the biz call unchanged and in the same order, and the view's activityList
     * receives the answered list as is.
     */
    public void activityList(Integer type, Integer pageNum, Integer showNum, Integer queryType, Integer queryOrder, Double lat, Double lng) {
        activityListBiz.activityList(type, pageNum, showNum, queryType, queryOrder, lat, lng, new ActivityListBiz.OnActivityListLisenter() {
            @Override
            public void OnSuccess(List<activityList> activityLists) {
                // No copying or filtering happens here; the view gets the biz's list object.
                activityListView.activityList(activityLists);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

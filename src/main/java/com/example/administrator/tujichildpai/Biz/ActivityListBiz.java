/*
 * Declares a callback-based fetch of activityList entries, taking paging, type and sort values
 * plus xx and yy; failure gives no detail.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.activity.activityList;

import java.util.List;

public interface ActivityListBiz {
    void activityList(Integer page, Integer pagesize, Integer size, Integer type, Integer sort, Double xx, Double yy,OnActivityListLisenter onActivityListLisenter);

    /**
     * 赛事列表回调方法
     */
    public interface OnActivityListLisenter {
        void OnSuccess(List<activityList> activityLists);

        void OnError();
    }
}

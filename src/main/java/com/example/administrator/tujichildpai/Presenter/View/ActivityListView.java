/*
 * Callback contract that delivers a list of activityList entries to whichever class implements it.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.activity.activityList;

import java.util.List;

public interface ActivityListView {
    void activityList(List<activityList> activityLists);
}

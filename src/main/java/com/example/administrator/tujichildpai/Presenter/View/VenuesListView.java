/*
 * Callback contract that delivers a list of activityList entries, named result, to its
 * implementer.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.activity.activityList;

import java.util.List;

public interface VenuesListView {
    void venues(List<activityList> result);
}

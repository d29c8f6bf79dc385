/*
 * Callback contract handing a list of activityList entries to its implementer through atrShow.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.activity.activityList;

import java.util.List;

public interface AtrShowView {
    void  atrShow(List<activityList> activityLists);
}

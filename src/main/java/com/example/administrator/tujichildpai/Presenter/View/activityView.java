/*
 * Callback contract delivering three lists at once: two of travelAll entries, pageData and
 * travelAlls, and one of venueAll entries, all in a single call.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.travelAll;
import com.example.administrator.tujichildpai.Entity.venueAll;

import java.util.List;

public interface activityView {
    void activityAll(List<travelAll> pageData, List<travelAll> travelAlls, List<venueAll> venueAlls);
}

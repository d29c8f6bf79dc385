/*
 * Declares a lookup by String id whose success callback delivers three lists at once, two of
 * travelAll and one of venueAll, or an error.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.travelAll;
import com.example.administrator.tujichildpai.Entity.venueAll;

import java.util.List;

public interface activityAllBiz {
    void activityAll(String id, OnactivityAllisrenter onactivityAllisrenter);
    public interface OnactivityAllisrenter{
        void OnSuccess(List<travelAll> trave, List<travelAll> trave2, List<venueAll> venueAl);

        void OnError();
    }

}

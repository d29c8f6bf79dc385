/*
 * Declares a paged fetch whose success list reuses activityList; unlike ActivityListBiz, xx is an
 * Integer here, and yy and zz are Doubles.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.activity.activityList;

import java.util.List;

/**
 *      场馆列表
 */

public interface VenuesListBiz {
    void VenuesList(Integer page,Integer pagesize, Integer size,Integer type,Integer xx,Double yy,Double zz,OnVenuesLisenter onVenuesLisenter);

    /**
     * 场馆列表回调方法
     */
    public interface OnVenuesLisenter{
        void OnSuccess(List<activityList> venuesList);

        void OnError();
    }
}

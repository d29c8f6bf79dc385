/*
 * Declares a venue detail query by id, coordinates and session, answered with a map of string keys
 * to objects.
 */
package com.example.administrator.tujichildpai.Biz;

import java.util.Map;

public interface newVenueInfoBiz {
    void newVenesInfo(long venueId, Double lat, Double lng, String sessionId, OnNewVenueInfoLisenter onNewVenueInfoLisenter);
    interface  OnNewVenueInfoLisenter{
        void OnSuccess(Map<String,Object> map);
        void OnError();
    }
}

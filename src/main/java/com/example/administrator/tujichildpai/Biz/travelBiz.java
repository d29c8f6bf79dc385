/*
 * Declares a detail query by travel id, coordinates and session, answered with a map of string
 * keys to objects.
 */
package com.example.administrator.tujichildpai.Biz;

import java.util.Map;

public interface travelBiz {
    void travelInfo(long travelId, Double lat, Double lng, String sessionId, OntravelInfoLisenter ontravelInfoLisenter);
    interface OntravelInfoLisenter{
        void OnSuccess(Map<String,Object> map);
        void OnError();
    }
}

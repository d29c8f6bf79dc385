/*
 * Declares a query by parent code and coordinates. Success delivers one string map plus two lists
 * of string maps, travelList and ArrartList.
 */
package com.example.administrator.tujichildpai.Biz;

import java.util.List;
import java.util.Map;

public interface newVenuesInfoBiz {
    void newVenuesInfo(String parentCode, Double lat, Double lng, OnsetNewVenuesInfo onsetNewVenuesInfo);
    interface  OnsetNewVenuesInfo{
        void OnSuccess(Map<String,String> map, List<Map<String,String>> travelList, List<Map<String,String>> ArrartList);
        void OnError();
    }
}

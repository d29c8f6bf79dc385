/*
 * Declares a filtered, paged search taking keywords, public and category strings, a city id and
 * coordinates; each result is an untyped map, so readers look up fields by key.
 */
package com.example.administrator.tujichildpai.Biz;

import java.util.List;
import java.util.Map;

public interface findAllVenuesListBiz {
    void findAllVenuesList(String keywrods, String isPublic, String venuesCategory, Integer cityId, Integer page, Integer rows, Double latitude, Double longitude, OnfindAllVenuesListLisenter onfindAllVenuesListLisenter);

    public interface OnfindAllVenuesListLisenter{
        void OnSuccess(List<Map<String,Object>> onfindAllVenuesList);

        void OnError();
    }
}

/*
 * Declares a detail lookup with the same parameter layout as AtrShowInfoBiz; results come as a
 * string-keyed map rather than as a typed entity.
 */
package com.example.administrator.tujichildpai.Biz;

import java.util.Map;

/**
 *      场馆详情
 */

public interface VenuesInfoBiz {
    void venuesInfo(String token,Integer id,Integer xx,Integer yy,Integer size,Integer type,Double longitude,Double latitude,OnVenuesInfoLisenter onVenuesLisenter);

    /**
     * 场馆详情回调方法
     */
    public interface OnVenuesInfoLisenter{
        void OnSuccess(Map<String, Object> venuesInfos);

        void OnError();
    }
}

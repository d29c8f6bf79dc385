/*
 * Declares a detail lookup that takes a token, an id, several integers and a longitude/latitude
 * pair; the listener gets an untyped string-keyed map, so callers read entries by key.
 */
package com.example.administrator.tujichildpai.Biz;

import java.util.Map;

/**
 *          艺展详情
 */

public interface AtrShowInfoBiz {
    void AtrShowInfo(String token, Integer id, Integer xx, Integer yy, Integer size, Integer typle, Double longitude, Double latitude, OnatrShowInfoLisenter onVenuesLisenter);

    /**
     * 艺展详情回调方法
     */
    public interface OnatrShowInfoLisenter {
        void OnSuccess(Map<String, Object> atrShowInfos);

        void OnError();
    }
}

/*
 * Declares a paged banner fetch that takes an id, a page and a row count; results come back as
 * Banner objects or as an argument-less error call.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.Banner;

import java.util.List;

/**
 *
 *          首页轮播图
 */

public interface AppBannerBiz {
    void AppBanner(Integer id,Integer page,Integer rows,OnAppBannerLisenter onAppBannerLisenter);

    /**
     * 首页轮播图数据接口
     */
    public interface OnAppBannerLisenter{
        void OnSuccess(List<Banner> banners);

        void OnError();
    }
}

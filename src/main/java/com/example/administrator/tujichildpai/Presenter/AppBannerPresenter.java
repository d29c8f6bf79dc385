/*
 * Requests one page of banners through AppBannerBizImpl and forwards the returned list to the
 * view's AppBanner method unchanged.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.AppBannerBizImpl;
import com.example.administrator.tujichildpai.Biz.AppBannerBiz;
import com.example.administrator.tujichildpai.Entity.Banner;
import com.example.administrator.tujichildpai.Presenter.View.AppBannerView;

import java.util.List;

/**
 * Loads the banners of one type.
 */
public class AppBannerPresenter {
    private AppBannerBiz appBannerBiz;
    private AppBannerView appBannerView;

    public AppBannerPresenter(AppBannerView appBannerView) {
        this.appBannerView = appBannerView;
        appBannerBiz = new AppBannerBizImpl();
    }

    /**
     * The page, count and type go to the biz in the same order as taken here; all three are boxed
     * Integers passed on unchecked, even when null, and the banners come back through the callback
     * rather than a return value.
     */
    public void appbanner(Integer currentPage, Integer showCount, Integer type) {
        appBannerBiz.AppBanner(currentPage, showCount, type, new AppBannerBiz.OnAppBannerLisenter() {
            @Override
            public void OnSuccess(List<Banner> banners) {
                appBannerView.AppBanner(banners);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

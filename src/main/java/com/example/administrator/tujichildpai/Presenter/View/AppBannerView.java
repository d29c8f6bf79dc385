/*
 * Callback contract passing a list of Banner entries to its implementer in one call.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.Banner;

import java.util.List;

public interface AppBannerView {
    void  AppBanner(List<Banner> banners);
}

/*
 * ButterKnife view binder for YishuChangguanActivity. bind looks up the tab layout, view pager and
 * back view by id in source and assigns them to the activity's package-visible fields. unbind sets
 * the same three fields to null, so the activity no longer holds those views.
 */
package com.example.administrator.tujichildpai.Activity.HuodongActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class YishuChangguanActivity$$ViewBinder<T extends com.example.administrator.tujichildpai.Activity.HuodongActivity.YishuChangguanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so binding
    // stops at the first missing view.
    view = finder.findRequiredView(source, R.id.changguan_tablayout, "field 'tabLayout'");
    // castView converts the view to the field's type and fails with the same description if the
    // types do not match.
    target.tabLayout = finder.castView(view, R.id.changguan_tablayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager_changguan, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager_changguan, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.yishu_huodong_back, "field 'yishu_huodong_back'");
    target.yishu_huodong_back = finder.castView(view, R.id.yishu_huodong_back, "field 'yishu_huodong_back'");
  }

  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
    target.yishu_huodong_back = null;
  }
}

/*
 * ButterKnife view binder for YishuZhongXinActivity. bind fetches the pager, tab layout and back
 * view by id from source and stores them in the activity's fields, and unbind sets the same three
 * to null.
 */
package com.example.administrator.tujichildpai.Activity.HuodongActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class YishuZhongXinActivity$$ViewBinder<T extends com.example.administrator.tujichildpai.Activity.HuodongActivity.YishuZhongXinActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is not in the layout, and
    // castView fails the same way if the view is not of the field's type, so binding stops at the
    // first absent or mismatched view.
    view = finder.findRequiredView(source, R.id.view_pager_zhongxin, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager_zhongxin, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.zhongxin_tablayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.zhongxin_tablayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.yishu_huodong_back, "field 'yishu_huodong_back'");
    target.yishu_huodong_back = finder.castView(view, R.id.yishu_huodong_back, "field 'yishu_huodong_back'");
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
    target.tabLayout = null;
    target.yishu_huodong_back = null;
  }
}

/*
 * ButterKnife view binder for YishuHuodongActivity. bind assigns the pager and back view, found by
 * id in source, to mViewPager and relativeLayout_back, and unbind sets both back to null.
 */
package com.example.administrator.tujichildpai.Activity.HuodongActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class YishuHuodongActivity$$ViewBinder<T extends com.example.administrator.tujichildpai.Activity.HuodongActivity.YishuHuodongActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing view_pager_huodong or yishu_huodong_back id makes findRequiredView fail with the
    // quoted field name; castView fails the same way if the view has the wrong type.
    view = finder.findRequiredView(source, R.id.view_pager_huodong, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager_huodong, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.yishu_huodong_back, "field 'relativeLayout_back'");
    target.relativeLayout_back = finder.castView(view, R.id.yishu_huodong_back, "field 'relativeLayout_back'");
  }

  @Override
  public void unbind(T target) {
    target.mViewPager = null;
    target.relativeLayout_back = null;
  }
}

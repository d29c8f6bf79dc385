/*
 * Binds the order screen's tab strip and pager from the inflated layout into the activity's
 * fields, and clears both again on unbind. bind must run after setContentView, because
 * findRequiredView looks the ids up in the source view tree.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class MyDingdanAcitivity$$ViewBinder<T extends com.example.administrator.tujichildpai.Activity.MyselfActivity.MyDingdanAcitivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Mydingdan_tablayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.Mydingdan_tablayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.Mydingdan_viewpager, "field 'mviewPager'");
    target.mviewPager = finder.castView(view, R.id.Mydingdan_viewpager, "field 'mviewPager'");
  }

  /**
   * Nulls exactly the two fields that bind filled.
   */
  @Override public void unbind(T target) {
    target.mTabLayout = null;
    target.mviewPager = null;
  }
}

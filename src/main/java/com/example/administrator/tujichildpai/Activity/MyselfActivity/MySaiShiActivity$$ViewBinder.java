/*
 * Copies the contest screen's pager, tab strip and back-button views from the layout into the
 * activity's fields in bind, then nulls the same three fields in unbind. Each lookup is required,
 * so bind fails with a message naming the field when its id is absent from the layout.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class MySaiShiActivity$$ViewBinder<T extends com.example.administrator.tujichildpai.Activity.MyselfActivity.MySaiShiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_sai_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.my_sai_viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.jigou_info_f2, "field 'xTabLayout'");
    target.xTabLayout = finder.castView(view, R.id.jigou_info_f2, "field 'xTabLayout'");
    view = finder.findRequiredView(source, R.id.Mysaishi_toolbar_back, "field 'saishi_back'");
    target.saishi_back = finder.castView(view, R.id.Mysaishi_toolbar_back, "field 'saishi_back'");
  }

  /**
   * Clearing the three references means the activity no longer points at views of a layout it has
   * unbound.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.xTabLayout = null;
    target.saishi_back = null;
  }
}

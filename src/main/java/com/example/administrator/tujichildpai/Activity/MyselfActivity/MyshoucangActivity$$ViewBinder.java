/*
 * Wires the favorites screen's back text, custom tab strip and pager from the layout into the
 * activity's fields, and unbind nulls all three. Every lookup is required, so bind fails with a
 * message naming the field if any id is missing. castView converts each found view to the declared
 * type of its field.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class MyshoucangActivity$$ViewBinder<T extends com.example.administrator.tujichildpai.Activity.MyselfActivity.MyshoucangActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shoucang_back, "field 'textView_back'");
    target.textView_back = finder.castView(view, R.id.shoucang_back, "field 'textView_back'");
    view = finder.findRequiredView(source, R.id.shoucang_tablayout, "field 'tabLayout_shoucang'");
    target.tabLayout_shoucang = finder.castView(view, R.id.shoucang_tablayout, "field 'tabLayout_shoucang'");
    view = finder.findRequiredView(source, R.id.view_pager_shoucang, "field 'viewPager_shoucang'");
    target.viewPager_shoucang = finder.castView(view, R.id.view_pager_shoucang, "field 'viewPager_shoucang'");
  }

  @Override public void unbind(T target) {
    target.textView_back = null;
    target.tabLayout_shoucang = null;
    target.viewPager_shoucang = null;
  }
}

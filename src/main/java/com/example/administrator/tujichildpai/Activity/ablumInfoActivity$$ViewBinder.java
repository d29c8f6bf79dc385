/*
 * Finds the album screen's tab strip, pager and back-button container in the source by id and
 * casts them into the target's three fields. If any view is absent, findRequiredView fails with
 * the quoted field name. unbind nulls all three fields so the activity no longer references the
 * views.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class ablumInfoActivity$$ViewBinder<T extends ablumInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ablum_xtab, "field 'xtab'");
    target.xtab = finder.castView(view, R.id.ablum_xtab, "field 'xtab'");
    view = finder.findRequiredView(source, R.id.ablum_pager, "field 'xview'");
    target.xview = finder.castView(view, R.id.ablum_pager, "field 'xview'");
    view = finder.findRequiredView(source, R.id.re_back, "field 're_back'");
    target.re_back = finder.castView(view, R.id.re_back, "field 're_back'");
  }

  @Override public void unbind(T target) {
    target.xtab = null;
    target.xview = null;
    target.re_back = null;
  }
}

/*
 * Binds MeMoryActivity's single field textView_bianji to the me_bianji view when ButterKnife.bind
 * runs in onCreate, throwing if the view is missing or not a TextView, and nulls it on unbind.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class MeMoryActivity$$ViewBinder<T extends com.example.administrator.tujichildpai.Activity.MeMoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.me_bianji, "field 'textView_bianji'");
    target.textView_bianji = finder.castView(view, R.id.me_bianji, "field 'textView_bianji'");
  }

  @Override
  public void unbind(T target) {
    target.textView_bianji = null;
  }
}

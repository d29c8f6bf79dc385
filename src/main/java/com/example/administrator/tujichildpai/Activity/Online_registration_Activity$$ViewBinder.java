/*
 * Binds Online_registration_Activity's online_back field to the online_back view, which must exist
 * and be a RelativeLayout, and sets the field back to null on unbind.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class Online_registration_Activity$$ViewBinder<T extends com.example.administrator.tujichildpai.Activity.Online_registration_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.online_back, "field 'online_back'");
    target.online_back = finder.castView(view, R.id.online_back, "field 'online_back'");
  }

  @Override
  public void unbind(T target) {
    target.online_back = null;
  }
}

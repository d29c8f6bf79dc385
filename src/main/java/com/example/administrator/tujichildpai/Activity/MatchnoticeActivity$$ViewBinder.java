/*
 * Binds MatchnoticeActivity's two tab image fields, match_inform and match_lookback, to their
 * layout views when ButterKnife.bind runs in onCreate, and nulls both on unbind; a missing id or a
 * view that is not an ImageView makes bind throw.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class MatchnoticeActivity$$ViewBinder<T extends com.example.administrator.tujichildpai.Activity.MatchnoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.match_inform, "field 'match_inform'");
    target.match_inform = finder.castView(view, R.id.match_inform, "field 'match_inform'");
    view = finder.findRequiredView(source, R.id.match_lookback, "field 'match_lookback'");
    target.match_lookback = finder.castView(view, R.id.match_lookback, "field 'match_lookback'");
  }

  @Override
  public void unbind(T target) {
    target.match_inform = null;
    target.match_lookback = null;
  }
}

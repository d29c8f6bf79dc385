/*
 * Binds the one text view with id t_ba to the activity's textView_bac field, and sets that field
 * to null when unbound.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class JBxzActivity$$ViewBinder<T extends JBxzActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if t_ba is not in the inflated layout.
    view = finder.findRequiredView(source, R.id.t_ba, "field 'textView_bac'");
    target.textView_bac = finder.castView(view, R.id.t_ba, "field 'textView_bac'");
  }

  @Override
  public void unbind(T target) {
    target.textView_bac = null;
  }
}

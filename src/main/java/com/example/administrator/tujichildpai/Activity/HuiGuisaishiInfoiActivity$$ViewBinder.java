/*
 * Looks up six views from the layout by id and stores them in the share-screen activity's fields,
 * then sets those fields back to null when unbound.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class HuiGuisaishiInfoiActivity$$ViewBinder<T extends HuiGuisaishiInfoiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has the wrong type; the quoted string names the field in those errors.
    view = finder.findRequiredView(source, R.id.wed_tv, "field 'textView_wed'");
    target.textView_wed = finder.castView(view, R.id.wed_tv, "field 'textView_wed'");
    view = finder.findRequiredView(source, R.id.wed_progressBar, "field 'wed_progressBar'");
    target.wed_progressBar = finder.castView(view, R.id.wed_progressBar, "field 'wed_progressBar'");
    view = finder.findRequiredView(source, R.id.webView_1, "field 'wed'");
    target.wed = finder.castView(view, R.id.webView_1, "field 'wed'");
    view = finder.findRequiredView(source, R.id.rec_bak, "field 'rec_bak'");
    target.rec_bak = finder.castView(view, R.id.rec_bak, "field 'rec_bak'");
    view = finder.findRequiredView(source, R.id.review_fen, "field 'review_fen'");
    target.review_fen = finder.castView(view, R.id.review_fen, "field 'review_fen'");
    view = finder.findRequiredView(source, R.id.Frame_to_share, "field 'Frame_to_share'");
    target.Frame_to_share = finder.castView(view, R.id.Frame_to_share, "field 'Frame_to_share'");
  }

  /**
   * Drops each view reference so the activity no longer points at its views after unbinding; this
   * must run only after bind, since it does not check the fields.
   */
  @Override
  public void unbind(T target) {
    target.textView_wed = null;
    target.wed_progressBar = null;
    target.wed = null;
    target.rec_bak = null;
    target.review_fen = null;
    target.Frame_to_share = null;
  }
}

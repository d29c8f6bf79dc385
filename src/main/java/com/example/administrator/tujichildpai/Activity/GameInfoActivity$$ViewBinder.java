/*
 * Copies six views from the layout into GameInfoActivity's bound fields and clears them again.
 * bind looks up each view by resource id and casts it to the field's type. unbind nulls the same
 * six fields.
 */
package com.example.administrator.tujichildpai.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class GameInfoActivity$$ViewBinder<T extends GameInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the field name, when the source layout has no view with this
    // id, so every id below must exist in activity_game_info. castView then casts the view to the
    // declared field type, such as ImageView for match_back.
    view = finder.findRequiredView(source, R.id.match_info_back, "field 'match_back'");
    target.match_back = finder.castView(view, R.id.match_info_back, "field 'match_back'");
    view = finder.findRequiredView(source, R.id.game_info_image_relactive, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.game_info_image_relactive, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.game_info_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.game_info_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.game_info_btn, "field 'button'");
    target.button = finder.castView(view, R.id.game_info_btn, "field 'button'");
    view = finder.findRequiredView(source, R.id.match_scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.match_scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.game_info_fen, "field 'info_fen'");
    target.info_fen = finder.castView(view, R.id.game_info_fen, "field 'info_fen'");
  }

  /**
   * Each field set in bind is nulled here so the target holds no views after unbinding. A field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.match_back = null;
    target.relativeLayout = null;
    target.recyclerView = null;
    target.button = null;
    target.scrollView = null;
    target.info_fen = null;
  }
}

/*
 * Connects JigouInfoActivity's five ButterKnife-annotated fields to their views. bind finds each
 * view by id in source, casts it to the field's type, and assigns it to the matching
 * package-visible field. unbind sets the same five fields back to null. findRequiredView fails
 * when an id is absent from the inflated layout, and the quoted field name is the label used in
 * that failure. JigouInfoActivity triggers bind through ButterKnife.bind(this) after
 * setContentView, so the lookups search the layout that was just set.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.Helper.CircleImageViewNew;
import com.example.administrator.tujichildpai.R;

public class JigouInfoActivity$$ViewBinder<T extends JigouInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.game_text, "field 'game_TextView'");
    target.game_TextView = finder.castView(view, R.id.game_text, "field 'game_TextView'");
    view = finder.findRequiredView(source, R.id.jigou_info_toolbar_back, "field 'imageViewBack'");
    target.imageViewBack = finder.castView(view, R.id.jigou_info_toolbar_back, "field 'imageViewBack'");
    view = finder.findRequiredView(source, R.id.jigou_info_cilcleimager, "field 'mCircleImagerView'");
    target.mCircleImagerView = finder.castView(view, R.id.jigou_info_cilcleimager, "field 'mCircleImagerView'");
    view = finder.findRequiredView(source, R.id.jigou_info_image, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.jigou_info_image, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.image_fen, "field 'imageView_fern'");
    target.imageView_fern = finder.castView(view, R.id.image_fen, "field 'imageView_fern'");
  }

  @Override public void unbind(T target) {
    target.game_TextView = null;
    target.imageViewBack = null;
    target.mCircleImagerView = null;
    target.mImageView = null;
    target.imageView_fern = null;
  }
}

/*
 * Connects HomeSearchActivity's four annotated fields (the back image, the keyword box, the search
 * button and the result list) to their views by id. bind looks each one up and casts it to the
 * field's type, and unbind sets the same four fields back to null.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class HomeSearchActivity$$ViewBinder<T extends HomeSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with an error naming the quoted field if its id is absent from the source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.jigou_sou_back, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.jigou_sou_back, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.edit_text, "field 'edi_t'");
    target.edi_t = finder.castView(view, R.id.edit_text, "field 'edi_t'");
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'tv_btn'");
    target.tv_btn = finder.castView(view, R.id.tv_btn, "field 'tv_btn'");
    view = finder.findRequiredView(source, R.id.recycler_ssMatch, "field 'recycler_ssMatch'");
    target.recycler_ssMatch = finder.castView(view, R.id.recycler_ssMatch, "field 'recycler_ssMatch'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
    target.edi_t = null;
    target.tv_btn = null;
    target.recycler_ssMatch = null;
  }
}

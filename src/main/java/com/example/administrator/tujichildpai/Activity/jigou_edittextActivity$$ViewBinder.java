/*
 * Finds the institution search screen's result list, query field, search-button container and back
 * icon in the source by id, each through findRequiredView. An absent view therefore fails at bind
 * time, naming the quoted field. unbind sets all four fields back to null, releasing the views
 * once the activity is unbound.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class jigou_edittextActivity$$ViewBinder<T extends jigou_edittextActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reclyler_items, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.reclyler_items, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ed_text, "field 'editText'");
    target.editText = finder.castView(view, R.id.ed_text, "field 'editText'");
    view = finder.findRequiredView(source, R.id.tv_sou, "field 'tv_s'");
    target.tv_s = finder.castView(view, R.id.tv_sou, "field 'tv_s'");
    view = finder.findRequiredView(source, R.id.ji_back, "field 'jiback'");
    target.jiback = finder.castView(view, R.id.ji_back, "field 'jiback'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.editText = null;
    target.tv_s = null;
    target.jiback = null;
  }
}

/*
 * Connects each annotated view field of newjActivity to its view in a layout, and later releases
 * those views. bind looks up every view by resource ID in the given source and casts it to the
 * field's type. unbind sets the same seventeen fields back to null. The field list here must match
 * the fields declared in newjActivity and the IDs present in its layout.
 */
package com.example.administrator.tujichildpai.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

/**
 * The type parameter lets this binder serve newjActivity and any subclass of it, because it only
 * touches fields declared in newjActivity.
 */
public class newjActivity$$ViewBinder<T extends newjActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. findRequiredView fails with an exception that uses the quoted field
   * description when source has no view with that ID, so a layout missing any of these IDs stops
   * binding at that point. The single view variable is reused for each lookup before castView
   * assigns the view to its target field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.r1, "field 'r1'");
    target.r1 = finder.castView(view, R.id.r1, "field 'r1'");
    view = finder.findRequiredView(source, R.id.r2, "field 'r2'");
    target.r2 = finder.castView(view, R.id.r2, "field 'r2'");
    view = finder.findRequiredView(source, R.id.r3, "field 'r3'");
    target.r3 = finder.castView(view, R.id.r3, "field 'r3'");
    view = finder.findRequiredView(source, R.id.r4, "field 'r4'");
    target.r4 = finder.castView(view, R.id.r4, "field 'r4'");
    view = finder.findRequiredView(source, R.id.r5, "field 'r5'");
    target.r5 = finder.castView(view, R.id.r5, "field 'r5'");
    view = finder.findRequiredView(source, R.id.r6, "field 'r6'");
    target.r6 = finder.castView(view, R.id.r6, "field 'r6'");
    view = finder.findRequiredView(source, R.id.r7, "field 'r7'");
    target.r7 = finder.castView(view, R.id.r7, "field 'r7'");
    view = finder.findRequiredView(source, R.id.r8, "field 'r8'");
    target.r8 = finder.castView(view, R.id.r8, "field 'r8'");
    view = finder.findRequiredView(source, R.id.r9, "field 'r9'");
    target.r9 = finder.castView(view, R.id.r9, "field 'r9'");
    view = finder.findRequiredView(source, R.id.r10, "field 'r10'");
    target.r10 = finder.castView(view, R.id.r10, "field 'r10'");
    view = finder.findRequiredView(source, R.id.check_one, "field 'check_one'");
    target.check_one = finder.castView(view, R.id.check_one, "field 'check_one'");
    view = finder.findRequiredView(source, R.id.check_two, "field 'check_two'");
    target.check_two = finder.castView(view, R.id.check_two, "field 'check_two'");
    view = finder.findRequiredView(source, R.id.check_three, "field 'check_three'");
    target.check_three = finder.castView(view, R.id.check_three, "field 'check_three'");
    view = finder.findRequiredView(source, R.id.back_over, "field 'back_over'");
    target.back_over = finder.castView(view, R.id.back_over, "field 'back_over'");
    view = finder.findRequiredView(source, R.id.img_1, "field 'img_1'");
    target.img_1 = finder.castView(view, R.id.img_1, "field 'img_1'");
    view = finder.findRequiredView(source, R.id.img_2, "field 'img_2'");
    target.img_2 = finder.castView(view, R.id.img_2, "field 'img_2'");
    view = finder.findRequiredView(source, R.id.img_3, "field 'img_3'");
    target.img_3 = finder.castView(view, R.id.img_3, "field 'img_3'");
  }

  /**
   * Clears every reference that bind set, so the target no longer holds its views; using one of
   * these fields afterwards gives a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.r1 = null;
    target.r2 = null;
    target.r3 = null;
    target.r4 = null;
    target.r5 = null;
    target.r6 = null;
    target.r7 = null;
    target.r8 = null;
    target.r9 = null;
    target.r10 = null;
    target.check_one = null;
    target.check_two = null;
    target.check_three = null;
    target.back_over = null;
    target.img_1 = null;
    target.img_2 = null;
    target.img_3 = null;
  }
}

/*
 * Binds the report screen's views to ReportActivity's fields and later clears them. bind looks up
 * each of ten views by id in source through the finder, which requires the view to exist, and
 * casts it to the field's type. The quoted field name is passed along for the finder's error
 * messages. unbind sets the same ten fields back to null, so the activity stops holding the views.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

/**
 * 机构举报页面
 */

public class ReportActivity$$ViewBinder<T extends ReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines first looks up a required view and then casts it. Both calls receive the
    // same id and description.
    view = finder.findRequiredView(source, R.id.tv_back_back, "field 'textView_back'");
    target.textView_back = finder.castView(view, R.id.tv_back_back, "field 'textView_back'");
    view = finder.findRequiredView(source, R.id.juxz, "field 'textView_juxz'");
    target.textView_juxz = finder.castView(view, R.id.juxz, "field 'textView_juxz'");
    view = finder.findRequiredView(source, R.id.btn, "field 'button'");
    target.button = finder.castView(view, R.id.btn, "field 'button'");
    view = finder.findRequiredView(source, R.id.ed_text_jubao, "field 'editText_jubao'");
    target.editText_jubao = finder.castView(view, R.id.ed_text_jubao, "field 'editText_jubao'");
    view = finder.findRequiredView(source, R.id.ck_1, "field 'checkBox_1'");
    target.checkBox_1 = finder.castView(view, R.id.ck_1, "field 'checkBox_1'");
    view = finder.findRequiredView(source, R.id.ck_2, "field 'checkBox_2'");
    target.checkBox_2 = finder.castView(view, R.id.ck_2, "field 'checkBox_2'");
    view = finder.findRequiredView(source, R.id.ck_3, "field 'checkBox_3'");
    target.checkBox_3 = finder.castView(view, R.id.ck_3, "field 'checkBox_3'");
    view = finder.findRequiredView(source, R.id.ck_4, "field 'checkBox_4'");
    target.checkBox_4 = finder.castView(view, R.id.ck_4, "field 'checkBox_4'");
    view = finder.findRequiredView(source, R.id.ck_5, "field 'checkBox_5'");
    target.checkBox_5 = finder.castView(view, R.id.ck_5, "field 'checkBox_5'");
    view = finder.findRequiredView(source, R.id.ck_6, "field 'checkBox_6'");
    target.checkBox_6 = finder.castView(view, R.id.ck_6, "field 'checkBox_6'");
  }

  @Override public void unbind(T target) {
    // Nulls every field that bind assigned, in the same order. A field added to bind needs a
    // matching line here.
    target.textView_back = null;
    target.textView_juxz = null;
    target.button = null;
    target.editText_jubao = null;
    target.checkBox_1 = null;
    target.checkBox_2 = null;
    target.checkBox_3 = null;
    target.checkBox_4 = null;
    target.checkBox_5 = null;
    target.checkBox_6 = null;
  }
}

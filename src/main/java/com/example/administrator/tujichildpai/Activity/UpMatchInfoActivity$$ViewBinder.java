/*
 * Wires the activity's annotated view fields to the views of its inflated layout and clears them
 * again. bind looks up each view id in source through the ButterKnife finder, casts the view to
 * the field's declared type and assigns it straight to the target; unbind sets the same fields
 * back to null. Both methods must list the same fields as the @Bind annotations in the activity,
 * and those fields must stay non-private because they are assigned directly.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

/**
 * The type bound on T lets bind and unbind reach the activity's fields without casts;
 * ButterKnife.bind(this) in the activity locates and runs this binder.
 */
public class UpMatchInfoActivity$$ViewBinder<T extends com.example.administrator.tujichildpai.Activity.UpMatchInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, and the quoted text names the field
   * in that error, so a layout lacking one of these ids fails at bind time rather than later
   * through a null field. Each lookup-then-cast pair is independent of the others, so their order
   * does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dizhi_layout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.dizhi_layout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.upmatch__back, "field 'iamge_back'");
    target.iamge_back = finder.castView(view, R.id.upmatch__back, "field 'iamge_back'");
    view = finder.findRequiredView(source, R.id.upmatch_btn, "field 'button'");
    target.button = finder.castView(view, R.id.upmatch_btn, "field 'button'");
    view = finder.findRequiredView(source, R.id.upMatch_address_text, "field 'addressTextView'");
    target.addressTextView = finder.castView(view, R.id.upMatch_address_text, "field 'addressTextView'");
    view = finder.findRequiredView(source, R.id.game_info_edit_mingcheng, "field 'editText_mingchen'");
    target.editText_mingchen = finder.castView(view, R.id.game_info_edit_mingcheng, "field 'editText_mingchen'");
    view = finder.findRequiredView(source, R.id.game_info_edit_xingming, "field 'editText_xingming'");
    target.editText_xingming = finder.castView(view, R.id.game_info_edit_xingming, "field 'editText_xingming'");
    view = finder.findRequiredView(source, R.id.game_info_edit_teacher, "field 'editText_teacher'");
    target.editText_teacher = finder.castView(view, R.id.game_info_edit_teacher, "field 'editText_teacher'");
    view = finder.findRequiredView(source, R.id.game_info_edit_jigou, "field 'editText_jigou'");
    target.editText_jigou = finder.castView(view, R.id.game_info_edit_jigou, "field 'editText_jigou'");
    view = finder.findRequiredView(source, R.id.image_upmatchinfo, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_upmatchinfo, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.upmatch_checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.upmatch_checkbox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.txt_edittext, "field 'editText_txt'");
    target.editText_txt = finder.castView(view, R.id.txt_edittext, "field 'editText_txt'");
    view = finder.findRequiredView(source, R.id.game_info_edit_age, "field 'game_info_edit_age'");
    target.game_info_edit_age = finder.castView(view, R.id.game_info_edit_age, "field 'game_info_edit_age'");
    view = finder.findRequiredView(source, R.id.radio_g, "field 'radio_g'");
    target.radio_g = finder.castView(view, R.id.radio_g, "field 'radio_g'");
    view = finder.findRequiredView(source, R.id.radio_b_1, "field 'radio_b_1'");
    target.radio_b_1 = finder.castView(view, R.id.radio_b_1, "field 'radio_b_1'");
    view = finder.findRequiredView(source, R.id.radio_b_2, "field 'radio_b_2'");
    target.radio_b_2 = finder.castView(view, R.id.radio_b_2, "field 'radio_b_2'");
  }

  /**
   * Drops every view reference set in bind so the activity stops holding its views; after this
   * call the fields are null and must not be touched.
   */
  @Override public void unbind(T target) {
    target.relativeLayout = null;
    target.iamge_back = null;
    target.button = null;
    target.addressTextView = null;
    target.editText_mingchen = null;
    target.editText_xingming = null;
    target.editText_teacher = null;
    target.editText_jigou = null;
    target.imageView = null;
    target.checkBox = null;
    target.editText_txt = null;
    target.game_info_edit_age = null;
    target.radio_g = null;
    target.radio_b_1 = null;
    target.radio_b_2 = null;
  }
}

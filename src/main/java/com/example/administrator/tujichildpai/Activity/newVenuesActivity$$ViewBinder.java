/*
 * Attaches the activity's view fields to the views in its layout, and detaches them again. bind
 * looks up each view by resource id in the given source, casts it to the field's declared type and
 * stores it on the target. unbind sets those same fields back to null. bind must run before any
 * code reads these fields, and the fields should not be used after unbind.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

/**
 * T is bounded by newVenuesActivity, so this binder also serves subclasses, and each assignment
 * writes the activity's package-visible fields directly.
 */
public class newVenuesActivity$$ViewBinder<T extends newVenuesActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder hides how views are found in source; when the activity calls ButterKnife.bind(this),
   * source is the activity itself.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and the cast on the following line consumes each value
    // before it is overwritten.
    View view;
    // findRequiredView throws with the quoted description when the id is absent, so binding stops
    // at the first missing id and the later fields stay unset.
    view = finder.findRequiredView(source, R.id.venues_bg, "field 'venues_bg'");
    // castView converts to the field's type and raises an error with the same description on a
    // mismatch, so changing a widget's type in the layout means changing the activity field too.
    target.venues_bg = finder.castView(view, R.id.venues_bg, "field 'venues_bg'");
    view = finder.findRequiredView(source, R.id.venues_cil, "field 'venues_cil'");
    target.venues_cil = finder.castView(view, R.id.venues_cil, "field 'venues_cil'");
    view = finder.findRequiredView(source, R.id.venues_name, "field 'venues_name'");
    target.venues_name = finder.castView(view, R.id.venues_name, "field 'venues_name'");
    view = finder.findRequiredView(source, R.id.see_number, "field 'see_number'");
    target.see_number = finder.castView(view, R.id.see_number, "field 'see_number'");
    view = finder.findRequiredView(source, R.id.look_cate_number, "field 'look_cate_number'");
    target.look_cate_number = finder.castView(view, R.id.look_cate_number, "field 'look_cate_number'");
    view = finder.findRequiredView(source, R.id.fans_number, "field 'fans_number'");
    target.fans_number = finder.castView(view, R.id.fans_number, "field 'fans_number'");
    view = finder.findRequiredView(source, R.id.update_number, "field 'update_number'");
    target.update_number = finder.castView(view, R.id.update_number, "field 'update_number'");
    view = finder.findRequiredView(source, R.id.venues_center_name, "field 'venues_center_name'");
    target.venues_center_name = finder.castView(view, R.id.venues_center_name, "field 'venues_center_name'");
    view = finder.findRequiredView(source, R.id.venues_lookat_iphone, "field 'venues_lookat_iphone'");
    target.venues_lookat_iphone = finder.castView(view, R.id.venues_lookat_iphone, "field 'venues_lookat_iphone'");
    view = finder.findRequiredView(source, R.id.venues_email_address, "field 'venues_email_address'");
    target.venues_email_address = finder.castView(view, R.id.venues_email_address, "field 'venues_email_address'");
    view = finder.findRequiredView(source, R.id.venues_txt_address, "field 'venues_txt_address'");
    target.venues_txt_address = finder.castView(view, R.id.venues_txt_address, "field 'venues_txt_address'");
    view = finder.findRequiredView(source, R.id.venues_txt_how_much, "field 'venues_txt_how_much'");
    target.venues_txt_how_much = finder.castView(view, R.id.venues_txt_how_much, "field 'venues_txt_how_much'");
    // This field is a layout container, not a text view; the cast follows whatever type the
    // activity declares.
    view = finder.findRequiredView(source, R.id.rela_venues_address_to_baidu, "field 'rela_venues_address_to_baidu'");
    target.rela_venues_address_to_baidu = finder.castView(view, R.id.rela_venues_address_to_baidu, "field 'rela_venues_address_to_baidu'");
    view = finder.findRequiredView(source, R.id.venues_www, "field 'venues_www'");
    target.venues_www = finder.castView(view, R.id.venues_www, "field 'venues_www'");
    view = finder.findRequiredView(source, R.id.lin_to_www, "field 'lin_to_www'");
    target.lin_to_www = finder.castView(view, R.id.lin_to_www, "field 'lin_to_www'");
    view = finder.findRequiredView(source, R.id.textView16, "field 'textView16'");
    target.textView16 = finder.castView(view, R.id.textView16, "field 'textView16'");
    // None of the recycler fields bound here gets a layout manager at bind time; the activity's
    // init sets those afterwards.
    view = finder.findRequiredView(source, R.id.teacher_recycler, "field 'teacher_recycler'");
    target.teacher_recycler = finder.castView(view, R.id.teacher_recycler, "field 'teacher_recycler'");
    view = finder.findRequiredView(source, R.id.student_recycler, "field 'student_recycler'");
    target.student_recycler = finder.castView(view, R.id.student_recycler, "field 'student_recycler'");
    view = finder.findRequiredView(source, R.id.btn_venues_photoes, "field 'btn_venues_photoes'");
    target.btn_venues_photoes = finder.castView(view, R.id.btn_venues_photoes, "field 'btn_venues_photoes'");
    view = finder.findRequiredView(source, R.id.btn_opus_photoes, "field 'btn_opus_photoes'");
    target.btn_opus_photoes = finder.castView(view, R.id.btn_opus_photoes, "field 'btn_opus_photoes'");
    view = finder.findRequiredView(source, R.id.recycler_photoes, "field 'recycler_photoes'");
    target.recycler_photoes = finder.castView(view, R.id.recycler_photoes, "field 'recycler_photoes'");
    view = finder.findRequiredView(source, R.id.new_ob_scoll_view, "field 'new_ob_scoll_view'");
    target.new_ob_scoll_view = finder.castView(view, R.id.new_ob_scoll_view, "field 'new_ob_scoll_view'");
    view = finder.findRequiredView(source, R.id.lin_attr_top, "field 'lin_attr_top'");
    target.lin_attr_top = finder.castView(view, R.id.lin_attr_top, "field 'lin_attr_top'");
    view = finder.findRequiredView(source, R.id.t1, "field 't1'");
    target.t1 = finder.castView(view, R.id.t1, "field 't1'");
    view = finder.findRequiredView(source, R.id.t2, "field 't2'");
    target.t2 = finder.castView(view, R.id.t2, "field 't2'");
    // This is the last lookup; once it succeeds, every field cleared in unbind holds a view.
    view = finder.findRequiredView(source, R.id.txt_center, "field 'txt_center'");
    target.txt_center = finder.castView(view, R.id.txt_center, "field 'txt_center'");
  }

  /**
   * Clears the fields bind set, in the same order, so the activity stops referencing the views;
   * listeners and adapters set elsewhere are not touched.
   */
  @Override public void unbind(T target) {
    target.venues_bg = null;
    target.venues_cil = null;
    target.venues_name = null;
    target.see_number = null;
    target.look_cate_number = null;
    target.fans_number = null;
    target.update_number = null;
    target.venues_center_name = null;
    target.venues_lookat_iphone = null;
    target.venues_email_address = null;
    target.venues_txt_address = null;
    target.venues_txt_how_much = null;
    target.rela_venues_address_to_baidu = null;
    target.venues_www = null;
    target.lin_to_www = null;
    target.textView16 = null;
    target.teacher_recycler = null;
    target.student_recycler = null;
    target.btn_venues_photoes = null;
    target.btn_opus_photoes = null;
    target.recycler_photoes = null;
    target.new_ob_scoll_view = null;
    target.lin_attr_top = null;
    target.t1 = null;
    target.t2 = null;
    target.txt_center = null;
  }
}

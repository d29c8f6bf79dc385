/*
 * Wires the fourteen annotated view fields of MatchToActivity to views in its layout, and nulls
 * them all again on unbind. ButterKnife.bind(this) in the activity's onCreate finds this class by
 * the activity's class name plus the $$ViewBinder suffix and runs bind, so the fields are set
 * before the activity's own init code touches them. Each field is filled in two steps: find the
 * view by id, then cast it to the field's declared type.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

/**
 * T is MatchToActivity or a subclass, so the same binder serves subclasses; the bound fields are
 * package-private, so this class has to stay in the activity's package.
 */
public class MatchToActivity$$ViewBinder<T extends com.example.administrator.tujichildpai.Activity.MatchToActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the source view tree, and the quoted text names
    // the field in that error; castView then fails if the view is not of the field's type, for
    // example if cucucucu were an ImageView while cuccu is a TextView.
    view = finder.findRequiredView(source, R.id.cucucucu, "field 'cuccu'");
    target.cuccu = finder.castView(view, R.id.cucucucu, "field 'cuccu'");
    view = finder.findRequiredView(source, R.id.pro_name, "field 'textview_pro'");
    target.textview_pro = finder.castView(view, R.id.pro_name, "field 'textview_pro'");
    view = finder.findRequiredView(source, R.id.zuozhe_name, "field 'textView_name'");
    target.textView_name = finder.castView(view, R.id.zuozhe_name, "field 'textView_name'");
    view = finder.findRequiredView(source, R.id.lianxi_fang, "field 'textView_phone'");
    target.textView_phone = finder.castView(view, R.id.lianxi_fang, "field 'textView_phone'");
    view = finder.findRequiredView(source, R.id.back_homepage, "field 'textView_back_home'");
    target.textView_back_home = finder.castView(view, R.id.back_homepage, "field 'textView_back_home'");
    view = finder.findRequiredView(source, R.id.ima_back_pp, "field 'ima'");
    target.ima = finder.castView(view, R.id.ima_back_pp, "field 'ima'");
    view = finder.findRequiredView(source, R.id.R_layout_3, "field 'relativeLayout_3'");
    target.relativeLayout_3 = finder.castView(view, R.id.R_layout_3, "field 'relativeLayout_3'");
    view = finder.findRequiredView(source, R.id.R_layout_4, "field 'relativeLayout_4'");
    target.relativeLayout_4 = finder.castView(view, R.id.R_layout_4, "field 'relativeLayout_4'");
    view = finder.findRequiredView(source, R.id.src_image_view_1, "field 'imageView_view_1'");
    target.imageView_view_1 = finder.castView(view, R.id.src_image_view_1, "field 'imageView_view_1'");
    view = finder.findRequiredView(source, R.id.src_image_view_kk_2, "field 'imageView_view_2'");
    target.imageView_view_2 = finder.castView(view, R.id.src_image_view_kk_2, "field 'imageView_view_2'");
    view = finder.findRequiredView(source, R.id.ima_fenxixix, "field 'imageView_fen'");
    target.imageView_fen = finder.castView(view, R.id.ima_fenxixix, "field 'imageView_fen'");
    view = finder.findRequiredView(source, R.id.txuan_jg, "field 'textView_jgg'");
    target.textView_jgg = finder.castView(view, R.id.txuan_jg, "field 'textView_jgg'");
    view = finder.findRequiredView(source, R.id.zhi_laoshi, "field 'textView_lsss'");
    target.textView_lsss = finder.castView(view, R.id.zhi_laoshi, "field 'textView_lsss'");
    view = finder.findRequiredView(source, R.id.match_name_tingo, "field 'match_name'");
    target.match_name = finder.castView(view, R.id.match_name_tingo, "field 'match_name'");
  }

  /**
   * Nulls the same fourteen fields that bind sets, so the activity stops referencing its views;
   * any field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.cuccu = null;
    target.textview_pro = null;
    target.textView_name = null;
    target.textView_phone = null;
    target.textView_back_home = null;
    target.ima = null;
    target.relativeLayout_3 = null;
    target.relativeLayout_4 = null;
    target.imageView_view_1 = null;
    target.imageView_view_2 = null;
    target.imageView_fen = null;
    target.textView_jgg = null;
    target.textView_lsss = null;
    target.match_name = null;
  }
}

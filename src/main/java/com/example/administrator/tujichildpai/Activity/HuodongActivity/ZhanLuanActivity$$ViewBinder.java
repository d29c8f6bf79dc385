/*
 * Connects each view field of ZhanLuanActivity to the view with the matching id in a given source,
 * and clears those fields again. bind looks up every id through the ButterKnife Finder, casts the
 * found view to the field's declared type and stores it on the target. unbind sets the same fields
 * back to null. bind must run before the activity touches any of these fields, and the fields must
 * not be used after unbind.
 */
package com.example.administrator.tujichildpai.Activity.HuodongActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

/**
 * The type parameter T lets this one binder fill a ZhanLuanActivity or any subclass of it.
 * ButterKnife.bind(this) in the activity finds this binder by its class name.
 */
public class ZhanLuanActivity$$ViewBinder<T extends com.example.administrator.tujichildpai.Activity.HuodongActivity.ZhanLuanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is a required one. If an id is missing from the source, findRequiredView throws,
   * and its error message names the quoted field description. Binding then stops at that view, and
   * the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It only carries the found view from the find step to
    // the cast step.
    View view;
    // castView casts to the field's declared type, here ImageView. If the view under this id is of
    // another class, the cast fails and its message names the same field description.
    view = finder.findRequiredView(source, R.id.hua_zhan_image, "field 'imageView_hua_zhan'");
    target.imageView_hua_zhan = finder.castView(view, R.id.hua_zhan_image, "field 'imageView_hua_zhan'");
    view = finder.findRequiredView(source, R.id.huan_zhuan_black, "field 'imageView_hua_zhuan_back'");
    target.imageView_hua_zhuan_back = finder.castView(view, R.id.huan_zhuan_black, "field 'imageView_hua_zhuan_back'");
    view = finder.findRequiredView(source, R.id.atr_name, "field 'textView_atr_name'");
    target.textView_atr_name = finder.castView(view, R.id.atr_name, "field 'textView_atr_name'");
    view = finder.findRequiredView(source, R.id.atr_time, "field 'textView_atr_time'");
    target.textView_atr_time = finder.castView(view, R.id.atr_time, "field 'textView_atr_time'");
    // The description quotes the field name as it is declared in the activity, with the get prefix
    // included.
    view = finder.findRequiredView(source, R.id.atr_end_time, "field 'getTextView_atr_end_time'");
    target.getTextView_atr_end_time = finder.castView(view, R.id.atr_end_time, "field 'getTextView_atr_end_time'");
    view = finder.findRequiredView(source, R.id.atr_text, "field 'textView_atr_text'");
    target.textView_atr_text = finder.castView(view, R.id.atr_text, "field 'textView_atr_text'");
    view = finder.findRequiredView(source, R.id.hua_zhan_textview_txt, "field 'hua_zhan_textview_txt'");
    target.hua_zhan_textview_txt = finder.castView(view, R.id.hua_zhan_textview_txt, "field 'hua_zhan_textview_txt'");
    // This id is cast to CircleImageViewNew, so the layout element with this id must be that class
    // or a subclass of it.
    view = finder.findRequiredView(source, R.id.atr_circle_title_view, "field 'circleImagerView'");
    target.circleImagerView = finder.castView(view, R.id.atr_circle_title_view, "field 'circleImagerView'");
    view = finder.findRequiredView(source, R.id.atr_user_name, "field 'textView_atr_user_name'");
    target.textView_atr_user_name = finder.castView(view, R.id.atr_user_name, "field 'textView_atr_user_name'");
    view = finder.findRequiredView(source, R.id.atr_user_des, "field 'textView_atr_user_des'");
    target.textView_atr_user_des = finder.castView(view, R.id.atr_user_des, "field 'textView_atr_user_des'");
    // Two RecyclerView fields are bound here and below. The activity sets their layout managers
    // right after bind returns, so both must already be non-null by then.
    view = finder.findRequiredView(source, R.id.atr_rec_user, "field 'recyclerView_atr_rec_user'");
    target.recyclerView_atr_rec_user = finder.castView(view, R.id.atr_rec_user, "field 'recyclerView_atr_rec_user'");
    view = finder.findRequiredView(source, R.id.atr_zhanlan_time, "field 'textView_atr_zhanlan_time'");
    target.textView_atr_zhanlan_time = finder.castView(view, R.id.atr_zhanlan_time, "field 'textView_atr_zhanlan_time'");
    view = finder.findRequiredView(source, R.id.atr_zhanlan_open_time, "field 'textView_atr_zhanlan_open_time'");
    target.textView_atr_zhanlan_open_time = finder.castView(view, R.id.atr_zhanlan_open_time, "field 'textView_atr_zhanlan_open_time'");
    view = finder.findRequiredView(source, R.id.atr_zhanlan_address, "field 'textView_atr_zhanlan_address'");
    target.textView_atr_zhanlan_address = finder.castView(view, R.id.atr_zhanlan_address, "field 'textView_atr_zhanlan_address'");
    view = finder.findRequiredView(source, R.id.atr_recy_tw, "field 'recyclerView_atr_recy_tw'");
    target.recyclerView_atr_recy_tw = finder.castView(view, R.id.atr_recy_tw, "field 'recyclerView_atr_recy_tw'");
    view = finder.findRequiredView(source, R.id.bq_1, "field 'bq_1'");
    target.bq_1 = finder.castView(view, R.id.bq_1, "field 'bq_1'");
    view = finder.findRequiredView(source, R.id.yh_1, "field 'yh_1'");
    target.yh_1 = finder.castView(view, R.id.yh_1, "field 'yh_1'");
    view = finder.findRequiredView(source, R.id.bq_2, "field 'bq_2'");
    target.bq_2 = finder.castView(view, R.id.bq_2, "field 'bq_2'");
    view = finder.findRequiredView(source, R.id.yh_2, "field 'yh_2'");
    target.yh_2 = finder.castView(view, R.id.yh_2, "field 'yh_2'");
    view = finder.findRequiredView(source, R.id.bq_3, "field 'bq_3'");
    target.bq_3 = finder.castView(view, R.id.bq_3, "field 'bq_3'");
    view = finder.findRequiredView(source, R.id.yh_3, "field 'yh_3'");
    target.yh_3 = finder.castView(view, R.id.yh_3, "field 'yh_3'");
    view = finder.findRequiredView(source, R.id.atr_zhanlan_use, "field 'atr_zhanlan_use'");
    target.atr_zhanlan_use = finder.castView(view, R.id.atr_zhanlan_use, "field 'atr_zhanlan_use'");
    view = finder.findRequiredView(source, R.id.text_view_huazhuan_name, "field 'text_view_huazhuan_name'");
    target.text_view_huazhuan_name = finder.castView(view, R.id.text_view_huazhuan_name, "field 'text_view_huazhuan_name'");
    // Each field is filled on its own, so the order of the lookups does not change the result.
    // However, a missing id stops every lookup that comes after it.
    view = finder.findRequiredView(source, R.id.ob_srview, "field 'observableScrollView'");
    target.observableScrollView = finder.castView(view, R.id.ob_srview, "field 'observableScrollView'");
  }

  /**
   * Sets every field that bind filled back to null, in the same order, so the activity no longer
   * holds these views. Nothing is checked first, so calling this without an earlier bind just
   * writes nulls.
   */
  @Override public void unbind(T target) {
    target.imageView_hua_zhan = null;
    target.imageView_hua_zhuan_back = null;
    target.textView_atr_name = null;
    target.textView_atr_time = null;
    target.getTextView_atr_end_time = null;
    target.textView_atr_text = null;
    target.hua_zhan_textview_txt = null;
    target.circleImagerView = null;
    target.textView_atr_user_name = null;
    target.textView_atr_user_des = null;
    target.recyclerView_atr_rec_user = null;
    target.textView_atr_zhanlan_time = null;
    target.textView_atr_zhanlan_open_time = null;
    target.textView_atr_zhanlan_address = null;
    target.recyclerView_atr_recy_tw = null;
    target.bq_1 = null;
    target.yh_1 = null;
    target.bq_2 = null;
    target.yh_2 = null;
    target.bq_3 = null;
    target.yh_3 = null;
    target.atr_zhanlan_use = null;
    target.text_view_huazhuan_name = null;
    target.observableScrollView = null;
  }
}

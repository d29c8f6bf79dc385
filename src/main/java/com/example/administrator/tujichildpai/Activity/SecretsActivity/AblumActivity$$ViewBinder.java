/*
 * Copies each of the ten view references that AblumActivity declares with @Bind from the inflated
 * layout into the activity's fields, and clears them all again on unbind. bind must run after the
 * layout exists, because every lookup uses findRequiredView and each view is cast to the widget
 * type of its field.
 */
package com.example.administrator.tujichildpai.Activity.SecretsActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class AblumActivity$$ViewBinder<T extends AblumActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls looks up one view by its resource id in source and then casts it. The
   * quoted field name is used only to describe the failure when the id is absent or the view has
   * another type, so a layout lacking any of these ten ids fails here rather than later inside the
   * activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_baocun, "field 'tv_baocun'");
    target.tv_baocun = (TextView) finder.castView(view, R.id.tv_baocun, "field 'tv_baocun'");
    view = (View) finder.findRequiredView(source, R.id.zhuanji_leixing, "field 'frameLayout_leixing'");
    target.frameLayout_leixing = (FrameLayout) finder.castView(view, R.id.zhuanji_leixing, "field 'frameLayout_leixing'");
    view = (View) finder.findRequiredView(source, R.id.zhuanji_nianlingduan, "field 'frameLayout_nianling'");
    target.frameLayout_nianling = (FrameLayout) finder.castView(view, R.id.zhuanji_nianlingduan, "field 'frameLayout_nianling'");
    view = (View) finder.findRequiredView(source, R.id.zhuan_ji_name, "field 'editText_ji_name'");
    target.editText_ji_name = (EditText) finder.castView(view, R.id.zhuan_ji_name, "field 'editText_ji_name'");
    view = (View) finder.findRequiredView(source, R.id.relativ_chuanji, "field 'relativ_chuanji_button'");
    target.relativ_chuanji_button = (RelativeLayout) finder.castView(view, R.id.relativ_chuanji, "field 'relativ_chuanji_button'");
    view = (View) finder.findRequiredView(source, R.id.image_gexing_fengmian, "field 'imageView_fenmian'");
    target.imageView_fenmian = (ImageView) finder.castView(view, R.id.image_gexing_fengmian, "field 'imageView_fenmian'");
    view = (View) finder.findRequiredView(source, R.id.tv_opus_name, "field 'textView_opus_name'");
    target.textView_opus_name = (TextView) finder.castView(view, R.id.tv_opus_name, "field 'textView_opus_name'");
    view = (View) finder.findRequiredView(source, R.id.tv_opus_name_wei, "field 'textView_opus_name_wei'");
    target.textView_opus_name_wei = (TextView) finder.castView(view, R.id.tv_opus_name_wei, "field 'textView_opus_name_wei'");
    view = (View) finder.findRequiredView(source, R.id.tv_opus_nianling, "field 'textView_opus_nianling'");
    target.textView_opus_nianling = (TextView) finder.castView(view, R.id.tv_opus_nianling, "field 'textView_opus_nianling'");
    view = (View) finder.findRequiredView(source, R.id.tv_opus_nianling_wei, "field 'textView_opus_nianling_wei'");
    target.textView_opus_nianling_wei = (TextView) finder.castView(view, R.id.tv_opus_nianling_wei, "field 'textView_opus_nianling_wei'");
  }

  /**
   * Sets the same ten fields back to null so the activity keeps no view references after
   * unbinding; any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tv_baocun = null;
    target.frameLayout_leixing = null;
    target.frameLayout_nianling = null;
    target.editText_ji_name = null;
    target.relativ_chuanji_button = null;
    target.imageView_fenmian = null;
    target.textView_opus_name = null;
    target.textView_opus_name_wei = null;
    target.textView_opus_nianling = null;
    target.textView_opus_nianling_wei = null;
  }
}

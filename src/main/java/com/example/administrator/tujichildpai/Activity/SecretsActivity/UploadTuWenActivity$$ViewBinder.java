/*
 * Connects the view fields of UploadTuWenActivity to the widgets in its layout, and clears them
 * again. bind looks up each id in source through the Finder, casts the view to the field's type
 * and assigns it. unbind sets the same thirteen fields back to null. bind has to run before the
 * activity reads any of these fields, so onCreate calls ButterKnife.bind before its init steps.
 */
package com.example.administrator.tujichildpai.Activity.SecretsActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

/**
 * T is bounded by UploadTuWenActivity, so the binder can write the activity's package-private
 * fields directly.
 */
public class UploadTuWenActivity$$ViewBinder<T extends UploadTuWenActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view by id and then casts it. The string passed with both
   * calls names the target field, so a Finder error says which field could not be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each view is stored in its field before the next
    // lookup overwrites the local.
    View view;
    view = finder.findRequiredView(source, R.id.tv_zj_na, "field 'setText_zj_name'");
    target.setText_zj_name = finder.castView(view, R.id.tv_zj_na, "field 'setText_zj_name'");
    view = finder.findRequiredView(source, R.id.fral_zuopin_name, "field 'frameLayout_zuopin_name'");
    target.frameLayout_zuopin_name = finder.castView(view, R.id.fral_zuopin_name, "field 'frameLayout_zuopin_name'");
    view = finder.findRequiredView(source, R.id.tuwen_fengmian_image, "field 'imageView_fengmian_ima'");
    target.imageView_fengmian_ima = finder.castView(view, R.id.tuwen_fengmian_image, "field 'imageView_fengmian_ima'");
    view = finder.findRequiredView(source, R.id.ed_text_zu_name, "field 'editText_zu_name'");
    target.editText_zu_name = finder.castView(view, R.id.ed_text_zu_name, "field 'editText_zu_name'");
    view = finder.findRequiredView(source, R.id.ed_text_jj_text, "field 'editText_jj_text'");
    target.editText_jj_text = finder.castView(view, R.id.ed_text_jj_text, "field 'editText_jj_text'");
    view = finder.findRequiredView(source, R.id.btn_tuwen_cailiao_add, "field 'button_cailiao_add'");
    target.button_cailiao_add = finder.castView(view, R.id.btn_tuwen_cailiao_add, "field 'button_cailiao_add'");
    view = finder.findRequiredView(source, R.id.tuwen_cailiao_add_lin, "field 'linearLayout_tuwen_add'");
    target.linearLayout_tuwen_add = finder.castView(view, R.id.tuwen_cailiao_add_lin, "field 'linearLayout_tuwen_add'");
    view = finder.findRequiredView(source, R.id.tuwen_js_btn, "field 'button_js_tuwen'");
    target.button_js_tuwen = finder.castView(view, R.id.tuwen_js_btn, "field 'button_js_tuwen'");
    view = finder.findRequiredView(source, R.id.tuwen_add_lin, "field 'linearLayout_add_lin'");
    target.linearLayout_add_lin = finder.castView(view, R.id.tuwen_add_lin, "field 'linearLayout_add_lin'");
    view = finder.findRequiredView(source, R.id.tv_tuern_fabu, "field 'set_tv_fabu'");
    target.set_tv_fabu = finder.castView(view, R.id.tv_tuern_fabu, "field 'set_tv_fabu'");
    view = finder.findRequiredView(source, R.id.edittext_tips, "field 'editText_tips'");
    target.editText_tips = finder.castView(view, R.id.edittext_tips, "field 'editText_tips'");
    view = finder.findRequiredView(source, R.id.tw_image_2, "field 'imageView_2'");
    target.imageView_2 = finder.castView(view, R.id.tw_image_2, "field 'imageView_2'");
    view = finder.findRequiredView(source, R.id.tw_image_3, "field 'imageView_3'");
    target.imageView_3 = finder.castView(view, R.id.tw_image_3, "field 'imageView_3'");
  }

  /**
   * Clears every field that bind set. After this call, code that reads these fields gets null
   * instead of a view.
   */
  @Override public void unbind(T target) {
    target.setText_zj_name = null;
    target.frameLayout_zuopin_name = null;
    target.imageView_fengmian_ima = null;
    target.editText_zu_name = null;
    target.editText_jj_text = null;
    target.button_cailiao_add = null;
    target.linearLayout_tuwen_add = null;
    target.button_js_tuwen = null;
    target.linearLayout_add_lin = null;
    target.set_tv_fabu = null;
    target.editText_tips = null;
    target.imageView_2 = null;
    target.imageView_3 = null;
  }
}

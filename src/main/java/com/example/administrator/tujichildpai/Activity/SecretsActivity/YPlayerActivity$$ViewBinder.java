/*
 * Connects each annotated view field of the player screen to its layout view when bind runs, and
 * clears the same fields when unbind runs. bind looks up every id in the given source with
 * findRequiredView, then casts the view to the field's declared type, so the target's view fields
 * can be used only after bind returns. unbind nulls the same twenty-four fields, so the screen
 * stops holding its views.
 */
package com.example.administrator.tujichildpai.Activity.SecretsActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

/**
 * The bound on T lets one binder serve the player activity or any subclass of it, because it
 * touches only fields that the activity declares.
 */
public class YPlayerActivity$$ViewBinder<T extends com.example.administrator.tujichildpai.Activity.SecretsActivity.YPlayerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines looks a view up by id and then casts it. The quoted text names the field in
   * the error the finder raises when the view is missing or of the wrong type. Lookups run in
   * order, so a failure stops bind with the earlier fields already assigned and the later ones
   * left null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup: a layout without tv_fanscount fails here at bind time instead of leaving
    // the field null for later code to trip over.
    view = finder.findRequiredView(source, R.id.tv_fanscount, "field 'textView_fanscount'");
    target.textView_fanscount = finder.castView(view, R.id.tv_fanscount, "field 'textView_fanscount'");
    view = finder.findRequiredView(source, R.id.tv_followcount, "field 'textView_followcount'");
    target.textView_followcount = finder.castView(view, R.id.tv_followcount, "field 'textView_followcount'");
    view = finder.findRequiredView(source, R.id.cil_view_yp, "field 'circleImageViewNew'");
    target.circleImageViewNew = finder.castView(view, R.id.cil_view_yp, "field 'circleImageViewNew'");
    view = finder.findRequiredView(source, R.id.tv_yp_name, "field 'textView_yp_name'");
    target.textView_yp_name = finder.castView(view, R.id.tv_yp_name, "field 'textView_yp_name'");
    view = finder.findRequiredView(source, R.id.view_pager_img_banner, "field 'viewPager_img_bannner'");
    target.viewPager_img_bannner = finder.castView(view, R.id.view_pager_img_banner, "field 'viewPager_img_bannner'");
    view = finder.findRequiredView(source, R.id.yinpin_customer_name, "field 'textView_customer_name'");
    target.textView_customer_name = finder.castView(view, R.id.yinpin_customer_name, "field 'textView_customer_name'");
    view = finder.findRequiredView(source, R.id.yinpin_relative, "field 'relativeLayout_yinpin'");
    target.relativeLayout_yinpin = finder.castView(view, R.id.yinpin_relative, "field 'relativeLayout_yinpin'");
    view = finder.findRequiredView(source, R.id.my_yinpin_Scrollview, "field 'observableScrollView'");
    target.observableScrollView = finder.castView(view, R.id.my_yinpin_Scrollview, "field 'observableScrollView'");
    view = finder.findRequiredView(source, R.id.image_start, "field 'imageView_start'");
    target.imageView_start = finder.castView(view, R.id.image_start, "field 'imageView_start'");
    view = finder.findRequiredView(source, R.id.image_next, "field 'imageView_next'");
    target.imageView_next = finder.castView(view, R.id.image_next, "field 'imageView_next'");
    view = finder.findRequiredView(source, R.id.txt_start, "field 'textView_start'");
    target.textView_start = finder.castView(view, R.id.txt_start, "field 'textView_start'");
    view = finder.findRequiredView(source, R.id.txt_end, "field 'textView_end'");
    target.textView_end = finder.castView(view, R.id.txt_end, "field 'textView_end'");
    // The seek bar is bound like every other view; this binder adds no listeners, so any behaviour
    // has to be attached by the activity itself.
    view = finder.findRequiredView(source, R.id.yinping_seekBar, "field 'seekBar'");
    target.seekBar = finder.castView(view, R.id.yinping_seekBar, "field 'seekBar'");
    view = finder.findRequiredView(source, R.id.image_stop, "field 'imageView_stop'");
    target.imageView_stop = finder.castView(view, R.id.image_stop, "field 'imageView_stop'");
    view = finder.findRequiredView(source, R.id.bottom_rec_yinpin, "field 'recyclerView_yinpin_bottom'");
    target.recyclerView_yinpin_bottom = finder.castView(view, R.id.bottom_rec_yinpin, "field 'recyclerView_yinpin_bottom'");
    view = finder.findRequiredView(source, R.id.recycler_view_yinpin_quanji, "field 'recyclerView_yinpin_quanji'");
    target.recyclerView_yinpin_quanji = finder.castView(view, R.id.recycler_view_yinpin_quanji, "field 'recyclerView_yinpin_quanji'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'textView_tips'");
    target.textView_tips = finder.castView(view, R.id.tv_tips, "field 'textView_tips'");
    view = finder.findRequiredView(source, R.id.music_opus_info, "field 'textView_opus_info'");
    target.textView_opus_info = finder.castView(view, R.id.music_opus_info, "field 'textView_opus_info'");
    view = finder.findRequiredView(source, R.id.music_comment, "field 'textView_music_comment'");
    target.textView_music_comment = finder.castView(view, R.id.music_comment, "field 'textView_music_comment'");
    view = finder.findRequiredView(source, R.id.rec_music_talk, "field 'rec_music_talking'");
    target.rec_music_talking = finder.castView(view, R.id.rec_music_talk, "field 'rec_music_talking'");
    view = finder.findRequiredView(source, R.id.image_btn_timg, "field 'image_btn_timg'");
    target.image_btn_timg = finder.castView(view, R.id.image_btn_timg, "field 'image_btn_timg'");
    view = finder.findRequiredView(source, R.id.imageview_back, "field 'imageView_back'");
    target.imageView_back = finder.castView(view, R.id.imageview_back, "field 'imageView_back'");
    view = finder.findRequiredView(source, R.id.rela_back, "field 'rela_back'");
    target.rela_back = finder.castView(view, R.id.rela_back, "field 'rela_back'");
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btn_share'");
    target.btn_share = finder.castView(view, R.id.btn_share, "field 'btn_share'");
  }

  /**
   * Clears exactly the set of fields that bind assigns. Adding or removing a binding means
   * changing both methods together, or a view stays referenced after unbind. After this call the
   * activity's view fields are null, so any callback that still touches them would throw a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.textView_fanscount = null;
    target.textView_followcount = null;
    target.circleImageViewNew = null;
    target.textView_yp_name = null;
    target.viewPager_img_bannner = null;
    target.textView_customer_name = null;
    target.relativeLayout_yinpin = null;
    target.observableScrollView = null;
    target.imageView_start = null;
    target.imageView_next = null;
    target.textView_start = null;
    target.textView_end = null;
    target.seekBar = null;
    target.imageView_stop = null;
    target.recyclerView_yinpin_bottom = null;
    target.recyclerView_yinpin_quanji = null;
    target.textView_tips = null;
    target.textView_opus_info = null;
    target.textView_music_comment = null;
    target.rec_music_talking = null;
    target.image_btn_timg = null;
    target.imageView_back = null;
    target.rela_back = null;
    target.btn_share = null;
  }
}

/*
 * Fills every view field of a TwActivity, or a subclass, from the inflated layout, and clears them
 * again. bind looks up each id in the source through the finder, requires it to be present, casts
 * it to the field's declared type and stores it on the target. unbind sets the same 24 fields back
 * to null. bind has to run after the layout is inflated, since every lookup is required. Each
 * field is set by exactly one find-and-cast pair, so adding or renaming a bound field in
 * TwActivity needs a matching pair here and a matching null in unbind.
 */
package com.example.administrator.tujichildpai.Activity.SecretsActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.Helper.CircleImageViewNew;
import com.example.administrator.tujichildpai.Helper.MyScrollView;
import com.example.administrator.tujichildpai.R;

/**
 * Generic over T so the same two methods serve TwActivity and any subclass of it; they write
 * straight into its package-visible fields, which is why those fields in TwActivity cannot be
 * private.
 */
public class TwActivity$$ViewBinder<T extends TwActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the finder searches, such as the activity itself when TwActivity.onCreate
   * binds; the quoted field text after each id is only used in the failure message when a view is
   * missing or has the wrong type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; it only holds the raw View between the find
    // and the cast.
    View view;
    // The text view that TwActivity.opusInfo fills with the customer name.
    view = finder.findRequiredView(source, R.id.tv_customer_name, "field 'tv_customer_name'");
    target.tv_customer_name = (TextView) finder.castView(view, R.id.tv_customer_name, "field 'tv_customer_name'");
    // The image-text list and the material list that opusInfo gives adapters; both get vertical
    // layout managers in init.
    view = finder.findRequiredView(source, R.id.rec_view_tuwen, "field 'recyclerView_tuwen'");
    target.recyclerView_tuwen = (RecyclerView) finder.castView(view, R.id.rec_view_tuwen, "field 'recyclerView_tuwen'");
    view = finder.findRequiredView(source, R.id.rec_view_cailiao_list, "field 'recyclerView_cailiao_list'");
    target.recyclerView_cailiao_list = (RecyclerView) finder.castView(view, R.id.rec_view_cailiao_list, "field 'recyclerView_cailiao_list'");
    view = finder.findRequiredView(source, R.id.tv_tuern_des, "field 'textView_des'");
    target.textView_des = (TextView) finder.castView(view, R.id.tv_tuern_des, "field 'textView_des'");
    // Cover image that opusInfo loads with Glide from the work's image path.
    view = finder.findRequiredView(source, R.id.img_dingbu_backimgview, "field 'imageView_dingbu_backimgview'");
    target.imageView_dingbu_backimgview = (ImageView) finder.castView(view, R.id.img_dingbu_backimgview, "field 'imageView_dingbu_backimgview'");
    // linearLayout_yin_ju's bottom edge is read in onWindowFocusChanged and becomes the scroll
    // threshold used by onScroll.
    view = finder.findRequiredView(source, R.id.lin_yin_ju, "field 'linearLayout_yin_ju'");
    target.linearLayout_yin_ju = (LinearLayout) finder.castView(view, R.id.lin_yin_ju, "field 'linearLayout_yin_ju'");
    view = finder.findRequiredView(source, R.id.tv_tuwen_name, "field 'textView_tw_name'");
    target.textView_tw_name = (TextView) finder.castView(view, R.id.tv_tuwen_name, "field 'textView_tw_name'");
    // CircleImageViewNew is a project view class; the cast succeeds only if the layout declares
    // this class or a subclass for this id.
    view = finder.findRequiredView(source, R.id.cil_view_yp, "field 'circleImageViewNew_view_yp'");
    target.circleImageViewNew_view_yp = (CircleImageViewNew) finder.castView(view, R.id.cil_view_yp, "field 'circleImageViewNew_view_yp'");
    // Horizontal list of other works whose taps reload the screen through opusInfo.
    view = finder.findRequiredView(source, R.id.recycler_tw_genguo, "field 'RecyclerView_tuwen_gengduo'");
    target.RecyclerView_tuwen_gengduo = (RecyclerView) finder.castView(view, R.id.recycler_tw_genguo, "field 'RecyclerView_tuwen_gengduo'");
    // The comment list and, further down, its placeholder text are shown or hidden against each
    // other in opusCommentList.
    view = finder.findRequiredView(source, R.id.rec_tw_talk, "field 'RecyclerView_tuwen_talk'");
    target.RecyclerView_tuwen_talk = (RecyclerView) finder.castView(view, R.id.rec_tw_talk, "field 'RecyclerView_tuwen_talk'");
    // This container is the one TwActivity.onScroll moves between sea_tw_1 and sea_tw_2, so the
    // child and both of its possible parents are bound here.
    view = finder.findRequiredView(source, R.id.scrollview_to_top, "field 'linearLayout_sc_to_top'");
    target.linearLayout_sc_to_top = (LinearLayout) finder.castView(view, R.id.scrollview_to_top, "field 'linearLayout_sc_to_top'");
    view = finder.findRequiredView(source, R.id.sea_tw_1, "field 'linearLayout_sea_tw_1'");
    target.linearLayout_sea_tw_1 = (LinearLayout) finder.castView(view, R.id.sea_tw_1, "field 'linearLayout_sea_tw_1'");
    view = finder.findRequiredView(source, R.id.sea_tw_2, "field 'linearLayout_sea_tw_2'");
    target.linearLayout_sea_tw_2 = (LinearLayout) finder.castView(view, R.id.sea_tw_2, "field 'linearLayout_sea_tw_2'");
    // The outer scroll view; TwActivity registers itself as its scroll listener in init, so a
    // layout that gives this id another type fails right here at bind time rather than later.
    view = finder.findRequiredView(source, R.id.to_tw_scrollview, "field 'myScrollView'");
    target.myScrollView = (MyScrollView) finder.castView(view, R.id.to_tw_scrollview, "field 'myScrollView'");
    // Bottom horizontal list filled by opusList, and the strip that onScroll shows or hides.
    view = finder.findRequiredView(source, R.id.bottom_rec_twn, "field 'getRecyclerView_rec_tw'");
    target.getRecyclerView_rec_tw = (RecyclerView) finder.castView(view, R.id.bottom_rec_twn, "field 'getRecyclerView_rec_tw'");
    view = finder.findRequiredView(source, R.id.lin_vivic, "field 'getLinearLayout_yin_ju_vivic'");
    target.getLinearLayout_yin_ju_vivic = (LinearLayout) finder.castView(view, R.id.lin_vivic, "field 'getLinearLayout_yin_ju_vivic'");
    view = finder.findRequiredView(source, R.id.tv_pinglun, "field 'textview_pinglun'");
    target.textview_pinglun = (TextView) finder.castView(view, R.id.tv_pinglun, "field 'textview_pinglun'");
    // The second author picture and name, both filled from the work's customer in opusInfo.
    view = finder.findRequiredView(source, R.id.cil_title_view, "field 'circleImageViewNew'");
    target.circleImageViewNew = (CircleImageViewNew) finder.castView(view, R.id.cil_title_view, "field 'circleImageViewNew'");
    view = finder.findRequiredView(source, R.id.cil_title_txt, "field 'textView_cil_title_txt'");
    target.textView_cil_title_txt = (TextView) finder.castView(view, R.id.cil_title_txt, "field 'textView_cil_title_txt'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'textView_tips'");
    target.textView_tips = (TextView) finder.castView(view, R.id.tv_tips, "field 'textView_tips'");
    view = finder.findRequiredView(source, R.id.nice_count_image, "field 'nice_count_image'");
    target.nice_count_image = (ImageView) finder.castView(view, R.id.nice_count_image, "field 'nice_count_image'");
    view = finder.findRequiredView(source, R.id.nice_null_image, "field 'nice_null_image'");
    target.nice_null_image = (ImageView) finder.castView(view, R.id.nice_null_image, "field 'nice_null_image'");
    // Share icon and back area; init attaches their click listeners, and the share popup is
    // anchored to the share icon.
    view = finder.findRequiredView(source, R.id.ima_share_tu, "field 'ima_share_tu'");
    target.ima_share_tu = (ImageView) finder.castView(view, R.id.ima_share_tu, "field 'ima_share_tu'");
    view = finder.findRequiredView(source, R.id.reala_1, "field 'reala_1'");
    target.reala_1 = (RelativeLayout) finder.castView(view, R.id.reala_1, "field 'reala_1'");
  }

  /**
   * Only the references are cleared; the views themselves are not touched, so listeners attached
   * in TwActivity.init stay on them. After this, any code in TwActivity that reads these fields
   * sees null.
   */
  @Override
  public void unbind(T target) {
    target.tv_customer_name = null;
    target.recyclerView_tuwen = null;
    target.recyclerView_cailiao_list = null;
    target.textView_des = null;
    target.imageView_dingbu_backimgview = null;
    target.linearLayout_yin_ju = null;
    target.textView_tw_name = null;
    target.circleImageViewNew_view_yp = null;
    target.RecyclerView_tuwen_gengduo = null;
    target.RecyclerView_tuwen_talk = null;
    target.linearLayout_sc_to_top = null;
    target.linearLayout_sea_tw_1 = null;
    target.linearLayout_sea_tw_2 = null;
    target.myScrollView = null;
    target.getRecyclerView_rec_tw = null;
    target.getLinearLayout_yin_ju_vivic = null;
    target.textview_pinglun = null;
    target.circleImageViewNew = null;
    target.textView_cil_title_txt = null;
    target.textView_tips = null;
    target.nice_count_image = null;
    target.nice_null_image = null;
    target.ima_share_tu = null;
    target.reala_1 = null;
  }
}

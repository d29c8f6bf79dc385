/*
 * Connects HPlayerActivity's view fields to the views in its layout, and later disconnects them.
 * bind runs through 32 pairs of calls. Each pair finds a view by resource id in source, casts it
 * to the field's declared type and assigns it to target. The quoted text names the field and
 * appears in the error when a lookup or cast fails. unbind clears the same 32 fields in the same
 * order. Both methods must stay in step with the @Bind fields of HPlayerActivity: a field added
 * there needs its own find, cast and clear here.
 */
package com.example.administrator.tujichildpai.Activity.SecretsActivity;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.Helper.CircleImageViewNew;
import com.example.administrator.tujichildpai.Helper.MyScrollView;
import com.example.administrator.tujichildpai.Helper.TextEditTextView;
import com.example.administrator.tujichildpai.R;

/**
 * Typed on T, which is any HPlayerActivity, so target can reach the activity's package-private
 * view fields directly; this class has to stay in the activity's package for those assignments to
 * compile.
 */
public class HPlayerActivity$$ViewBinder<T extends HPlayerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each found view is consumed by the cast on the
    // following line before the next lookup overwrites it.
    View view;
    // The id scrollview_top goes into relativeLayout_meitop, typed LinearLayout whatever its name
    // says. The activity moves this view between sea_1 and sea_2, so in the layout it must be a
    // direct child of one of them: from any other parent the activity's addView would throw.
    view = finder.findRequiredView(source, R.id.scrollview_top, "field 'relativeLayout_meitop'");
    target.relativeLayout_meitop = (LinearLayout) finder.castView(view, R.id.scrollview_top, "field 'relativeLayout_meitop'");
    view = finder.findRequiredView(source, R.id.sea_1, "field 'sea_1'");
    target.sea_1 = (LinearLayout) finder.castView(view, R.id.sea_1, "field 'sea_1'");
    view = finder.findRequiredView(source, R.id.sea_2, "field 'sea_2'");
    target.sea_2 = (LinearLayout) finder.castView(view, R.id.sea_2, "field 'sea_2'");
    // The element must really be a MyScrollView; a layout element of another type makes castView
    // fail here instead of causing a bad cast later.
    view = finder.findRequiredView(source, R.id.my_Scrollview, "field 'myScrollView'");
    target.myScrollView = (MyScrollView) finder.castView(view, R.id.my_Scrollview, "field 'myScrollView'");
    view = finder.findRequiredView(source, R.id.lin_quan_layout, "field 'getLinearLayout'");
    target.getLinearLayout = (LinearLayout) finder.castView(view, R.id.lin_quan_layout, "field 'getLinearLayout'");
    view = finder.findRequiredView(source, R.id.video_title, "field 'textView_video_title'");
    target.textView_video_title = (TextView) finder.castView(view, R.id.video_title, "field 'textView_video_title'");
    view = finder.findRequiredView(source, R.id.author_Name, "field 'textView_author_Name'");
    target.textView_author_Name = (TextView) finder.castView(view, R.id.author_Name, "field 'textView_author_Name'");
    view = finder.findRequiredView(source, R.id.cil_author_pic, "field 'circleImageViewNew_author_pic'");
    target.circleImageViewNew_author_pic = (CircleImageViewNew) finder.castView(view, R.id.cil_author_pic, "field 'circleImageViewNew_author_pic'");
    view = finder.findRequiredView(source, R.id.opus_decrip, "field 'textView_opus_decrip'");
    target.textView_opus_decrip = (TextView) finder.castView(view, R.id.opus_decrip, "field 'textView_opus_decrip'");
    view = finder.findRequiredView(source, R.id.recycler_cailiao, "field 'recyclerView_cailiao'");
    target.recyclerView_cailiao = (RecyclerView) finder.castView(view, R.id.recycler_cailiao, "field 'recyclerView_cailiao'");
    view = finder.findRequiredView(source, R.id.recy_tuwen, "field 'recyclerView_tuwen'");
    target.recyclerView_tuwen = (RecyclerView) finder.castView(view, R.id.recy_tuwen, "field 'recyclerView_tuwen'");
    view = finder.findRequiredView(source, R.id.tv_followcount_cutom, "field 'textView_tv_followcount_cutom'");
    target.textView_tv_followcount_cutom = (TextView) finder.castView(view, R.id.tv_followcount_cutom, "field 'textView_tv_followcount_cutom'");
    view = finder.findRequiredView(source, R.id.tv_fanscount_cotom, "field 'textView_fans_count'");
    target.textView_fans_count = (TextView) finder.castView(view, R.id.tv_fanscount_cotom, "field 'textView_fans_count'");
    view = finder.findRequiredView(source, R.id.tab_more, "field 'textView_tab_more'");
    target.textView_tab_more = (TextView) finder.castView(view, R.id.tab_more, "field 'textView_tab_more'");
    view = finder.findRequiredView(source, R.id.tab_show_info, "field 'textView_tab_info'");
    target.textView_tab_info = (TextView) finder.castView(view, R.id.tab_show_info, "field 'textView_tab_info'");
    view = finder.findRequiredView(source, R.id.tab_talk_ing, "field 'textView_talk_ing'");
    target.textView_talk_ing = (TextView) finder.castView(view, R.id.tab_talk_ing, "field 'textView_talk_ing'");
    view = finder.findRequiredView(source, R.id.reclative_rec_tuwen, "field 'relativeLayout_rec_tuwen'");
    target.relativeLayout_rec_tuwen = (RelativeLayout) finder.castView(view, R.id.reclative_rec_tuwen, "field 'relativeLayout_rec_tuwen'");
    view = finder.findRequiredView(source, R.id.to_opsu_comment, "field 'TextView_opus_comment'");
    target.TextView_opus_comment = (TextView) finder.castView(view, R.id.to_opsu_comment, "field 'TextView_opus_comment'");
    // Bound as TextEditTextView; the activity reads its text when a comment is sent and clears it
    // after a successful post.
    view = finder.findRequiredView(source, R.id.ed_opus_comment, "field 'editText_opus_comment'");
    target.editText_opus_comment = (TextEditTextView) finder.castView(view, R.id.ed_opus_comment, "field 'editText_opus_comment'");
    view = finder.findRequiredView(source, R.id.rec_talk_ing, "field 'getRecyclerView_taik_ing'");
    target.getRecyclerView_taik_ing = (RecyclerView) finder.castView(view, R.id.rec_talk_ing, "field 'getRecyclerView_taik_ing'");
    view = finder.findRequiredView(source, R.id.recy_cir_view_bottom, "field 'getRecyclerView_view_bottom'");
    target.getRecyclerView_view_bottom = (RecyclerView) finder.castView(view, R.id.recy_cir_view_bottom, "field 'getRecyclerView_view_bottom'");
    view = finder.findRequiredView(source, R.id.tv_morem_no_comment, "field 'textView_no_comment'");
    target.textView_no_comment = (TextView) finder.castView(view, R.id.tv_morem_no_comment, "field 'textView_no_comment'");
    view = finder.findRequiredView(source, R.id.All_video_text, "field 'textView_all_video'");
    target.textView_all_video = (TextView) finder.castView(view, R.id.All_video_text, "field 'textView_all_video'");
    view = finder.findRequiredView(source, R.id.nice_count_image, "field 'imageView_nice_count_image'");
    target.imageView_nice_count_image = (ImageView) finder.castView(view, R.id.nice_count_image, "field 'imageView_nice_count_image'");
    view = finder.findRequiredView(source, R.id.nice_null_image, "field 'imageView_nice_null_image'");
    target.imageView_nice_null_image = (ImageView) finder.castView(view, R.id.nice_null_image, "field 'imageView_nice_null_image'");
    view = finder.findRequiredView(source, R.id.linear_layout_nice, "field 'linearLayout_linear_layout_nice'");
    target.linearLayout_linear_layout_nice = (LinearLayout) finder.castView(view, R.id.linear_layout_nice, "field 'linearLayout_linear_layout_nice'");
    view = finder.findRequiredView(source, R.id.nice_number, "field 'tv_nice_number'");
    target.tv_nice_number = (TextView) finder.castView(view, R.id.nice_number, "field 'tv_nice_number'");
    // The resource id is literally named R and is referenced as R.id.R; its view is bound to Lin_r
    // as a LinearLayout.
    view = finder.findRequiredView(source, R.id.R, "field 'Lin_r'");
    target.Lin_r = (LinearLayout) finder.castView(view, R.id.R, "field 'Lin_r'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'textView_tips'");
    target.textView_tips = (TextView) finder.castView(view, R.id.tv_tips, "field 'textView_tips'");
    view = finder.findRequiredView(source, R.id.tv_video_guanzhu, "field 'tv_video_guanzhu'");
    target.tv_video_guanzhu = (TextView) finder.castView(view, R.id.tv_video_guanzhu, "field 'tv_video_guanzhu'");
    view = finder.findRequiredView(source, R.id.card_btn_guanzhu, "field 'cardView_btn'");
    target.cardView_btn = (CardView) finder.castView(view, R.id.card_btn_guanzhu, "field 'cardView_btn'");
    // The activity also looks this id up again by hand as the anchor for the share popup, so it
    // has to stay in the layout for both uses.
    view = finder.findRequiredView(source, R.id.re, "field 're'");
    target.re = (RelativeLayout) finder.castView(view, R.id.re, "field 're'");
  }

  /**
   * Nulls exactly the fields that bind set. Listeners, adapters and all other activity state are
   * left untouched.
   */
  @Override
  public void unbind(T target) {
    // The order mirrors bind; keep the two lists matched when fields change.
    target.relativeLayout_meitop = null;
    target.sea_1 = null;
    target.sea_2 = null;
    target.myScrollView = null;
    target.getLinearLayout = null;
    target.textView_video_title = null;
    target.textView_author_Name = null;
    target.circleImageViewNew_author_pic = null;
    target.textView_opus_decrip = null;
    target.recyclerView_cailiao = null;
    target.recyclerView_tuwen = null;
    target.textView_tv_followcount_cutom = null;
    target.textView_fans_count = null;
    target.textView_tab_more = null;
    target.textView_tab_info = null;
    target.textView_talk_ing = null;
    target.relativeLayout_rec_tuwen = null;
    target.TextView_opus_comment = null;
    target.editText_opus_comment = null;
    target.getRecyclerView_taik_ing = null;
    target.getRecyclerView_view_bottom = null;
    target.textView_no_comment = null;
    target.textView_all_video = null;
    target.imageView_nice_count_image = null;
    target.imageView_nice_null_image = null;
    target.linearLayout_linear_layout_nice = null;
    target.tv_nice_number = null;
    target.Lin_r = null;
    target.textView_tips = null;
    target.tv_video_guanzhu = null;
    target.cardView_btn = null;
    target.re = null;
  }
}

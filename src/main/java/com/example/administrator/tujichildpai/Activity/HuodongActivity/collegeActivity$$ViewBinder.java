/*
 * Attaches each view field of collegeActivity to its view in the inflated layout, then detaches
 * them again. bind looks up every id through the ButterKnife Finder, casts the found view to the
 * field's declared type and stores it on the target. unbind sets the same fields back to null. The
 * activity runs bind through ButterKnife.bind(this) after setContentView, so every id below must
 * exist in that layout by then.
 */
package com.example.administrator.tujichildpai.Activity.HuodongActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.Helper.ObservableScrollView;
import com.example.administrator.tujichildpai.R;

/**
 * T is bounded by collegeActivity, so bind can write the activity's package-private fields
 * directly. The binder sits in the same package for that reason; making those fields private would
 * break these assignments.
 */
public class collegeActivity$$ViewBinder<T extends com.example.administrator.tujichildpai.Activity.HuodongActivity.collegeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled in two steps, a required lookup and then a cast, and one local variable
   * is reused for every lookup. The quoted description is the text ButterKnife puts in its
   * exception when a lookup or cast fails, so it names the field that broke.
   */
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView does not return null: a missing id stops binding with an exception, so the
    // activity never runs with a half-filled set of these fields.
    view = finder.findRequiredView(source, R.id.college_title_back, "field 'college_title_back'");
    // castView infers its return type from the assigned field, here ImageView. If the layout
    // element has another type, this line fails instead of the error surfacing later at first use.
    target.college_title_back = finder.castView(view, R.id.college_title_back, "field 'college_title_back'");
    view = finder.findRequiredView(source, R.id.txt_yan, "field 'txt_yan'");
    target.txt_yan = finder.castView(view, R.id.txt_yan, "field 'txt_yan'");
    view = finder.findRequiredView(source, R.id.college_title_txt, "field 'college_title_txt'");
    target.college_title_txt = finder.castView(view, R.id.college_title_txt, "field 'college_title_txt'");
    view = finder.findRequiredView(source, R.id.bian_q_1, "field 'bian_q_1'");
    target.bian_q_1 = finder.castView(view, R.id.bian_q_1, "field 'bian_q_1'");
    view = finder.findRequiredView(source, R.id.txt_biao_q_1, "field 'txt_biao_q_1'");
    target.txt_biao_q_1 = finder.castView(view, R.id.txt_biao_q_1, "field 'txt_biao_q_1'");
    view = finder.findRequiredView(source, R.id.college_iphone, "field 'college_iphone'");
    target.college_iphone = finder.castView(view, R.id.college_iphone, "field 'college_iphone'");
    view = finder.findRequiredView(source, R.id.college_open_time, "field 'college_open_time'");
    target.college_open_time = finder.castView(view, R.id.college_open_time, "field 'college_open_time'");
    view = finder.findRequiredView(source, R.id.college_open_time_1, "field 'college_open_time_1'");
    target.college_open_time_1 = finder.castView(view, R.id.college_open_time_1, "field 'college_open_time_1'");
    view = finder.findRequiredView(source, R.id.college_end_time, "field 'college_end_time'");
    target.college_end_time = finder.castView(view, R.id.college_end_time, "field 'college_end_time'");
    view = finder.findRequiredView(source, R.id.college_address_txt, "field 'college_address_txt'");
    target.college_address_txt = finder.castView(view, R.id.college_address_txt, "field 'college_address_txt'");
    view = finder.findRequiredView(source, R.id.college_you_zheng, "field 'college_you_zheng'");
    target.college_you_zheng = finder.castView(view, R.id.college_you_zheng, "field 'college_you_zheng'");
    view = finder.findRequiredView(source, R.id.txt_www_college, "field 'txt_www_college'");
    target.txt_www_college = finder.castView(view, R.id.txt_www_college, "field 'txt_www_college'");
    view = finder.findRequiredView(source, R.id.college_introduce, "field 'college_introduce'");
    target.college_introduce = finder.castView(view, R.id.college_introduce, "field 'college_introduce'");
    // This and rec_new_art_show are RecyclerViews, so their layout managers and adapters are set
    // later by the activity and not here.
    view = finder.findRequiredView(source, R.id.rec_college_into, "field 'rec_college_into'");
    target.rec_college_into = finder.castView(view, R.id.rec_college_into, "field 'rec_college_into'");
    view = finder.findRequiredView(source, R.id.com, "field 'com'");
    target.com = finder.castView(view, R.id.com, "field 'com'");
    view = finder.findRequiredView(source, R.id.title_linear_layout, "field 'title_linear_layout'");
    target.title_linear_layout = finder.castView(view, R.id.title_linear_layout, "field 'title_linear_layout'");
    view = finder.findRequiredView(source, R.id.text_college, "field 'text_college'");
    target.text_college = finder.castView(view, R.id.text_college, "field 'text_college'");
    view = finder.findRequiredView(source, R.id.rec_new_art_show, "field 'rec_new_art_show'");
    target.rec_new_art_show = finder.castView(view, R.id.rec_new_art_show, "field 'rec_new_art_show'");
    // This field must be ObservableScrollView, because the activity registers itself on it as the
    // scroll listener.
    view = finder.findRequiredView(source, R.id.ob_scrollview_college, "field 'ob_scrollview_college'");
    target.ob_scrollview_college = finder.castView(view, R.id.ob_scrollview_college, "field 'ob_scrollview_college'");
    view = finder.findRequiredView(source, R.id.rec_1, "field 'rec_1'");
    target.rec_1 = finder.castView(view, R.id.rec_1, "field 'rec_1'");
    view = finder.findRequiredView(source, R.id.R_2, "field 'R_2'");
    target.R_2 = finder.castView(view, R.id.R_2, "field 'R_2'");
    // close_view is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.close_view, "field 'close_view'");
    target.close_view = view;
  }

  /**
   * Clears every field that bind set, in the same order, so the target keeps no references to
   * views from the discarded layout. A field added to bind must also be added here.
   */
  @Override public void unbind(T target) {
    target.college_title_back = null;
    target.txt_yan = null;
    target.college_title_txt = null;
    target.bian_q_1 = null;
    target.txt_biao_q_1 = null;
    target.college_iphone = null;
    target.college_open_time = null;
    target.college_open_time_1 = null;
    target.college_end_time = null;
    target.college_address_txt = null;
    target.college_you_zheng = null;
    target.txt_www_college = null;
    target.college_introduce = null;
    target.rec_college_into = null;
    target.com = null;
    target.title_linear_layout = null;
    target.text_college = null;
    target.rec_new_art_show = null;
    target.ob_scrollview_college = null;
    target.rec_1 = null;
    target.R_2 = null;
    target.close_view = null;
  }
}

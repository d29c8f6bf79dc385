/*
 * Connects each view field of lvyouInfoActivity to its view in the inflated layout, then
 * disconnects them again. ButterKnife.bind(this) in the activity locates this class by the
 * target's class name plus the $$ViewBinder suffix. It then calls bind, which fills all 31 fields
 * in one pass. unbind clears the same fields, so the two methods must always list the same set.
 * Adding, removing or renaming a @Bind field in the activity means changing both methods here, or
 * bind fails or unbind leaves a stale reference.
 */
package com.example.administrator.tujichildpai.Activity.HuodongActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

/**
 * The bound type is generic so subclasses of lvyouInfoActivity can reuse this binder. Because the
 * code writes target.field directly, every bound field must stay non-private and visible from this
 * package.
 */
public class lvyouInfoActivity$$ViewBinder<T extends lvyouInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how source is searched; for an activity this is its view hierarchy. The
   * fields are set in the order written, so if a lookup fails partway, the fields before it are
   * already assigned and the rest stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, since each view is needed only until it is cast
    // and stored.
    View view;
    // findRequiredView throws when the id is not in the layout. The quoted description is used
    // only to name the field in that error message and has no effect on a successful lookup.
    view = finder.findRequiredView(source, R.id.b1, "field 'linearLayout_b1'");
    // castView casts the found view to the type of the field it is assigned to (LinearLayout
    // here). A layout whose b1 element is a different widget type fails at this point, with the
    // description in the message.
    target.linearLayout_b1 = finder.castView(view, R.id.b1, "field 'linearLayout_b1'");
    view = finder.findRequiredView(source, R.id.b2, "field 'linearLayout_b2'");
    target.linearLayout_b2 = finder.castView(view, R.id.b2, "field 'linearLayout_b2'");
    view = finder.findRequiredView(source, R.id.b3, "field 'linearLayout_b3'");
    target.linearLayout_b3 = finder.castView(view, R.id.b3, "field 'linearLayout_b3'");
    // The back button and the header text are bound here. The activity attaches its click listener
    // to the button right after binding, so a missing id would stop the screen before any listener
    // exists.
    view = finder.findRequiredView(source, R.id.ima_lvyou_back, "field 'ima_lvyou_back'");
    target.ima_lvyou_back = finder.castView(view, R.id.ima_lvyou_back, "field 'ima_lvyou_back'");
    view = finder.findRequiredView(source, R.id.text_chang_guan, "field 'textView_chang_guan'");
    target.textView_chang_guan = finder.castView(view, R.id.text_chang_guan, "field 'textView_chang_guan'");
    view = finder.findRequiredView(source, R.id.Reclative_lvyou_activit, "field 'Reclative_lvyou_activit'");
    target.Reclative_lvyou_activit = finder.castView(view, R.id.Reclative_lvyou_activit, "field 'Reclative_lvyou_activit'");
    view = finder.findRequiredView(source, R.id.huodong_info_recycler, "field 'huodong_info_recycler'");
    target.huodong_info_recycler = finder.castView(view, R.id.huodong_info_recycler, "field 'huodong_info_recycler'");
    // The field name differs from the id, so the description names the field, linearLayout, which
    // points errors at the Java side rather than at the layout id.
    view = finder.findRequiredView(source, R.id.linear_toolbar_huodong, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linear_toolbar_huodong, "field 'linearLayout'");
    // The scroll view must be the ObservableScrollView type declared on the field. The activity
    // registers itself as its listener, and the cast here would fail for a plain ScrollView.
    view = finder.findRequiredView(source, R.id.ob_scrollview_huodong, "field 'observableScrollView'");
    target.observableScrollView = finder.castView(view, R.id.ob_scrollview_huodong, "field 'observableScrollView'");
    view = finder.findRequiredView(source, R.id.imge_fen, "field 'imageView_fen'");
    target.imageView_fen = finder.castView(view, R.id.imge_fen, "field 'imageView_fen'");
    view = finder.findRequiredView(source, R.id.info_title_textview, "field 'textView_title_textview'");
    target.textView_title_textview = finder.castView(view, R.id.info_title_textview, "field 'textView_title_textview'");
    view = finder.findRequiredView(source, R.id.info_biap_qian_one, "field 'info_biap_qian_one'");
    target.info_biap_qian_one = finder.castView(view, R.id.info_biap_qian_one, "field 'info_biap_qian_one'");
    view = finder.findRequiredView(source, R.id.info_biap_qian_two, "field 'info_biap_qian_two'");
    target.info_biap_qian_two = finder.castView(view, R.id.info_biap_qian_two, "field 'info_biap_qian_two'");
    view = finder.findRequiredView(source, R.id.info_biap_qian_three, "field 'info_biap_qian_three'");
    target.info_biap_qian_three = finder.castView(view, R.id.info_biap_qian_three, "field 'info_biap_qian_three'");
    view = finder.findRequiredView(source, R.id.venue_qiandan_title, "field 'venue_qiandan_title'");
    target.venue_qiandan_title = finder.castView(view, R.id.venue_qiandan_title, "field 'venue_qiandan_title'");
    view = finder.findRequiredView(source, R.id.info_number_num, "field 'info_number_num'");
    target.info_number_num = finder.castView(view, R.id.info_number_num, "field 'info_number_num'");
    view = finder.findRequiredView(source, R.id.info_huodong_enable, "field 'info_huodong_enable'");
    target.info_huodong_enable = finder.castView(view, R.id.info_huodong_enable, "field 'info_huodong_enable'");
    view = finder.findRequiredView(source, R.id.info_text_create_time, "field 'info_text_create_time'");
    target.info_text_create_time = finder.castView(view, R.id.info_text_create_time, "field 'info_text_create_time'");
    view = finder.findRequiredView(source, R.id.info_text_end_time, "field 'info_text_end_time'");
    target.info_text_end_time = finder.castView(view, R.id.info_text_end_time, "field 'info_text_end_time'");
    view = finder.findRequiredView(source, R.id.info_text_Am_time, "field 'info_text_Am_time'");
    target.info_text_Am_time = finder.castView(view, R.id.info_text_Am_time, "field 'info_text_Am_time'");
    view = finder.findRequiredView(source, R.id.info_text_Pm_time, "field 'info_text_Pm_time'");
    target.info_text_Pm_time = finder.castView(view, R.id.info_text_Pm_time, "field 'info_text_Pm_time'");
    view = finder.findRequiredView(source, R.id.info_huodong_name, "field 'info_huodong_name'");
    target.info_huodong_name = finder.castView(view, R.id.info_huodong_name, "field 'info_huodong_name'");
    view = finder.findRequiredView(source, R.id.info_huodong_nianling, "field 'info_huodong_nianling'");
    target.info_huodong_nianling = finder.castView(view, R.id.info_huodong_nianling, "field 'info_huodong_nianling'");
    view = finder.findRequiredView(source, R.id.info_huodong_info_textview, "field 'info_huodong_info_textview'");
    target.info_huodong_info_textview = finder.castView(view, R.id.info_huodong_info_textview, "field 'info_huodong_info_textview'");
    view = finder.findRequiredView(source, R.id.info_huodong_address, "field 'info_huodong_address'");
    target.info_huodong_address = finder.castView(view, R.id.info_huodong_address, "field 'info_huodong_address'");
    view = finder.findRequiredView(source, R.id.info_phone_info, "field 'info_phone_info'");
    target.info_phone_info = finder.castView(view, R.id.info_phone_info, "field 'info_phone_info'");
    view = finder.findRequiredView(source, R.id.info_text_art, "field 'info_text_art'");
    target.info_text_art = finder.castView(view, R.id.info_text_art, "field 'info_text_art'");
    view = finder.findRequiredView(source, R.id.info_jigou_name, "field 'info_jigou_name'");
    target.info_jigou_name = finder.castView(view, R.id.info_jigou_name, "field 'info_jigou_name'");
    view = finder.findRequiredView(source, R.id.info_jigou_des, "field 'info_jigou_des'");
    target.info_jigou_des = finder.castView(view, R.id.info_jigou_des, "field 'info_jigou_des'");
    view = finder.findRequiredView(source, R.id.text_info_address_km, "field 'text_info_address_km'");
    target.text_info_address_km = finder.castView(view, R.id.text_info_address_km, "field 'text_info_address_km'");
    // The second RecyclerView is bound last. The activity gives it a layout manager immediately
    // after bind returns, so it must be non-null by then.
    view = finder.findRequiredView(source, R.id.rec_travel_xingcheng, "field 'rec_travel_xingcheng'");
    target.rec_travel_xingcheng = finder.castView(view, R.id.rec_travel_xingcheng, "field 'rec_travel_xingcheng'");
  }

  /**
   * Each field assigned in bind is set back to null, so the activity stops holding references to
   * views from a layout that is no longer in use. Nothing here reads or checks the current values,
   * so calling it twice is harmless.
   */
  @Override public void unbind(T target) {
    target.linearLayout_b1 = null;
    target.linearLayout_b2 = null;
    target.linearLayout_b3 = null;
    target.ima_lvyou_back = null;
    target.textView_chang_guan = null;
    target.Reclative_lvyou_activit = null;
    target.huodong_info_recycler = null;
    // The field is cleared by its Java name, not by the id linear_toolbar_huodong used in bind.
    target.linearLayout = null;
    target.observableScrollView = null;
    target.imageView_fen = null;
    target.textView_title_textview = null;
    target.info_biap_qian_one = null;
    target.info_biap_qian_two = null;
    target.info_biap_qian_three = null;
    target.venue_qiandan_title = null;
    target.info_number_num = null;
    target.info_huodong_enable = null;
    target.info_text_create_time = null;
    target.info_text_end_time = null;
    target.info_text_Am_time = null;
    target.info_text_Pm_time = null;
    target.info_huodong_name = null;
    target.info_huodong_nianling = null;
    target.info_huodong_info_textview = null;
    target.info_huodong_address = null;
    target.info_phone_info = null;
    target.info_text_art = null;
    target.info_jigou_name = null;
    target.info_jigou_des = null;
    target.text_info_address_km = null;
    // This is the last of the 31 fields, matching the last assignment in bind one for one.
    target.rec_travel_xingcheng = null;
  }
}

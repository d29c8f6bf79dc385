/*
 * Connects the views of an inflated layout to the view fields of an artTravelActivity, and later
 * releases them. ButterKnife calls bind with a Finder and a source that holds the view hierarchy.
 * Each field is looked up by its resource id, cast to the field's declared type and assigned to
 * the target. unbind clears the same fields again, so bind must run after the layout is in place
 * and before any code reads those fields.
 */
package com.example.administrator.tujichildpai.Activity.HuodongActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.Helper.ObservableScrollView;
import com.example.administrator.tujichildpai.R;

/**
 * The type parameter lets one binder serve artTravelActivity and any subclass, since each field is
 * written through a target typed as T.
 */
public class artTravelActivity$$ViewBinder<T extends artTravelActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout lacking any of these ids stops binding
   * at that field with an error that carries the quoted description, and the fields after it stay
   * unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines first finds the view by id, then
    // casts it into the field.
    View view;
    view = finder.findRequiredView(source, R.id.travel_imgeurl, "field 'travel_imgeurl'");
    // castView gives the view the type of the field it is assigned to, here ImageView, so a view
    // of a different type in the layout fails at this point rather than later in the activity.
    target.travel_imgeurl = finder.castView(view, R.id.travel_imgeurl, "field 'travel_imgeurl'");
    view = finder.findRequiredView(source, R.id.travel_name, "field 'travel_name'");
    target.travel_name = finder.castView(view, R.id.travel_name, "field 'travel_name'");
    view = finder.findRequiredView(source, R.id.travel_type, "field 'travel_type'");
    target.travel_type = finder.castView(view, R.id.travel_type, "field 'travel_type'");
    view = finder.findRequiredView(source, R.id.travel_iphone, "field 'travel_iphone'");
    target.travel_iphone = finder.castView(view, R.id.travel_iphone, "field 'travel_iphone'");
    view = finder.findRequiredView(source, R.id.travel_activity_time, "field 'travel_activity_time'");
    target.travel_activity_time = finder.castView(view, R.id.travel_activity_time, "field 'travel_activity_time'");
    view = finder.findRequiredView(source, R.id.travel_activity_end_time, "field 'travel_activity_end_time'");
    target.travel_activity_end_time = finder.castView(view, R.id.travel_activity_end_time, "field 'travel_activity_end_time'");
    view = finder.findRequiredView(source, R.id.travel_lng_start_time, "field 'travel_lng_start_time'");
    target.travel_lng_start_time = finder.castView(view, R.id.travel_lng_start_time, "field 'travel_lng_start_time'");
    view = finder.findRequiredView(source, R.id.travel_lng_end_time, "field 'travel_lng_end_time'");
    target.travel_lng_end_time = finder.castView(view, R.id.travel_lng_end_time, "field 'travel_lng_end_time'");
    view = finder.findRequiredView(source, R.id.travel_boolean, "field 'travel_boolean'");
    target.travel_boolean = finder.castView(view, R.id.travel_boolean, "field 'travel_boolean'");
    view = finder.findRequiredView(source, R.id.travel_txt, "field 'travel_txt'");
    target.travel_txt = finder.castView(view, R.id.travel_txt, "field 'travel_txt'");
    view = finder.findRequiredView(source, R.id.home_name, "field 'home_name'");
    target.home_name = finder.castView(view, R.id.home_name, "field 'home_name'");
    view = finder.findRequiredView(source, R.id.travel_com, "field 'travel_com'");
    target.travel_com = finder.castView(view, R.id.travel_com, "field 'travel_com'");
    view = finder.findRequiredView(source, R.id.travel_www, "field 'travel_www'");
    target.travel_www = finder.castView(view, R.id.travel_www, "field 'travel_www'");
    view = finder.findRequiredView(source, R.id.travel_age, "field 'travel_age'");
    target.travel_age = finder.castView(view, R.id.travel_age, "field 'travel_age'");
    view = finder.findRequiredView(source, R.id.travel_go_where, "field 'travel_go_where'");
    target.travel_go_where = finder.castView(view, R.id.travel_go_where, "field 'travel_go_where'");
    view = finder.findRequiredView(source, R.id.travel_people_number, "field 'travel_people_number'");
    target.travel_people_number = finder.castView(view, R.id.travel_people_number, "field 'travel_people_number'");
    view = finder.findRequiredView(source, R.id.travel_baoming_number, "field 'travel_baoming_number'");
    target.travel_baoming_number = finder.castView(view, R.id.travel_baoming_number, "field 'travel_baoming_number'");
    // The two RecyclerView fields are bound like the text views; the activity sets their layout
    // managers and adapters only after bind returns.
    view = finder.findRequiredView(source, R.id.rec_travel, "field 'rec_travel'");
    target.rec_travel = finder.castView(view, R.id.rec_travel, "field 'rec_travel'");
    view = finder.findRequiredView(source, R.id.text_college, "field 'text_college'");
    target.text_college = finder.castView(view, R.id.text_college, "field 'text_college'");
    view = finder.findRequiredView(source, R.id.rec_travel_info, "field 'rec_travel_info'");
    target.rec_travel_info = finder.castView(view, R.id.rec_travel_info, "field 'rec_travel_info'");
    // The scroll view is bound as ObservableScrollView, the type whose listener interface the
    // activity implements to receive scroll positions.
    view = finder.findRequiredView(source, R.id.travel_scrollview_college, "field 'travel_scrollview_college'");
    target.travel_scrollview_college = finder.castView(view, R.id.travel_scrollview_college, "field 'travel_scrollview_college'");
    // travel_back is the bar whose background colour the activity changes while the page scrolls.
    view = finder.findRequiredView(source, R.id.travel_back, "field 'travel_back'");
    target.travel_back = finder.castView(view, R.id.travel_back, "field 'travel_back'");
    // The three label texts and their three containing layouts are bound as pairs, matching the at
    // most three labels the activity fills.
    view = finder.findRequiredView(source, R.id.travel_type_1, "field 'travel_type_1'");
    target.travel_type_1 = finder.castView(view, R.id.travel_type_1, "field 'travel_type_1'");
    view = finder.findRequiredView(source, R.id.travel_type_2, "field 'travel_type_2'");
    target.travel_type_2 = finder.castView(view, R.id.travel_type_2, "field 'travel_type_2'");
    view = finder.findRequiredView(source, R.id.travel_type_3, "field 'travel_type_3'");
    target.travel_type_3 = finder.castView(view, R.id.travel_type_3, "field 'travel_type_3'");
    view = finder.findRequiredView(source, R.id.Lin_layout_1, "field 'Lin_layout_1'");
    target.Lin_layout_1 = finder.castView(view, R.id.Lin_layout_1, "field 'Lin_layout_1'");
    view = finder.findRequiredView(source, R.id.Lin_layout_2, "field 'Lin_layout_2'");
    target.Lin_layout_2 = finder.castView(view, R.id.Lin_layout_2, "field 'Lin_layout_2'");
    view = finder.findRequiredView(source, R.id.Lin_layout_3, "field 'Lin_layout_3'");
    target.Lin_layout_3 = finder.castView(view, R.id.Lin_layout_3, "field 'Lin_layout_3'");
  }

  /**
   * Sets every field bound above to null, in the same order, so the activity stops holding
   * references to its views; any of them read after this is null.
   */
  @Override public void unbind(T target) {
    target.travel_imgeurl = null;
    target.travel_name = null;
    target.travel_type = null;
    target.travel_iphone = null;
    target.travel_activity_time = null;
    target.travel_activity_end_time = null;
    target.travel_lng_start_time = null;
    target.travel_lng_end_time = null;
    target.travel_boolean = null;
    target.travel_txt = null;
    target.home_name = null;
    target.travel_com = null;
    target.travel_www = null;
    target.travel_age = null;
    target.travel_go_where = null;
    target.travel_people_number = null;
    target.travel_baoming_number = null;
    target.rec_travel = null;
    target.text_college = null;
    target.rec_travel_info = null;
    target.travel_scrollview_college = null;
    target.travel_back = null;
    target.travel_type_1 = null;
    target.travel_type_2 = null;
    target.travel_type_3 = null;
    target.Lin_layout_1 = null;
    target.Lin_layout_2 = null;
    target.Lin_layout_3 = null;
  }
}

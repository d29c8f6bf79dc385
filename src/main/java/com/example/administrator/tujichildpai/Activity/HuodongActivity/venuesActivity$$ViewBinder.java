/*
 * Fills the sixteen view fields of a venuesActivity from its layout and clears them again. bind
 * looks up each ID in source through the finder, casts the view to the field's declared type and
 * assigns it to target. unbind sets the same sixteen fields back to null. ButterKnife.bind(this)
 * in venuesActivity.onCreate runs bind, so every field is set before that activity's init()
 * touches them.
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
 * T is bounded by venuesActivity so that bind can write its package-private fields directly, which
 * also requires this class to sit in the same package.
 */
public class venuesActivity$$ViewBinder<T extends venuesActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each pair of lines finds a view, then casts and
        // stores it.
        View view;
        // findRequiredView throws when the ID is absent from source, and the quoted text names the
        // field in that error, so a layout without school_scrollview_college fails here rather
        // than later in init().
        view = finder.findRequiredView(source, R.id.school_scrollview_college, "field 'school_scrollview_college'");
        // castView casts to the field's type, here ObservableScrollView; a view of another class
        // under this ID makes the call throw with the same field description.
        target.school_scrollview_college = finder.castView(view, R.id.school_scrollview_college, "field 'school_scrollview_college'");
        view = finder.findRequiredView(source, R.id.linear_title, "field 'linear_title'");
        target.linear_title = finder.castView(view, R.id.linear_title, "field 'linear_title'");
        view = finder.findRequiredView(source, R.id.school_imge_fen, "field 'school_imge_fen'");
        target.school_imge_fen = finder.castView(view, R.id.school_imge_fen, "field 'school_imge_fen'");
        view = finder.findRequiredView(source, R.id.scholl_querynum, "field 'scholl_querynum'");
        target.scholl_querynum = finder.castView(view, R.id.scholl_querynum, "field 'scholl_querynum'");
        view = finder.findRequiredView(source, R.id.school_college_title, "field 'school_college_title'");
        target.school_college_title = finder.castView(view, R.id.school_college_title, "field 'school_college_title'");
        view = finder.findRequiredView(source, R.id.school_type, "field 'school_type'");
        target.school_type = finder.castView(view, R.id.school_type, "field 'school_type'");
        view = finder.findRequiredView(source, R.id.school_iphone, "field 'school_iphone'");
        target.school_iphone = finder.castView(view, R.id.school_iphone, "field 'school_iphone'");
        view = finder.findRequiredView(source, R.id.school_code, "field 'school_code'");
        target.school_code = finder.castView(view, R.id.school_code, "field 'school_code'");
        view = finder.findRequiredView(source, R.id.school_address, "field 'school_address'");
        target.school_address = finder.castView(view, R.id.school_address, "field 'school_address'");
        view = finder.findRequiredView(source, R.id.school_distance, "field 'school_distance'");
        target.school_distance = finder.castView(view, R.id.school_distance, "field 'school_distance'");
        view = finder.findRequiredView(source, R.id.school_www, "field 'school_www'");
        target.school_www = finder.castView(view, R.id.school_www, "field 'school_www'");
        view = finder.findRequiredView(source, R.id.T_3, "field 'T_3'");
        target.T_3 = finder.castView(view, R.id.T_3, "field 'T_3'");
        view = finder.findRequiredView(source, R.id.school_txt, "field 'school_txt'");
        target.school_txt = finder.castView(view, R.id.school_txt, "field 'school_txt'");
        view = finder.findRequiredView(source, R.id.text_college, "field 'text_college'");
        target.text_college = finder.castView(view, R.id.text_college, "field 'text_college'");
        // Both rec_mingren and Rec_activity must be RecyclerView views in the layout, because
        // venuesActivity.init() sets a layout manager on each right after binding.
        view = finder.findRequiredView(source, R.id.rec_mingren, "field 'rec_mingren'");
        target.rec_mingren = finder.castView(view, R.id.rec_mingren, "field 'rec_mingren'");
        view = finder.findRequiredView(source, R.id.Rec_activity, "field 'Rec_activity'");
        target.Rec_activity = finder.castView(view, R.id.Rec_activity, "field 'Rec_activity'");
    }

    @Override
    public void unbind(T target) {
        // Every reference set in bind is cleared here, so after unbind the activity no longer
        // holds its views and any later code that reads these fields gets null.
        target.school_scrollview_college = null;
        target.linear_title = null;
        target.school_imge_fen = null;
        target.scholl_querynum = null;
        target.school_college_title = null;
        target.school_type = null;
        target.school_iphone = null;
        target.school_code = null;
        target.school_address = null;
        target.school_distance = null;
        target.school_www = null;
        target.T_3 = null;
        target.school_txt = null;
        target.text_college = null;
        target.rec_mingren = null;
        target.Rec_activity = null;
    }
}

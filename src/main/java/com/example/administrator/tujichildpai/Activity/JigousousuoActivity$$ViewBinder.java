/*
 * Copies views from the activity's layout into the fields of a JigousousuoActivity, and clears
 * those fields again later. bind runs after the content view is set. For each field it asks the
 * finder for a required view by resource id, then casts that view to the field's declared type.
 * unbind sets the same thirteen fields back to null, so the activity stops holding the views.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;

import com.example.administrator.tujichildpai.R;

/**
 * The type parameter lets the same binder serve the activity or any subclass of it, since every
 * field it writes is declared on JigousousuoActivity.
 */
public class JigousousuoActivity$$ViewBinder<T extends com.example.administrator.tujichildpai.Activity.JigousousuoActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup, and each pair of lines finds the view and then
        // casts it.
        View view;
        view = finder.findRequiredView(source, R.id.jigou_sou_back, "field 'ji_back'");
        target.ji_back = finder.castView(view, R.id.jigou_sou_back, "field 'ji_back'");

        view = finder.findRequiredView(source, R.id.relative_sousuo, "field 'getRlayout'");
        target.getRlayout = finder.castView(view, R.id.relative_sousuo, "field 'getRlayout'");

        view = finder.findRequiredView(source, R.id.jigou_recylerview, "field 'cilRecyclerView'");
        target.cilRecyclerView = finder.castView(view, R.id.jigou_recylerview, "field 'cilRecyclerView'");

        view = finder.findRequiredView(source, R.id.jigou_recylerview_, "field 'jigouRecyclerView'");
        target.jigouRecyclerView = finder.castView(view, R.id.jigou_recylerview_, "field 'jigouRecyclerView'");

        view = finder.findRequiredView(source, R.id.jigousousuo_viewpager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.jigousousuo_viewpager, "field 'mViewPager'");

        view = finder.findRequiredView(source, R.id.scrollView, "field 'myScrollView'");
        // The activity's init also looks up R.id.scrollView with findViewById and stores the
        // result in this same field.
        target.myScrollView = finder.castView(view, R.id.scrollView, "field 'myScrollView'");

        view = finder.findRequiredView(source, R.id.jigou_baidu_map, "field 'mapTextview'");
        target.mapTextview = finder.castView(view, R.id.jigou_baidu_map, "field 'mapTextview'");

        view = finder.findRequiredView(source, R.id.shaixuan_linear, "field 'linearLayout_shaixuan'");
        target.linearLayout_shaixuan = finder.castView(view, R.id.shaixuan_linear, "field 'linearLayout_shaixuan'");

        view = finder.findRequiredView(source, R.id.jigou_shangchuan, "field 'shangchuanActionBar'");
        target.shangchuanActionBar = finder.castView(view, R.id.jigou_shangchuan, "field 'shangchuanActionBar'");

        view = finder.findRequiredView(source, R.id.jigou_zhiding, "field 'zhidingActionBar'");
        target.zhidingActionBar = finder.castView(view, R.id.jigou_zhiding, "field 'zhidingActionBar'");

        view = finder.findRequiredView(source, R.id.jigou_yincang, "field 'menu'");
        target.menu = finder.castView(view, R.id.jigou_yincang, "field 'menu'");

        view = finder.findRequiredView(source, R.id.liwozuijin_linea, "field 'linearLayout_liwo'");
        target.linearLayout_liwo = finder.castView(view, R.id.liwozuijin_linea, "field 'linearLayout_liwo'");

        view = finder.findRequiredView(source, R.id.liwo_textview, "field 'liwotextView'");
        target.liwotextView = finder.castView(view, R.id.liwo_textview, "field 'liwotextView'");
    }

    @Override
    public void unbind(T target) {

        // Clears every field that bind set, in the same order; the activity must not touch these
        // views through its fields after this runs.
        target.ji_back = null;
        target.getRlayout = null;
        target.cilRecyclerView = null;
        target.jigouRecyclerView = null;
        target.mViewPager = null;
        target.myScrollView = null;
        target.mapTextview = null;
        target.linearLayout_shaixuan = null;
        target.shangchuanActionBar = null;
        target.zhidingActionBar = null;
        target.menu = null;
        target.linearLayout_liwo = null;
        target.liwotextView = null;
    }
}

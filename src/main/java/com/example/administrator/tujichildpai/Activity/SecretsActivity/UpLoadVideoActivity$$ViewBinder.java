/*
 * Connects the upload screen's fields to the views in its layout, and lets go of them again. bind
 * looks up each view by resource id in source through the Finder, casts it to the field's widget
 * type and stores it on target. unbind sets the same nineteen fields back to null. bind must run
 * before the activity touches any of these fields, and after unbind every one of them reads null.
 */
package com.example.administrator.tujichildpai.Activity.SecretsActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

/**
 * Typed on the activity so it can write the activity's fields directly, which is why those fields
 * are package-visible rather than private.
 */
public class UpLoadVideoActivity$$ViewBinder<T extends com.example.administrator.tujichildpai.Activity.SecretsActivity.UpLoadVideoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for every lookup. Each findRequiredView and castView pair
        // throws rather than leaving null when the id is missing from source or the view has the
        // wrong type, and the quoted text names the field in that error.
        View view;
        view = finder.findRequiredView(source, R.id.cailiao_add_pp, "field 'linear_cailiao_add'");
        target.linear_cailiao_add = (LinearLayout) finder.castView(view, R.id.cailiao_add_pp, "field 'linear_cailiao_add'");
        view = finder.findRequiredView(source, R.id.tuwen_add, "field 'linearLayout_tuwen_add'");
        target.linearLayout_tuwen_add = (LinearLayout) finder.castView(view, R.id.tuwen_add, "field 'linearLayout_tuwen_add'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'textView_back'");
        target.textView_back = (TextView) finder.castView(view, R.id.tv_back, "field 'textView_back'");
        view = finder.findRequiredView(source, R.id.btn_tolook, "field 'button_tolook'");
        target.button_tolook = (Button) finder.castView(view, R.id.btn_tolook, "field 'button_tolook'");
        // The id keeps the spelling prograssBar while the field is progressBar, and both must stay
        // as written for the lookup to match the layout.
        view = finder.findRequiredView(source, R.id.prograssBar, "field 'progressBar'");
        target.progressBar = (ProgressBar) finder.castView(view, R.id.prograssBar, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.image_fabu_fengmian, "field 'imageView_gexing_fengmian'");
        target.imageView_gexing_fengmian = (ImageView) finder.castView(view, R.id.image_fabu_fengmian, "field 'imageView_gexing_fengmian'");
        view = finder.findRequiredView(source, R.id.video_mingchen, "field 'view_mingcheng'");
        target.view_mingcheng = (TextView) finder.castView(view, R.id.video_mingchen, "field 'view_mingcheng'");
        view = finder.findRequiredView(source, R.id.video_file, "field 'view_file'");
        target.view_file = (TextView) finder.castView(view, R.id.video_file, "field 'view_file'");
        view = finder.findRequiredView(source, R.id.tv_zhichugeshi, "field 'tv_zhichugeshi'");
        target.tv_zhichugeshi = (TextView) finder.castView(view, R.id.tv_zhichugeshi, "field 'tv_zhichugeshi'");
        view = finder.findRequiredView(source, R.id.text_yuanze, "field 'tv_yuanze'");
        target.tv_yuanze = (TextView) finder.castView(view, R.id.text_yuanze, "field 'tv_yuanze'");
        // castView only needs the view found under this id to be a TextView or a subclass of one.
        view = finder.findRequiredView(source, R.id.ed_zuopin_jieshe, "field 'tv_zuopin_jieshe'");
        target.tv_zuopin_jieshe = (TextView) finder.castView(view, R.id.ed_zuopin_jieshe, "field 'tv_zuopin_jieshe'");
        view = finder.findRequiredView(source, R.id.ed_xiaotieshi, "field 'editText_xiaotieshi'");
        target.editText_xiaotieshi = (EditText) finder.castView(view, R.id.ed_xiaotieshi, "field 'editText_xiaotieshi'");
        view = finder.findRequiredView(source, R.id.Re_shengming, "field 'relativeLayout_shengming'");
        target.relativeLayout_shengming = (RelativeLayout) finder.castView(view, R.id.Re_shengming, "field 'relativeLayout_shengming'");
        view = finder.findRequiredView(source, R.id.Framelayout_zhuanji, "field 'frameLayout_zhuanji'");
        target.frameLayout_zhuanji = (FrameLayout) finder.castView(view, R.id.Framelayout_zhuanji, "field 'frameLayout_zhuanji'");
        view = finder.findRequiredView(source, R.id.tv_zj, "field 'tv_zj'");
        target.tv_zj = (TextView) finder.castView(view, R.id.tv_zj, "field 'tv_zj'");
        view = finder.findRequiredView(source, R.id.zj_fb_to, "field 'textView_zj_fb'");
        target.textView_zj_fb = (TextView) finder.castView(view, R.id.zj_fb_to, "field 'textView_zj_fb'");
        view = finder.findRequiredView(source, R.id.ed_bianji_zuopin, "field 'editText_zp_name'");
        target.editText_zp_name = (EditText) finder.castView(view, R.id.ed_bianji_zuopin, "field 'editText_zp_name'");
        view = finder.findRequiredView(source, R.id.add_caidan_layout, "field 'getRelativeLayout_caidan'");
        target.getRelativeLayout_caidan = (RelativeLayout) finder.castView(view, R.id.add_caidan_layout, "field 'getRelativeLayout_caidan'");
        view = finder.findRequiredView(source, R.id.add_tuwen_layout, "field 'getRelativeLayout_tuwen'");
        target.getRelativeLayout_tuwen = (RelativeLayout) finder.castView(view, R.id.add_tuwen_layout, "field 'getRelativeLayout_tuwen'");
    }

    @Override
    public void unbind(T target) {
        // Dropping every reference means the activity no longer holds its views, and any later
        // read of these fields gets null.
        target.linear_cailiao_add = null;
        target.linearLayout_tuwen_add = null;
        target.textView_back = null;
        target.button_tolook = null;
        target.progressBar = null;
        target.imageView_gexing_fengmian = null;
        target.view_mingcheng = null;
        target.view_file = null;
        target.tv_zhichugeshi = null;
        target.tv_yuanze = null;
        target.tv_zuopin_jieshe = null;
        target.editText_xiaotieshi = null;
        target.relativeLayout_shengming = null;
        target.frameLayout_zhuanji = null;
        target.tv_zj = null;
        target.textView_zj_fb = null;
        target.editText_zp_name = null;
        target.getRelativeLayout_caidan = null;
        target.getRelativeLayout_tuwen = null;
    }
}

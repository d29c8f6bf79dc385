/*
 * Attaches the views of UploadYinPinActivity's layout to its fields and detaches them again. bind
 * looks up each required view by id in source through the finder, casts it to the field's type and
 * stores it on the target. unbind sets each of the fourteen fields that bind filled back to null.
 * bind has to run before the activity touches any of these fields, which the activity ensures by
 * calling ButterKnife.bind in onCreate before anything else uses them.
 */
package com.example.administrator.tujichildpai.Activity.SecretsActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

/**
 * The type parameter lets one binder serve UploadYinPinActivity and any subclass of it, because it
 * writes only the fields declared in that class.
 */
public class UploadYinPinActivity$$ViewBinder<T extends UploadYinPinActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes a find step and then a cast step. The quoted field name goes into the
     * error, so a missing id or a view of the wrong type reports which field it was meant for. The
     * first failure stops binding, so the fields after it are left unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The single view variable is reused for every lookup.
        View view;
        view = finder.findRequiredView(source, R.id.yinpin_xuanze, "field 'relativeLayout_yinpin_xuanze'");
        target.relativeLayout_yinpin_xuanze = finder.castView(view, R.id.yinpin_xuanze, "field 'relativeLayout_yinpin_xuanze'");
        view = finder.findRequiredView(source, R.id.tv_yinpin_txt, "field 'textView_yinpin_name'");
        target.textView_yinpin_name = finder.castView(view, R.id.tv_yinpin_txt, "field 'textView_yinpin_name'");
        view = finder.findRequiredView(source, R.id.wusuowei, "field 'textView_wusuowei'");
        target.textView_wusuowei = finder.castView(view, R.id.wusuowei, "field 'textView_wusuowei'");
        view = finder.findRequiredView(source, R.id.yinpin_name, "field 'editText_yinpin_name'");
        target.editText_yinpin_name = finder.castView(view, R.id.yinpin_name, "field 'editText_yinpin_name'");
        view = finder.findRequiredView(source, R.id.yinpin_des, "field 'editText_des'");
        target.editText_des = finder.castView(view, R.id.yinpin_des, "field 'editText_des'");
        view = finder.findRequiredView(source, R.id.yinpin_Fabu, "field 'Yinpin_fabu'");
        target.Yinpin_fabu = finder.castView(view, R.id.yinpin_Fabu, "field 'Yinpin_fabu'");
        view = finder.findRequiredView(source, R.id.zhu_imgview, "field 'imageView_zhu'");
        target.imageView_zhu = finder.castView(view, R.id.zhu_imgview, "field 'imageView_zhu'");
        view = finder.findRequiredView(source, R.id.zhu_1_imgview, "field 'imageView_zhu_1'");
        target.imageView_zhu_1 = finder.castView(view, R.id.zhu_1_imgview, "field 'imageView_zhu_1'");
        view = finder.findRequiredView(source, R.id.zhu_2_imgview, "field 'imageView_zhu_2'");
        target.imageView_zhu_2 = finder.castView(view, R.id.zhu_2_imgview, "field 'imageView_zhu_2'");
        view = finder.findRequiredView(source, R.id.zhu_3_imgview, "field 'imageView_zhu_3'");
        target.imageView_zhu_3 = finder.castView(view, R.id.zhu_3_imgview, "field 'imageView_zhu_3'");
        view = finder.findRequiredView(source, R.id.Mpfile_info, "field 'tv_mpfile_info'");
        target.tv_mpfile_info = finder.castView(view, R.id.Mpfile_info, "field 'tv_mpfile_info'");
        view = finder.findRequiredView(source, R.id.yinpin_zhuanji, "field 'frameLayout_zhuanji'");
        target.frameLayout_zhuanji = finder.castView(view, R.id.yinpin_zhuanji, "field 'frameLayout_zhuanji'");
        view = finder.findRequiredView(source, R.id.yinpin_zhuanji_name, "field 'textView_zhuanji_name'");
        target.textView_zhuanji_name = finder.castView(view, R.id.yinpin_zhuanji_name, "field 'textView_zhuanji_name'");
        view = finder.findRequiredView(source, R.id.ed_tips, "field 'editText_tips'");
        target.editText_tips = finder.castView(view, R.id.ed_tips, "field 'editText_tips'");
    }

    /**
     * Nulling the fields drops the activity's references to its views. From then on, any use of
     * these fields sees null.
     */
    @Override
    public void unbind(T target) {
        target.relativeLayout_yinpin_xuanze = null;
        target.textView_yinpin_name = null;
        target.textView_wusuowei = null;
        target.editText_yinpin_name = null;
        target.editText_des = null;
        target.Yinpin_fabu = null;
        target.imageView_zhu = null;
        target.imageView_zhu_1 = null;
        target.imageView_zhu_2 = null;
        target.imageView_zhu_3 = null;
        target.tv_mpfile_info = null;
        target.frameLayout_zhuanji = null;
        target.textView_zhuanji_name = null;
        target.editText_tips = null;
    }
}

/*
 * Connects ChaKanZuoPinActivity's annotated view fields to its layout and releases them again.
 * bind looks up each of the twelve views by id in source, casts it to the field's type and stores
 * it in the target. unbind sets the same twelve fields back to null. The fields are
 * package-private, so this class in the same package can assign them directly.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class ChaKanZuoPinActivity$$ViewBinder<T extends ChaKanZuoPinActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field when an id is absent from source,
   * so a layout missing any of these views stops binding there instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.p_name, "field 'pro_name_tv'");
    // castView converts to the field's declared type. Ids and field names differ, for example
    // p_name fills pro_name_tv, so renaming either side means updating this mapping.
    target.pro_name_tv = finder.castView(view, R.id.p_name, "field 'pro_name_tv'");
    view = finder.findRequiredView(source, R.id.tv_zhuti, "field 'tv_zhuti'");
    target.tv_zhuti = finder.castView(view, R.id.tv_zhuti, "field 'tv_zhuti'");
    view = finder.findRequiredView(source, R.id.bb_name, "field 'tv_zhuzhe_name'");
    target.tv_zhuzhe_name = finder.castView(view, R.id.bb_name, "field 'tv_zhuzhe_name'");
    view = finder.findRequiredView(source, R.id.ls_laoshi, "field 'textView__ls'");
    target.textView__ls = finder.castView(view, R.id.ls_laoshi, "field 'textView__ls'");
    view = finder.findRequiredView(source, R.id.tx_jigou, "field 'textView_jg'");
    target.textView_jg = finder.castView(view, R.id.tx_jigou, "field 'textView_jg'");
    view = finder.findRequiredView(source, R.id.ss_miaoshu, "field 'wenzi_miaoshu'");
    target.wenzi_miaoshu = finder.castView(view, R.id.ss_miaoshu, "field 'wenzi_miaoshu'");
    view = finder.findRequiredView(source, R.id.cansai_time, "field 'cansai_tv'");
    target.cansai_tv = finder.castView(view, R.id.cansai_time, "field 'cansai_tv'");
    view = finder.findRequiredView(source, R.id.imavc_ock, "field 'imageView_ock'");
    target.imageView_ock = finder.castView(view, R.id.imavc_ock, "field 'imageView_ock'");
    view = finder.findRequiredView(source, R.id.R_layout_shu, "field 'relativeLayout_shu'");
    target.relativeLayout_shu = finder.castView(view, R.id.R_layout_shu, "field 'relativeLayout_shu'");
    view = finder.findRequiredView(source, R.id.R_layout_heng, "field 'relativeLayout_heng'");
    target.relativeLayout_heng = finder.castView(view, R.id.R_layout_heng, "field 'relativeLayout_heng'");
    view = finder.findRequiredView(source, R.id.src_image_view_shu, "field 'imageView_shu'");
    target.imageView_shu = finder.castView(view, R.id.src_image_view_shu, "field 'imageView_shu'");
    view = finder.findRequiredView(source, R.id.src_image_view_kk_heng, "field 'imageView_heng'");
    target.imageView_heng = finder.castView(view, R.id.src_image_view_kk_heng, "field 'imageView_heng'");
  }

  /**
   * Clears every reference set in bind, so the target holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.pro_name_tv = null;
    target.tv_zhuti = null;
    target.tv_zhuzhe_name = null;
    target.textView__ls = null;
    target.textView_jg = null;
    target.wenzi_miaoshu = null;
    target.cansai_tv = null;
    target.imageView_ock = null;
    target.relativeLayout_shu = null;
    target.relativeLayout_heng = null;
    target.imageView_shu = null;
    target.imageView_heng = null;
  }
}

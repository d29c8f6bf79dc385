/*
 * Connects HomeChakanActivity's annotated view fields to the views of its layout. bind looks up
 * each id in the given source and stores the cast view into the matching field of the target, and
 * unbind clears the same fourteen fields again. The activity calls ButterKnife.bind(this) right
 * after setContentView, so every id listed here must already exist in the inflated layout.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class HomeChakanActivity$$ViewBinder<T extends HomeChakanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of steps first asks the finder for the view by id, which fails with an error naming
   * the quoted field if the layout lacks that id. It then casts the view to the field's declared
   * type, which likewise fails naming the field if the view is of another class. The single local
   * view is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ima_back, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.ima_back, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.home_chakan_txt_guanzhu, "field 'guanzhu_txt'");
    target.guanzhu_txt = finder.castView(view, R.id.home_chakan_txt_guanzhu, "field 'guanzhu_txt'");
    view = finder.findRequiredView(source, R.id.src_image_view, "field 'imageView_1'");
    target.imageView_1 = finder.castView(view, R.id.src_image_view, "field 'imageView_1'");
    view = finder.findRequiredView(source, R.id.src_image_view_kk, "field 'imageView_2'");
    target.imageView_2 = finder.castView(view, R.id.src_image_view_kk, "field 'imageView_2'");
    view = finder.findRequiredView(source, R.id.R_layout_1, "field 'relativeLayout_1'");
    target.relativeLayout_1 = finder.castView(view, R.id.R_layout_1, "field 'relativeLayout_1'");
    view = finder.findRequiredView(source, R.id.R_layout_2, "field 'relativeLayout_2'");
    target.relativeLayout_2 = finder.castView(view, R.id.R_layout_2, "field 'relativeLayout_2'");
    view = finder.findRequiredView(source, R.id.wenzi_miaoshu, "field 'wenzi_miaoshu_text'");
    target.wenzi_miaoshu_text = finder.castView(view, R.id.wenzi_miaoshu, "field 'wenzi_miaoshu_text'");
    view = finder.findRequiredView(source, R.id.zhuzhe_name, "field 'tv_zhuzhe_name'");
    target.tv_zhuzhe_name = finder.castView(view, R.id.zhuzhe_name, "field 'tv_zhuzhe_name'");
    view = finder.findRequiredView(source, R.id.pro_name_op, "field 'textView_op_Name'");
    target.textView_op_Name = finder.castView(view, R.id.pro_name_op, "field 'textView_op_Name'");
    view = finder.findRequiredView(source, R.id.tv_zhuti, "field 'tv_zhutwu'");
    target.tv_zhutwu = finder.castView(view, R.id.tv_zhuti, "field 'tv_zhutwu'");
    // The view with id ima_touxiang has to be a CircleImageViewNew in the layout, because the cast
    // targets that field's type.
    view = finder.findRequiredView(source, R.id.ima_touxiang, "field 'circleImageViewNew'");
    target.circleImageViewNew = finder.castView(view, R.id.ima_touxiang, "field 'circleImageViewNew'");
    view = finder.findRequiredView(source, R.id.zhuzhe_mingchen, "field 'textView_mingchen'");
    target.textView_mingchen = finder.castView(view, R.id.zhuzhe_mingchen, "field 'textView_mingchen'");
    view = finder.findRequiredView(source, R.id.zhidao_laoshi, "field 'textView_laoshi'");
    target.textView_laoshi = finder.castView(view, R.id.zhidao_laoshi, "field 'textView_laoshi'");
    view = finder.findRequiredView(source, R.id.tuixuan_jigou, "field 'textView_tuixuan'");
    target.textView_tuixuan = finder.castView(view, R.id.tuixuan_jigou, "field 'textView_tuixuan'");
  }

  /**
   * Sets every field that bind filled back to null, the same fourteen and no others, so the
   * activity no longer holds those views; any later use of them in the activity meets null.
   */
  @Override public void unbind(T target) {
    target.imageView = null;
    target.guanzhu_txt = null;
    target.imageView_1 = null;
    target.imageView_2 = null;
    target.relativeLayout_1 = null;
    target.relativeLayout_2 = null;
    target.wenzi_miaoshu_text = null;
    target.tv_zhuzhe_name = null;
    target.textView_op_Name = null;
    target.tv_zhutwu = null;
    target.circleImageViewNew = null;
    target.textView_mingchen = null;
    target.textView_laoshi = null;
    target.textView_tuixuan = null;
  }
}

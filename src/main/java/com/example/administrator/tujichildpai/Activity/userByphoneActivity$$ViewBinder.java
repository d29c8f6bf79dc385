/*
 * Connects the seven annotated view fields of userByphoneActivity to views in a layout by resource
 * ID, and clears them again. bind looks up each view in source and casts it to its field's type,
 * including the CircleImageViewNew avatar; unbind nulls the same seven fields. The field list here
 * must match the fields and layout IDs of userByphoneActivity.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.Helper.CircleImageViewNew;
import com.example.administrator.tujichildpai.R;

public class userByphoneActivity$$ViewBinder<T extends userByphoneActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a source without one of these IDs makes binding fail with an
   * exception that uses the quoted field description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_que, "field 'btn_que'");
    target.btn_que = finder.castView(view, R.id.btn_que, "field 'btn_que'");
    view = finder.findRequiredView(source, R.id.txt_qian_ming, "field 'txt_qian_ming'");
    target.txt_qian_ming = finder.castView(view, R.id.txt_qian_ming, "field 'txt_qian_ming'");
    view = finder.findRequiredView(source, R.id.txt_user_name, "field 'txt_user_name'");
    target.txt_user_name = finder.castView(view, R.id.txt_user_name, "field 'txt_user_name'");
    view = finder.findRequiredView(source, R.id.user_title_icon, "field 'user_title_icon'");
    target.user_title_icon = finder.castView(view, R.id.user_title_icon, "field 'user_title_icon'");
    view = finder.findRequiredView(source, R.id.iphone_number, "field 'iphone_number'");
    target.iphone_number = finder.castView(view, R.id.iphone_number, "field 'iphone_number'");
    view = finder.findRequiredView(source, R.id.relative, "field 'relative'");
    target.relative = finder.castView(view, R.id.relative, "field 'relative'");
    view = finder.findRequiredView(source, R.id.user_share, "field 'user_share'");
    target.user_share = finder.castView(view, R.id.user_share, "field 'user_share'");
  }

  /**
   * After this every bound field is null, and any code that still reads one gets a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.btn_que = null;
    target.txt_qian_ming = null;
    target.txt_user_name = null;
    target.user_title_icon = null;
    target.iphone_number = null;
    target.relative = null;
    target.user_share = null;
  }
}

/*
 * Butter Knife binder for AddressUpActivity. bind finds six views in source by id, casts each to
 * its field's type and stores it in the matching field of target. unbind sets the same six fields
 * back to null so the activity no longer holds the views.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

// Generated code from Butter Knife. Do not modify!
public class AddressUpActivity$$ViewBinder<T extends com.example.administrator.tujichildpai.Activity.MyselfActivity.AddressUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without one of these ids makes binding fail with the
    // quoted field name in the message.
    view = finder.findRequiredView(source, R.id.ad_baocun, "field 'ad_baocun'");
    target.ad_baocun = finder.castView(view, R.id.ad_baocun, "field 'ad_baocun'");
    view = finder.findRequiredView(source, R.id.address_edittext_shouhuuren, "field 'ad_shou'");
    target.ad_shou = finder.castView(view, R.id.address_edittext_shouhuuren, "field 'ad_shou'");
    view = finder.findRequiredView(source, R.id.address_to_phoneNumber, "field 'ad_phone'");
    target.ad_phone = finder.castView(view, R.id.address_to_phoneNumber, "field 'ad_phone'");
    view = finder.findRequiredView(source, R.id.address_info, "field 'ad_info'");
    target.ad_info = finder.castView(view, R.id.address_info, "field 'ad_info'");
    view = finder.findRequiredView(source, R.id.address_toolbar_back, "field 'address_back'");
    target.address_back = finder.castView(view, R.id.address_toolbar_back, "field 'address_back'");
    view = finder.findRequiredView(source, R.id.address_new_222, "field 'address_new'");
    target.address_new = finder.castView(view, R.id.address_new_222, "field 'address_new'");
  }

  /**
   * Clears exactly the fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.ad_baocun = null;
    target.ad_shou = null;
    target.ad_phone = null;
    target.ad_info = null;
    target.address_back = null;
    target.address_new = null;
  }
}

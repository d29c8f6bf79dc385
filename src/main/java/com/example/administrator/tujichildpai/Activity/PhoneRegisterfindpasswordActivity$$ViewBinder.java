/*
 * Binds the one EditText of PhoneRegisterfindpasswordActivity by id from the source view, failing
 * if that id is missing, and clears the field again in unbind.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class PhoneRegisterfindpasswordActivity$$ViewBinder<T extends PhoneRegisterfindpasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.findpasswrod_phone_register_phonenumber, "field 'editText'");
    target.editText = finder.castView(view, R.id.findpasswrod_phone_register_phonenumber, "field 'editText'");
  }

  @Override public void unbind(T target) {
    target.editText = null;
  }
}

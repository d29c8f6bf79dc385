/*
 * Binds the three views that PhoneRegisterActivity marks with @Bind: each is looked up by id in
 * the source, cast to its field's type and stored, and unbind sets the same fields back to null.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class PhoneRegisterActivity$$ViewBinder<T extends PhoneRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing, so the layout
    // must contain all three ids.
    view = finder.findRequiredView(source, R.id.phone_register_btn, "field 'mButton'");
    target.mButton = finder.castView(view, R.id.phone_register_btn, "field 'mButton'");
    view = finder.findRequiredView(source, R.id.phone_register_phonenumber, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.phone_register_phonenumber, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.l_ol, "field 'l_ol'");
    target.l_ol = finder.castView(view, R.id.l_ol, "field 'l_ol'");
  }

  @Override public void unbind(T target) {
    target.mButton = null;
    target.mEditText = null;
    target.l_ol = null;
  }
}

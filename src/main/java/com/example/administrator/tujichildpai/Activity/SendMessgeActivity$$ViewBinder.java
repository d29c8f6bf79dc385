/*
 * Binds SendMessgeActivity's phone number label and its code and password inputs by id, each view
 * required to exist and cast to its field's type. unbind nulls the same three fields.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class SendMessgeActivity$$ViewBinder<T extends SendMessgeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field phoneNmberEditText is bound to the send_message_code view, so it holds the SMS
    // code input.
    view = finder.findRequiredView(source, R.id.send_message_phone_text_view, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.send_message_phone_text_view, "field 'mTextView'");
    view = finder.findRequiredView(source, R.id.send_message_code, "field 'phoneNmberEditText'");
    target.phoneNmberEditText = finder.castView(view, R.id.send_message_code, "field 'phoneNmberEditText'");
    view = finder.findRequiredView(source, R.id.send_message_password, "field 'newPassword'");
    target.newPassword = finder.castView(view, R.id.send_message_password, "field 'newPassword'");
  }

  @Override public void unbind(T target) {
    target.mTextView = null;
    target.phoneNmberEditText = null;
    target.newPassword = null;
  }
}

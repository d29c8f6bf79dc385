/*
 * Assigns GetMessageActivity's three view fields from the layout by resource id and nulls them on
 * unbind. bind fails, naming the field, when any of these ids is missing from the layout passed as
 * source.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class GetMessageActivity$$ViewBinder<T extends GetMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.get_message_password, "field 'passwordEditText'");
    target.passwordEditText = finder.castView(view, R.id.get_message_password, "field 'passwordEditText'");
    view = finder.findRequiredView(source, R.id.get_message_phonecode, "field 'phonecodeEditText'");
    target.phonecodeEditText = finder.castView(view, R.id.get_message_phonecode, "field 'phonecodeEditText'");
    view = finder.findRequiredView(source, R.id.get_message_phone_text_view, "field 'phoneTextView'");
    target.phoneTextView = finder.castView(view, R.id.get_message_phone_text_view, "field 'phoneTextView'");
  }

  /**
   * Clears exactly the fields bind set, so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.passwordEditText = null;
    target.phonecodeEditText = null;
    target.phoneTextView = null;
  }
}

/*
 * Looks up the username and password input views in the given source by id and casts them into the
 * target activity's two fields. unbind clears both fields so the activity stops holding the views.
 * A missing view makes findRequiredView fail, and the quoted field name appears in that failure.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class UserLoginActivity$$ViewBinder<T extends UserLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_login_username, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_login_username, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.user_login_password, "field 'mPassWord'");
    target.mPassWord = finder.castView(view, R.id.user_login_password, "field 'mPassWord'");
  }

  @Override public void unbind(T target) {
    target.mUserName = null;
    target.mPassWord = null;
  }
}

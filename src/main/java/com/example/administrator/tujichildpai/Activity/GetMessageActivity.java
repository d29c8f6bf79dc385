/*
 * Lets a user set a new password using an SMS code. onCreate shows the phone number passed in the
 * "phoneNumber" extra. onClick checks that the code and the new password are non-empty after
 * trimming, then passes phone, password and code to FindPassWordPresenter. findPassWord receives
 * the result: the listed error codes only show the message and keep the screen open. Any other
 * code counts as success and moves on to UserLoginActivity.
 */
package com.example.administrator.tujichildpai.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.Presenter.FindPassWordPresenter;
import com.example.administrator.tujichildpai.Presenter.View.FindPassWordView;
import com.example.administrator.tujichildpai.R;

/**
 * 通过验证码更改密码
 */
public class GetMessageActivity extends AppCompatActivity implements FindPassWordView {

    @Bind(R.id.get_message_password)
     EditText passwordEditText ; //密码

    @Bind(R.id.get_message_phonecode)
    EditText phonecodeEditText ; //手机验证码
    @Bind(R.id.get_message_phone_text_view)
    TextView phoneTextView ;  //手机号
    private FindPassWordPresenter mFindPassWordPresenter ;
    private String phonemUserName ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_message);
        //butterknife配置
        ButterKnife.bind(this);

        //取电话号码
      phonemUserName =   getIntent().getStringExtra("phoneNumber");
      phoneTextView.setText(phonemUserName);
    }

    /**
     * The code is checked before the password, so one toast names the first empty field. Leading
     * and trailing spaces are trimmed before the check and before sending.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.get_message_back:
                finish();
                break;
            case R.id.get_message_btn:
                String phonecode = phonecodeEditText.getText().toString().trim(); //手机验证码
                String newpasswrod = passwordEditText.getText().toString().trim() ;      //密码
                if (TextUtils.isEmpty(phonecode)) {
                    Toast.makeText(this, "请输入手机验证码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(newpasswrod)) {
                    Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();

                } else {
                    // A new presenter is made for each submit; its answer comes back through
                    // findPassWord.
                    mFindPassWordPresenter = new FindPassWordPresenter(this);
                    mFindPassWordPresenter.FindPassWord( phonemUserName,newpasswrod,phonecode);
                }
                break;
        }
    }

    /**
     * Only -1, 1, 2, 5, 6, 7 and 8 count as failures. Any other value, such as 0 or 3, shows the
     * success toast, opens UserLoginActivity and finishes this screen.
     */
    @Override
    public void findPassWord(String msg, int result) {
        if (result == -1) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() ;

        } else if (result == 1) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() ;
        } else if (result == 2) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() ;
        } else if (result == 5) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() ;
        } else if (result == 6) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() ;
        } else if (result == 7) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() ;
        } else if (result == 8) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() ;
        } else {
            //密码修改成功
            Toast.makeText(this, "密码修改成功，请登录", Toast.LENGTH_SHORT).show() ;
            Intent intent = new Intent(this,UserLoginActivity.class) ;
            startActivity(intent);
            finish() ;
        }

    }
}

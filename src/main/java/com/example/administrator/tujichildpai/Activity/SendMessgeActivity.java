/*
 * Completes a phone-number sign-up. The screen shows the number passed in the "phoneNumber" intent
 * extra, collects the SMS code and a password, and sends all three through a
 * LoginByPhoneNumberPresenter. The presenter answers through getLoginByPhoneNumber. A few listed
 * result codes display the server message, and every other code is treated as success, which
 * closes this screen and opens UserLoginActivity.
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

import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Presenter.LoginByPhoneNumberPresenter;
import com.example.administrator.tujichildpai.Presenter.View.LoginByPhoneNumberView;
import com.example.administrator.tujichildpai.R;

public class SendMessgeActivity extends AppCompatActivity implements LoginByPhoneNumberView {
    private static final String TAG = "SendMessageActivity";
    @Bind(R.id.send_message_phone_text_view)
    TextView mTextView;
    @Bind(R.id.send_message_code)
    EditText phoneNmberEditText;
    @Bind(R.id.send_message_password)
    EditText newPassword;
    private String phoneNumber;
    private String trim;
    private String phoneNumberCode;
    private LoginByPhoneNumberPresenter mLoginByPhoneNumberPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_messge);
        ButterKnife.bind(this);
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        mTextView.setText(phoneNumber);
    }

    /**
     * Dispatches on view id for the back and send views. Both inputs are trimmed first, so input
     * made only of spaces counts as empty. The code is checked before the password, so when both
     * are empty only the code prompt appears.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            //返回上个页面
            case R.id.send_message_back:
                finish();
                break;
            //发信息
            case R.id.send_message_button:
                trim = newPassword.getText().toString().trim();
                phoneNumberCode = phoneNmberEditText.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumberCode)) {
                    UIUtils.showToast(this, "请输入短信验证码!");
                    return;
                } else if (TextUtils.isEmpty(trim)) {
                    UIUtils.showToast(this, "请输入密码!");
                    return;
                }else{
                    mLoginByPhoneNumberPresenter = new LoginByPhoneNumberPresenter(this);
                    mLoginByPhoneNumberPresenter.LoginByPhoneNumberResult(phoneNumber, trim, phoneNumberCode);
                }
                break;
        }
    }

    @Override
    public void getLoginByPhoneNumber(int result, String msg) {
        // Codes -1, 2, 7, 8 and 10001 all show msg and keep the screen open. Any other value,
        // including 0, counts as success.
        if (result == -1) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else if (result == 2) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else if (result == 7){
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else if (result == 8){
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else if (result == 10001){
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(this, "注册成功，返回登录页面！", Toast.LENGTH_SHORT).show();
            // finish is called before startActivity, and the login screen still launches because
            // finish only marks this activity to close.
            finish();
            Intent intent = new Intent(this, UserLoginActivity.class);
            startActivity(intent);
        }
    }

}

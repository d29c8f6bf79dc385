/*
 * Screen where a user enters a phone number to request a registration code. onClick trims the
 * input and checks it with isMobileNo; a valid number makes l_ol visible and goes to a new
 * RegisterPresenter. The presenter answers through the RegisterView callback GetCode, which hides
 * l_ol again. GetCode then either toasts the returned message or opens SendMessgeActivity with the
 * number and closes this screen. phoneNumber is the state shared between the click and the
 * callback.
 */
package com.example.administrator.tujichildpai.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.Helper.ButtonUtils;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Presenter.RegisterPresenter;
import com.example.administrator.tujichildpai.Presenter.View.RegisterView;
import com.example.administrator.tujichildpai.R;

public class PhoneRegisterActivity extends AppCompatActivity implements RegisterView {
    @Bind(R.id.phone_register_phonenumber)
    EditText mEditText;
    @Bind(R.id.phone_register_btn)
    TextView mButton;
    /**
     * Stored on the click so GetCode forwards the number that was actually submitted.
     */
    private String phoneNumber;
    private RegisterPresenter registerPresenter;
    @Bind(R.id.l_ol)
    LinearLayout l_ol;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_register);
        ButterKnife.bind(this);
    }
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Image_view:
                finish();
                break;
            case R.id.phone_register_btn:
                // The number is read and checked only when ButtonUtils.isFastClick returns true.
                if (ButtonUtils.isFastClick()) {
                    phoneNumber = mEditText.getText().toString().trim();
                    if (TextUtils.isEmpty(phoneNumber)) {
                        UIUtils.showToast(PhoneRegisterActivity.this, "请输入您的电话号");
                    } else if (!isMobileNo(phoneNumber)) {
                        UIUtils.showToast(PhoneRegisterActivity.this, "手机号格式错误");
                    } else {
                        // l_ol becomes visible while the request runs, and GetCode hides it on
                        // every outcome.
                        l_ol.setVisibility(View.VISIBLE);
                        registerPresenter = new RegisterPresenter(PhoneRegisterActivity.this);
                        // Passes 0 as the second argument; the password-recovery screen passes 1
                        // to the same method.
                        registerPresenter.RegisterCode(phoneNumber, 0);
                    }
                }
        }
    }
    // 正则
    public boolean isMobileNo(String mobiles) {
        // Describes eleven characters: '1', then 3, 5, 7 or 8, then nine digits. matches() tests
        // the whole string, so 13812345678 passes, while 12812345678 and any 12-digit number fail.
        String telRegex = "[1][3578]\\d{9}";
        if (TextUtils.isEmpty(mobiles))
            return false;
        else
            return mobiles.matches(telRegex);
    }
    @Override
    public void GetCode(String msg, int result) {
        l_ol.setVisibility(View.GONE);
        // Each listed code only shows the server message, and any other result value takes the
        // success branch.
        if (result == 10001) {
            Toast.makeText(PhoneRegisterActivity.this, msg, Toast.LENGTH_SHORT).show();
        } else if (result == -1) {
            Toast.makeText(PhoneRegisterActivity.this, msg, Toast.LENGTH_SHORT).show();
        } else if (result == 1) {
            Toast.makeText(PhoneRegisterActivity.this, msg, Toast.LENGTH_SHORT).show();
        } else if (result == 2) {
            Toast.makeText(PhoneRegisterActivity.this, msg, Toast.LENGTH_SHORT).show();
        } else if (result == 3) {
            Toast.makeText(PhoneRegisterActivity.this, msg, Toast.LENGTH_SHORT).show();
        } else if (result == 6) {
            Toast.makeText(PhoneRegisterActivity.this, msg, Toast.LENGTH_SHORT).show();
        } else if (result == 10002) {
            Toast.makeText(PhoneRegisterActivity.this, msg, Toast.LENGTH_SHORT).show();
        } else {
            // The button is made unclickable before leaving, so it cannot start a second request
            // while this screen finishes.
            mButton.setClickable(false);
            Intent intent = new Intent(PhoneRegisterActivity.this, SendMessgeActivity.class);
            intent.putExtra("phoneNumber", phoneNumber);
            startActivity(intent);
            Toast.makeText(PhoneRegisterActivity.this, "验证码已发送至您的手机", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}

/*
 * Password-recovery screen that requests a verification code for an entered phone number. onClick
 * reads and trims editText and rejects empty or malformed numbers with a toast. Otherwise it asks
 * a new RegisterPresenter for a code. The answer returns through GetCode, which toasts the message
 * for the listed error codes, or else opens GetMessageActivity with phoneNumber and closes this
 * screen. Unlike the registration screen, it has no click throttle and no progress view.
 */
package com.example.administrator.tujichildpai.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.Presenter.RegisterPresenter;
import com.example.administrator.tujichildpai.Presenter.View.RegisterView;
import com.example.administrator.tujichildpai.R;

public class PhoneRegisterfindpasswordActivity extends AppCompatActivity  implements RegisterView{

    @Bind(R.id.findpasswrod_phone_register_phonenumber)
    EditText editText;
    private RegisterPresenter   registerPresenter;
    /**
     * Set in onClick and read in GetCode, so the forwarded number is the one that was sent.
     */
    private String phoneNumber;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_registerfindpassword);
        ButterKnife.bind(this);

    }
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.findpasswrod_Image_view:
                finish();
                break;
            case R.id.findpasswrod_phone_register_btn:
                phoneNumber = editText.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber)){
                    Toast.makeText(PhoneRegisterfindpasswordActivity.this,"请入您的电话号",Toast.LENGTH_SHORT).show();
                }else if(!isMobileNo(phoneNumber)){
                    Toast.makeText(PhoneRegisterfindpasswordActivity.this,"手机号格式错误",Toast.LENGTH_SHORT).show();
                }else {

                    registerPresenter = new RegisterPresenter(PhoneRegisterfindpasswordActivity.this);
                    // Passes 1 where the registration screen passes 0 to the same method.
                    registerPresenter.RegisterCode(phoneNumber,1);
                }
                break;
        }
    }
    // 正则
    public boolean isMobileNo(String mobiles) {
        // Same pattern as the registration screen: eleven characters, starting with 1, then 3, 5,
        // 7 or 8, then nine digits. For example, 15912345678 passes and 16912345678 fails.
        String telRegex = "[1][3578]\\d{9}";
        if (TextUtils.isEmpty(mobiles))
            return false;
        else
            return mobiles.matches(telRegex);
    }
    @Override
    public void GetCode(String msg, int result) {
        // Only the codes listed here are handled as errors, and any other value, for example 0,
        // opens GetMessageActivity.
        if (result == 10001) {
            Toast.makeText(PhoneRegisterfindpasswordActivity.this, msg, Toast.LENGTH_SHORT).show();
        } else if (result == -1) {
            Toast.makeText(PhoneRegisterfindpasswordActivity.this, msg, Toast.LENGTH_SHORT).show();
        } else if (result == 1) {
            Toast.makeText(PhoneRegisterfindpasswordActivity.this, msg, Toast.LENGTH_SHORT).show();
        } else if (result == 2) {
            Toast.makeText(PhoneRegisterfindpasswordActivity.this, msg, Toast.LENGTH_SHORT).show();
        } else if (result == 3) {
            Toast.makeText(PhoneRegisterfindpasswordActivity.this, msg, Toast.LENGTH_SHORT).show();
        } else if (result == 6) {
            Toast.makeText(PhoneRegisterfindpasswordActivity.this, msg, Toast.LENGTH_SHORT).show();
        } else if(result==10002) {
            Toast.makeText(PhoneRegisterfindpasswordActivity.this,msg,Toast.LENGTH_SHORT).show();
        }else{
            // The submitted number goes to the next screen under the key "phoneNumber".
            Intent intent =new Intent(PhoneRegisterfindpasswordActivity.this, GetMessageActivity.class);
            intent.putExtra("phoneNumber",phoneNumber);
            startActivity(intent);
            Toast.makeText(PhoneRegisterfindpasswordActivity.this,"验证码已发送至您的手机",Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}

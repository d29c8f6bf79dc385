/*
 * Runs a login screen that offers password, QQ and WeChat sign-in, plus links to password recovery
 * and phone registration. onClick dispatches by view id. Its network-checked login branch calls
 * userLoginRegister, which validates the trimmed fields and passes them to a UserLoginPresenter,
 * and the presenter answers through userLoginView. The static sessionhelp fields are the shared
 * state: DengluFangShi records the chosen method (0 password, 1 WeChat, 2 QQ), and the callback
 * copies the returned customer's profile into them.
 */
package com.example.administrator.tujichildpai.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.Entity.customer.Customer;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.isNetworkAvailable;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.UserLoginPresenter;
import com.example.administrator.tujichildpai.Presenter.View.UserLoginView;
import com.example.administrator.tujichildpai.R;
import com.example.administrator.tujichildpai.tencentqq.TencentqqActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class UserLoginActivity extends AppCompatActivity implements UserLoginView {

    /**
     * These hold the trimmed credentials captured when the user submits. They are written to
     * preferences only when a later callback reports success.
     */
    private String mUserName1;
    private String mPassWord1;
    @Bind(R.id.user_login_username)
    EditText mUserName;
    @Bind(R.id.user_login_password)
    EditText mPassWord;


    private UserLoginPresenter mUserLoginPresenter;
    /**
     * Points at the most recently created instance. onDestroy clears it only while it still refers
     * to this instance, so a newer instance that set it in its own onCreate is not wiped.
     */
    public static UserLoginActivity userLoginActivity;
    /**
     * Created on the first WeChat login tap and reused on every later tap.
     */
    public static IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);
        // bind runs after setContentView so that the annotated views already exist in the
        // hierarchy.
        ButterKnife.bind(this);
        userLoginActivity = this;
    }

    @Override
    protected void onDestroy() {
        if (userLoginActivity == this) {
            userLoginActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Login, forgot-password and register first check connectivity; without a connection they show
     * a network-unavailable toast and do nothing else. The QQ and WeChat branches have no such
     * check here.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_login_btn_login:
                if (isNetworkAvailable.isNetworkConnected(UserLoginActivity.this)){
                    userLoginRegister();
                }else{UIUtils.showToast(UserLoginActivity.this,"当前网络不可用！");}
                break;
            case R.id.user_login_tv_1:
                if (isNetworkAvailable.isNetworkConnected(UserLoginActivity.this)) {
                    updatePassWord();
                }else{UIUtils.showToast(UserLoginActivity.this,"当前网络不可用！");}
                break;
            case R.id.user_login_tv_3:
                if (isNetworkAvailable.isNetworkConnected(UserLoginActivity.this)) {
                    startActivity(new Intent(UserLoginActivity.this, PhoneRegisterActivity.class));
                }else{UIUtils.showToast(UserLoginActivity.this,"当前网络不可用！");}
                break;
            case R.id.qq_logiing:
                sessionhelp.DengluFangShi=2;
                Intent intent = new Intent(this, TencentqqActivity.class);
                intent.putExtra("number","ben");
                startActivity(intent);
                break;
            case R.id.wx_logining:
                loginWithWeixin();
                sessionhelp.DengluFangShi=1;
                break;
            default:
                break;
        }
    }

    //忘记密码
    public void updatePassWord() {
        startActivity(new Intent(this, PhoneRegisterfindpasswordActivity.class));
    }

    //密码登录
    public void userLoginRegister() {
        // The mode is set to password login before validation, so it stays 0 even when a field
        // turns out to be empty.
        sessionhelp.DengluFangShi=0;
        mUserName1 = mUserName.getText().toString().trim();
        mPassWord1 = mPassWord.getText().toString().trim();
        // The username is checked first. With both fields empty, only the username toast appears.
        if (TextUtils.isEmpty(mUserName1)) {
            UIUtils.showToast(UserLoginActivity.this, "用户名不能为空");
        } else if (TextUtils.isEmpty(mPassWord1)) {
            UIUtils.showToast(UserLoginActivity.this, "密码不能为空");
        } else {
            // A fresh presenter is built for each attempt with this activity as its view, so its
            // answer comes back through userLoginView.
            mUserLoginPresenter = new UserLoginPresenter(UserLoginActivity.this);
            mUserLoginPresenter.userLogin(0, mUserName1, mPassWord1, "asd", "wods");
        }
    }

    /**
     * The regex requires 8 to 15 characters, at least one ASCII letter and at least one digit. For
     * example, "abc12345" matches, "abcdefgh" fails the digit lookahead, and "1234567" is too
     * short.
     */
    public boolean isPassword(String pass) {
        String regex = "^(?![^a-zA-Z]+$)(?!\\D+$).{8,15}$";
        return pass.matches(regex);
    }

    //微信登陆
    private void loginWithWeixin() {
        // The handle is created once with the app id from sessionhelp and shared through the
        // static field.
        if (null == wxApi) {
            wxApi = WXAPIFactory.createWXAPI(UserLoginActivity.this, sessionhelp.WX_APP_ID, false);
        }
        // 检查手机或平板是否安装微信
        if (wxApi.isWXAppInstalled()) {
            wxApi.registerApp(sessionhelp.WX_APP_ID);
            //发起登录请求
            final SendAuth.Req req = new SendAuth.Req();
            //应用授权作用域
            req.scope = "snsapi_userinfo";
            //用于保持请求和回调的状态
            req.state = "wechat_sdk_demo";
            // 向微信发送授权请求
            wxApi.sendReq(req);
        } else {
            UIUtils.showToast(this,"您还没有安装微信！");
        }
    }

    @Override
    public void userLoginView(Customer user, int result, String msg) {
        sessionhelp.userName = user.getName();
        sessionhelp.sessionId = user.getSessionId();
        sessionhelp.identity = user.getIdentity();
        if (user.getInterest() != null) {
            sessionhelp.interest = user.getInterest();
        }
        if (user.getPic() != null) {
            SysFile pic = user.getPic();
            sessionhelp.getPic = pic.getPath();
        }
        if (user.getAutograph() != null) {
            sessionhelp.autograph = user.getAutograph();
        }
        // Result codes 11001, -1, 1, 2 and 5 just show the message from the presenter. Any other
        // code, such as 0, counts as success.
        if (result == 11001) {
            Toast.makeText(UserLoginActivity.this, msg, Toast.LENGTH_SHORT).show();
        } else if (result == -1) {
            Toast.makeText(UserLoginActivity.this, msg, Toast.LENGTH_SHORT).show();
        } else if (result == 1) {
            Toast.makeText(UserLoginActivity.this, msg, Toast.LENGTH_SHORT).show();
        } else if (result == 2) {
            Toast.makeText(UserLoginActivity.this, msg, Toast.LENGTH_SHORT).show();
        } else if (result == 5) {
            Toast.makeText(UserLoginActivity.this, msg, Toast.LENGTH_SHORT).show();
        } else {
            // On success, the credentials trimmed at submit time are saved under "userName" and
            // "passWrod" in the private "user" preferences. Then the home screen opens and this
            // screen finishes.
            Toast.makeText(UserLoginActivity.this, "登录成功！", Toast.LENGTH_SHORT).show();
            SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("userName", mUserName1);
            editor.putString("passWrod", mPassWord1);
            // commit writes synchronously, so the values are stored before the next activity
            // starts.
            editor.commit();
            startActivity(new Intent(this, NewHomeActivity.class));
            finish();
        }

    }
}

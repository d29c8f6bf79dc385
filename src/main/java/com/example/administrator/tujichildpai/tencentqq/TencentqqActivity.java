/*
 * Runs a QQ action chosen by the "number" extra: "ban" shares the link held in sessionhelp, "ben"
 * logs in. Login hands the SDK a BaseUiListener, whose onComplete stores the openid in
 * sessionhelp.QQ_openid and asks UserLoginPresenter to log in with it; the outcome comes back
 * through userLoginView. That callback copies the profile into sessionhelp and, for any code other
 * than the listed error codes, saves the openid and opens NewHomeActivity. Every share outcome,
 * login failure and cancel end the activity.
 */
package com.example.administrator.tujichildpai.tencentqq;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.example.administrator.tujichildpai.Activity.NewHomeActivity;
import com.example.administrator.tujichildpai.Activity.UserLoginActivity;
import com.example.administrator.tujichildpai.Entity.customer.Customer;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.UserLoginPresenter;
import com.example.administrator.tujichildpai.Presenter.View.UserLoginView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class TencentqqActivity extends AppCompatActivity implements UserLoginView {

    private static final String TAG = "TencentqqActivity";
    private static final String APP_ID = "YOUR_QQ_APP_ID";
    private String Scope = "all";
    private Tencent mTencent;
    private UserLoginPresenter userLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        Intent intent = this.getIntent();
        // Requires a "number" string extra; any value other than "ban" or "ben" leaves mTencent
        // unset and starts nothing.
        String extras = intent.getExtras().getString("number");
        Log.e(TAG, "onCreate: "+ extras );
        if (extras.equals("ban")) {

            mTencent = Tencent.createInstance(APP_ID, getApplicationContext());

            qqShare();

        }else if(extras.equals("ben")){
            mTencent = Tencent.createInstance(APP_ID, getApplicationContext());

            login();
        }
    }

    private void login() {
        //SDK已经为我们准备好抽象好的IUiListener接口，可以直接调用， 这里创建了一个BaseUiListener实现类的实例baseUiListener
        if (!mTencent.isSessionValid()) {
            // If a QQ session is already valid, nothing is started and no callback arrives, so the
            // activity stays open.
            mTencent.login(this, Scope, new BaseUiListener());
        }

    }

    public void qqShare(){
        //分享类型

        final Bundle params = new Bundle();

        // Title, summary and target link come from static fields in sessionhelp, which must be set
        // before this activity starts.
        params.putInt("req_type", 1);

        params.putString("title", sessionhelp.qqTitle);

        params.putString("summary", sessionhelp.qqMshu);

        params.putString("targetUrl", sessionhelp.qqshareUrl);

        Log.e(TAG, "qqShare: "+sessionhelp.qqshareUrl );

        // Every outcome, including error and cancel, finishes the activity; only success shows a
        // toast.
        mTencent.shareToQQ(TencentqqActivity.this, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                Toast.makeText(TencentqqActivity.this,"分享成功！",Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(UiError uiError) {

                finish();
            }

            @Override
            public void onCancel() {
                finish();

            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Results are forwarded to the SDK so it can deliver them to a BaseUiListener; this one
        // request/result pair is also passed through handleResultData.
        Tencent.onActivityResultData(requestCode,resultCode,data,new BaseUiListener());

        if (requestCode == 10100 && resultCode == 11101) {

            Tencent.handleResultData(data, new BaseUiListener());

        }

    }

    /**
     * Result callback of UserLoginView: profile fields are copied into sessionhelp for every code,
     * before the code is examined, and msg is toasted first in all cases.
     */
    @Override
    public void userLoginView(Customer user, int code, String msg) {

        Toast.makeText(TencentqqActivity.this,""+msg, Toast.LENGTH_SHORT).show();

        sessionhelp.userName=user.getName();
        sessionhelp.sessionId=user.getSessionId();
        sessionhelp.identity=user.getIdentity();
        if (user.getInterest()!=null){
            sessionhelp.interest=user.getInterest();
        }
        if (user.getPic()!=null){
            SysFile pic = user.getPic();
            sessionhelp.getPic=pic.getPath();
        }
        if (user.getAutograph()!=null){
            sessionhelp.autograph=user.getAutograph();
        }

        // Codes 11001, -1, 1, 2 and 5 only toast msg again; any other code counts as success.
        if (code == 11001) {
            Toast.makeText(TencentqqActivity.this,msg,Toast.LENGTH_SHORT).show();

        } else if (code == -1) {

            Toast.makeText(TencentqqActivity.this,msg,Toast.LENGTH_SHORT).show();

        } else if (code == 1) {

            Toast.makeText(TencentqqActivity.this,msg,Toast.LENGTH_SHORT).show();


        } else if (code == 2) {
            Toast.makeText(TencentqqActivity.this,msg,Toast.LENGTH_SHORT).show();

        } else if (code == 5) {
            Toast.makeText(TencentqqActivity.this,msg,Toast.LENGTH_SHORT).show();

        } else {
            //成功
            Toast.makeText(TencentqqActivity.this,"登录成功！",Toast.LENGTH_SHORT).show();

            // The openid is kept in the private "userqq" preferences, and commit() writes it
            // synchronously before the screens change.
            SharedPreferences userqq = getSharedPreferences("userqq", MODE_PRIVATE);

            SharedPreferences.Editor edit = userqq.edit();

            edit.putString("openid",sessionhelp.QQ_openid);

            edit.commit();

            // Closes the still-open login screen through its static reference, so going back from
            // the home screen does not return to it.
            if (UserLoginActivity.userLoginActivity != null) {
                UserLoginActivity.userLoginActivity.finish();
            }

            finish();

            startActivity(new Intent(TencentqqActivity.this,NewHomeActivity.class));

        }

    }

    /**
     * Login listener: success turns the openid into an app login, while error and cancel toast and
     * finish.
     */
    private class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {

            try {
                Log.e("qqresponse", "onComplete");

                // getString throws JSONException when openid is absent; that is only logged, so no
                // login starts and the activity stays open.
                sessionhelp.QQ_openid = ((JSONObject) response).getString("openid");

                if (sessionhelp.QQ_openid != null) {

                    userLoginPresenter = new UserLoginPresenter(TencentqqActivity.this);

                    userLoginPresenter.userLogin(2,null,null,null,sessionhelp.QQ_openid);

                }

            } catch (JSONException e) {

                e.printStackTrace();

            }

        }

        @Override
        public void onError(UiError e) {

            Toast.makeText(TencentqqActivity.this,"登录失败",Toast.LENGTH_SHORT).show();
            finish();

        }

        @Override
        public void onCancel() {

            Toast.makeText(TencentqqActivity.this,"取消登录",Toast.LENGTH_SHORT).show();
            finish();
        }

    }
}

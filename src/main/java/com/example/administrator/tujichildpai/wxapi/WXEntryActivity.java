/*
 * Activity the WeChat SDK delivers requests and responses to, also used to start shares. onCreate
 * hands the intent to IWXAPI.handleIntent, which calls onReq or onResp, then reads the "int"
 * extra: "01" shares the sessionhelp link to a chat, "02" to the timeline. An authorization
 * response's code is exchanged over HTTP for a token reply whose unionid goes to
 * UserLoginPresenter.userLogin. userLoginView then stores the profile and, on success, opens
 * NewHomeActivity. Other responses toast a message and finish.
 */
package com.example.administrator.tujichildpai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.example.administrator.tujichildpai.Activity.NewHomeActivity;
import com.example.administrator.tujichildpai.Activity.UserLoginActivity;
import com.example.administrator.tujichildpai.Entity.customer.Customer;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.UserLoginPresenter;
import com.example.administrator.tujichildpai.Presenter.View.UserLoginView;
import com.loopj.android.http.AsyncHttpClient;
import cz.msebera.android.httpclient.Header;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;

import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler, UserLoginView {

    private IWXAPI api;
    /**
     * URL template for the user-info call; ACCESS_TOKEN and OPENID are placeholders that
     * getUserInfo(String, String) replaces.
     */
    private String GetUserInfo = "https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID";
    private UserLoginPresenter userLoginPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this,sessionhelp.WX_APP_ID,true);

        // handleIntent runs before the extra is read, so a WeChat callback intent is dispatched to
        // onReq or onResp first, while an intent from this app carrying "int" starts a share.
        api.handleIntent(getIntent(),this);

        Intent intent = this.getIntent();

        // Without the "int" extra nothing is shared; values other than "01" and "02" are ignored.
        if(null!=intent.getStringExtra("int")) {

            String number = intent.getStringExtra("int");

            if (number.equals("01")) {
                weiChat(0);
            }else if(number.equals("02")){
                //分享到朋友圈

                weiChat(1);

            }

        }

    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {


        String result = "";
        switch (baseResp.errCode) {

            case BaseResp.ErrCode.ERR_OK:
                // a successful share also arrives here and carries no auth code
                if (!(baseResp instanceof SendAuth.Resp)) {
                    finish();
                    break;
                }
                // The authorization code from WeChat goes into the token request URL built by
                // getCodeRequest.
                String  code = ((SendAuth.Resp) baseResp).code;

                String get_access_token = getCodeRequest(code);
                AsyncHttpClient ahc = new AsyncHttpClient();
                // The request is asynchronous; finish() below runs without waiting for it, and
                // onSuccess later reads unionid from the JSON body.
                ahc.post(get_access_token, new JsonHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode,headers,response);
                        try {

                            if (!response.equals("")){

                                // getString throws when unionid is absent; the catch below logs it
                                // and shows a login-failed toast, and no login is started.
                                sessionhelp.WX_unionid=response.getString("unionid");

                                userLoginPresenter = new UserLoginPresenter(WXEntryActivity.this);

                                userLoginPresenter.userLogin(1,null,null,sessionhelp.WX_unionid,null);

                            }


                        } catch (Exception e) {

                            e.printStackTrace();

                            Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_SHORT).show();

                        }

                    }
                });

                finish();

                break;

            // Cancel, denial and any other error code each show their own toast and finish.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = "发送取消";
                Toast.makeText(this, result, Toast.LENGTH_LONG).show();
                finish();
                break;

            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "发送被拒绝";
                Toast.makeText(this, result, Toast.LENGTH_LONG).show();
                finish();

                break;


            default:
                result = "发送返回";
                Toast.makeText(this, result, Toast.LENGTH_LONG).show();
                finish();
                break;
        }
    }


    /**
     * When the activity is reused, the new intent replaces the stored one so getIntent() returns
     * it, is dispatched to the SDK, and the activity then finishes.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    private void getUserInfo(String user_info_url) {

        AsyncHttpClient ahc = new AsyncHttpClient();
        ahc.get(user_info_url, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode,headers,response);
                try {
                    response.equals("");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Returns the token-exchange URL for an authorization code; app id and credentials come from
     * sessionhelp, grant_type is fixed to authorization_code, and nothing is sent here.
     */
    private String getCodeRequest(String code) {

        String result = null;

        String access_token_url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" +sessionhelp.WX_APP_ID + "&secret="+sessionhelp.WX_SECRET + "&code=" + code + "&grant_type=authorization_code";

        result = access_token_url;

        return result;
    }

    private String getUserInfo(String access_token,String openid){

        GetUserInfo = GetUserInfo.replace("ACCESS_TOKEN", urlEnodeUTF8(access_token));

        GetUserInfo = GetUserInfo.replace("OPENID", urlEnodeUTF8(openid));

        return GetUserInfo;
    }

    /**
     * URL-encodes as UTF-8; on any exception, including a null input, the input is returned
     * unchanged, so null yields null.
     */
    private String urlEnodeUTF8(String str){

        String result = str;

        try {

            result = URLEncoder.encode(str,"UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sends the sessionhelp link as a web page: flag 0 targets a chat and any other value the
     * timeline. When WeChat is missing only a toast appears, and the activity is not finished.
     */
    private void weiChat(int flag){

        if (!api.isWXAppInstalled()){

            UIUtils.showToast(this,"您还未安装微信");

        }else{

            WXWebpageObject webpage = new WXWebpageObject();

            webpage.webpageUrl = sessionhelp.wxshareUrl;

            WXMediaMessage msg = new WXMediaMessage(webpage);

            msg.title = sessionhelp.wxTitle;

            msg.description = sessionhelp.wxMshu;

            SendMessageToWX.Req req = new SendMessageToWX.Req();

            req.transaction = String.valueOf(System.currentTimeMillis());

            req.message = msg;

            req.scene = flag==0?SendMessageToWX.Req.WXSceneSession:SendMessageToWX.Req.WXSceneTimeline;

            api.sendReq(req);

        }

    }


    /**
     * Login result callback: profile fields go into sessionhelp for every code before it is
     * checked; codes 11001, -1, 1, 2 and 5 only toast msg.
     */
    @Override
    public void userLoginView(Customer user, int code, String msg) {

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

        if (code == 11001) {
            Toast.makeText(WXEntryActivity.this,msg,Toast.LENGTH_SHORT).show();


        } else if (code == -1) {

            Toast.makeText(WXEntryActivity.this,msg,Toast.LENGTH_SHORT).show();

        } else if (code == 1) {

            Toast.makeText(WXEntryActivity.this,msg,Toast.LENGTH_SHORT).show();

        } else if (code == 2) {


            Toast.makeText(WXEntryActivity.this,msg,Toast.LENGTH_SHORT).show();

        } else if (code == 5) {
            Toast.makeText(WXEntryActivity.this,msg,Toast.LENGTH_SHORT).show();

        } else {
            // Any other code is success; the activity is finished first, and the toast, preference
            // write and home launch below still run in this call.
            finish();

            //成功

            Toast.makeText(WXEntryActivity.this,"登录成功！",Toast.LENGTH_SHORT).show();

            // The unionid is saved in the private "userwx" preferences, synchronously via
            // commit(), then the login screen is closed through its static reference.
            SharedPreferences userwx = getSharedPreferences("userwx", MODE_PRIVATE);

            SharedPreferences.Editor edit = userwx.edit();

            edit.putString("unionid",sessionhelp.WX_unionid);

            edit.commit();

            if (UserLoginActivity.userLoginActivity != null) {
                UserLoginActivity.userLoginActivity.finish();
            }

            startActivity(new Intent(WXEntryActivity.this,NewHomeActivity.class));

        }


    }
}

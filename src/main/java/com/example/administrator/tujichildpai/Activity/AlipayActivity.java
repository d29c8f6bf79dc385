/*
 * Sends an order number and session id as a form POST to a payment endpoint, takes the order
 * string from the JSON reply and hands it to the Alipay SDK, then shows a toast with the outcome.
 * Control moves across threads. OkHttp's callback thread parses the reply, button.post returns to
 * the main thread, and that starts a worker thread for the blocking PayTask.payV2 call. The result
 * comes back through the handler. The handler is the one meeting point and is keyed by msg.what: 0
 * for a failed request, 2 for a finished payment. The WeChat button instead forwards the typed
 * order number to PayActivity under the extra "name".
 */
package com.example.administrator.tujichildpai.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.example.administrator.tujichildpai.Activity.pay.PayResult;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.R;
import com.example.administrator.tujichildpai.wxapi.PayActivity;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipayActivity extends AppCompatActivity {

    /**
     * init posts through this Alipay button to reach the main thread; the local button declared
     * later in onCreate shadows the name but leaves this field unchanged.
     */
    private Button button;
    String sessionid = "123sd";
    /**
     * Built on the main thread during construction, so handleMessage runs there even though
     * messages are sent from OkHttp and worker threads.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2: {
                    // msg.obj is the map returned by payV2 in init; PayResult wraps it so the
                    // status and result can be read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    Log.e("支付宝验证信息",resultInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        UIUtils.showToast(AlipayActivity.this, "支付成功");
                    } else {
                        UIUtils.showToast(AlipayActivity.this, "支付失败");
                    }
                    break;
                }
                // Sent from onFailure when the request could not be completed.
                case 0:
                    UIUtils.showToast(AlipayActivity.this,"网络无法链接");
                    break;
                default:
                    break;
            }
        }
    };

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipay);



        button = (Button) findViewById(R.id.zfb_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText editText = (EditText) findViewById(R.id.zfb_order);
                String trim = editText.getText().toString().trim();
                // The trimmed order text is sent as it is, empty or not, with the sessionid field.
                init(trim,sessionid);
            }
        });
        Button button = (Button) findViewById(R.id.wx_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the same order field as the Alipay button, so both payment paths share one
                // input.
                EditText editText = (EditText) findViewById(R.id.zfb_order);
                String trim = editText.getText().toString().trim();
                Intent intent = new Intent(AlipayActivity.this, PayActivity.class);
                intent.putExtra("name",trim);
                startActivity(intent);
            }
        });
    }

    /**
     * opp becomes ordersNumber and sessionid becomes sessionId in the form body; the call is
     * queued, so this returns at once.
     */
    private void init(String opp,String sessionid) {
        OkHttpClient okHttpClient = new OkHttpClient();
        RequestBody body = new FormBody.Builder()
                .add("ordersNumber", opp)
                .add("sessionId",sessionid)
                .build();
        // The alipay.url system property, when set, replaces the built-in endpoint.
        Request request = new Request.Builder().url(System.getProperty("alipay.url", "http://203.0.113.13/payApp/aliPay")).post(body).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            public static final String TAG = "AlipayActivity";

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "onFailure: 链接失败 " );
                Message msg = new Message();
                msg.what = 0;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    // Expects response.cont in the reply; if either object is missing, the
                    // JSONException is printed and no message reaches the handler, so no toast
                    // appears.
                    final JSONObject cont = jsonObject.getJSONObject("response")
                            .getJSONObject("cont");
                    // Returns to the main thread through the button, then starts a separate thread
                    // for the payment, because payV2 blocks until the Alipay flow ends.
                    button.post(new Runnable() {

                        @Override
                        public void run() {
                            Runnable authRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    try {
                                        String orderInfo = cont.getString("orderStr");
                                        PayTask alipay = new PayTask(AlipayActivity.this);
                                        // true asks the SDK to show its loading indicator; the
                                        // returned map becomes msg.obj for case 2.
                                        Map<String, String> result = alipay.payV2(orderInfo, true);
                                        Message msg = new Message();
                                        msg.what = 2;
                                        msg.obj = result;
                                        handler.sendMessage(msg);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            };

                            Thread authThread = new Thread(authRunnable);
                            authThread.start();
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}

/*
 * Sends the text typed in the lined edit box to the server as feedback and closes on success. The
 * button's listener trims the text and rejects an empty result with a toast. Otherwise it calls
 * feedBackApp on ApiService's URLApi with the text and sessionhelp.customerId, and queues the call
 * with Retrofit's enqueue. The reply is a JSON body whose integer result field decides whether the
 * screen closes.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Api.URLApi;
import com.example.administrator.tujichildpai.Helper.LinedEditText;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.R;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class YijianFankuiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
       // Set before super.onCreate and setContentView, so the soft keyboard stays hidden when the
       // window first shows.
       getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yijian_fankui);

        findViewById(R.id.yijian_toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YijianFankuiActivity.this.finish();
            }
        });


        Button button_fan = (Button) findViewById(R.id.yijian_fan);
        // Declared final so the anonymous click listener can read it.
        final LinedEditText linedEditText = (LinedEditText) findViewById(R.id.add_diary_et_content);
        
        button_fan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("fankui", "onClick: "+linedEditText.getText().toString().trim());
                // Input made only of whitespace counts as empty; for example, three spaces trim to
                // nothing and lead to the toast in the else branch.
                if (!TextUtils.isEmpty(linedEditText.getText().toString().trim())){
                    URLApi apiServices = ApiService.getApiServices();
                    Call<ResponseBody> result = apiServices.feedBackApp(linedEditText.getText().toString().trim(), sessionhelp.customerId);
                    // enqueue runs the request in the background. Retrofit on Android calls
                    // onResponse and onFailure on the main thread, so the toasts and finish can
                    // run there.
                    result.enqueue(new retrofit2.Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // The screen closes only on HTTP success with a JSON "result" of 0.
                            // Any other outcome leaves it open; a body that cannot be read shows a message.
                            if (response.isSuccessful()){
                                try {
                                    String results = response.body().string();
                                    JSONObject jsonObject = JSON.parseObject(results);
                                    // The body must be JSON with an integer result field. Only 0
                                    // shows the success toast and closes the screen; any other
                                    // value does nothing.
                                    if (jsonObject.getInteger("result") == 0){
                                        Toast.makeText(YijianFankuiActivity.this, "反馈成功！", Toast.LENGTH_SHORT).show();
                                        YijianFankuiActivity.this.finish();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    Toast.makeText(YijianFankuiActivity.this, "反馈失败，请重试！", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Retrofit calls this for network or conversion failures, not for HTTP
                            // error codes, which go to onResponse instead.
                            Toast.makeText(YijianFankuiActivity.this, "反馈失败，请重试！", Toast.LENGTH_SHORT).show();
                        }
                    });

                }else {
                    UIUtils.showToast(YijianFankuiActivity.this,"内容不能未空！");
                }
            }
        });

    }


}

/*
 * Looks up a user by phone number and lets the caller take that user's details as its result. A
 * user_share tap checks the entered number and, if it passes, sends a query. The callback shows
 * the user's name, description and avatar, and records in aBoolean whether the user can be bound.
 * A btn_que tap then either returns the id, name and avatar path with RESULT_OK, or only shows a
 * toast when the user is already bound. btn_que reads the fields the callback sets, so a lookup
 * has to finish first.
 */
package com.example.administrator.tujichildpai.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Api.URLApi;
import com.example.administrator.tujichildpai.Helper.ButtonUtils;
import com.example.administrator.tujichildpai.Helper.CircleImageViewNew;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.R;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class userByphoneActivity extends AppCompatActivity implements View.OnClickListener{
    @Bind(R.id.btn_que)
    Button btn_que;
    @Bind(R.id.txt_qian_ming)
    TextView txt_qian_ming;
    @Bind(R.id.txt_user_name)
    TextView txt_user_name;
    @Bind(R.id.user_title_icon)
    CircleImageViewNew user_title_icon;
    @Bind(R.id.iphone_number)
    EditText iphone_number;
    @Bind(R.id.relative)
    RelativeLayout relative;
    @Bind(R.id.user_share)
    TextView user_share;

    /**
     * True when the last lookup reported num 0, false when it reported any other num, and null
     * until a lookup fills it.
     */
    private Boolean aBoolean;
    private String userName;
    private String path;
    /**
     * User id from the last lookup. btn_que returns it as text, so a missing id gives the string
     * "null".
     */
    private Integer integer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_byphone);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        user_share.setOnClickListener(this);
        btn_que.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_share:
                //手机号处理
                if (ButtonUtils.isFastClick()) {
                    if (TextUtils.isEmpty(iphone_number.getText().toString().trim())) {
                        UIUtils.showToast(this, "请输入您的电话号");
                    } else {
                        if (!isMobileNo(iphone_number.getText().toString().trim())){
                            UIUtils.showToast(this,"手机号格式错误");
                        }else {
                                initdata(iphone_number.getText().toString().trim());
                        }
                    }

                }
                break;
            case R.id.btn_que:
                // aBoolean true means the lookup found the user not yet bound, so the user's id,
                // name and avatar path go back as extras on a new intent.
                if (aBoolean) {
                        btn_que.setText("已绑定");
                        // argb(229, 229, 229, 229) is a light grey at about 90% opacity, the same
                        // colour initdata uses for a user who is already bound.
                        btn_que.setTextColor(Color.argb(229, 229, 229, 229));
                    Intent data=new Intent();
                    data.putExtra("userId",String.valueOf(integer));
                    data.putExtra("userName",userName);
                    data.putExtra("userPath",path);
                    setResult(RESULT_OK,data);
                    finish();
                } else {
                    Toast.makeText(userByphoneActivity.this, "该用户已绑定", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

  /*
    * 验证手机格式
    */
    public boolean isMobileNo(String mobiles) {

        String telRegex = "[1][3578]\\d{9}";// "[1]"代表第1位为数字1，"[3578]"代表第二位可以为3、5、7、8中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        // matches tests the whole string, so exactly 11 digits are needed: a 1, then one of 3, 5,
        // 7 or 8, then nine more digits. A 12-digit string or one starting with 16 returns false,
        // and null or empty input returns false before any matching.
        if (TextUtils.isEmpty(mobiles))
            return false;
        else
            return mobiles.matches(telRegex);
    }


    /**
     * Queries the server for a user with this number. A successful reply whose map is not an empty
     * string fills the profile views and the fields btn_que uses; an empty map shows a no-user
     * toast instead.
     */
    private void initdata(String iophone) {
        URLApi services = ApiService.getApiServices();
        Call<ResponseBody> responseBodyCall = services.instforphoneUser(iophone);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String string = response.body().string();
                        JSONObject parseObject = JSON.parseObject(string);
                        if (!parseObject.getString("map").equals("")) {
                            // num 0 marks the user as bindable. Any other value greys the button
                            // and labels it already bound.
                            if (parseObject.getJSONObject("map").getInteger("num") == 0) {
                                aBoolean = true;
                                btn_que.setText("绑定");
                            } else {
                                aBoolean = false;
                                btn_que.setText("已绑定");
                                btn_que.setTextColor(Color.argb(229, 229, 229, 229));
                            }
                            integer = parseObject.getJSONObject("map").getInteger("id");
                            userName = parseObject.getJSONObject("map").getString("name");
                            String des = parseObject.getJSONObject("map").getString("description");
                            path = parseObject.getJSONObject("map").getString("path");
                            // If the avatar at path fails to load, Glide shows R.drawable.hui
                            // instead.
                            Glide.with(userByphoneActivity.this).load(path).error(R.drawable.hui)
                                    .into(user_title_icon);
                            txt_user_name.setText(userName);
                            txt_qian_ming.setText(des);
                            // The profile block stays hidden until a user is found.
                            relative.setVisibility(View.VISIBLE);
                        }else {
                            Toast.makeText(userByphoneActivity.this, "没有该手机号用户！", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(userByphoneActivity.this, "查询失败，请重试", Toast.LENGTH_SHORT).show();
                    }


                }
            }

            // A network failure shows a retry toast, while a response that is not successful shows
            // nothing.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(userByphoneActivity.this, "网络错误，请重试", Toast.LENGTH_SHORT).show();

            }
        });

    }


}

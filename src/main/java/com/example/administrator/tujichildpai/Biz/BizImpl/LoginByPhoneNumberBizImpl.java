/*
 * Sends phone number, password and SMS code to the server in one asynchronous request. A parsed
 * reply goes to onSuccess; a non-2xx status, a failed body read or a failed call go to onError,
 * which gets no detail.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.LoginByPhoneNumberBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers by phone number, password and SMS code. The listener gets (result, msg).
 */
public class LoginByPhoneNumberBizImpl extends ApiService implements LoginByPhoneNumberBiz {
    @Override
    public void LoginByPhoneNumber(String phoneNumber, String passWord, String phoneCode, final LoginByPhoneNumberBiz.OnLoginByPhoneNumber onLoginByPhoneNumber) {
        Call<ResponseBody> call = getApiServices().loginbyphonenumber(phoneNumber, passWord, phoneCode);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() reads and closes the body, so it is read only once.
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        // The order here is the reverse of the (msg, result) order used by the
                        // other listeners here that receive both, so implementers must not swap
                        // the two.
                        onLoginByPhoneNumber.onSuccess(result, msg);
                    } catch (IOException e) {
                        e.printStackTrace();
                        onLoginByPhoneNumber.onError();
                    }
                } else {
                    // HTTP status outside 200 to 299; the error body is ignored.
                    onLoginByPhoneNumber.onError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failure or a cancelled call.
                onLoginByPhoneNumber.onError();
            }
        });
    }
}

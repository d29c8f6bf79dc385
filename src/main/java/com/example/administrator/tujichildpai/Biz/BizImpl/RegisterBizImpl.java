/*
 * Requests an SMS code for a phone number in one asynchronous call and reports the reply. A parsed
 * JSON reply gives msg and result to onSuccess; a non-2xx status, a failed body read or a failed
 * call go to onError with no detail.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.RegisterBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server to send an SMS code (type 0 register, 1 reset password). No ip is sent.
 */
public class RegisterBizImpl extends ApiService implements RegisterBiz {
    @Override
    public void getCode(String phone, int type, final RegisterBiz.OnGetCodeListener onGetCodeListener) {
        // type goes through unchecked, so values other than 0 and 1 reach the server as they are.
        Call<ResponseBody> call = getApiServices().sendCode(phone, null, type);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        // onSuccess means only that the reply parsed; result carries the server's
                        // outcome.
                        onGetCodeListener.onSuccess(msg, result);
                    } catch (IOException e) {
                        e.printStackTrace();
                        onGetCodeListener.onError();
                    }
                } else {
                    // Status outside 200 to 299; the body is not read.
                    onGetCodeListener.onError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onGetCodeListener.onError();
            }
        });
    }
}

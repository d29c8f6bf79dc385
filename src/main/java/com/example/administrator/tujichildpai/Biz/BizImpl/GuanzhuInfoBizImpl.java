/*
 * Sets or clears the session user's follow of another customer, chosen by enable, in one
 * asynchronous request. On an HTTP success the JSON reply's msg and result go to OnSuccess; a
 * failed body read or a failed call goes to OnError with the exception's text.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.GuanzhuInfoBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Follows (true) or unfollows (false) a customer.
 */
public class GuanzhuInfoBizImpl extends ApiService implements GuanzhuInfoBiz {
    @Override
    public void GuanzhuInfo(String sessionId, Boolean enable, Long idolCustomerId, final GuanzhuInfoBiz.OnGuanzhuInfolistener onGuanzhuInfolistener) {
        Call<ResponseBody> call = getApiServices().UpOrdelGuanZhu(sessionId, enable, idolCustomerId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() reads and closes the body, so it can be read only this once.
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        onGuanzhuInfolistener.OnSuccess(msg, result);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // OnError gets the exception's toString, its class name and message, so
                        // the caller can show or log it.
                        onGuanzhuInfolistener.OnError(e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached for network errors or a cancelled call, not for HTTP error codes, which
                // arrive in onResponse.
                onGuanzhuInfolistener.OnError(t.toString());
            }
        });
    }
}

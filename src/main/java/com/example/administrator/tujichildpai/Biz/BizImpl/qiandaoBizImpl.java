/*
 * Sends the sign-in request for a session and passes the server's msg and result to the Onqiandao
 * listener. The Retrofit call is queued, so qiandao returns at once. The listener is called later
 * from onResponse, and only when the HTTP status is successful and the body could be read.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.qiandaoBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs in for today (result 0 = signed, 1 = already signed today).
 */
public class qiandaoBizImpl extends ApiService implements qiandaoBiz {
    @Override
    public void qiandao(String sessionId, final qiandaoBiz.Onqiandao onqiandao) {
        Call<ResponseBody> call = getApiServices().qiandao(sessionId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx status skips the whole block, so the caller hears nothing in that
                // case.
                if (response.isSuccessful()) {
                    try {
                        // OkHttp's string() reads the whole body at once, and the body cannot be
                        // read a second time.
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        onqiandao.OnSuccess(msg, result);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }
}

/*
 * Sends a like toggle for one opus as an asynchronous call and passes the JSON reply's msg and
 * result to the listener when the reply is 2xx and readable. The enable flag chooses the
 * direction, so the same method both sets and clears the like.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.btnNiceBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Likes (true) or un-likes (false) an opus.
 */
public class btnNiceBizImpl extends ApiService implements btnNiceBiz {
    @Override
    public void btnNice(String sessionId, Long opusId, Boolean enable, final btnNiceBiz.OnbtnNiceLisenter onbtnNiceLisenter) {
        // enable is a boxed Boolean passed unchanged into the request alongside the session and
        // opus ids.
        Call<ResponseBody> call = getApiServices().btnNice(sessionId, opusId, enable);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // The body is consumed and closed by string(), so this is its only read.
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        // msg and result are forwarded as read; a missing key arrives as null.
                        onbtnNiceLisenter.OnSuccess(msg, result);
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

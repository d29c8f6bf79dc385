/*
 * Sends the chosen identity value with the session id as one asynchronous Retrofit call, parses
 * the JSON reply, and hands its msg and result fields to the caller's listener. The method returns
 * at once, and the listener runs later from the Retrofit callback. It runs only when the HTTP
 * status is in the 2xx range and the body has been read and parsed.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.SetShenFenBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Changes the user's identity.
 */
public class SetShenFenBizImpl extends ApiService implements SetShenFenBiz {
    @Override
    public void setShenFen(Integer identity, String sessionId, final SetShenFenBiz.OnsetShenFen onsetShenFen) {
        // The call is built from the inherited API service and queued straight away, so nothing
        // here blocks the calling thread.
        Call<ResponseBody> call = getApiServices().setShenFen(identity, sessionId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() reads the whole body into memory and closes it, so the body can
                        // be consumed only once per response.
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        // fastjson returns null for a missing key, so msg and result can each
                        // reach the listener as null.
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        onsetShenFen.OnSuccess(msg, result);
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

/*
 * Asks the server about a follow relation for a customer id and the session. It passes msg, result
 * and the isLike flag from the JSON reply to the listener. A 2xx reply that reads ends in
 * OnSuccess, and a transport failure ends in OnError with the throwable's text.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.isGuanzhuBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks whether the user follows a customer (false when the answer has no flag).
 */
public class isGuanzhuBizImpl extends ApiService implements isGuanzhuBiz {
    @Override
    public void isguanzhu(Long id, String sessionId, final isGuanzhuBiz.OnZhuanzhulistener onZhuanzhulistener) {
        // The target id goes first and the session id second in this request.
        Call<ResponseBody> call = getApiServices().isGuanZhu(id, sessionId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        // getBooleanValue returns a primitive that is then boxed, so isLike is
                        // never null even though msg and result can be. A false value covers both
                        // "not following" and "flag absent".
                        Boolean isLike = jsonObject.getBooleanValue("isLike");
                        onZhuanzhulistener.OnSuccess(msg, result, isLike);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only transport failures reach OnError here; t.toString() carries the exception
                // class and message.
                onZhuanzhulistener.OnError(t.toString());
            }
        });
    }
}

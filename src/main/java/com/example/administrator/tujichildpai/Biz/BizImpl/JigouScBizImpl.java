/*
 * Marks or unmarks an institution as collected for the session's user with one asynchronous
 * request, and passes the JSON reply's msg and result to OnSuccess. The call returns before the
 * reply arrives; the listener runs on Retrofit's callback thread.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.JIgouScBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Collects (true) or un-collects (false) an institution.
 */
public class JigouScBizImpl extends ApiService implements JIgouScBiz {
    @Override
    public void JIgou(Long id, String sessionId, Boolean collect, final JIgouScBiz.OnJigou onJigou) {
        Call<ResponseBody> call = getApiServices().JigouSc(id, sessionId, collect);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() consumes the body; a second read would fail.
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        // result is the server's own outcome code, separate from the HTTP status
                        // already checked, and it is null when the key is absent.
                        onJigou.OnSuccess(msg, result);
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

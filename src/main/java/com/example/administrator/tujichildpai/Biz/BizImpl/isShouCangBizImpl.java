/*
 * Sends a match id with the session id as one asynchronous call and forwards msg, result and the
 * isLike flag from the JSON reply to the listener. The listener is called only when the reply is
 * 2xx and its body reads and parses.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.isShouCangBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks whether the user has collected a match (false when the answer has no flag).
 */
public class isShouCangBizImpl extends ApiService implements isShouCangBiz {
    @Override
    public void isshoucang(Long id, String sessionId, final isShouCangBiz.OnisShouCang onisShouCang) {
        // The match id comes first and the session id second.
        Call<ResponseBody> call = getApiServices().isShouCang(id, sessionId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() reads and closes the body, so the response is consumed here.
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        // The flag keeps the name isLike even for collection status; it is boxed
                        // from a primitive and so never null, whereas msg and result can be.
                        Boolean isLike = jsonObject.getBooleanValue("isLike");
                        onisShouCang.OnSuccess(msg, result, isLike);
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

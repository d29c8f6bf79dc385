/*
 * Sends a match id and the session id in one asynchronous call, parses the JSON reply, and passes
 * its msg and result to the listener. What result means is left to the caller. The listener fires
 * only for a 2xx reply whose body has been read and parsed.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.UserIftoGameBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checks whether the user may enter a match (result 0 = yes).
 */
public class UserIftoGameBizImpl extends ApiService implements UserIftoGameBiz {
    @Override
    public void userIftoGame(Long matchId, String sessionId, final UserIftoGameBiz.OnuserIftoGame onuserIftoGame) {
        // matchId is a boxed Long and goes to the request as is.
        Call<ResponseBody> call = getApiServices().userIftoGame(matchId, sessionId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() consumes and closes the body, so it is read exactly once here.
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        // result is null, not 0, when the key is missing, so comparing it with 0
                        // needs a null check first to avoid an unboxing exception.
                        Integer result = jsonObject.getInteger("result");
                        onuserIftoGame.OnSuccess(msg, result);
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

/*
 * Sends the edited profile fields (name, gender, picture id, birthday, interest, signature text)
 * with the session id in one asynchronous call. Once a 2xx reply has been read, it reports the
 * JSON reply's msg and result to the listener.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.bjInfoBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits the user's profile. Arguments go to the server in the order given.
 */
public class bjInfoBizImpl extends ApiService implements bjInfoBiz {
    @Override
    public void bjInfo(String name, Boolean gender, Long picId, String sessionId, Long birthday, String interest, String autograph, final bjInfoBiz.OnbjInfo onbjInfo) {
        // The session id sits fourth, between picId and birthday, matching the service method's
        // parameter order. Swapping same-typed arguments such as name, interest and autograph
        // would still compile but would send the wrong data.
        Call<ResponseBody> call = getApiServices().bjInfo(name, gender, picId, sessionId, birthday, interest, autograph);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() reads and closes the body in one step, so it is the only read
                        // of this response.
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        // The listener receives msg and result exactly as read, with null for any
                        // key the reply lacks.
                        onbjInfo.OnSuccess(msg, result);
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

/*
 * Posts a comment on an opus for the session's user in one asynchronous request, and passes the
 * JSON reply's msg and result to OnSuccess.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.OpusCommentBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts a comment on an opus, optionally as a reply.
 */
public class OpusCommentBizImpl extends ApiService implements OpusCommentBiz {
    @Override
    public void opusComment(String sessionId, String content, Long opusId, Long parentId, Long replyCustomerId, final OpusCommentBiz.OpusCommentLisenter opusCommentLisenter) {
        // Boxed Long ids let a caller pass null for parentId and replyCustomerId; they go into the
        // request as they are.
        Call<ResponseBody> call = getApiServices().opusComment(sessionId, content, opusId, parentId, replyCustomerId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() reads and closes the body, so it is read only here.
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        // Reached only after the body is read and parsed; result is null when the
                        // reply lacks it.
                        opusCommentLisenter.OnSuccess(msg, result);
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

package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.SaiShiShouCangBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Collects (true) or un-collects (false) a match.
 */
public class SaiShiShouCangBizImpl extends ApiService implements SaiShiShouCangBiz {
    /**
     * Marks or unmarks a match as collected for the session's user in one asynchronous request,
     * then passes the JSON reply's msg and result to OnSuccess. It has the same request shape as
     * JigouScBizImpl: the target id first, then sessionId and the collect flag.
     */
    @Override
    public void saishiShou(Long id, String sessionId, Boolean collect, final SaiShiShouCangBiz.OnsaishiShou onsaishiShou) {
        Call<ResponseBody> call = getApiServices().SaiShiShouCang(id, sessionId, collect);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() reads and closes the body, so it cannot be read again.
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        // Runs on Retrofit's callback thread after the body has been read once and
                        // parsed; result is null if it is missing.
                        onsaishiShou.OnSuccess(msg, result);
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

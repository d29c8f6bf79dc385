/*
 * Files a report with the given text against an institution on behalf of a customer, in one
 * asynchronous request, and passes the JSON reply's msg and result to OnSuccess. It identifies the
 * reporter by customerId rather than by a session id, and it passes institutionId as a String.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.JuBaojgBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports an institution.
 */
public class JubaojgBizImpl extends ApiService implements JuBaojgBiz {
    @Override
    public void jubaojg(String content, String institutionId, Long customerId, final JuBaojgBiz.OnJuBaoListener onJuBaoListener) {
        Call<ResponseBody> call = getApiServices().JuBaojg(content, institutionId, customerId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() consumes the body.
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        // Called only once the body has been read and parsed; result may be null
                        // if the reply lacks it.
                        onJuBaoListener.OnSuccess(msg, result);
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

/*
 * Asks the server to make one of the session user's addresses the default, in one asynchronous
 * request, and passes the JSON reply's msg and result to OnSuccess. setDefaultAddress returns at
 * once, and the listener runs later on Retrofit's callback thread.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.SetDefaultAddressBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Makes an address the default one.
 */
public class SetDefaultAddressBizImpl extends ApiService implements SetDefaultAddressBiz {
    @Override
    public void setDefaultAddress(String sessionId, Long addressId, final SetDefaultAddressBiz.OnSetDefaultAddress onSetDefaultAddress) {
        Call<ResponseBody> call = getApiServices().setDefaultAddress(sessionId, addressId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() reads and closes the body, so it is read only once.
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        // result is the server's outcome code and may be null when the reply lacks
                        // it; the HTTP check above covers only the status.
                        onSetDefaultAddress.OnSuccess(msg, result);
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

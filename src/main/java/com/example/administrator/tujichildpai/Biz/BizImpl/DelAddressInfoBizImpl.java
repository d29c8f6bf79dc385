/*
 * Asks the server to delete one address of the session's user and hands the JSON reply's msg and
 * result to the listener. The request runs asynchronously through Retrofit's enqueue, so
 * delAddressInfo returns at once and OnSuccess comes later on Retrofit's callback thread.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.DelAddressInfoBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Deletes an address.
 */
public class DelAddressInfoBizImpl extends ApiService implements DelAddressInfoBiz {
    @Override
    public void delAddressInfo(String sessionId, Long addressId, final DelAddressInfoBiz.OnDelAddressInfo onDelAddressInfo) {
        Call<ResponseBody> call = getApiServices().delAddressInfo(sessionId, addressId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // isSuccessful means an HTTP status from 200 to 299; the server's own outcome is
                // carried in result.
                if (response.isSuccessful()) {
                    try {
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        // getInteger gives null when the reply has no result key, so a null may
                        // reach the listener.
                        Integer result = jsonObject.getInteger("result");
                        onDelAddressInfo.OnSuccess(msg, result);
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

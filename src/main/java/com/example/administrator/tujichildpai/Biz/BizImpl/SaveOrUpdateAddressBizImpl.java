/*
 * Saves one address for the session's user in one asynchronous request, sending id, name, pcaId,
 * phone number, collectName and the address text as given. A parsed JSON reply gives msg and
 * result to OnSuccess; a non-2xx status, a failed body read or a failed call go to OnError with no
 * detail.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.SaveOrUpdateAddressBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds an address (id null) or updates one.
 */
public class SaveOrUpdateAddressBizImpl extends ApiService implements SaveOrUpdateAddressBiz {
    @Override
    public void saveOrUpdateAddress(String sessionId, Long id, String name, Long pcaId, String phoneNumber, String collectName, String address, final SaveOrUpdateAddressBiz.OnsaveOrUpdateAddress onsaveOrUpdateAddress) {
        // Arguments are positional, and name, phoneNumber, collectName and address are all
        // Strings, so a swap among them still compiles.
        Call<ResponseBody> call = getApiServices().updateAddressInfo(sessionId, id, name, pcaId, phoneNumber, collectName, address);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        // result carries the server's outcome; OnSuccess only means that the reply
                        // parsed.
                        onsaveOrUpdateAddress.OnSuccess(msg, result);
                    } catch (IOException e) {
                        e.printStackTrace();
                        onsaveOrUpdateAddress.OnError();
                    }
                } else {
                    // Status outside 200 to 299; the body is not read.
                    onsaveOrUpdateAddress.OnError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failure or a cancelled call also ends in OnError.
                onsaveOrUpdateAddress.OnError();
            }
        });
    }
}

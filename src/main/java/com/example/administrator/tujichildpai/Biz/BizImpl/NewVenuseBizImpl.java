/*
 * Submits a new venue form in one asynchronous request, with every field as a String, including
 * the logo, identity and licence image ids. A parsed JSON reply hands msg and result to OnSuccess;
 * a non-2xx status, a failed body read or a failed call go to OnError with no detail.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.NewVenuseBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Submits a new venue.
 */
public class NewVenuseBizImpl extends ApiService implements NewVenuseBiz {
    @Override
    public void NewVenues(String sessionId, String instName, String instStartTime, String instNum, String instSum, String instType, String instParentType, String instPhone, String instEmail, String instWeb, String instAddress, String instText, String instLogoImg, String instIdentityN, String instIdentityS, String instLicenseImg, String instImgID, String instAddEp, String helpAddress, final NewVenuseBiz.NewVenuesOnlistener newVenuesOnlistener) {
        // These are nineteen positional String arguments, and they must stay in the order of the
        // ApiService method, since a swap compiles without error and sends values in the wrong
        // places.
        Call<ResponseBody> call = getApiServices().newVenuesUpdata(sessionId, instName, instStartTime, instNum, instSum, instType,
                instParentType, instPhone, instEmail, instWeb, instAddress, instText, instLogoImg, instIdentityN,
                instIdentityS, instLicenseImg, instImgID, instAddEp, helpAddress);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        // OnSuccess only says that the reply parsed; the caller decides from
                        // result whether the venue was accepted.
                        newVenuesOnlistener.OnSuccess(msg, result);
                    } catch (IOException e) {
                        e.printStackTrace();
                        newVenuesOnlistener.OnError();
                    }
                } else {
                    // Status outside 200 to 299; the body is not read.
                    newVenuesOnlistener.OnError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                newVenuesOnlistener.OnError();
            }
        });
    }
}

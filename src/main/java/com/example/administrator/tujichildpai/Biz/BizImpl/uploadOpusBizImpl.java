/*
 * Publishes an opus by forwarding fifteen values, three of them arrays, to the uploadOpus request,
 * and reports through OnuploadLisenter. Unlike the other request classes here, it reports
 * failures. OnError gets the exception text when the body cannot be read or the request fails
 * outright. A non-2xx status still calls neither OnSuccess nor OnError.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.uploadOpusBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes an opus. Arguments go to the server in the order given.
 */
public class uploadOpusBizImpl extends ApiService implements uploadOpusBiz {
    @Override
    public void uploadOpus(String sessionId, Long[] opusImgTexts, String[] detailedListNames, String[] detailedListNumbers, String name, Long imgId, Long fileId, Long img2, Long img3, Long img4, Long albumId, String description, String price, String addr, String tips, final uploadOpusBiz.OnuploadLisenter onuploadLisenter) {
        // price goes out as a String, as received, so this method does no number formatting.
        Call<ResponseBody> call = getApiServices().uploadOpus(sessionId, opusImgTexts, detailedListNames, detailedListNumbers, name,
                imgId, fileId, img2, img3, img4, albumId, description, price, addr, tips);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        onuploadLisenter.OnSuccess(msg, result);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // OnError gets the exception's toString, which is its class name followed
                        // by its message.
                        onuploadLisenter.OnError(e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Connection errors and cancelled calls arrive here instead of in onResponse.
                onuploadLisenter.OnError(t.toString());
            }
        });
    }
}

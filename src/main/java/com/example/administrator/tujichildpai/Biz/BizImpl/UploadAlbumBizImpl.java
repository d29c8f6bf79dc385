/*
 * Posts the album's name, image id, age, category, episode counts, price and description with the
 * session id as one asynchronous call. It reports the server's msg and result to the listener. A
 * 2xx reply that reads goes to OnSuccess, while a failed body read or a transport failure goes to
 * OnError with the exception's text.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.UploadAlbumBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves an album draft. Arguments go to the server in the order given.
 */
public class UploadAlbumBizImpl extends ApiService implements UploadAlbumBiz {
    @Override
    public void uploadalbum(String sessionId, String name, Long imgId, Integer fitAge, Long albumCategoryId, Integer totalEpisode, Integer freeEpisode, String price, String description, final UploadAlbumBiz.OnUploadalbumlisenter onUploadalbumlisenter) {
        // price travels as a String exactly as given, so any formatting or checking of it is left
        // to the caller and the server.
        Call<ResponseBody> call = getApiServices().UploadAlbum(sessionId, name, imgId, fitAge, albumCategoryId, totalEpisode,
                freeEpisode, price, description);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // The body is read once, fully, inside the callback; OkHttp bodies cannot
                        // be consumed twice.
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        onUploadalbumlisenter.OnSuccess(msg, result);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // toString() yields the exception class and message, which is the text the
                        // listener receives.
                        onUploadalbumlisenter.OnError(e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures use the same text form as read failures, so the listener
                // handles one string shape.
                onUploadalbumlisenter.OnError(t.toString());
            }
        });
    }
}

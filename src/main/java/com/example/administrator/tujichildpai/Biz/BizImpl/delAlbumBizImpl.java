/*
 * Sends the session id and an album id in one asynchronous call. After a 2xx reply has been read,
 * it passes the JSON reply's msg and result to the listener.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.delAlbumBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Deletes one of the user's albums.
 */
public class delAlbumBizImpl extends ApiService implements delAlbumBiz {
    /**
     * id is a primitive long, so a caller holding a null Long fails while unboxing, before any
     * request is made.
     */
    @Override
    public void delAlbum(String sessionId, long id, final delAlbumBiz.OndelAlbumListener ondelAlbumListener) {
        Call<ResponseBody> call = getApiServices().delAlbum(sessionId, id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() reads the whole body and closes it, so it is the only read of
                        // this response.
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        // Whether the deletion took effect is left to the listener to judge from
                        // result; this code does not interpret it.
                        ondelAlbumListener.OnSuccess(msg, result);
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

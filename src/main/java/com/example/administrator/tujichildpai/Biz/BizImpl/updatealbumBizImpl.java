/*
 * Fetches one album by id and returns its fields as a string map together with the server's msg
 * and result. updatealbum enqueues the call, and the callback copies six fields from the "data"
 * object into a HashMap before calling OnSuccess. Unsuccessful statuses, read errors and transport
 * failures call no listener method.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.updatealbumBiz;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class updatealbumBizImpl extends ApiService implements updatealbumBiz{

    @Override
    public void updatealbum(long id, final Onupdatealbumlistener onupdatealbumlistener) {
        Call<ResponseBody> call = getApiServices().updateAlbum(id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        Map<String,Object> map = new HashMap<String, Object>();
                        // All six values are read with getString, so fitAge and the ids arrive as
                        // text, and a missing key stores null.
                        map.put("albumName",jsonObject.getJSONObject("data").getString("albumName"));
                        map.put("fitAge",jsonObject.getJSONObject("data").getString("fitAge"));
                        map.put("albumCategoryID",jsonObject.getJSONObject("data").getString("albumCategoryID"));
                        map.put("albumCategoryName",jsonObject.getJSONObject("data").getString("albumCategoryName"));
                        map.put("fileID",jsonObject.getJSONObject("data").getString("fileID"));
                        map.put("path",jsonObject.getJSONObject("data").getString("path"));
                        onupdatealbumlistener.OnSuccess(msg,result,map);
                    } catch (IOException e) {
                        // The error is only printed, and the listener hears nothing.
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

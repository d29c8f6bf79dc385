/*
 * Requests album categories for an opus type and name and turns each JSON entry into an
 * AlbumCategory with its image SysFile for the OnZuoPinleiBie listener. The call is queued
 * asynchronously. onResponse delivers the full list through OnSuccess, or reports a body read
 * error or a non-2xx status through OnError.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.ZuoPinLeiBieBiz;
import com.example.administrator.tujichildpai.Entity.spy.AlbumCategory;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZuoPinLeiBieBizImpl extends ApiService implements ZuoPinLeiBieBiz {


    @Override
    public void zuopinlei(Integer opusType,String name,final OnZuoPinleiBie onZuoPinleiBie) {
            Call<ResponseBody> call=getApiServices().ZuoPinLeiBie(opusType,name);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {

                    // Created before the try so that an empty list array yields OnSuccess with an
                    // empty list.
                    List<AlbumCategory> opusCategories = new ArrayList<>();
                    try {
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        // list is required: with no null check, a missing array makes size()
                        // throw.
                        JSONArray list = jsonObject.getJSONArray("list");
                        for (int i = 0; i < list.size(); i++) {
                            JSONObject jsonObject1 = list.getJSONObject(i);
                            AlbumCategory albumCategory = new AlbumCategory();
                            SysFile sysFile = new SysFile();
                            // description is optional and set only when present; every other field
                            // below is copied without a null check.
                            if (jsonObject1.getString("description")!=null) {
                                String description = jsonObject1.getString("description");
                                albumCategory.setDescription(description);
                            }
                            JSONObject imgs = jsonObject1.getJSONObject("img");
                            String id = imgs.getString("id");
                            String path = imgs.getString("path");
                            // img and its id are required; the id string is converted with
                            // Long.valueOf, so "7" becomes 7L.
                            sysFile.setId(Long.valueOf(id));
                            sysFile.setPath(path);
                            // id is read as an Integer and widened with a cast, so a missing id
                            // throws on unboxing; for example, 12 becomes 12L.
                            Integer id1 = jsonObject1.getInteger("id");
                            albumCategory.setId((long) id1);
                            String name = jsonObject1.getString("name");
                            albumCategory.setName(name);
                            albumCategory.setImg(sysFile);
                            Integer opusType = jsonObject1.getInteger("opusType");
                            albumCategory.setOpusType(opusType);
                            opusCategories.add(albumCategory);
                        }
                        onZuoPinleiBie.OnSuccess(opusCategories);
                    } catch (IOException e) {
                        e.printStackTrace();
                        onZuoPinleiBie.OnError(e.toString());
                    }
                } else {
                    // Example: a 500 reply gives the text "HTTP 500"; unlike the album list, the
                    // reason phrase is left out.
                    onZuoPinleiBie.OnError("HTTP " + response.code());
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Transport failures go to OnError with the throwable's text. Non-2xx replies
                // reach OnError from onResponse.
                onZuoPinleiBie.OnError(throwable.toString());
            }
        });
    }
}

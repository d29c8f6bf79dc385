/*
 * Implements the Opus fetch: getApiServices() builds a Retrofit call from the id, enqueue runs it,
 * and onResponse parses the raw body with fastjson. Each element of album.opusList becomes a fresh
 * Opus, but only its id is copied, so this code sets no other field. HTTP error statuses,
 * transport failures and IOExceptions while reading the body all go to OnError with no detail.
 */
package com.example.administrator.tujichildpai.Biz;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Entity.spy.Opus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class albumAllBizImpl extends ApiService implements albumAllBiz {
    @Override
    public void albumAll(Long id, final OnAlbumAllLisenter onAlbumAllLisenter) {
        Call<ResponseBody> call = getApiServices().albumAll(id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    List<Opus> opusAlls = new ArrayList<>();
                    try {
                        // string() consumes the response body, so it can be read only once.
                        String json = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(json);
                        // Each step allows a missing object: a null root or an absent album or
                        // opusList gives an empty list sent through OnSuccess, not an error.
                        JSONObject album = jsonObject == null ? null : jsonObject.getJSONObject("album");
                        JSONArray opusArray = album == null ? null : album.getJSONArray("opusList");
                        if (opusArray != null && opusArray.size() != 0) {
                            for (int i = 0; i < album.getJSONArray("opusList").size(); i++) {
                                JSONArray opusList = album.getJSONArray("opusList");
                                JSONObject jsonObject1 = opusList.getJSONObject(i);
                                Opus albumAll = new Opus();
                                // Only the id is taken; for example, an opusList of
                                // [{"id":5,"name":"x"}] yields one Opus with id 5 and no other
                                // field set here.
                                albumAll.setId(jsonObject1.getLong("id"));
                                opusAlls.add(albumAll);
                            }
                        }
                        // Called even when the list is empty, so callers must treat an empty list
                        // as a valid result.
                        onAlbumAllLisenter.OnSuccess(opusAlls);
                    } catch (IOException e) {
                        e.printStackTrace();
                        onAlbumAllLisenter.OnError();
                    }
                } else {
                    // For a non-2xx status the body is not read and no detail is passed on.
                    onAlbumAllLisenter.OnError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport-level failure, such as no connection or a cancelled call.
                onAlbumAllLisenter.OnError();
            }
        });
    }
}

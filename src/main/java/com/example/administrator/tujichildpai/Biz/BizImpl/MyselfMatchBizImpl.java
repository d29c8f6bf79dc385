/*
 * Fetches the session user's institutions, passing showCount to the server, and turns the JSON
 * reply's list array into Institution objects. For each element the id, name, description and
 * state are copied. foundTime is read as epoch milliseconds and becomes a Date, and an img object
 * becomes a SysFile holding only id and path. The finished list goes to OnSuccess; a non-2xx
 * status, a failed body read or a failed call go to OnError.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.MyselfMatchBiz;
import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the user's own institutions.
 */
public class MyselfMatchBizImpl extends ApiService implements MyselfMatchBiz {
    @Override
    public void myselfMatchBiz(String sessionId, int showCount, final MyselfMatchBiz.OnmyselfMatch onmyselfMatch) {
        Call<ResponseBody> call = getApiServices().MyselfMatch(sessionId, showCount);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        // Starts empty, so a reply without a list still reaches OnSuccess as an
                        // empty list rather than as null.
                        List<Institution> institutions = new ArrayList<>();
                        JSONArray array = jsonObject.getJSONArray("list");
                        if (array != null) {
                            for (int i = 0; i < array.size(); i++) {
                                // Elements are taken in reply order, so the list keeps the
                                // server's ordering.
                                JSONObject object = array.getJSONObject(i);
                                Institution institution = new Institution();
                                // Missing keys give null fields rather than exceptions, since
                                // getLong, getString and getInteger return null for absent keys.
                                institution.setId(object.getLong("id"));
                                institution.setName(object.getString("name"));
                                institution.setDescription(object.getString("description"));
                                institution.setState(object.getInteger("state"));
                                Long foundTime = object.getLong("foundTime");
                                // Only a present foundTime is converted: for example, 86400000 ms
                                // becomes a Date one day past the epoch, and a missing value
                                // leaves foundTime unset.
                                if (foundTime != null) {
                                    institution.setFoundTime(new Date(foundTime));
                                }
                                JSONObject img = object.getJSONObject("img");
                                // Without an img object the institution keeps no image; any other
                                // fields of img are ignored.
                                if (img != null) {
                                    SysFile sysFile = new SysFile();
                                    sysFile.setId(img.getLong("id"));
                                    sysFile.setPath(img.getString("path"));
                                    institution.setImg(sysFile);
                                }
                                institutions.add(institution);
                            }
                        }
                        // Called once with the whole list after every element is built, not once
                        // per item.
                        onmyselfMatch.OnSuccess(institutions);
                    } catch (IOException e) {
                        e.printStackTrace();
                        onmyselfMatch.OnError();
                    }
                } else {
                    onmyselfMatch.OnError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onmyselfMatch.OnError();
            }
        });
    }
}

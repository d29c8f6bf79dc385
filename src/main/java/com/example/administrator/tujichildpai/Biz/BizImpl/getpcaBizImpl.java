/*
 * Queries place records filtered by province, city and area names and a groupBy value. It turns
 * the reply's list into Pca objects that hold names, codes and a phone code. The request runs
 * asynchronously, and on a 2xx reply the listener gets msg, result and the list in one call.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.getpcaBiz;
import com.example.administrator.tujichildpai.Entity.common.Pca;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Looks up province/city/area records by name.
 */
public class getpcaBizImpl extends ApiService implements getpcaBiz {
    @Override
    public void getpca(Integer groupBy, String province, String city, String area, final getpcaBiz.Ongetpca ongetpca) {
        // All four filter arguments go to the request unchanged; none is checked or trimmed here.
        Call<ResponseBody> call = getApiServices().getpca(groupBy, province, city, area);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        // An absent list key yields an empty list, not null, so the listener can
                        // iterate without a null check.
                        List<Pca> pcaList = new ArrayList<>();
                        JSONArray array = jsonObject.getJSONArray("list");
                        if (array != null) {
                            for (int i = 0; i < array.size(); i++) {
                                // Each array element is read as a flat object, and any field it
                                // lacks becomes null on the Pca.
                                JSONObject object = array.getJSONObject(i);
                                Pca pca = new Pca();
                                // Codes are kept as strings, so a code the server sends as a
                                // quoted string keeps any leading zeros it has.
                                pca.setId(object.getLong("id"));
                                pca.setProvince(object.getString("province"));
                                pca.setProvinceCode(object.getString("provinceCode"));
                                pca.setCity(object.getString("city"));
                                pca.setCityCode(object.getString("cityCode"));
                                pca.setArea(object.getString("area"));
                                pca.setAreaCode(object.getString("areaCode"));
                                pca.setPhoneCode(object.getString("phoneCode"));
                                // Records are added in array order, so the list keeps the server's
                                // ordering.
                                pcaList.add(pca);
                            }
                        }
                        // msg and result are read before the list is built, so all three go out
                        // together in a single callback.
                        ongetpca.OnSuccess(msg, result, pcaList);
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

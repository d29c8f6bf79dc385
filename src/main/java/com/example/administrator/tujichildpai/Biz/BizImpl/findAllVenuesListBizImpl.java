/*
 * Loads a page of venues filtered by area, type, parent type, query type and position. It flattens
 * each entry of the reply's "list" array into a map of strings plus an optional list of type maps.
 * Parsing runs with fastjson in the async response callback, and the finished list of maps goes to
 * OnSuccess. Error paths only log or do nothing, so the listener is called only for a successful,
 * readable reply that contains "list".
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.findAllVenuesListBiz;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class findAllVenuesListBizImpl extends ApiService implements findAllVenuesListBiz {


    @Override
    public void findAllVenuesList(String addEp, String Types, String ParentTypes, Integer PageNum, Integer ShowNum, Integer queryType, Double lat, Double lng, final OnfindAllVenuesListLisenter onfindAllVenuesListLisenter) {
        Call<ResponseBody> call=getApiServices().findAllVenuesList( addEp,  Types,  ParentTypes,  PageNum,  ShowNum,  queryType,  lat,  lng);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String result=response.body().string();
                        JSONObject jsonObject=JSON.parseObject(result);
                        // When "list" is absent, OnSuccess is not called.
                        if (jsonObject.getJSONArray("list")!=null){
                            List<Map<String, Object>> listlist=new ArrayList<Map<String, Object>>();
                            for (int i = 0; i <jsonObject.getJSONArray("list").size() ; i++) {
                                JSONObject list=jsonObject.getJSONArray("list").getJSONObject(i);
                                Map<String, Object> map=new HashMap<String, Object>();
                                // String.valueOf on a missing value produces the text "null", not
                                // a Java null; for example an item without "distance" maps
                                // "distance" to "null".
                                map.put("instEp",String.valueOf(list.getInteger("instEp")));
                                map.put("instID",String.valueOf(list.getString("instID")));
                                map.put("instName",String.valueOf(list.getString("instName")));
                                map.put("instImgUrl",String.valueOf(list.getString("instImgUrl")));
                                map.put("distance",String.valueOf(list.getString("distance")));
                                // The type array is added only when present and non-empty, so this
                                // key may be missing from a venue's map.
                                if (list.getJSONArray("instType")!=null && list.getJSONArray("instType").size()!=0){
                                    List<Map<String, String>> listarr=new ArrayList<Map<String, String>>();
                                    // Each type entry keeps its three fields as raw strings, which
                                    // may be null since no String.valueOf is applied to them.
                                    for (int j = 0; j <list.getJSONArray("instType").size() ; j++) {
                                        JSONObject arr=list.getJSONArray("instType").getJSONObject(j);
                                        Map<String, String> maparr=new HashMap<String, String>();
                                        maparr.put("instTypeParentID",arr.getString("instTypeParentID"));
                                        maparr.put("instTypeText",arr.getString("instTypeText"));
                                        maparr.put("instTypeID",arr.getString("instTypeID"));
                                        listarr.add(maparr);
                                    }
                                    // Stored under "instTypeaArray", a spelling callers must match
                                    // exactly.
                                    map.put("instTypeaArray",listarr);
                                }

                                listlist.add(map);
                            }
                            onfindAllVenuesListLisenter.OnSuccess(listlist);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {

            }
        });
    }
}

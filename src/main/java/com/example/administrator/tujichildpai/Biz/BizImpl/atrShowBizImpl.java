/*
 * Loads one page of art-school entries for an activity type and maps each JSON item onto an
 * activityList object, reusing its venue fields for school data. The request is enqueued
 * asynchronously. The reply's "school" array is walked in order, and each item is copied into a
 * new entity, with each field copied only when it is non-null. The resulting list goes to
 * OnSuccess, and a transport failure goes to OnError.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.atrShowBiz;
import com.example.administrator.tujichildpai.Entity.activity.activityList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class atrShowBizImpl extends ApiService implements atrShowBiz {
    @Override
    public void atrShow(Integer activityTypeID, Integer PageNum, Integer ShowNum, final OnAtrShowListener onAtrShowListener) {
        Call<ResponseBody> call=getApiServices().atrShow( activityTypeID,  PageNum,  ShowNum);
        call.enqueue(new Callback<ResponseBody>() {
            // Holds the parsed list for this one callback; it stays null unless the reply has a
            // "school" array.
            private List<activityList> activityLists;
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                      String result= response.body().string();
                        JSONObject jsonObject=JSON.parseObject(result);
                        jsonObject.getInteger("result");
                        jsonObject.getString("msg");
                      // Without a "school" array, OnSuccess still runs below but receives null
                      // instead of an empty list.
                      if (jsonObject.getJSONArray("school")!=null){
                          activityLists=new ArrayList<>();
                          for (int i = 0; i < jsonObject.getJSONArray("school").size(); i++) {
                              JSONObject jsonObject1=jsonObject.getJSONArray("school").getJSONObject(i);
                              activityList activityList=new activityList();
                              // Each setter runs only when its value is present, so missing fields
                              // keep whatever default activityList gives them.
                              if (jsonObject1.getInteger("schoolID")!=null){
                                  activityList.setVenueID(jsonObject1.getInteger("schoolID"));//场所的ID
                              }
                              if (jsonObject1.getString("schoolName")!=null){
                                  activityList.setVenueText(jsonObject1.getString("schoolName"));//场所名称
                              }
                              if (jsonObject1.getString("schoolAddress")!=null){
                                  activityList.setVenueAddress(jsonObject1.getString("schoolAddress"));//场所地址
                              }
                              if (jsonObject1.getInteger("schoolQueryNum")!=null){
                                  activityList.setVenueQueryNum(jsonObject1.getInteger("schoolQueryNum"));//场所查询次数
                              }
                              if (jsonObject1.getString("schoolImgUrl")!=null){
                                  activityList.setVenueImgUrl(jsonObject1.getString("schoolImgUrl"));//场所图片
                              }
                              if (jsonObject1.getString("activityTypeText")!=null){
                                  // The type text, a string, goes into setActivityLabelTypeID, so
                                  // that entity field carries a label name here rather than a
                                  // numeric ID.
                                  activityList.setActivityLabelTypeID(jsonObject1.getString("activityTypeText"));//活动标签名称

                              }
                              activityLists.add(activityList);
                          }
                      }

                        // Items keep the server's order; a "school" array of three items gives the
                        // listener three entries, with index 0 first.
                        onAtrShowListener.OnSuccess(activityLists);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Only transport-level failures reach this branch; a non-2xx reply or a body read
                // error calls neither listener method.
                onAtrShowListener.OnError();
            }
        });
    }
}

/*
 * Fetches one page of travel activities from the ArtList endpoint and hands them to the caller's
 * listener as activityList objects. activityList enqueues the request and returns at once. The
 * result arrives later in the Retrofit callback, through OnSuccess or OnError. On a successful
 * status the body is read once as text and parsed with fastjson. Each entry of its travelList
 * array is then mapped in order.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.ActivityListBiz;
import com.example.administrator.tujichildpai.Entity.activity.activityList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityListBizImpl extends ApiService implements ActivityListBiz {

    @Override
    public void activityList(Integer travelType, Integer currentPage, Integer showCount, Integer orderType, Integer orderCondition, Double currentLng, Double currentLat, final ActivityListBiz.OnActivityListLisenter onActivityListLisenter) {
        // All seven query arguments go to ArtList in the same order they arrive, and none is
        // checked for null here.
        Call<ResponseBody> call=getApiServices().ArtList(travelType,currentPage,showCount,orderType,orderCondition,currentLng,currentLat);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only a 2xx status is parsed; other statuses and network failures reach OnError.
                if (response.isSuccessful()){
                    // Starts empty, so a response that has no travelList array still reaches
                    // OnSuccess, with an empty list.
                    List<activityList> activityLists = new ArrayList<>();

                    try {
                        // string() reads the whole body into memory and the body can be read only
                        // once, so all later parsing works from this copy.
                        String string =  response.body().string();
                        JSONObject jsonObject= JSON.parseObject(string);
                        if (jsonObject == null) {
                            return;
                        }
                        jsonObject.getString("msg");
                        jsonObject.getInteger("result");
                        if (jsonObject.getJSONArray("travelList")!=null)
                        {

                        // Entries keep the server's order. For example, a travelList of three
                        // objects yields a list of three activityList items in that same order.
                        for (int i=0;i<jsonObject.getJSONArray("travelList").size();i++)
                        {
                            JSONObject list= jsonObject.getJSONArray("travelList").getJSONObject(i);

                            activityList activityList1 = new activityList();
                            // Each entry's travel-prefixed keys fill the venue-prefixed fields.
                            // fastjson getters return null for a missing key, so an absent field
                            // leaves that property null and does not throw.
                            activityList1.setVenueID(list.getInteger("travelID"));
                            activityList1.setVenueText(list.getString("travelText"));
                            activityList1.setVenueAddress(list.getString("travelAddress"));
                            activityList1.setVenueCreateTime(list.getString("travelCreateTime"));
                            activityList1.setVenueQueryNum(list.getInteger("travelQueryNum"));
                            activityList1.setVenueImgID(list.getInteger("travelImgID"));
                            activityList1.setVenueImgUrl(list.getString("travelImgUrl"));
                            activityList1.setActivityLabelTypeID(list.getString("activityLabelTypeID"));
                            activityLists.add(activityList1);
                        }}
                        // Called once per response, only after every travelList entry has been
                        // mapped.
                        onActivityListLisenter.OnSuccess(activityLists);
                    } catch (IOException e) {
                        // On IOException the listener gets OnError.
                        e.printStackTrace();
                        onActivityListLisenter.OnError();
                    } catch (JSONException e) {
                        // On a body that is not JSON the listener gets OnError.
                        e.printStackTrace();
                        onActivityListLisenter.OnError();
                    }

                } else {
                    onActivityListLisenter.OnError();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onActivityListLisenter.OnError();
            }
        });
    }
}

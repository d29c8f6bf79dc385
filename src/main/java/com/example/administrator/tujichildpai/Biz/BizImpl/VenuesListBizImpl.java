/*
 * Loads one page of venues for an activity type and converts each JSON entry into an activityList
 * object for the OnVenuesLisenter listener. VenuesList forwards its filters, paging values and
 * coordinates to the API call and returns. The reply is parsed in onResponse and the whole list is
 * delivered to OnSuccess at once, while transport failures go to OnError.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.VenuesListBiz;
import com.example.administrator.tujichildpai.Entity.activity.activityList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VenuesListBizImpl extends ApiService implements VenuesListBiz {
    @Override
    public void VenuesList(Integer activityTypeID, Integer PageNum, Integer ShowNum, Integer queryType, Integer queryOrder,Double lat, Double lng, final OnVenuesLisenter onVenuesLisenter) {
        Call<ResponseBody> call = getApiServices().venuesList(activityTypeID, PageNum, ShowNum, queryType, queryOrder,lat,lng);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    // The list is created before parsing, so an empty venueList array still
                    // reaches OnSuccess as an empty list.
                    List<activityList> activityLists = new ArrayList<>();
                    try {
                        String JsonData = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(JsonData);
                        jsonObject.getString("msg");
                        jsonObject.getInteger("result");
                        // venueList must be present: getJSONArray returns null for an absent key,
                        // and size() on that throws.
                        if (jsonObject.getJSONArray("venueList").size() != 0 ) {
                            for (int i = 0; i < jsonObject.getJSONArray("venueList").size(); i++) {
                                JSONObject list = jsonObject.getJSONArray("venueList").getJSONObject(i);
                                activityList alist = new activityList();
                                alist.setVenueID(list.getInteger("venueID"));
                                alist.setVenueText(list.getString("venueText"));
                                alist.setVenueAddress(list.getString("venueAddress"));
                                // venueIngWeekTime from the reply is the value stored through
                                // setVenueCreateTime, so readers of that property get the
                                // week-time text.
                                alist.setVenueCreateTime(list.getString("venueIngWeekTime"));
                                alist.setVenueQueryNum(list.getInteger("venueQueryNum"));
                                // venueImgID arrives here as a plain integer next to venueImgUrl,
                                // unlike the venue detail reply, where it is a nested object.
                                alist.setVenueImgID(list.getInteger("venueImgID"));
                                alist.setVenueImgUrl(list.getString("venueImgUrl"));
                                alist.setActivityLabelTypeID(list.getString("activityLabelTypeID"));
                                activityLists.add(alist);
                            }
                        }
                        onVenuesLisenter.OnSuccess(activityLists);


                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                onVenuesLisenter.OnError();
            }
        });
    }
}

/*
 * Loads the home page data in one request and splits the indexAll object of the reply into three
 * lists for the OnactivityAllisrenter listener: travelAll, venueAll and atrShowAll entries. The
 * atrShowAll entries reuse the travelAll type, with their id, text, image url and end time written
 * into the travel fields. activityAll queues the call and returns; onResponse builds the lists in
 * that order and delivers them in one OnSuccess call.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.activityAllBiz;
import com.example.administrator.tujichildpai.Entity.travelAll;
import com.example.administrator.tujichildpai.Entity.venueAll;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class activityBizImpl extends ApiService implements activityAllBiz {

    @Override
    public void activityAll(String s, final OnactivityAllisrenter onactivityAllisrenter) {
        // The single string argument is forwarded as it is to the activityAll endpoint.
        Call<ResponseBody> call = getApiServices().activityAll(s);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // All three lists are created before the success check, and each stays empty when
                // its array is missing, so OnSuccess always gets three non-null lists.
                List<travelAll> travelAlls = new ArrayList<>();
                // Holds the atrShowAll entries, converted to travelAll objects, and is passed as
                // the second OnSuccess argument.
                List<travelAll> TravelAllList = new ArrayList<>();
                List<venueAll> venueAllList = new ArrayList<>();
                if (response.isSuccessful()) {
                    try {
                        String stringbody = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(stringbody);
                        // A missing indexAll is treated as empty. All three arrays inside it are optional.
                        JSONObject indexAll = jsonObject.getJSONObject("indexAll");
                        if (indexAll == null) indexAll = new JSONObject();
                        //最热游学
                        if (indexAll.getJSONArray("travelAll") != null) {


                            // Each entry supplies only travelID, travelText and travelImgUrl;
                            // getInteger and getString return null for absent keys, and those
                            // nulls are passed to the setters as they are.
                            for (int i = 0; i < indexAll.getJSONArray("travelAll").size(); i++) {
                                JSONObject travelAlllistobject = indexAll.getJSONArray("travelAll").getJSONObject(i);
                                travelAll alist = new travelAll();
                                alist.setTravelID(travelAlllistobject.getInteger("travelID"));
                                alist.setTravelText(travelAlllistobject.getString("travelText"));
                                alist.setTravelImgUrl(travelAlllistobject.getString("travelImgUrl"));
                                travelAlls.add(alist);
                            }
                        }
                        //热点场馆
                        if (indexAll.getJSONArray("venueAll") != null) {
                            for (int i = 0; i < indexAll.getJSONArray("venueAll").size(); i++) {
                                JSONObject venue = indexAll.getJSONArray("venueAll").getJSONObject(i);
                                venueAll venueAll1 = new venueAll();
                                // venueID fills both id and venueID, and the user's name and image
                                // id fill name and path, so path holds the userImgID value.
                                venueAll1.setId(venue.getInteger("venueID"));
                                venueAll1.setName(venue.getString("userName"));
                                venueAll1.setPath(venue.getString("userImgID"));
                                venueAll1.setVenueAddress(venue.getString("venueAddress"));
                                venueAll1.setVenueID(venue.getInteger("venueID"));
                                venueAll1.setVenueImgUrl(venue.getString("venueImgUrl"));
                                venueAll1.setVenueText(venue.getString("venueText"));
                                venueAll1.setVenueQueryNum(venue.getInteger("venueQueryNum"));
                                venueAllList.add(venueAll1);

                            }
                        }


                        //最新活动
                        if (indexAll.getJSONArray("atrShowAll") != null) {

                            for (int i = 0; i < indexAll.getJSONArray("atrShowAll").size(); i++) {
                                JSONObject venueAll = indexAll.getJSONArray("atrShowAll").getJSONObject(i);
                                travelAll venueAll1 = new travelAll();
                                // atrShowID is stored as the travel id, and atrShowEndTime is
                                // stored as a Long through setAtrShowEndTime, the only place an
                                // end time is set; plain travelAll entries leave it unset.
                                venueAll1.setTravelID(venueAll.getInteger("atrShowID"));
                                venueAll1.setTravelText(venueAll.getString("atrShowText"));
                                venueAll1.setAtrShowEndTime(venueAll.getLong("atrShowEndTime"));
                                venueAll1.setTravelImgUrl(venueAll.getString("atrShowImgUrl"));
                                TravelAllList.add(venueAll1);
                            }
                        }
                        // Argument order matters to the listener: travel entries first, then the
                        // atrShow entries, then the venues.
                        onactivityAllisrenter.OnSuccess(travelAlls,TravelAllList,venueAllList);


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

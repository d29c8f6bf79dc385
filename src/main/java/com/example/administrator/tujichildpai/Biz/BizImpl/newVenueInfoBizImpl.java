/*
 * Fetches one venue's details for an id, a coordinate pair and a session id, and flattens the
 * fastjson reply into a Map keyed by the JSON field names. The call is enqueued, and the
 * listener's OnSuccess gets the map only when the status is successful, "result" is 0 and a
 * "venue" object is present. In every other case, including transport failure, no callback fires.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.newVenueInfoBiz;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class newVenueInfoBizImpl extends ApiService implements newVenueInfoBiz {
    @Override
    public void newVenesInfo(long id, Double gepsX, Double gepsY, String sessionid, OnNewVenueInfoLisenter onNewVenueInfoLisenter) {
       Call<ResponseBody> call=getApiServices().newVenuesInfo(id,gepsX,gepsY,sessionid);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    try {
                       // Only IOException from reading the body is caught; malformed JSON makes
                       // parseObject throw fastjson's unchecked JSONException, which is not caught
                       // here.
                       String data=response.body().string();
                        JSONObject jsonObject= JSON.parseObject(data);
                        String msg=jsonObject.getString("msg");
                        // getInteger returns null for a missing "result", and unboxing it into int
                        // then throws NullPointerException.
                        int result=jsonObject.getInteger("result");
                        if(result==0){
                            if(jsonObject.getJSONObject("venue")!=null){
                                JSONObject venueinfo=jsonObject.getJSONObject("venue");
                                // Values keep their parsed types: venueID, venueQueryNum and
                                // distance are Long, Fans is Integer, and the rest are String. An
                                // absent field is stored as a null value rather than left out.
                                Map<String,Object> map=new HashMap<>();
                                map.put("venueID", venueinfo.getLong("venueID"));
                                map.put("venueAddress",venueinfo.getString("venueAddress"));
                                map.put("venueName", venueinfo.getString("venueName"));
                                map.put("venuePhone", venueinfo.getString("venuePhone"));
                                map.put("venueCode", venueinfo.getString("venueCode"));
                                map.put("venueWeb", venueinfo.getString("venueWeb"));
                                map.put("venueText", venueinfo.getString("venueText"));
                                map.put("venueIngEndTime", venueinfo.getString("venueIngEndTime"));
                                map.put("venueIngTime", venueinfo.getString("venueIngTime"));
                                map.put("venueIngWeekTime", venueinfo.getString("venueIngWeekTime"));
                                map.put("venueImgUrl",venueinfo.getString("venueImgUrl"));
                                map.put("activityTypeText", venueinfo.getString("activityTypeText"));
                                map.put("venueQueryNum",venueinfo.getLong("venueQueryNum"));
                                map.put("distance", venueinfo.getLong("distance"));
                                map.put("Fans",venueinfo.getInteger("Fans"));

                                // The "maps" key is added only when atrShowList exists, so callers
                                // must allow map.get("maps") to return null; an empty array still
                                // yields an empty list.
                                if(venueinfo.getJSONArray("atrShowList")!=null){
                                    List<Map<String ,Object>> maps=new ArrayList<Map<String, Object>>();
                                    JSONArray atrShowList=venueinfo.getJSONArray("atrShowList");
                                    for(int i=0;i<atrShowList.size();i++){
                                        JSONObject atrshow=atrShowList.getJSONObject(i);
                                        Map<String,Object>  atrshowlist=new HashMap<>();
                                        // Each entry becomes a three-key map of id, name and image
                                        // URL, kept in server order.
                                        atrshowlist.put("atrShowID", atrshow.getLong("atrShowID"));
                                        atrshowlist.put("atrShowName", atrshow.getString("atrShowName"));
                                        atrshowlist.put("atrShowImgUrl", atrshow.getString("atrShowImgUrl"));
                                        maps.add(atrshowlist);
                                    }
                                    map.put("maps", maps);
                                }

                                // Likewise "mapList" is present only when venueDetail exists, and
                                // each element is a map of its text and Url.
                                if(venueinfo.getJSONArray("venueDetail")!=null){
                                    List<Map<String ,Object>> maps=new ArrayList<Map<String, Object>>();
                                    JSONArray venueDetail=venueinfo.getJSONArray("venueDetail");
                                    for(int i=0;i<venueDetail.size();i++){
                                        JSONObject atrshowlist=venueDetail.getJSONObject(i);
                                        Map<String,Object>  venueDetaillist=new HashMap<>();
                                        venueDetaillist.put("venueDetailText",atrshowlist.getString("venueDetailText"));
                                        venueDetaillist.put("Url",atrshowlist.getString("Url"));
                                        maps.add(venueDetaillist);
                                    }
                                    map.put("mapList", maps);
                                }
                                // The callback runs only after both optional lists are attached,
                                // so the map is complete when the listener sees it.
                                onNewVenueInfoLisenter.OnSuccess(map);
                            }


                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Transport failures are ignored and the listener is not told.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}

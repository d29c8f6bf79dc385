/*
 * Fetches the details of one travel activity and hands them to a listener as a flat map.
 * travelInfo sends the activity id, a latitude and longitude, and the session id. The callback
 * copies the fields of the "travel" object into a HashMap under the same key names and adds two
 * nested lists for the journey images and the detail sections. The map is passed to OnSuccess.
 * OnError takes no argument, so the listener learns only that the request failed.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.travelBiz;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class travelBizImpl extends ApiService implements travelBiz{
    @Override
    public void travelInfo(long travelID, Double lat, Double lng, String sessionID, final OntravelInfoLisenter ontravelInfoLisenter) {
        // lat and lng are sent along with the request, and the reply's distance value is read back
        // later as a Long.
        Call<ResponseBody> call = getApiServices().travelInfo(travelID,lat, lng, sessionID);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        // Created before the "travel" check, so a reply without that object
                        // delivers an empty map rather than null.
                        Map<String,Object> map = new HashMap<String, Object>();
                        if (jsonObject.getJSONObject("travel")!=null){
                            JSONObject travel = jsonObject.getJSONObject("travel");
                            //活动名称
                            map.put("travelName",travel.getString("travelName"));
                            // Most values are stored as strings, but lat and lng are Doubles,
                            // travelQueryNum and distance are Longs and fans is an Integer, so
                            // readers must cast by key.
                            map.put("travelLabelText",travel.getString("travelLabelText"));
                            // Time fields are kept as the raw text the server sends, and no date
                            // parsing is done here.
                            map.put("travelCreateTime",travel.getString("travelCreateTime"));
                            map.put("travelEndTime",travel.getString("travelEndTime"));
                            map.put("travelIngTime",travel.getString("travelIngTime"));
                            map.put("travelIngEndTime",travel.getString("travelIngEndTime"));
                            map.put("travelText",travel.getString("travelText"));
                            map.put("travelAddress",travel.getString("travelAddress"));
                            map.put("travelNum",travel.getString("travelNum"));
                            map.put("userName",travel.getString("userName"));
                            map.put("userAddress",travel.getString("userAddress"));
                            map.put("lat",travel.getDouble("lat"));
                            map.put("lng",travel.getDouble("lng"));
                            map.put("userPhone",travel.getString("userPhone"));
                            map.put("activityAgeTypeID",travel.getString("activityAgeTypeID"));
                            map.put("travelImgUrl",travel.getString("travelImgUrl"));
                            map.put("activityTypeText",travel.getString("activityTypeText"));
                            map.put("travelQueryNum",travel.getLong("travelQueryNum"));
                            map.put("distance",travel.getLong("distance"));
                            map.put("fans",travel.getInteger("fans"));


                            // Each journey image becomes a one-entry map keyed travelImgUrl, so
                            // two images give a list of two maps; the list is stored only when the
                            // array exists.
                            if (travel.getJSONArray("travelJourneyImgID")!=null){
                                List<Map<String, Object>> JourneyImgIDList = new ArrayList<Map<String, Object>>();
                                for (int i = 0; i < travel.getJSONArray("travelJourneyImgID").size(); i++) {
                                    JSONObject travelJourneyImgID = travel.getJSONArray("travelJourneyImgID").getJSONObject(i);
                                    Map<String, Object> imglistMap = new HashMap<String, Object>();
                                    imglistMap.put("travelImgUrl",travelJourneyImgID.getString("travelImgUrl"));
                                    JourneyImgIDList.add(imglistMap);
                                }
                                map.put("travelJourneyImgID",JourneyImgIDList);
                            }

                            // Each detail section keeps its text and image address together in one
                            // map per item, preserving array order.
                            if (travel.getJSONArray("detailList")!=null){
                                List<Map<String, Object>> detailListList = new ArrayList<Map<String, Object>>();
                                for (int i = 0; i < travel.getJSONArray("detailList").size(); i++) {
                                    JSONObject jsonObject1 = travel.getJSONArray("detailList").getJSONObject(i);
                                    Map<String, Object> imglistMap = new HashMap<String, Object>();
                                    imglistMap.put("travelDetailText",jsonObject1.getString("travelDetailText"));
                                    imglistMap.put("travelImgUrl" , jsonObject1.getString("travelImgUrl"));
                                    detailListList.add(imglistMap);
                                }
                                map.put("detailList",detailListList);
                            }
                        }

                        // Reached for a successful response with a readable body. A read error or
                        // onFailure calls OnError; other unsuccessful responses call nothing.
                        ontravelInfoLisenter.OnSuccess(map);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The read error reaches the listener as OnError with no detail, and the
                        // stack trace is only printed.
                        ontravelInfoLisenter.OnError();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures are reported in the same way as read errors.
                ontravelInfoLisenter.OnError();
            }
        });
    }
}

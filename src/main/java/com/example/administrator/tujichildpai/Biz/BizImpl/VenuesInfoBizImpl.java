/*
 * Fetches one venue's details with a page of its comments and flattens the JSON reply into nested
 * maps for the OnVenuesInfoLisenter listener. venuesInfo forwards its arguments to the API call
 * and returns at once. onResponse then builds one top-level map from the venueList object. It adds
 * a map for the cover image, a list of detail-image maps and, when present, a two-level comment
 * tree in which each comment may hold a lowerUser list of replies. The finished map is passed to
 * OnSuccess in a single call, and transport failures go to OnError.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.VenuesInfoBiz;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VenuesInfoBizImpl extends ApiService implements VenuesInfoBiz {
    @Override
    public void venuesInfo(String sessionId, Integer vneueID, Integer PageNum, Integer ShowNum, Integer commentsParentUserID, Integer commentsParentID,Double lat,Double lng, final OnVenuesInfoLisenter onVenuesInfoLisenter) {
        // All eight values are forwarded in this order; none is checked or defaulted here, so
        // nulls reach the API call as they are.
        Call<ResponseBody> call = getApiServices().venuesInfo(sessionId, vneueID, PageNum, ShowNum, commentsParentUserID, commentsParentID,lat,lng);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String JsonResult = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(JsonResult);
                        jsonObject.getString("msg");
                        jsonObject.getInteger("result");
                        // venueList is required: if it is missing, getJSONObject returns null and
                        // the first getInteger call on it throws.
                        JSONObject venuelist = jsonObject.getJSONObject("venueList");
                        Map<String, Object> venueListmap = new HashMap<>();
                        // venueID is the only key added conditionally; every other key below is
                        // put even when its value is null, so containsKey is true for them and get
                        // returns null.
                        if (venuelist.getInteger("venueID")!=null){
                            venueListmap.put("venueID", venuelist.getInteger("venueID"));
                        }
                        venueListmap.put("venueName", venuelist.getString("venueName"));
                        venueListmap.put("venueText", venuelist.getString("venueText"));
                        // activityLabelTypeID is read as a String while activityTypeID is read as
                        // an Integer, so readers must cast each to its own type.
                        venueListmap.put("activityLabelTypeID", venuelist.getString("activityLabelTypeID"));
                        venueListmap.put("activityTypeID", venuelist.getInteger("activityTypeID"));
                        venueListmap.put("venueSimpleText", venuelist.getString("venueSimpleText"));
                        venueListmap.put("venueNum", venuelist.getString("venueNum"));
                        venueListmap.put("venueIngTypeID", venuelist.getString("venueIngTypeID"));
                        venueListmap.put("venueIngWeekTime", venuelist.getString("venueIngWeekTime"));
                        venueListmap.put("venueIngTime", venuelist.getString("venueIngTime"));
                        venueListmap.put("venueIngEndTime", venuelist.getString("venueIngEndTime"));
                        venueListmap.put("activityAgeTypeID", venuelist.getString("activityAgeTypeID"));
                        venueListmap.put("venueDetail", venuelist.getString("venueDetail"));
                        venueListmap.put("venueAddress", venuelist.getString("venueAddress"));
                        venueListmap.put("venuePhone", venuelist.getString("venuePhone"));
                        venueListmap.put("venueAlert", venuelist.getString("venueAlert"));
                        venueListmap.put("userDistance", venuelist.getString("userDistance"));
                        venueListmap.put("userID", venuelist.getInteger("userID"));
                        venueListmap.put("userName", venuelist.getString("userName"));
                        // distance is kept as a Long while userDistance stays a String, so readers
                        // must cast each to the matching type.
                        venueListmap.put("distance", venuelist.getLong("distance"));
                        venueListmap.put("userAddress", venuelist.getString("userAddress"));
                        venueListmap.put("venueEnable",venuelist.getInteger("venueEnable"));

                        //venueImgIDMap
                        Map<String, Object> venueImgIDMap = new HashMap<>();
                        // The venueImgID object is required here; a missing one makes
                        // getJSONObject return null and the chained call throw. Its two fields are
                        // stored in a separate map under venueImgIDMap.
                        venueImgIDMap.put("venueImgID", venuelist.getJSONObject("venueImgID").getInteger("venueImgID"));
                        venueImgIDMap.put("venueImgUrl", venuelist.getJSONObject("venueImgID").getString("venueImgUrl"));
                        venueListmap.put("venueImgIDMap", venueImgIDMap);

                        //venueImGlist
                        List<Map<String, Object>> venueDetailImgList = new ArrayList<>();
                        // venueDetailImgList is also required, since size() is called on it
                        // without a null check; an empty array yields an empty list under the key.
                        for (int i = 0; i < venuelist.getJSONArray("venueDetailImgList").size(); i++) {
                            JSONObject venueDetailImgobject = venuelist.getJSONArray("venueDetailImgList").getJSONObject(i);
                            Map<String, Object> imglistMap = new HashMap<>();
                            imglistMap.put("venueDetailID", venueDetailImgobject.getInteger("venueDetailID"));
                            imglistMap.put("venueDetailImgID", venueDetailImgobject.getString("venueDetailImgID"));
                            imglistMap.put("venueDetailText", venueDetailImgobject.getString("venueDetailText"));
                            venueDetailImgList.add(imglistMap);
                        }
                        venueListmap.put("venueDetailImgList", venueDetailImgList);
                        //二级comlist
                        if (venuelist.getJSONArray("commentsList") !=null){
                            List<Map<String, Object>> commentsList = new ArrayList<>();
                            for (int i = 0; i < venuelist.getJSONArray("commentsList").size(); i++) {
                                JSONObject secondlist = venuelist.getJSONArray("commentsList").getJSONObject(i);
                                Map<String, Object> comListMap = new HashMap<>();
                                Map<String, Object> userId = new HashMap<>();
                                // Each comment's userID is a nested object whose id, name, fileID
                                // and path are copied into their own map; the object must be
                                // present or the chained call throws.
                                userId.put("id", secondlist.getJSONObject("userID").getInteger("id"));
                                userId.put("name", secondlist.getJSONObject("userID").getString("name"));
                                userId.put("fileID", secondlist.getJSONObject("userID").getInteger("fileID"));
                                userId.put("path", secondlist.getJSONObject("userID").getString("path"));
                                comListMap.put("userID", userId);
                                comListMap.put("commentsID", secondlist.getInteger("commentsID"));
                                // At this level commentsParentIDUserID holds an Integer, whereas
                                // in the lowerUser replies below the same key holds a map of the
                                // parent user's id, name, fileID and path.
                                comListMap.put("commentsParentIDUserID", secondlist.getInteger("commentsParentIDUserID"));
                                comListMap.put("commentsText", secondlist.getString("commentsText"));
                                comListMap.put("commentsCreateTime", secondlist.getLong("commentsCreateTime"));
                                comListMap.put("commentsParentID", secondlist.getInteger("commentsParentID"));

                                //三级 lowerUserlist
                                if (secondlist.getJSONArray("lowerUser")!=null) {
                                    List<Map<String, Object>> maps = new ArrayList<>();
                                    for (int j = 0; j < secondlist.getJSONArray("lowerUser").size(); j++) {
                                        JSONObject lowerUser = secondlist.getJSONArray("lowerUser").getJSONObject(j);
                                        // These reply maps are fastjson JSONObject instances,
                                        // which implement Map<String,Object>, while the upper
                                        // levels use HashMap.
                                        Map<String, Object> map = new JSONObject();
                                        Map<String, Object> userId1 = new JSONObject();
                                        Map<String, Object> lowerparentuserID = new JSONObject();
                                        userId1.put("id", lowerUser.getJSONObject("userID").getInteger("id"));
                                        userId1.put("name", lowerUser.getJSONObject("userID").getString("name"));
                                        userId1.put("fileID", lowerUser.getJSONObject("userID").getInteger("fileID"));
                                        userId1.put("path", lowerUser.getJSONObject("userID").getString("path"));
                                        map.put("userID", userId1);
                                        // Each reply must carry both userID and
                                        // commentsParentUserID objects; if either is missing, the
                                        // chained getInteger call throws a NullPointerException.
                                        lowerparentuserID.put("id", lowerUser.getJSONObject("commentsParentUserID").getInteger("id"));
                                        lowerparentuserID.put("name", lowerUser.getJSONObject("commentsParentUserID").getString("name"));
                                        lowerparentuserID.put("fileID", lowerUser.getJSONObject("commentsParentUserID").getInteger("fileID"));
                                        lowerparentuserID.put("path", lowerUser.getJSONObject("commentsParentUserID").getString("path"));
                                        map.put("commentsParentIDUserID", lowerparentuserID);
                                        map.put("commentsID", lowerUser.getInteger("commentsID"));
                                        map.put("commentsText", lowerUser.getString("commentsText"));
                                        map.put("commentsCreateTime", lowerUser.getLong("commentsCreateTime"));
                                        map.put("commentsParentID", lowerUser.getInteger("commentsParentID"));
                                        maps.add(map);
                                    }
                                    comListMap.put("lowerUser", maps);
                                }

                                commentsList.add(comListMap);
                            }
                            venueListmap.put("commentsList",commentsList);
                        }

                        // OnSuccess is reached only after every nested list has been built, so the
                        // listener receives the complete tree in one call.
                        onVenuesInfoLisenter.OnSuccess(venueListmap);


                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                onVenuesInfoLisenter.OnError();
            }
        });

    }
}

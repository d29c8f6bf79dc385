/*
 * Fetches one exhibition's detail page and turns the JSON reply into a tree of plain Maps and
 * Lists for the listener, using fastjson. The request is queued asynchronously with the session,
 * venue, paging, parent-comment and location values. The callback then copies the flat exhibition
 * fields, then the optional star list, the user avatar, the detail image list, the optional
 * comment list with its nested replies, and finally the optional favourite flag from the top-level
 * "Fans" object. OnSuccess is the only listener method called: a non-2xx reply, a reply without
 * "atrShowList", a read failure or a network failure ends without reaching the listener.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.AtrShowInfoBiz;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AtrShowInfoBizImpl extends ApiService implements AtrShowInfoBiz {

    @Override
    public void AtrShowInfo(String sessionID, Integer vneueID, Integer PageNum, Integer ShowNum,Integer commentsParentUserID,Integer commentsParentID,Double lat,Double lng,final OnatrShowInfoLisenter onatrShowInfoLisenter) {
        // Arguments are passed through to the API call in the order received; none are checked or
        // defaulted here, so null Integers or Doubles reach the request as they are.
        Call<ResponseBody> call = getApiServices().atrShowInfo(sessionID,vneueID,PageNum,ShowNum,commentsParentUserID,commentsParentID,lat,lng);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                //请求成功
                if (response.isSuccessful()){
                    try {
                        // OkHttp's ResponseBody.string() reads the whole body and can only be
                        // consumed once; it is the only source of the IOException caught below.
                        String info = response.body().string();
                        //载入JOSNObject
                        JSONObject jsonObject = JSON.parseObject(info);
                        jsonObject.getString("msg");
                        jsonObject.getInteger("result");
                        // fastjson returns null for a missing key, so a response without
                        // "atrShowList" (an error result) is not read further.
                        JSONObject atrShowList = jsonObject.getJSONObject("atrShowList");
                        if (atrShowList == null) {
                            return;
                        }
                        // Keys in this map mirror the JSON keys, so callers look values up by the
                        // server's names. Each value is a String, Integer, Double, Long, nested
                        // Map or List, or null when fastjson finds the key missing.
                        Map<String,Object> atrshowlistmap = new HashMap<>();
                        //展览信息
                        atrshowlistmap.put("activityLabelTypeID",atrShowList.getString("activityLabelTypeID"));
                        atrshowlistmap.put("atrShowAddress",atrShowList.getString("atrShowAddress"));
                        atrshowlistmap.put("atrShowBanTime",atrShowList.getString("atrShowBanTime"));
                        atrshowlistmap.put("atrShowCreateTime",atrShowList.getString("atrShowCreateTime"));
                        atrshowlistmap.put("atrShowCuratorsName",atrShowList.getString("atrShowCuratorsName"));
                        atrshowlistmap.put("atrShowEndTime",atrShowList.getString("atrShowEndTime"));
                        atrshowlistmap.put("atrShowIngEndTime",atrShowList.getString("atrShowIngEndTime"));
                        atrshowlistmap.put("atrShowIngTime",atrShowList.getString("atrShowIngTime"));
                        atrshowlistmap.put("atrShowIngWeekTime",atrShowList.getString("atrShowIngWeekTime"));
                        atrshowlistmap.put("atrShowName",atrShowList.getString("atrShowName"));
                        atrshowlistmap.put("atrShowText",atrShowList.getString("atrShowText"));
                        atrshowlistmap.put("userid",atrShowList.getInteger("userid"));
                        atrshowlistmap.put("atrShowImgID",atrShowList.getInteger("atrShowImgID"));
                        atrshowlistmap.put("atrShowImgUrl",atrShowList.getString("atrShowImgUrl"));
                        atrshowlistmap.put("userName",atrShowList.getString("userName"));
                        atrshowlistmap.put("userAddress",atrShowList.getString("userAddress"));
                        atrshowlistmap.put("userLat",atrShowList.getDouble("userLat"));
                        atrshowlistmap.put("userLng",atrShowList.getDouble("userLng"));
                        // userDistance is stored as a Long while userLat and userLng stay Doubles,
                        // so callers must cast each key to the matching type.
                        atrshowlistmap.put("userDistance",atrShowList.getLong("userDistance"));
                        //展览明星
                        if(atrShowList.getJSONArray("atrShowStarID")!=null){
                            List<Map<String,Object>> atrshowstarmaplist = new ArrayList<>();
                            JSONArray fuxingarray = atrShowList.getJSONArray("atrShowStarID");
                            // Each star element becomes its own five-entry map, kept in server
                            // order; an empty array yields an empty list under the key.
                            for (int i =0;i<fuxingarray.size();i++){
                                JSONObject fuxingjson= fuxingarray.getJSONObject(i);
                                Map<String,Object> fuxingmap = new HashMap<>();
                                fuxingmap.put("atrShowStarID",fuxingjson.getInteger("atrShowStarID"));
                                fuxingmap.put("atrShowStarName",fuxingjson.getString("atrShowStarName"));
                                fuxingmap.put("atrShowStarText",fuxingjson.getString("atrShowStarText"));
                                fuxingmap.put("atrShowImgID",fuxingjson.getInteger("atrShowImgID"));
                                fuxingmap.put("atrShowImgUrl",fuxingjson.getString("atrShowImgUrl"));
                                atrshowstarmaplist.add(fuxingmap);
                            }
                            atrshowlistmap.put("atrShowStarID",atrshowstarmaplist);
                        }
                        //用户头像
                        Map<String,Object> userpicturemap = new HashMap<>();
                        // Unlike the star and comment arrays, "userImgID" has no presence check
                        // here. Its object is read twice, once for the image id and once for the
                        // URL, and the two are nested under "userImgID" as a map.
                        userpicturemap.put("atrShowImgID",atrShowList.getJSONObject("userImgID").getInteger("atrShowImgID"));
                        userpicturemap.put("atrShowImgUrl",atrShowList.getJSONObject("userImgID").getString("atrShowImgUrl"));
                        atrshowlistmap.put("userImgID",userpicturemap);
                        //图片列表
                        List<Map<String,Object>> venuedetaillist = new ArrayList<>();
                        for(int i=0;i<atrShowList.getJSONArray("atrShowDetailImgList").size();i++ ){
                            JSONObject venueDetailImgList = atrShowList.getJSONArray("atrShowDetailImgList").getJSONObject(i);
                            Map<String,Object> imglistMap = new HashMap<>();
                            imglistMap.put("atrShowDetailID",venueDetailImgList.getInteger("atrShowDetailID"));
                            imglistMap.put("atrShowDetailImgID",venueDetailImgList.getInteger("atrShowDetailImgID"));
                            imglistMap.put("atrShowDetailText",venueDetailImgList.getString("atrShowDetailText"));
                            imglistMap.put("atrShowImgUrl",venueDetailImgList.getString("atrShowImgUrl"));
                            venuedetaillist.add(imglistMap);
                        }
                        atrshowlistmap.put("atrShowDetailImgList",venuedetaillist);
                        //评论列表
                        if(atrShowList.getJSONArray("commentsList")!=null){
                            List<Map<String,Object>> comlistmap = new ArrayList<>();
                            for(int i=0;i<atrShowList.getJSONArray("commentsList").size();i++){
                                JSONObject commentsList = atrShowList.getJSONArray("commentsList").getJSONObject(i);
                                Map<String,Object> comListMap = new HashMap<>();
                                Map<String,Object> userIDMap = new HashMap<>();
                                // Each comment's "userID" is an object whose id, name, fileID and
                                // path are copied into a map of their own.
                                userIDMap.put("id",commentsList.getJSONObject("userID").getInteger("id"));
                                userIDMap.put("name",commentsList.getJSONObject("userID").getString("name"));
                                userIDMap.put("fileID",commentsList.getJSONObject("userID").getInteger("fileID"));
                                userIDMap.put("path",commentsList.getJSONObject("userID").getString("path"));
                                comListMap.put("userID",userIDMap);
                                comListMap.put("commentsID",commentsList.getInteger("commentsID"));
                                // At this top comment level "commentsParentIDUserID" is read as an
                                // Integer, while in the replies below the same key holds a user
                                // object.
                                comListMap.put("commentsParentIDUserID",commentsList.getInteger("commentsParentIDUserID"));
                                comListMap.put("commentsText",commentsList.getString("commentsText"));
                                // Creation times are kept as the raw Long from the JSON, with no
                                // conversion to a date.
                                comListMap.put("commentsCreateTime",commentsList.getLong("commentsCreateTime"));
                                comListMap.put("commentsParentID",commentsList.getInteger("commentsParentID"));
                                //下一级列表
                                List<Map<String,Object>> lowerUserList = new ArrayList<>();
                                // Every comment is expected to carry a "lowerUser" array; an empty
                                // one gives an empty reply list under "lowerUser".
                                for (int j = 0;j<commentsList.getJSONArray("lowerUser").size();j++){
                                    JSONObject lowerUser = commentsList.getJSONArray("lowerUser").getJSONObject(j);
                                    // Reply maps are fastjson JSONObject instances, which
                                    // implement Map<String,Object>, while the outer maps are
                                    // HashMaps; callers see both only through the Map interface.
                                    Map<String,Object> lowerUserListMap = new JSONObject();
                                    Map<String,Object> lowerUserListIdMap = new JSONObject();
                                    Map<String,Object> topIdMap = new JSONObject();
                                    lowerUserListIdMap.put("id",lowerUser.getJSONObject("userID").getInteger("id"));
                                    lowerUserListIdMap.put("name",lowerUser.getJSONObject("userID").getString("name"));
                                    lowerUserListIdMap.put("fileID",lowerUser.getJSONObject("userID").getInteger("fileID"));
                                    lowerUserListIdMap.put("path",lowerUser.getJSONObject("userID").getString("path"));
                                    lowerUserListMap.put("userID",lowerUserListIdMap);
                                    // In a reply, "commentsParentIDUserID" is the user being
                                    // answered and is expanded into the same id/name/fileID/path
                                    // shape as "userID".
                                    topIdMap.put("id",lowerUser.getJSONObject("commentsParentIDUserID").getInteger("id"));
                                    topIdMap.put("name",lowerUser.getJSONObject("commentsParentIDUserID").getString("name"));
                                    topIdMap.put("fileID",lowerUser.getJSONObject("commentsParentIDUserID").getInteger("fileID"));
                                    topIdMap.put("path",lowerUser.getJSONObject("commentsParentIDUserID").getString("path"));
                                    lowerUserListMap.put("commentsParentIDUserID",topIdMap);
                                    lowerUserListMap.put("commentsID",lowerUser.getInteger("commentsID"));
                                    lowerUserListMap.put("commentsText",lowerUser.getString("commentsText"));
                                    lowerUserListMap.put("commentsCreateTime",lowerUser.getLong("commentsCreateTime"));
                                    lowerUserListMap.put("commentsParentID",lowerUser.getInteger("commentsParentID"));
                                    lowerUserList.add(lowerUserListMap);
                                }
                                comListMap.put("lowerUser",lowerUserList);
                                comlistmap.add(comListMap);
                            }
                            atrshowlistmap.put("commentsList",comlistmap);
                        }
                        //活动收藏标志
                        if(jsonObject.getJSONObject("Fans")!=null && jsonObject.getJSONObject("Fans").getInteger("atrShowFansEnshrine")!=null){
                            atrshowlistmap.put("atrShowFansEnshrine",jsonObject.getJSONObject("Fans").getInteger("atrShowFansEnshrine"));
                        }
                        // The listener receives the finished map exactly once per successful
                        // parse.
                        onatrShowInfoLisenter.OnSuccess(atrshowlistmap);
                    } catch (IOException e) {
                        // A read failure is only printed; the listener gets no call in this case.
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

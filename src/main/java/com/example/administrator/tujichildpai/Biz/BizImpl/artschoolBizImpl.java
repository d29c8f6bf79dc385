/*
 * Fetches one art school's details for a school ID, session and coordinates, and turns the JSON
 * reply into a nested map handed to the listener. The request runs asynchronously through
 * Retrofit's enqueue, and parsing happens in the response callback. There the "school" object is
 * copied field by field into a HashMap, and its optional teacher and detail arrays become lists of
 * maps. Callers read the result by the string keys put here, so renaming a key changes what they
 * receive.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.artschoolBiz;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class artschoolBizImpl extends ApiService implements artschoolBiz{
    @Override
    public void artschool(long schoolID, String sessionId,double lat,double lng, final Onartschoolisnter onartschoolisnter) {
        // The service proxy from the inherited getApiServices builds the call; nothing is sent
        // until enqueue below.
        Call<ResponseBody> call=getApiServices().artschool(schoolID,sessionId,lat,lng);
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only 2xx replies are parsed; any other status ends the callback without calling
                // the listener.
                if(response.isSuccessful()){
                    try {
                        // string() reads the whole body at once; the body cannot be read a second
                        // time after this.
                        String result=response.body().string();
                        JSONObject JSO= JSON.parseObject(result);
                        JSO.getInteger("result");
                        JSO.getString("msg");
                        // When the reply has no "school" object, the listener is not called at
                        // all.
                        if (JSO.getJSONObject("school")!=null){
                            JSONObject jsonObject=JSO.getJSONObject("school");
                          Map<String, Object> maps = new HashMap<String, Object>();
                            // The server field is "Lat" with a capital L, but the map key is
                            // lowercase "lat"; the same holds for "Lng" below. fastjson's
                            // getDouble yields null when the field is absent, so the stored value
                            // may be null.
                            maps.put("lat",jsonObject.getDouble("Lat"));
                            maps.put("lng",jsonObject.getDouble("Lng"));//经度
                            maps.put("schoolName",jsonObject.getString("schoolName"));//艺校名称
                            maps.put("schoolConsultingTelePhone",jsonObject.getString("schoolConsultingTelePhone"));//手机号码
                            maps.put("schoolCode",jsonObject.getString("schoolCode"));//艺校编码
                            maps.put("schoolAddress",jsonObject.getString("schoolAddress"));//地址
                            maps.put("schoolWeb",jsonObject.getString("schoolWeb"));//官网
                            maps.put("schoolText",jsonObject.getString("schoolText"));//描述
                            maps.put("schoolCareer",jsonObject.getString("schoolCareer"));//从事行业
                            maps.put("schoolImgUrl",jsonObject.getString("schoolImgUrl"));//艺校图片
                            maps.put("activityTypeText",jsonObject.getString("activityTypeText"));//艺校类别
                            // Count fields are stored as Long (null when absent), not int, so
                            // readers must cast to Long.
                            maps.put("schoolQueryNum",jsonObject.getLong("schoolQueryNum"));//查询次数
                            maps.put("distance",jsonObject.getLong("distance"));//艺校距离
                            maps.put("fans",jsonObject.getLong("fans"));//艺校粉丝
                            // The teacher array is added only when present and non-empty, so
                            // readers must expect the key to be missing rather than mapped to an
                            // empty list.
                            if (jsonObject.getJSONArray("teacherList")!=null && jsonObject.getJSONArray("teacherList").size()!=0){
                                List<Map<String, Object>> listTList=new ArrayList<Map<String, Object>>();
                                for (int i = 0; i <jsonObject.getJSONArray("teacherList").size() ; i++) {
                                    JSONObject TList=jsonObject.getJSONArray("teacherList").getJSONObject(i);
                                    Map<String, Object> mapTlist = new HashMap<String, Object>();
                                    mapTlist.put("teacherID",TList.getLong("teacherID"));//老师ID
                                    mapTlist.put("teacherName",TList.getString("teacherName"));//老师名称
                                    mapTlist.put("teacherText",TList.getString("teacherText"));//老师简介
                                    mapTlist.put("teacherIdentity",TList.getString("teacherIdentity"));//老师资格
                                    mapTlist.put("schoolImgID",TList.getLong("schoolImgID"));//老师图片ID
                                    mapTlist.put("schoolImgUrl",TList.getString("schoolImgUrl"));//老师图片
                                    listTList.add(mapTlist);
                                }
                                // The teacher list is stored under the key "maps", not
                                // "teacherList"; for example two teacher entries give a
                                // two-element list under "maps".
                                maps.put("maps",listTList);
                            }
                            // As with teachers, an absent or empty "detailList" leaves this key
                            // out of the map.
                            if (jsonObject.getJSONArray("detailList")!=null && jsonObject.getJSONArray("detailList").size()!=0){
                                List<Map<String, Object>> listdL=new ArrayList<Map<String, Object>>();
                                for (int i = 0; i <jsonObject.getJSONArray("detailList").size() ; i++) {
                                    JSONObject DList=jsonObject.getJSONArray("detailList").getJSONObject(i);
                                    Map<String, Object> mapdL = new HashMap<String, Object>();
                                    // "schoolDetanilID" is spelled this way both in the reply and
                                    // as the map key, so both sides must match exactly.
                                    mapdL.put("schoolDetanilID",DList.getLong("schoolDetanilID"));//详细ID
                                    mapdL.put("schoolDetailText",DList.getString("schoolDetailText"));//详情描述
                                    mapdL.put("schoolImgID",DList.getLong("schoolImgID"));//详情图片ID
                                    mapdL.put("schoolImgUrl",DList.getString("schoolImgUrl"));//详情图片
                                    listdL.add(mapdL);
                                }
                                maps.put("detailList",listdL);
                            }

                            // Runs on Retrofit's callback thread, which on Android is the main
                            // thread by default.
                            onartschoolisnter.OnSuccess(maps);
                        }
                    } catch (IOException e) {
                        // A failed body read is only logged; the listener hears nothing.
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

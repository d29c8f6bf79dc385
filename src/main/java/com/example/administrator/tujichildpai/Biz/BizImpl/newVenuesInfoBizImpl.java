/*
 * Loads an institution's profile for an id and coordinates and returns three pieces: a String map
 * of institution fields, a list of teacher maps and a list of student maps. The enqueued call
 * parses the fastjson reply and calls OnSuccess only when the status is successful and "result" is
 * 0. Failures of any kind produce no callback. Every value is stored as a String, with numbers
 * converted through String.valueOf.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.newVenuesInfoBiz;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class newVenuesInfoBizImpl extends ApiService implements newVenuesInfoBiz {

    @Override
    public void newVenuesInfo(String id, Double gepsX, Double gepsY, final OnsetNewVenuesInfo onsetNewVenuesInfo) {
     Call<ResponseBody> call=getApiServices().newVenuesInfo(id,gepsX,gepsY);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    try {
                        String data=response.body().string();
                        JSONObject js=JSON.parseObject(data);
                        // Comparing the Integer from getInteger with 0 unboxes it, so a missing
                        // "result" throws NullPointerException.
                        if(js.getInteger("result")==0){
                            JSONObject newInfoList = null;
                            Map<String,String> map=new HashMap<>();
                            List<Map<String,String>> mapStudent = null,mapTeacher =null;
                            // A missing "object" or "inst" makes this chained lookup throw
                            // NullPointerException.
                            newInfoList=js.getJSONObject("object").getJSONObject("inst");
                            // Image ID and path are prefixed with the file host base, so a missing
                            // value still yields the base followed by the text "null".
                            map.put("instImgID","http://file.venues.example/"+newInfoList.getString("instImgID"));
                            map.put("eable",newInfoList.getString("eable"));
                            map.put("instName",newInfoList.getString("instName"));
                            map.put("instPhone",newInfoList.getString("instPhone"));
                            map.put("instEmail",newInfoList.getString("instEmail"));
                            map.put("instAddress",newInfoList.getString("instAddress"));
                            map.put("instWeb",newInfoList.getString("instWeb"));
                            map.put("instText",newInfoList.getString("instText"));
                            // getInteger returns a boxed Integer, so String.valueOf picks its
                            // Object overload: a count of 12 becomes "12", and an absent one
                            // becomes the string "null" rather than a null value.
                            map.put("instQueryNum",String.valueOf(newInfoList.getInteger("instQueryNum")));
                            map.put("instSignNum",String.valueOf(newInfoList.getInteger("instSignNum")));
                            map.put("name",newInfoList.getString("name"));
                            map.put("path","http://file.venues.example/"+newInfoList.getString("path"));
                            map.put("distance",String.valueOf(newInfoList.getLong("distance")));
                            map.put("Focus",String.valueOf(newInfoList.getLong("Focus")));
                            map.put("Fans",String.valueOf(newInfoList.getLong("Fans")));


                            // mapTeacher stays null unless the array has entries, so the callback
                            // gets null rather than an empty list when there are no teachers; a
                            // missing "teacher" array throws NullPointerException on size().
                            if(js.getJSONObject("object").getJSONArray("teacher").size()!=0){
                                mapTeacher = new ArrayList<Map<String, String>>();
                                for(int i=0;i<js.getJSONObject("object").getJSONArray("teacher").size();i++){
                                    JSONObject teacher =js.getJSONObject("object").getJSONArray("teacher").getJSONObject(i);
                                    Map<String,String> map2=new HashMap<>();
                                    // Each teacher is a five-key map of ID, name, text, image URL
                                    // and image ID.
                                    map2.put("instTeacherID",teacher.getString("instTeacherID"));
                                    map2.put("instTeacherName",teacher.getString("instTeacherName"));
                                    map2.put("instTeacherText",teacher.getString("instTeacherText"));
                                    map2.put("instTeacherImgUrl",teacher.getString("instTeacherImgUrl"));
                                    map2.put("instTeacherImgID",teacher.getString("instTeacherImgID"));
                                    mapTeacher.add(map2);
                                }
                            }

                            // Students follow the same rule: null for an empty array and five keys
                            // per entry.
                            if(js.getJSONObject("object").getJSONArray("student").size()!=0){
                                mapStudent = new ArrayList<Map<String, String>>();
                                for(int i=0;i<js.getJSONObject("object").getJSONArray("student").size();i++){
                                    JSONObject student =js.getJSONObject("object").getJSONArray("student").getJSONObject(i);
                                    Map<String,String> map1=new HashMap<>();
                                    map1.put("instStudentID",student.getString("instStudentID"));
                                    map1.put("instStudentName",student.getString("instStudentName"));
                                    map1.put("instStudentText",student.getString("instStudentText"));
                                    map1.put("instStudentImgUrl",student.getString("instStudentImgUrl"));
                                    map1.put("instStudentImgID",student.getString("instStudentImgID"));
                                    mapStudent.add(map1);

                                }
                            }
                            // The institution map is non-null here, but either list may be null.
                            onsetNewVenuesInfo.OnSuccess(map,mapTeacher,mapStudent);


                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Transport failures are ignored without notifying the caller.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}

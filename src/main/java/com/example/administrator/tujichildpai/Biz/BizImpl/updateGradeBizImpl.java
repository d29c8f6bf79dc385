/*
 * Fetches the current user's grade for a session and passes it to a listener as a Grade plus the
 * total score, message and result code. updategrade enqueues the call. The callback fills a Grade
 * from the optional "grade" object, including its image as a SysFile, and reads "allScore" into a
 * field. OnSuccess is the only listener method called; unsuccessful statuses, read errors and
 * transport failures end silently.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.updateGradeBiz;
import com.example.administrator.tujichildpai.Entity.customer.Grade;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class updateGradeBizImpl extends ApiService implements updateGradeBiz {
    /**
     * Kept across calls on the same instance, so a reply without "allScore" leaves the value from
     * the previous reply, or null if none has arrived yet.
     */
    private   String  allScore;
    @Override
    public void updategrade(String sessionId, final Onupdategrade onupdategrade) {
        Call<ResponseBody> call = getApiServices().update_grade(sessionId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        Grade grade = new Grade();
                        SysFile sysFile = new SysFile();
                        // msg and result are passed to the listener unchanged, so callers see the
                        // server's own status fields alongside the grade.
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        if (jsonObject.getString("allScore")!=null){
                            allScore = jsonObject.getString("allScore");
                        }
                        // A missing "grade" object is treated as empty, and each field inside it
                        // is optional.
                        JSONObject grade1 = jsonObject.getJSONObject("grade");
                        if (grade1 == null) {
                            grade1 = new JSONObject();
                        }
                        // The id is tested as text but read as a Long, so a numeric string such as
                        // "7" is accepted and converted to 7.
                        if (grade1.getString("id")!=null){
                            grade.setId(grade1.getLong("id"));
                        }
                        if (grade1.getString("name")!=null){
                            grade.setName(grade1.getString("name"));
                        }
                        // The image is attached only when present; otherwise the Grade keeps its
                        // default img.
                        JSONObject img = grade1.getJSONObject("img");
                        if (img!=null){
                            sysFile.setId(img.getLong("id"));
                            sysFile.setPath(img.getString("path"));
                            grade.setImg(sysFile);
                        }
                        if (grade1.getInteger("score")!=null){
                            grade.setScore(grade1.getInteger("score"));
                        }
                        if (grade1.getInteger("starGrade")!=null){
                            grade.setStarGrade(grade1.getInteger("starGrade"));
                        }
                        onupdategrade.OnSuccess(grade,allScore,msg,result);
                    } catch (IOException e) {
                        // A read error is printed, and no listener method is called.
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

/*
 * Fetches one match entry by id, without a session, and builds a MatchRecord from the reply's
 * matchRecord object. The record includes its attached file and a reduced Match holding only id,
 * name and submit deadline. OnSuccess fires only when the reply is 2xx, its body reads, and it
 * contains a matchRecord object.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.lookProBiz;
import com.example.administrator.tujichildpai.Entity.match.Match;
import com.example.administrator.tujichildpai.Entity.match.MatchRecord;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

import java.io.IOException;
import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads one match entry (record) by id.
 */
public class lookProBizImpl extends ApiService implements lookProBiz {
    @Override
    public void lookPro(long id, final lookProBiz.OnlookPro onlookPro) {
        // id is a primitive long, and this request carries no session id.
        Call<ResponseBody> call = getApiServices().lookPro(id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        // The record is nested under matchRecord; the reply's top-level msg and
                        // result are not read.
                        JSONObject object = jsonObject.getJSONObject("matchRecord");
                        if (object != null) {
                            MatchRecord matchRecord = new MatchRecord();
                            matchRecord.setId(object.getLong("id"));
                            matchRecord.setName(object.getString("name"));
                            matchRecord.setBabyName(object.getString("babyName"));
                            matchRecord.setTeacher(object.getString("teacher"));
                            matchRecord.setElectInstitution(object.getString("electInstitution"));
                            // The server's "txt" is the record's description.
                            matchRecord.setDescription(object.getString("txt"));
                            // The attached file keeps only id and path, and a missing file object
                            // leaves the record's file unset.
                            JSONObject fileObject = object.getJSONObject("file");
                            if (fileObject != null) {
                                SysFile file = new SysFile();
                                file.setId(fileObject.getLong("id"));
                                file.setPath(fileObject.getString("path"));
                                matchRecord.setFile(file);
                            }
                            JSONObject matchObject = object.getJSONObject("match");
                            if (matchObject != null) {
                                // Only id, name and submit deadline are copied onto this Match;
                                // its other fields stay unset.
                                Match match = new Match();
                                match.setId(matchObject.getLong("id"));
                                match.setName(matchObject.getString("name"));
                                // The match's submit deadline is the record's end time.
                                Long submitEndTime = matchObject.getLong("submitEndTime");
                                if (submitEndTime != null) {
                                    match.setSubmitEndTime(new Date(submitEndTime));
                                }
                                // Reading the deadline back from the Match means endTime is null
                                // whenever submitEndTime was absent, so the record and its match
                                // always agree.
                                matchRecord.setEndTime(match.getSubmitEndTime());
                                // Both endTime and match depend on matchObject, so a record
                                // without a match object has neither set.
                                matchRecord.setMatch(match);
                            }
                            // The listener is called once per reply, with the fully built record.
                            onlookPro.OnSuccess(matchRecord);
                        }
                    } catch (IOException e) {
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

/*
 * Loads one page of the user's match sign-up records and turns each into a MatchRecord with its
 * uploaded file and the Match it belongs to, using org.json. The call is queued with the session
 * and paging values, and the callback parses the whole "list" array before handing the records,
 * the server "msg" and the "result" code to OnSuccess. Read or JSON errors and network failures go
 * to OnError. A non-2xx reply calls neither listener method.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.AttendMatchListBiz;
import com.example.administrator.tujichildpai.Entity.match.Match;
import com.example.administrator.tujichildpai.Entity.match.MatchRecord;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendMatchListBizImpl extends ApiService implements AttendMatchListBiz {

    @Override
    public void AttendMatchList(String sessionID, Integer currentPage, Integer showCount, final OnAttendMatchList onAttendMatchList) {
        Call<ResponseBody> call = getApiServices().attendMatchList(sessionID, currentPage, showCount);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A fresh list is built per response, so the listener owns what it receives.
                List<MatchRecord> matchList = new ArrayList<>();
                //请求成功
                if (response.isSuccessful()) {
                    try {
                        String info = response.body().string();
                        //载入JSONObject
                        JSONObject jsonObject = new JSONObject(info);
                        // "msg", "result" and "list" are all required: org.json's getters throw
                        // JSONException for a missing key, which is caught and turned into
                        // OnError.
                        String msg = jsonObject.getString("msg");
                        int result = jsonObject.getInt("result");
                        JSONArray list = jsonObject.getJSONArray("list");
                        // Parsing is all-or-nothing. One malformed record throws out of the loop,
                        // so the listener never receives a partial list.
                        for (int i = 0; i < list.length(); i++) {
                            //对于每一个报名记录（AttendMatch）
                            JSONObject jsonObject1 = list.getJSONObject(i);
                            MatchRecord matchRecord = new MatchRecord();
                            String babyName = jsonObject1.getString("babyName");
                            String electInstitution = jsonObject1.getString("electInstitution");
                            String matchRecordid = jsonObject1.getString("id");
                            String name = jsonObject1.getString("name");
                            String teacher = jsonObject1.getString("teacher");

                            //获取报名路径file
                            JSONObject file = jsonObject1.getJSONObject("file");
                            SysFile sysFile1 = new SysFile();
                            String fileid = file.getString("id");
                            String filepath = file.getString("path");
                            // org.json's getString turns a numeric id such as 12 into "12", which
                            // Long.valueOf parses back to 12L. A non-numeric text would throw
                            // NumberFormatException, which neither catch below handles.
                            sysFile1.setId(Long.valueOf(fileid));
                            sysFile1.setPath(filepath);
                            //获取报名比赛
                            JSONObject match = jsonObject1.getJSONObject("match");
                            Match match1 = new Match();
                            String count = match.getString("count");
                            String matchid = match.getString("id");
                            String matchname = match.getString("name");
                            // The three times are read as epoch milliseconds and wrapped in Date
                            // objects unchanged; a value of 0 gives the epoch itself.
                            long matchStartTime = match.getLong("matchStartTime");
                            long matchEndTime = match.getLong("matchEndTime");
                            long submitEndTime = match.getLong("submitEndTime");
                            Date date = new Date(matchStartTime);
                            Date date1 = new Date(matchEndTime);
                            Date date2 = new Date(submitEndTime);
                            //获取比赛maxImg
                            JSONObject maxImg = match.getJSONObject("maxImg");
                            SysFile sysFile = new SysFile();
                            String maximgid = maxImg.getString("id");
                            String maxImgpath = maxImg.getString("path");
                            sysFile.setId(Long.valueOf(maximgid));
                            sysFile.setPath(maxImgpath);
                            // "count" is read as text and parsed the same way as the ids, so the
                            // server may send it as a number or a numeric string.
                            match1.setCount(Integer.valueOf(count));
                            match1.setId(Long.valueOf(matchid));
                            match1.setName(matchname);
                            match1.setMaxImg(sysFile);
                            match1.setMatchStartTime(date);
                            match1.setMatchEndTime(date1);
                            match1.setSubmitEndTime(date2);
                            matchRecord.setId(Long.valueOf(matchRecordid));
                            matchRecord.setBabyName(babyName);
                            matchRecord.setElectInstitution(electInstitution);
                            matchRecord.setName(name);
                            matchRecord.setTeacher(teacher);
                            matchRecord.setFile(sysFile1);
                            matchRecord.setMatch(match1);
                            matchList.add(matchRecord);
                        }
                        // Called once after every record parses; an empty "list" array still
                        // reaches OnSuccess with an empty list.
                        onAttendMatchList.OnSuccess(matchList,msg,result);
                    } catch (IOException e) {
                        e.printStackTrace();
                        onAttendMatchList.OnError();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onAttendMatchList.OnError();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onAttendMatchList.OnError();
            }
        });
    }
}

/*
 * Loads one page of talent-exam records and converts the reply's "list" array into MatchRecord
 * objects, each with its file, optional picture and match (ID plus large image). The request is
 * enqueued with the page number and page size. In the callback the server's "result" code is read
 * alongside the list, and both are passed to OnSuccess so the caller can act on the code.
 * Body-read errors and transport failures both end in OnError.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.caiyixiaoKaBiz;
import com.example.administrator.tujichildpai.Entity.match.Match;
import com.example.administrator.tujichildpai.Entity.match.MatchRecord;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class caiyixiaoKaBizImpl extends ApiService implements caiyixiaoKaBiz {


    @Override
    public void caiyixiaoKa(Integer courrentPage, Integer showCount, final OncaiyixiaoKa oncaiyixiaoKa) {
        Call<ResponseBody> call=getApiServices().caiyixiaoKa(courrentPage,showCount);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String result=response.body().string();
                        List<MatchRecord> lists=new ArrayList<>();
                        JSONObject jsonObject=JSON.parseObject(result);
                        // The result code is passed through unchanged as the second OnSuccess
                        // argument; it is null when the reply lacks it.
                        Integer RESULT=jsonObject.getInteger("result");
                        // The reply must contain "list", because the loop below reads its size
                        // directly.
                        JSONArray jsonArray=jsonObject.getJSONArray("list");
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject listjson=jsonArray.getJSONObject(i);
                            MatchRecord matchRecord=new MatchRecord();
                            Match match=new Match();
                            SysFile sysFile=new SysFile();
                            SysFile sysFile1=new SysFile();
                            // IDs arrive as strings and are turned into Long below with
                            // Long.valueOf, so "42" becomes 42L.
                            String id=listjson.getString("id");
                            String babyName=listjson.getString("babyName");
                            JSONObject fileJson=listjson.getJSONObject("file");
                            String path=fileJson.getString("path");
                            sysFile.setPath(path);
                            String name=listjson.getString("name");
                            JSONObject match1=listjson.getJSONObject("match");
                            // Each record needs a "match" object with a "maxImg" child; their path
                            // and ID are read without null checks.
                            JSONObject maxImg=match1.getJSONObject("maxImg");
                            String id1=match1.getString("id");
                            sysFile1.setPath(maxImg.getString("path"));
                            match.setMaxImg(sysFile1);
                            match.setId(Long.valueOf(id1));
                            // The picture is optional; when it is absent, setPic is never called
                            // for this record.
                            if (listjson.getJSONObject("pic")!=null){
                                SysFile file=new SysFile();
                                JSONObject jsonObject1=listjson.getJSONObject("pic");
                                file.setPath(jsonObject1.getString("path"));
                                matchRecord.setPic(file);
                            }

                            String txt=listjson.getString("txt");
                            matchRecord.setId(Long.valueOf(id));
                            matchRecord.setFile(sysFile);
                            matchRecord.setBabyName(babyName);
                            matchRecord.setName(name);
                            matchRecord.setMatch(match);
                            matchRecord.setDescription(txt);

                            // Records are appended in server order, so a list index matches the
                            // position within the page.
                            lists.add(matchRecord);
                        }
                        oncaiyixiaoKa.OnSuccess(lists,RESULT);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A body read failure is reported through OnError as well as logged.
                        oncaiyixiaoKa.OnError();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                oncaiyixiaoKa.OnError();
            }
        });


    }
}

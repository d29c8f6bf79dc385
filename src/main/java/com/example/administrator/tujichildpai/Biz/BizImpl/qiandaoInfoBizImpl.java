/*
 * Fetches a session's sign-in history and turns the JSON answer into IntegralRecord objects for
 * the OnqiandaoInfo listener. The Retrofit call is queued, and onResponse reads the body and takes
 * msg and result from the top level. It then copies each element of the "list" array field by
 * field. The listener is called only when the HTTP status is successful and the body could be
 * read.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.qiandaoInfoBiz;
import com.example.administrator.tujichildpai.Entity.customer.IntegralRecord;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the user's sign-in point records.
 */
public class qiandaoInfoBizImpl extends ApiService implements qiandaoInfoBiz {
    @Override
    public void qiandaoInfo(String sessionId, final qiandaoInfoBiz.OnqiandaoInfo onqiandaoInfo) {
        Call<ResponseBody> call = getApiServices().qiandaoInfo(sessionId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        // The list starts empty, so an answer with no "list" array still reaches
                        // the listener with an empty list rather than null.
                        List<IntegralRecord> list = new ArrayList<>();
                        JSONArray array = jsonObject.getJSONArray("list");
                        if (array != null) {
                            for (int i = 0; i < array.size(); i++) {
                                // Each field is copied by key. fastjson's getLong and getInteger
                                // return null for an absent key, so a missing key leaves that
                                // field null.
                                JSONObject object = array.getJSONObject(i);
                                IntegralRecord record = new IntegralRecord();
                                record.setId(object.getLong("id"));
                                record.setSeriesDay(object.getInteger("seriesDay"));
                                record.setScore(object.getInteger("score"));
                                // createTime is taken as milliseconds since the epoch for new
                                // Date(long). When the key is absent, the record's createTime
                                // stays null instead of becoming new Date(0).
                                Long createTime = object.getLong("createTime");
                                if (createTime != null) {
                                    record.setCreateTime(new Date(createTime));
                                }
                                list.add(record);
                            }
                        }
                        onqiandaoInfo.OnSuccess(msg, result, list);
                    } catch (IOException e) {
                        // A read failure is only printed, and the listener is not called.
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

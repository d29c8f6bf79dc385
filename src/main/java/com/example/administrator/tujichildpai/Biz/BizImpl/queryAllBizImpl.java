/*
 * Loads the list of index videos for one channel and hands them to a listener as video_tv objects.
 * queryAll enqueues the API call, and on a successful reply the callback maps each item of
 * "indexVideoList" to a video_tv with id, name and path. The list is then passed to OnSuccess,
 * while failures are only written to the log.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.queryAllBiz;
import com.example.administrator.tujichildpai.Entity.video_tv;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class queryAllBizImpl extends ApiService implements queryAllBiz{
    @Override
    public void queryAll(String channelID, final OnQueryAlisenter onQueryAlisenter) {
        Call<ResponseBody> call = getApiServices().queryAll(channelID);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only a successful HTTP status is processed; for any other status the listener is
                // never called.
                if (response.isSuccessful()){
                    String string = null;
                    try {
                        string = response.body().string();
                        // Stays null when the reply has no "indexVideoList", so OnSuccess may
                        // receive null rather than an empty list, and callers must check for it.
                        List<video_tv> tvList = null;
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        if (jsonObject.getJSONArray("indexVideoList") !=null){
                            tvList = new ArrayList<video_tv>();
                            // Each entry maps indexVideoID, indexVideoName and indexVideoPath onto
                            // a video_tv in array order, so an array of three items gives a list
                            // of three.
                            for (int i = 0; i < jsonObject.getJSONArray("indexVideoList").size(); i++) {
                                JSONObject jsonObject1 = jsonObject.getJSONArray("indexVideoList").getJSONObject(i);
                                video_tv video_tv = new video_tv();
                                video_tv.setId(jsonObject1.getInteger("indexVideoID"));
                                video_tv.setName(jsonObject1.getString("indexVideoName"));
                                video_tv.setPath(jsonObject1.getString("indexVideoPath"));
                                tvList.add(video_tv);
                            }

                        }
                        onQueryAlisenter.OnSuccess(tvList);

                    } catch (IOException e) {
                        // A read error is only printed, and the listener gets no callback in that
                        // case.
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Network failures are logged under this tag in three forms of the throwable, and
                // nothing is reported to the listener.
                Log.e("PullToRefreshLayout", "onFailure: "+throwable.getMessage() );
                Log.e("PullToRefreshLayout", "onFailure: "+throwable.toString() );
                Log.e("PullToRefreshLayout", "onFailure: "+throwable.fillInStackTrace() );
            }
        });

    }
}

/*
 * Requests one page of the user's collected matches and turns each entry's nested match object
 * into a Match with its dates and three image files. It then passes that list and the reply's
 * total to the listener. The page is chosen by currentPage and showCount, which go to the server
 * unchanged. A non-2xx status, a failed body read and a transport failure each end in OnError; a
 * reply that is read and parsed ends in OnSuccess.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.ShouCangsaiBiz;
import com.example.administrator.tujichildpai.Entity.match.Match;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads one page of the user's collected matches and the total count.
 */
public class ShouCangsaiBizImpl extends ApiService implements ShouCangsaiBiz {
    @Override
    public void shoucangsai(String sessionId, Integer currentPage, Integer showCount, final ShouCangsaiBiz.OnShouCangsai onShouCangsai) {
        Call<ResponseBody> call = getApiServices().ShouCang_sai(sessionId, currentPage, showCount);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        // The list starts empty, so a reply with no list key still reaches
                        // OnSuccess with an empty list rather than null.
                        List<Match> matches = new ArrayList<>();
                        // total is passed on as read and is null when the reply lacks the key; it
                        // is not derived from the size of this page.
                        Long total = jsonObject.getLong("total");
                        JSONArray array = jsonObject.getJSONArray("list");
                        if (array != null) {
                            for (int i = 0; i < array.size(); i++) {
                                // Each array entry wraps its match under a "match" key, and only
                                // that inner object is read; the entry's own fields are ignored.
                                JSONObject object = array.getJSONObject(i).getJSONObject("match");
                                Match match = new Match();
                                match.setId(object.getLong("id"));
                                match.setName(object.getString("name"));
                                match.setCount(object.getInteger("count"));
                                // Times arrive as epoch milliseconds, and each one becomes a Date
                                // only when present, so an absent time leaves that field unset
                                // instead of setting it to the 1970 epoch.
                                Long matchStartTime = object.getLong("matchStartTime");
                                if (matchStartTime != null) {
                                    match.setMatchStartTime(new Date(matchStartTime));
                                }
                                Long matchEndTime = object.getLong("matchEndTime");
                                if (matchEndTime != null) {
                                    match.setMatchEndTime(new Date(matchEndTime));
                                }
                                Long submitEndTime = object.getLong("submitEndTime");
                                if (submitEndTime != null) {
                                    match.setSubmitEndTime(new Date(submitEndTime));
                                }
                                // The three image sizes are parsed the same way: each SysFile
                                // keeps only id and path, and a missing image object leaves that
                                // image field unset on the Match.
                                JSONObject minImgObject = object.getJSONObject("minImg");
                                if (minImgObject != null) {
                                    SysFile minImg = new SysFile();
                                    minImg.setId(minImgObject.getLong("id"));
                                    minImg.setPath(minImgObject.getString("path"));
                                    match.setMinImg(minImg);
                                }
                                JSONObject maxImgObject = object.getJSONObject("maxImg");
                                if (maxImgObject != null) {
                                    SysFile maxImg = new SysFile();
                                    maxImg.setId(maxImgObject.getLong("id"));
                                    maxImg.setPath(maxImgObject.getString("path"));
                                    match.setMaxImg(maxImg);
                                }
                                JSONObject mediumImgObject = object.getJSONObject("mediumImg");
                                if (mediumImgObject != null) {
                                    SysFile mediumImg = new SysFile();
                                    mediumImg.setId(mediumImgObject.getLong("id"));
                                    mediumImg.setPath(mediumImgObject.getString("path"));
                                    match.setMediumImg(mediumImg);
                                }
                                // Matches are added in array order, so the list keeps the server's
                                // ordering for the page.
                                matches.add(match);
                            }
                        }
                        // The listener is called once, only after the whole array has been
                        // converted.
                        onShouCangsai.OnSuccess(matches, total);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed read reports an error rather than a partial list.
                        onShouCangsai.OnError();
                    }
                } else {
                    // Non-2xx statuses go to OnError without the body being read.
                    onShouCangsai.OnError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or request failures reach the same OnError as bad statuses, so the
                // listener receives no detail to tell them apart.
                onShouCangsai.OnError();
            }
        });
    }
}

/*
 * Sends an institution's image ids and texts with a sort value in one asynchronous request, and on
 * an HTTP success parses msg and result from the JSON reply. It shares the reply handling of
 * AddOpusImgTextListBizImpl: the returned ids replace sessionhelp.lis before the listener's
 * OnSuccess runs.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.AddjigoutujiBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves the image-text items of an institution and keeps the saved ids in sessionhelp.lis.
 */
public class AddjigoutujiBizImpl extends ApiService implements AddjigoutujiBiz {
    @Override
    public void addjigoutuji(String[] ids, String[] txts, String sessionId, Integer sort, final AddjigoutujiBiz.OnAddjigoutuji onAddjigoutuji) {
        Call<ResponseBody> call = getApiServices().addjigoutuji2(ids, txts, sessionId, sort);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // The body can be read only once; string() consumes and closes it.
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        // Runs before OnSuccess so the listener reads this reply's ids; a reply
                        // without ids leaves an empty array.
                        AddOpusImgTextListBizImpl.keepSavedIds(jsonObject);
                        onAddjigoutuji.OnSuccess(msg, result);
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

/*
 * Sends an opus's step images and texts to the server in one asynchronous request and, on an HTTP
 * success, reads msg, result and the ids array from the JSON reply. The ids are copied into the
 * shared static sessionhelp.lis before the listener's OnSuccess runs, and AddjigoutujiBizImpl
 * reuses keepSavedIds for its own reply.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.AddOpusImgTextListBIz;
import com.example.administrator.tujichildpai.Helper.sessionhelp;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves the image-text steps of an opus and keeps the saved ids in sessionhelp.lis.
 */
public class AddOpusImgTextListBizImpl extends ApiService implements AddOpusImgTextListBIz {
    @Override
    public void addOpusImgTextList(String[] ids, String[] txts, String sessionId, Integer sort, final AddOpusImgTextListBIz.OnAddOpus onAddOpus) {
        Call<ResponseBody> call = getApiServices().opusImgTextList(ids, txts, sessionId, sort);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() reads the whole body and closes it, so the body is read once
                        // and only here.
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        // Stored before OnSuccess so that the listener already finds this reply's
                        // ids in sessionhelp.lis.
                        keepSavedIds(jsonObject);
                        onAddOpus.OnSuccess(msg, result);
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

    /** Keeps the saved ids, in order, in sessionhelp.lis: the upload that follows sends them. */
    static void keepSavedIds(JSONObject jsonObject) {
        JSONArray idArray = jsonObject.getJSONArray("ids");
        // A missing ids key gives an empty array, so sessionhelp.lis is still replaced rather than
        // left holding the previous call's ids.
        Long[] lis = new Long[idArray == null ? 0 : idArray.size()];
        for (int i = 0; i < lis.length; i++) {
            // Keeps server order: a reply ids of [7, 3] gives lis {7L, 3L}, and a null element
            // stays null.
            lis[i] = idArray.getLong(i);
        }
        sessionhelp.lis = lis;
    }
}

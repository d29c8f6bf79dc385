/*
 * Submits a match entry built from form fields and hands the server's msg, result and new record
 * id to the OnupdataMatchInfo listener. The eleven values are forwarded unchanged to the
 * ApiService call, in the same order. The call is queued, and the listener is called only from a
 * successful HTTP response whose body was read.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.updataMatchInfoBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Enters a match. The listener gets the new record's id.
 */
public class updataMatchInfoBizImpl extends ApiService implements updataMatchInfoBiz {
    @Override
    public void updataMatchInfo(String sessionId, Long fileId, String name, String babyName, Long addressId, Long matchId, String teacher, String electInstitution, String txt, Integer age, Integer gender, final updataMatchInfoBiz.OnupdataMatchInfo onupdataMatchInfo) {
        // The boxed Long and Integer arguments may be null, and they are passed on as they are,
        // with no checks in this method.
        Call<ResponseBody> call = getApiServices().updataMatchInfo(sessionId, fileId, name, babyName, addressId, matchId,
                teacher, electInstitution, txt, age, gender);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        // The id of the new match record; 0 when the answer has none.
                        long id = jsonObject.getLongValue("id");
                        onupdataMatchInfo.OnSuccess(msg, result, id);
                    } catch (IOException e) {
                        // Read errors reach no listener, and neither do network errors in
                        // onFailure below.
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

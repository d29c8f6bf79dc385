/*
 * Fetches one page of institutions from the ShouCang_jg endpoint for a session and keeps only a
 * few fields of each one. Each element of the reply's "list" wraps its institution in an
 * "institution" object. From it come the id, the name, the description and the main image path.
 * Parsing runs in the enqueued Retrofit callback. A successful parse goes to OnSuccess with the
 * list. A non-2xx status or an IOException while reading the body goes to OnError with no detail.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.ShouCangJgBiz;
import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShouCangJgBizImpl extends ApiService implements ShouCangJgBiz {
    @Override
    public void ShouCangJg(String sessionId, Integer currentPage, Integer showCount, final OnShouCangJg onShouCangJg) {
        // sessionId, currentPage and showCount go to the API method unchanged, so the endpoint
        // decides how pages work.
        Call<ResponseBody> call = getApiServices().ShouCang_jg(sessionId, currentPage, showCount);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The list is created before the status check, so an empty "list" array gives an
                // empty result.
                List<Institution> institutionsList = new ArrayList<>();
                if (response.isSuccessful()) {
                    try {
                        String str = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(str);
                        JSONArray array = jsonObject.getJSONArray("list");
                        for (int i = 0; i < array.size(); i++) {
                            // Only the nested "institution" object is read; any other fields on
                            // the wrapping element are ignored.
                            JSONObject jsonObject1 = array.getJSONObject(i).getJSONObject("institution");
                            Institution institution = new Institution();
                            SysFile sysFile = new SysFile();
                            // Only the image path is kept, so the SysFile id stays unset.
                            String path = jsonObject1.getJSONObject("img").getString("path");
                            sysFile.setPath(path);
                            // The id arrives as a string and must be numeric; for example "7"
                            // becomes 7L.
                            institution.setId(Long.valueOf(jsonObject1.getString("id")));
                            institution.setName(jsonObject1.getString("name"));
                            institution.setDescription(jsonObject1.getString("description"));
                            institution.setImg(sysFile);
                            institutionsList.add(institution);
                        }
                        // Institutions keep the order of the server's "list" array.
                        onShouCangJg.OnSuccess(institutionsList);
                    } catch (IOException e) {
                        e.printStackTrace();
                        onShouCangJg.OnError();
                    }
                } else {
                    onShouCangJg.OnError();
                }
            }

            // Transport failures reach the listener as OnError.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onShouCangJg.OnError();
            }
        });
    }
}

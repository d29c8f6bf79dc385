/*
 * Requests a page of lettered items and delivers them as a list of string maps. titleappbiz
 * enqueues the call with the page number and page size. The callback copies six fields from each
 * item of "list" into a HashMap, building a full image address from IndexImgUrl, and passes the
 * list to OnSuccess.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.titleappBiz;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class titleappBizImpl extends ApiService implements titleappBiz{
    @Override
    public void titleappbiz(Integer pagenum, Integer shownum,final Ontitleapplistener ontitleapplistener) {
        Call<ResponseBody> call = getApiServices().titleApp(pagenum, shownum);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Non-successful statuses, read errors and transport failures all end without
                // calling the listener.
                if (response.isSuccessful()){
                    try {
                        String string = response.body().string();
                        JSONObject js = JSON.parseObject(string);
                        // OnSuccess runs only when "list" exists, and an empty array still yields
                        // an empty list.
                        if (js.getJSONArray("list")!=null){
                            List<Map<Object,String>> appList = new ArrayList<Map<Object, String>>();
                            for (int i = 0; i < js.getJSONArray("list").size(); i++) {
                                Map<Object,String> app = new HashMap<Object, String>();
                                JSONObject js1 = js.getJSONArray("list").getJSONObject(i);
                                // Every value is stored as text through getString, including the
                                // ids, so consumers must parse numbers themselves, and a missing
                                // key stores null.
                                app.put("LettersID",js1.getString("LettersID"));
                                app.put("id",js1.getString("id"));
                                app.put("LettersText",js1.getString("LettersText"));
                                app.put("LettersTypeText",js1.getString("LettersTypeText"));
                                app.put("LettersTypeID",js1.getString("LettersTypeID"));
                                // IndexImgUrl is treated as a path relative to a fixed file host
                                // and is prefixed with that host's base address.
                                app.put("IndexImgUrl","http://files.kidsapp.example/"+js1.getString("IndexImgUrl"));
                                appList.add(app);
                            }
                            ontitleapplistener.OnSuccess(appList);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Transport failures are ignored here, so the listener is not told.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}

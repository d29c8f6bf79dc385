/*
 * Fetches the institution category tree and flattens its second level into one list of
 * InstitutionCategory objects for the listener. The reply's "list" holds parent entries, each with
 * a "childrens" array. Only the children are collected, in parent order and then child order.
 * Parse or read errors are logged without a callback, and transport failures go to OnError.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.jigouapplyBiz;
import com.example.administrator.tujichildpai.Entity.match.InstitutionCategory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class jigouapplyBizImpl extends ApiService implements jigouapplyBiz {

    @Override
    public void jigouapply(Boolean ok, final Onjigouapply onjigouapply) {
        // The Boolean flag is passed straight to the jigouli service method.
        Call<ResponseBody> call=getApiServices().jigouli(ok);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    List<InstitutionCategory> ICs=new ArrayList<>();
                    try {
                        String s=response.body().string();
                        JSONObject jsonObject=new JSONObject(s);
                        JSONArray childs=jsonObject.getJSONArray("list");
                        for (int i = 0; i <childs.length() ; i++) {
                            JSONObject obj1=childs.getJSONObject(i);
                            JSONArray childs2=obj1.getJSONArray("childrens");
                            // Parents themselves are not added, so two parents with three and two
                            // children yield five categories. Every parent must carry a
                            // "childrens" array, or getJSONArray throws JSONException and no
                            // callback is made.
                            for (int j =0 ;j<childs2.length();j++){
                                InstitutionCategory ic=new InstitutionCategory();
                              JSONObject obj2=childs2.getJSONObject(j);
                                // The ID is read as a string and parsed, so "7" becomes 7L.
                                ic.setId(Long.valueOf(obj2.getString("id")));
                                ic.setName(obj2.getString("name"));
                                ICs.add(ic);
                            }
                        }
                        onjigouapply.OnSuccess(ICs);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                onjigouapply.OnError();
            }
        });
    }
}

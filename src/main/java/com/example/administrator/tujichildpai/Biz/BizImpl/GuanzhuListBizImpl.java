/*
 * Fetches one page of the customers a session follows and turns the fastjson reply into Customer
 * objects. The Retrofit call is enqueued, so the result arrives later in a callback instead of as
 * a return value. A reply with a 2xx status is read as text, and each element of its "list" array
 * becomes a Customer, with a SysFile picture when the entry has one. The filled list then goes to
 * the listener's OnSuccess, and a transport failure goes to OnError.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.GuanZhuListBiz;
import com.example.administrator.tujichildpai.Entity.customer.Customer;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GuanzhuListBizImpl extends ApiService implements GuanZhuListBiz {
    @Override
    public void GuanzhuList(String sessionId, Integer currentPage, Integer showCount, final OnGuanListlistener onGuanListlistener) {
        // sessionId, currentPage and showCount go to the API method unchanged, so the endpoint
        // decides how pages are numbered and how large they are.
        Call<ResponseBody> call = getApiServices().GuanZhuList(sessionId, currentPage, showCount);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only replies with a 2xx status are read and parsed.
                if (response.isSuccessful()) {

                    List<Customer> customerList = new ArrayList<>();
                    try {
                        // string() reads the whole body into memory and consumes it, so the body
                        // can be read only once.
                        String str = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(str);
                        String msg = jsonObject.getString("msg");
                        int result = jsonObject.getIntValue("result");
                        // A reply that has no "list" array still reaches OnSuccess, with an empty
                        // list.
                        if (jsonObject.getJSONArray("list") != null) {
                            JSONArray jsonArray = jsonObject.getJSONArray("list");
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject objectCus = jsonArray.getJSONObject(i);
                                Customer customer = new Customer();
                                // A new SysFile is created for each entry, so no two customers
                                // share a picture object.
                                SysFile sysFile = new SysFile();
                                // The autograph is set only when it is present, so an entry
                                // without one leaves the Customer's default value in place.
                                if (objectCus.getString("autograph") != null) {
                                    customer.setAutograph(objectCus.getString("autograph"));
                                }
                                customer.setGender(objectCus.getBoolean("gender"));
                                customer.setFans(objectCus.getString("fans"));
                                customer.setName(objectCus.getString("name"));
                                JSONObject objectImg = objectCus.getJSONObject("pic");
                                // The pic id arrives as a string and is converted to a Long here;
                                // an entry without a pic object keeps no pic, and a non-numeric id
                                // leaves the id unset.
                                if (objectImg != null) {
                                    try {
                                        sysFile.setId(Long.valueOf(objectImg.getString("id")));
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    sysFile.setPath(objectImg.getString("path"));
                                    customer.setPic(sysFile);
                                }
                                customerList.add(customer);
                            }
                        }
                        // The list keeps the order of the server's "list" array.
                        onGuanListlistener.OnSuccess(customerList);
                    } catch (IOException e) {
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The listener receives no detail about the Throwable.
                onGuanListlistener.OnError();
            }
        });
    }
}

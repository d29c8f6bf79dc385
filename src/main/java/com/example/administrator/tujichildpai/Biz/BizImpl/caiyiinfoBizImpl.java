/*
 * Fetches one talent-exam record by ID and builds a MatchRecord graph from the reply's
 * "matchRecord" object. Inside the async response callback, the record's own fields are copied
 * first. Its customer with an optional avatar, its attached file and the match name go into
 * separate entity objects that are then linked onto the record. The finished record goes to
 * OnSuccess, and a transport failure goes to OnError.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.caiyiinfoBiz;
import com.example.administrator.tujichildpai.Entity.customer.Customer;
import com.example.administrator.tujichildpai.Entity.match.Match;
import com.example.administrator.tujichildpai.Entity.match.MatchRecord;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class caiyiinfoBizImpl extends ApiService implements caiyiinfoBiz {
    @Override
    public void caiyiinfo(Long id, final Oncaiyixiaoka oncaiyixiaoka) {
        Call<ResponseBody> call=getApiServices().caiyiinfo(id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String result=response.body().string();
                        JSONObject Jsonobject= JSON.parseObject(result);
                        // Every read below goes through this object, so the reply must contain
                        // "matchRecord".
                        JSONObject jsonObject=Jsonobject.getJSONObject("matchRecord");
                        MatchRecord matchRecord=new MatchRecord();//艺考详情模型
                        // Two SysFile objects are needed because the customer's avatar and the
                        // record's attachment are separate files; sharing one would make both
                        // carry the same path.
                        SysFile file=new SysFile();
                        SysFile matchRecordfile=new SysFile();
                        Customer customer=new Customer();
                        Match match=new Match();
                        matchRecord.setBabyName(jsonObject.getString("babyName"));
                        // The "customer" object is required here; only its nested "pic" is treated
                        // as optional.
                        JSONObject customerobject=jsonObject.getJSONObject("customer");
                        customer.setId(customerobject.getLong("id"));
                        customer.setName(customerobject.getString("name"));
                        if (customerobject.getJSONObject("pic")!=null){
                            file.setPath(customerobject.getJSONObject("pic").getString("path"));
                            customer.setPic(file);
                        }
                        // These two string fields are set only when present, leaving the record's
                        // defaults otherwise.
                        if (jsonObject.getString("electInstitution")!=null){
                            matchRecord.setElectInstitution(jsonObject.getString("electInstitution"));
                        }
                        if (jsonObject.getString("teacher")!=null){
                            matchRecord.setTeacher(jsonObject.getString("teacher"));
                        }
                        matchRecord.setCustomer(customer);
                        // Unlike the avatar, "file" is read without a null check, so the reply
                        // must include it.
                        matchRecordfile.setPath(jsonObject.getJSONObject("file").getString("path"));
                        matchRecord.setFile(matchRecordfile);
                        // Only the match name is filled in from "matchName"; the Match object gets
                        // no ID here.
                        match.setName(jsonObject.getString("matchName"));
                        matchRecord.setMatch(match);
                        matchRecord.setName(jsonObject.getString("name"));
                        // The reply's "txt" field becomes the record's description.
                        matchRecord.setDescription(jsonObject.getString("txt"));

                         oncaiyixiaoka.OnSuccess(matchRecord);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                oncaiyixiaoka.OnError();
            }
        });
    }
}

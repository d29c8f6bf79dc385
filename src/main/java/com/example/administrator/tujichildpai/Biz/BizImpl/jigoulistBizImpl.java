/*
 * Requests the institution category list for a pickup flag and turns the JSON reply into a
 * two-level tree of InstitutionCategory objects. The request is enqueued, so jigoulist returns at
 * once and the result reaches the caller later through OnJigoulist.OnSuccess. That callback fires
 * only for a successful status whose body parses. Read, parse and transport errors are printed,
 * and the caller hears nothing.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.JigoulistBiz;
import com.example.administrator.tujichildpai.Entity.match.InstitutionCategory;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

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

/**
 * 机构列表实现类
 */
public class jigoulistBizImpl extends ApiService implements JigoulistBiz{

    @Override
    public void jigoulist(Boolean pickup, final OnJigoulist onJigoulist) {
        Call<ResponseBody> call=getApiServices().jigoulist(pickup);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    List<InstitutionCategory> listData=new ArrayList<InstitutionCategory>();
                    try {
                        // string() consumes the body, so it can be read only once.
                        String  responsedata=response.body().string();
                        JSONObject jsonObject = new JSONObject(responsedata);
                        // A missing or non-array "list" throws JSONException, which ends the parse
                        // with no callback.
                        JSONArray responselist=jsonObject.getJSONArray("list");

                        for(int i=0;i<responselist.length();i++){
                            JSONObject object = responselist.getJSONObject(i);
                            InstitutionCategory instcategorys=new InstitutionCategory();
                            // The id is parsed from its text, so a value that is not a whole
                            // number throws NumberFormatException, which neither catch clause
                            // handles.
                            instcategorys.setId(Long.valueOf ( responselist.getJSONObject ( i ).getString("id")));
                            instcategorys.setName(responselist.getJSONObject ( i ).getString("name"));
                            // With org.json, optJSONObject returns null when "img" is absent or
                            // not an object, so such a category is kept without an image.
                            if(responselist.getJSONObject ( i ).optJSONObject("img")!=null){
                                SysFile sysFile=new SysFile();
                                sysFile.setPath(responselist.getJSONObject(i).getJSONObject("img").getString("path"));
                                instcategorys.setImg(sysFile);
                            }

                            List<InstitutionCategory> category=new ArrayList<InstitutionCategory>();
                            // Every category needs a "childrens" array or JSONException is thrown;
                            // an empty array gives an empty child list.
                            for(int n=0;n<responselist.getJSONObject(i).getJSONArray("childrens").length();n++){
                                InstitutionCategory institutionCategory=new InstitutionCategory();
                                institutionCategory.setId(Long.valueOf(responselist.getJSONObject(i).getJSONArray("childrens").getJSONObject(n).getString("id")));
                                institutionCategory.setName(responselist.getJSONObject(i).getJSONArray("childrens").getJSONObject(n).getString("name"));
                                category.add(institutionCategory);
                            }
                            // The cap is checked after the children are built but before the entry
                            // is stored, so at index 10 the loop stops and at most ten categories,
                            // indices 0 to 9, reach listData; 15 entries give 10.
                            if(i + 1 >= 11)
                                break;
                            instcategorys.setChildrens(category);
                            listData.add(instcategorys);
                        }

                        onJigoulist.OnSuccess(listData);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only the stack trace is printed; the caller gets no callback.
                t.printStackTrace();

            }
        });

    }
}

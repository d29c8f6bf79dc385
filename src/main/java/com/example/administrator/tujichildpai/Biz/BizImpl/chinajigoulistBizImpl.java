/*
 * Loads a page of institutions filtered by category, sort order, city and position, and converts
 * the reply's "list" array into Institution objects using org.json. For each item it reads the
 * state, an optional distance, the category array, the logo and the image, then appends the
 * institution to a result list. OnSuccess receives null, that list, and the category list built
 * for the last item processed. Transport failures are only logged.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.chinajigoulistBiz;
import com.example.administrator.tujichildpai.Entity.match.Institution;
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

public class chinajigoulistBizImpl extends ApiService implements chinajigoulistBiz {
    @Override
    public void chinajigoulist(String p, Integer sortord, Integer showCount, Long institutionCategory_id, Integer category, String cityCode, Double lng, Double lat, final OnJigoulist onJigoulist) {
        Call<ResponseBody> call=getApiServices().chinajigoulist( p,  sortord,  showCount,  institutionCategory_id,  category,  cityCode,  lng,  lat);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    List<Institution> list=new ArrayList<>();
                    // This reference is replaced with a fresh list for every institution, so after
                    // the loop it holds only the final item's categories, or stays empty when
                    // "list" is empty.
                    List<InstitutionCategory> lists = new ArrayList<>();
                    try {
                        String s=response.body().string();
                        JSONObject josn=new JSONObject(s);
                        JSONArray arrayList=josn.getJSONArray("list");
                        for (int i = 0; i <arrayList.length() ; i++) {
                            JSONObject item=arrayList.getJSONObject(i);
                            // org.json's getJSONObject throws JSONException when "img" is missing,
                            // which ends parsing of the whole reply with no callback.
                            JSONObject img=item.getJSONObject("img");
                            Institution institution=new Institution();
                            // getString returns the value as text and Integer.valueOf parses it,
                            // so a state of 1 becomes "1" and then 1.
                            institution.setState(Integer.valueOf(item.getString("state")));
                            lists=new ArrayList<>();
                            SysFile sysFile=new SysFile();
                            // has() guards distance because getDouble throws when the key is
                            // absent; without the key the institution keeps its default distance.
                            if (item.has("distance")){
                                institution.setDistance(item.getDouble("distance"));
                            }
                            JSONArray cagories=item.getJSONArray("institutionCategorys");
                            for (int j = 0; j < cagories.length(); j++) {
                                JSONObject jsonObject=cagories.getJSONObject(j);
                                InstitutionCategory ic=new InstitutionCategory();
                              String id=jsonObject.getString("id");
                              String name=jsonObject.getString("name");
                                ic.setId(Long.valueOf(id));
                                ic.setName(name);
                                lists.add(ic);
                                // The setter runs after every added category with the same list
                                // object, so the institution ends up holding the full list; an
                                // empty category array means it is never called.
                                institution.setInstitutionCategories(lists);
                            }
                            JSONObject logo=item.getJSONObject("logo");
                            SysFile sysFile1=new SysFile();
                            sysFile1.setPath(logo.getString("path"));
                            institution.setLogo(sysFile1);
                            String id=item.getString("id");
                            String name=item.getString("name");
                            institution.setName(name);
                            institution.setId(Long.valueOf(id));
                            // The SysFile is attached before its fields are filled; because the
                            // institution holds this same object, the name and path set below
                            // still show up on it.
                            institution.setImg(sysFile);
                            String imgString=img.getString("id");
                            String imgStringpath=img.getString("path");
                            // The image's ID string goes into the SysFile name field, and the
                            // image's path goes into path.
                            sysFile.setName(imgString);
                            sysFile.setPath(imgStringpath);
                            list.add(institution);
                        }

                        // The first argument is always null here.
                        onJigoulist.OnSuccess(null,list,lists);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Failures are only printed; the listener is not told.
                throwable.printStackTrace();
            }
        });
    }
}

/*
 * Loads one institution by id and session and rebuilds it as an Institution entity, using
 * org.json. The callback reads the nested "institution" object into Address and Pca, several
 * SysFile images, a category list and an optional image-and-text list. It then fills every setter
 * and hands the object to OnSuccess. Non-2xx replies, read or JSON errors and network failures all
 * call OnError.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.foundJigouAllBiz;
import com.example.administrator.tujichildpai.Entity.common.Address;
import com.example.administrator.tujichildpai.Entity.common.Pca;
import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.Entity.match.InstitutionCategory;
import com.example.administrator.tujichildpai.Entity.match.InstitutionImg;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FoundJigouAllBizImpl extends ApiService implements foundJigouAllBiz {

    @Override
    public void foundJigouAll(long id, String sessionID, final OnfoundJigouAll onfoundJigouAll) {
        Call<ResponseBody> call = getApiServices().foundJigouAll(id,sessionID);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                //请求成功
                if (response.isSuccessful()){
                    try {
                        String info = response.body().string();
                        //载入JSONObject
                        JSONObject jsonObject = new JSONObject(info);
                        // Every field of "institution" read below is required except
                        // "institutionImgs". A missing key throws JSONException and the listener
                        // gets OnError.
                        JSONObject jsonObject1 = jsonObject.getJSONObject("institution");
                        //机构信息
                        Institution institution = new Institution();
                            //机构地址
                            JSONObject jsonObject_address = jsonObject1.getJSONObject("address");
                                //省市区（address）
                                JSONObject jsonObject_address_pca =jsonObject_address.getJSONObject("pca");
                                    // Pca holds the province, city and area strings. It is
                                    // attached to the Address together with the address id and
                                    // street text.
                                    Address address = new Address();
                                    Pca pca = new Pca();
                                    pca.setArea(jsonObject_address_pca.getString("area"));
                                    pca.setProvince(jsonObject_address_pca.getString("province"));
                                    pca.setCity(jsonObject_address_pca.getString("city"));
                                // Ids arrive through getString and are parsed with Long.valueOf,
                                // so either a JSON number or a numeric string works, for example 7
                                // becomes "7" and then 7L.
                                address.setId(Long.valueOf(jsonObject_address.getString("id")));
                                address.setAddress(jsonObject_address.getString("address"));
                                address.setPca(pca);
                            //注册号码
                            String registerNumber = jsonObject1.getString("registerNumber");
                            //获取营业执照
                            JSONObject businessLicence = jsonObject1.getJSONObject("businessLicence");
                                SysFile sysFile0 = new SysFile();
                                sysFile0.setId(Long.valueOf(businessLicence.getString("id")));
                                sysFile0.setPath(businessLicence.getString("path"));
                            //机构简介
                            String description = jsonObject1.getString("description");
                            //邮箱
                            String email = jsonObject1.getString("email");

                            //成立时间date
                            long foundTime = jsonObject1.getLong("foundTime");
                            // foundTime is taken as epoch milliseconds and wrapped in a Date
                            // without conversion.
                            Date date0 = new Date(foundTime);
                            //获取机构编号
                            String id = jsonObject1.getString("id");
                            //获取身份证正面
                            JSONObject idCardFront = jsonObject1.getJSONObject("idCardFront");
                                SysFile sysFile = new SysFile();
                                sysFile.setId(Long.valueOf(idCardFront.getString("id")));
                                sysFile.setPath(idCardFront.getString("path"));
                            //身份证反面
                            JSONObject idCardOpposite = jsonObject1.getJSONObject("idCardOpposite");
                                SysFile sysFile1 = new SysFile();
                                sysFile1.setId(Long.valueOf(idCardOpposite.getString("id")));
                                sysFile1.setPath(idCardOpposite.getString("path"));
                            //图片
                            JSONObject img = jsonObject1.getJSONObject("img");
                                SysFile sysFile2 = new SysFile();
                                sysFile2.setId(Long.valueOf(img.getString("id")));
                                sysFile2.setPath(img.getString("path"));
                            //性质类型list
                            List<InstitutionCategory> institutionCategoryList = new ArrayList<>();
                            // "institutionCategorys" is required and may be empty, which gives an
                            // empty category list.
                            JSONArray institutionCategorys = jsonObject1.getJSONArray("institutionCategorys");
                            for (int i=0;i<institutionCategorys.length();i++){
                                JSONObject jsonObject2 = institutionCategorys.getJSONObject(i);
                                InstitutionCategory institutionCategory = new InstitutionCategory();
                                String id1 = jsonObject2.getString("id");
                                String name = jsonObject2.getString("name");
                                institutionCategory.setId(Long.valueOf(id1));
                                institutionCategory.setName(name);
                                institutionCategoryList.add(institutionCategory);
                            }
                            //机构照片图文
                            List<InstitutionImg> institutionImgList = new ArrayList<>();
                            // Only this array is checked with has(). When it is absent the entity
                            // still gets an empty list rather than null.
                            if(jsonObject1.has("institutionImgs")){
                                JSONArray institutionImgs = jsonObject1.getJSONArray("institutionImgs");
                                for (int i=0;i<institutionImgs.length();i++){
                                    JSONObject jsonObject2 = institutionImgs.getJSONObject(i);
                                    InstitutionImg institutionImg = new InstitutionImg();
                                    SysFile sysFile3 = new SysFile();
                                    String id2 = jsonObject2.getString("id");
                                    String text = jsonObject2.getString("text");
                                    // org.json's getInt accepts a JSON number or a numeric string
                                    // for "sort", for example "3" gives 3; the value is stored as
                                    // sent and the list is not reordered here.
                                    int sort = jsonObject2.getInt("sort");
                                    JSONObject img1 = jsonObject2.getJSONObject("img");
                                    //图文中的图片
                                    sysFile3.setId(Long.valueOf(img1.getString("id")));
                                    sysFile3.setPath(img1.getString("path"));
                                    institutionImg.setId(Long.valueOf(id2));
                                    institutionImg.setImg(sysFile3);
                                    institutionImg.setText(text);
                                    institutionImg.setSort(sort);
                                    institutionImgList.add(institutionImg);
                                }
                            }
                            //机构logo
                            JSONObject logo = jsonObject1.getJSONObject("logo");
                                SysFile sysFile4 = new SysFile();
                                sysFile4.setId(Long.valueOf(logo.getString("id")));
                                sysFile4.setPath(logo.getString("path"));

                                // This name is a different local from the one inside the category
                                // loop, which went out of scope when that loop ended.
                                String name = jsonObject1.getString("name");
                            String number = jsonObject1.getString("number");
                            String phoneNumber = jsonObject1.getString("phoneNumber");
                            String state = jsonObject1.getString("state");
                                institution.setAddress(address);
                                institution.setBusinessLicence(sysFile0);
                                institution.setDescription(description);
                                institution.setEmail(email);
                                institution.setFoundTime(date0);
                                institution.setId(Long.valueOf(id));
                                institution.setIdCardFront(sysFile);
                                institution.setIdCardOpposite(sysFile1);
                                institution.setImg(sysFile2);
                                institution.setInstitutionCategories(institutionCategoryList);
                                institution.setInstitutionImgs(institutionImgList);
                                institution.setLogo(sysFile4);
                                institution.setName(name);
                                institution.setRegisterNumber(registerNumber);
                                // "number" and "state" are read as strings and parsed with
                                // Integer.valueOf. A non-numeric value throws
                                // NumberFormatException, which is not one of the two exceptions
                                // caught below.
                                institution.setNumber(Integer.valueOf(number));
                                institution.setPhoneNumber(phoneNumber);
                                institution.setState(Integer.valueOf(state));
                        // Reached only when every required field parsed, so the listener never
                        // sees a half-filled Institution.
                        onfoundJigouAll.OnSuccess(institution);
                    } catch (IOException e) {
                        e.printStackTrace();
                        onfoundJigouAll.OnError();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onfoundJigouAll.OnError();
                    }
                } else {
                    // Unlike some sibling calls, a non-2xx reply here is also reported through
                    // OnError.
                    onfoundJigouAll.OnError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onfoundJigouAll.OnError();
            }
        });
    }
}

/*
 * Loads one institution by id and builds an Institution object graph from the org.json reply. The
 * graph holds the coordinates, an address with its province, city and area, the owning customer,
 * the logo and main image files, the category list and the optional gallery entries. The request
 * is enqueued and all parsing runs in the Retrofit callback. On success the listener receives the
 * finished Institution together with the same gallery list that was attached to it. org.json's
 * getX methods throw JSONException when a key is missing or has the wrong type, so every field
 * read with them is required. Only "institutionImgs" and each gallery entry's "img" are checked
 * with opt calls first.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.JiGouInfoBiz;
import com.example.administrator.tujichildpai.Entity.common.Address;
import com.example.administrator.tujichildpai.Entity.common.Pca;
import com.example.administrator.tujichildpai.Entity.customer.Customer;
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

public class JiGouInfoListBizImpl extends ApiService implements JiGouInfoBiz {

    @Override
    public void jiGouInfo(long id, final OnJiGouInfo onJiGouInfo) {
        Call<ResponseBody> call = getApiServices().jigouInfo(id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    List<InstitutionCategory> categoryList = new ArrayList<>();
                    List<InstitutionImg> imgList = new ArrayList<>();
                    // The entity objects are created before parsing starts and are filled in piece
                    // by piece, then attached to the institution at the end.
                    Institution institution = new Institution();
                    Address address = new Address();
                    Pca pca = new Pca();
                    Customer customer = new Customer();

                    // sysFile becomes the main image, read from "img", and sysFile1 becomes the
                    // logo, read from "logo".
                    SysFile sysFile = new SysFile();
                    SysFile sysFile1 = new SysFile();
                    try {
                        String str = response.body().string();
                        // A body that is not valid JSON throws JSONException here, which the catch
                        // below handles, so OnSuccess is not reached.
                        JSONObject jsonObject = new JSONObject(str);
                        JSONObject jsonObject_ins = jsonObject.getJSONObject("institution");
                        //经度lng, 纬度lat
                        double lat = jsonObject_ins.getDouble("lat");
                        double lng = jsonObject_ins.getDouble("lng");

                        // The coordinates are stored exactly as read, with no range check.
                        institution.setLat(lat);
                        institution.setLng(lng);

                        //地址
                        JSONObject addressJson = jsonObject_ins.getJSONObject("address");
                        //具体地址
                        String address1 = addressJson.getString("address");
                        // The address id is read as a string and converted to a Long further down,
                        // so it must hold decimal digits.
                        String address2 = null;
                        //地址id
                        address2 = addressJson.getString("id");

                        JSONObject JiguanCustomer = jsonObject_ins.getJSONObject("customer");
                        // The customer id arrives as a string, and Long.valueOf turns it into a
                        // number; for example "42" becomes 42L.
                        customer.setId(Long.valueOf(JiguanCustomer.getString("id")));
                        customer.setName(JiguanCustomer.getString("name"));
                        // The pca object sits inside the address object, not directly on the
                        // institution.
                        JSONObject pcaJson = addressJson.getJSONObject("pca");
                        //区
                        String area = pcaJson.getString("area");
                        //市
                        String city = pcaJson.getString("city");
                        //省
                        String province = pcaJson.getString("province");

                        pca.setArea(area);
                        pca.setCity(city);
                        pca.setProvince(province);

                        // The address is put together only after its id string and its pca have
                        // both been read.
                        address.setId(Long.valueOf(address2));
                        address.setAddress(address1);
                        address.setPca(pca);

                        //机构描述
                        String description = jsonObject_ins.getString("description");

                        //机构email
                        String email = jsonObject_ins.getString("email");

                        //创建时间
                        long foundTime = jsonObject_ins.getLong("foundTime");
                        // java.util.Date treats foundTime as milliseconds since the epoch; for
                        // example, 0 gives the start of 1970 UTC.
                        Date date = new Date(foundTime);

                        //机构id
                        String id = jsonObject_ins.getString("id");

                        //logo
                        JSONObject logoJOs = jsonObject_ins.getJSONObject("logo");
                        //LOGO的id
                        String id5 = logoJOs.getString("id");
                        //LOGO的path
                        String logoPath = logoJOs.getString("path");

                        // The logo keeps both its id and its path; its id string must be numeric,
                        // just like the main image's id.
                        sysFile1.setId(Long.valueOf(id5));
                        sysFile1.setPath(logoPath);

                        JSONObject imgJOs = jsonObject_ins.getJSONObject("img");
                        //图片的id
                        String id7 = imgJOs.getString("id");
                        //图片的path
                        String imgPath = imgJOs.getString("path");

                        sysFile.setId(Long.valueOf(id7));
                        sysFile.setPath(imgPath);
                        //机构类别categroy
                        //遍历数组
                        JSONArray array_Category = jsonObject_ins.getJSONArray("institutionCategorys");

                        // The array was fetched with getJSONArray, so a reply without
                        // "institutionCategorys" throws and parsing stops. An empty array only
                        // leaves categoryList empty.
                        for (int i = 0; i < array_Category.length(); i++) {
                            JSONObject jsonObject_category = array_Category.getJSONObject(i);
                            InstitutionCategory category = new InstitutionCategory();
                            String id9 = jsonObject_category.getString("id");
                            String name = jsonObject_category.getString("name");
                            category.setId(Long.valueOf(id9));
                            category.setName(name);
                            categoryList.add(category);
                        }
                        //机构图集
                        //遍历数组
                        if (jsonObject_ins.optJSONArray("institutionImgs") != null) {
                            // optJSONArray returns null when the key is missing or does not hold
                            // an array, so the gallery is optional. Without it, imgList stays
                            // empty.
                            JSONArray array_img = jsonObject_ins.getJSONArray("institutionImgs");
                            for (int i = 0; i < array_img.length(); i++) {
                                //图片
                                JSONObject img_jsonObject_ins = array_img.getJSONObject(i);
                                InstitutionImg img = new InstitutionImg();
                                //图片ID IMG
                                if (img_jsonObject_ins.optJSONObject("img") != null) {
                                    // An entry's image is optional. The entry's own "id" and
                                    // "text", read below, are required.
                                    JSONObject img_ins_ins = img_jsonObject_ins.getJSONObject("img");
                                    String id3 = img_ins_ins.getString("id");
                                    String path = img_ins_ins.getString("path");
                                    // Each gallery entry gets its own SysFile.
                                    SysFile sysFile3 = new SysFile();
                                    sysFile3.setId(Long.valueOf(id3));
                                    sysFile3.setPath(path);
                                    img.setImg(sysFile3);
                                }
                                //id
                                String id3 = img_jsonObject_ins.getString("id");
                                //text
                                String text = img_jsonObject_ins.getString("text");
                                // The gallery entry's id string becomes a Long, so it must be
                                // numeric.
                                img.setId(Long.valueOf(id3));
                                img.setText(text);
                                imgList.add(img);
                            }
                        }
                        //机构名称name
                        String instName = jsonObject_ins.getString("name");
                        //机构number
                        String number = jsonObject_ins.getString("number");
                        //['机构-手机号']phoneNumber
                        String phoneNumber = jsonObject_ins.getString("phoneNumber");
                        //机构状态 state
                        String state = jsonObject_ins.getString("state");

                        institution.setName(instName);
                        institution.setPhoneNumber(phoneNumber);
                        institution.setDescription(description);
                        institution.setId(Long.valueOf(id));
                        institution.setImg(sysFile);
                        // state and number arrive as strings and are parsed with Integer.valueOf;
                        // for example "1" gives 1. Both must be decimal integers within int range.
                        institution.setState(Integer.valueOf(state));
                        institution.setNumber(Integer.valueOf(number));
                        institution.setImg(sysFile);
                        institution.setFoundTime(date);
                        institution.setAddress(address);
                        institution.setEmail(email);
                        institution.setInstitutionImgs(imgList);
                        institution.setLogo(sysFile1);
                        institution.setCustomer(customer);
                        institution.setInstitutionCategories(categoryList);
                        // imgList is the same list object that was set on the institution, so the
                        // listener receives it twice, and a change made through one reference
                        // shows in the other.
                        onJiGouInfo.OnSuccess(institution, imgList);


                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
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

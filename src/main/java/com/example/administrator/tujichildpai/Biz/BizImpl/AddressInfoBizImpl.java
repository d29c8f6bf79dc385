/*
 * Loads the address list for a session and passes it, with the server's result code, to an
 * OnAddressInfo listener. addressInfo enqueues the request and returns at once. The Retrofit
 * callback then parses the body with org.json into Address objects, each holding a Pca with
 * province, city and area names and codes. Any failure in status, transport, reading or parsing
 * reaches OnError. Parsing is all or nothing: no partial list is ever delivered.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.AddressInfoBiz;
import com.example.administrator.tujichildpai.Entity.common.Address;
import com.example.administrator.tujichildpai.Entity.common.Pca;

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

public class AddressInfoBizImpl extends ApiService implements AddressInfoBiz {
    /**
     * Reassigned to a fresh Address for each list entry, so after a call it refers to the last
     * entry parsed. Each list element is still a separate object.
     */
    private Address address;

    @Override
    public void addressInfo(String sessionId, final OnAddressInfo onAddressInfo) {
        Call<ResponseBody> call = getApiServices().addressInfo(sessionId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Created before the status check, but handed to the listener only after every
                // entry has parsed.
                List<Address> addressList = new ArrayList<>();
                if (response.isSuccessful()) {
                    try {
                        String string = response.body().string();
                        // org.json getters throw JSONException on a missing key, so one absent
                        // field drops the whole list and OnError is called in place of OnSuccess.
                        JSONObject jsonObject = new JSONObject(string);

                        // result is not checked here. It goes to OnSuccess with the list even when
                        // the list is empty, so the caller decides what the code means.
                        int result = jsonObject.getInt("result");
                        JSONArray list = jsonObject.getJSONArray("list");
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject jsonObject1 = list.getJSONObject(i);

                            address = new Address();

                            Pca pca = new Pca();
                            // Each entry must hold a nested pca object with all seven string keys
                            // read below. A missing key there fails the whole response.
                            JSONObject pca1 = jsonObject1.getJSONObject("pca");
                            String area1 = pca1.getString("area");

                            String areaCode = pca1.getString("areaCode");
                            String city = pca1.getString("city");
                            String cityCode = pca1.getString("cityCode");
                            String phoneCode = pca1.getString("phoneCode");
                            String province = pca1.getString("province");
                            String provinceCode = pca1.getString("provinceCode");

                            pca.setArea(area1);
                            pca.setAreaCode(areaCode);
                            pca.setCity(city);
                            pca.setCityCode(cityCode);
                            pca.setPhoneCode(phoneCode);
                            pca.setProvince(province);
                            pca.setProvinceCode(provinceCode);

                            String address1 = jsonObject1.getString("address");
                            String collectName = jsonObject1.getString("collectName");
                            String id = jsonObject1.getString("id");
                            // getBoolean expects a JSON boolean, or the text true or false, under
                            // isDefault.
                            boolean isDefault = jsonObject1.getBoolean("isDefault");
                            // name is the only field read with optString, so an entry without a
                            // name does not raise JSONException.
                            String name = jsonObject1.optString("name");
                            String phoneNumber = jsonObject1.getString("phoneNumber");

                            address.setPca(pca);
                            address.setCollectName(collectName);
                            address.setAddress(address1);
                            address.setName(name);
                            // id arrives as a string and is converted with Long.valueOf. For
                            // example, the string "42" becomes 42L.
                            address.setId(Long.valueOf(id));
                            address.setIsDefault(isDefault);
                            address.setPhoneNumber(phoneNumber);

                            addressList.add(address);
                        }
                        onAddressInfo.OnSuccess(addressList, result);
                    } catch (IOException e) {
                        e.printStackTrace();
                        onAddressInfo.OnError();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onAddressInfo.OnError();
                    }
                } else {
                    onAddressInfo.OnError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onAddressInfo.OnError();
            }
        });
    }
}

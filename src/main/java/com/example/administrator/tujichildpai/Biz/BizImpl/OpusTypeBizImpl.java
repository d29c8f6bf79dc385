/*
 * Loads the album categories for one opus type and converts each fastjson list entry into an
 * AlbumCategory with an id, a name and an image path. Parsing runs in the enqueued Retrofit
 * callback. A successful parse goes to OnSuccess with the list. A non-2xx status or an IOException
 * while reading the body goes to OnError with no detail.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.OpusTypeBiz;
import com.example.administrator.tujichildpai.Entity.spy.AlbumCategory;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpusTypeBizImpl extends ApiService implements OpusTypeBiz {
    @Override
    public void opusList(Integer opusType, final OnOpusTypeList onOpusTypeList) {
        // opusType is the only filter, and it is passed to the API method unchanged.
        Call<ResponseBody> call = getApiServices().opusList(opusType);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {

                    List<AlbumCategory> categoryList = new ArrayList<>();
                    try {
                        String str = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(str);
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        // Categories keep the order of the server's "list" array.
                        for (int i = 0; i < jsonArray.size(); i++) {
                            AlbumCategory category = new AlbumCategory();
                            SysFile sysFile = new SysFile();
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            // Each entry's "img" object is read without a null check, and only its
                            // path is kept, so the SysFile id stays unset.
                            String path = jsonObject1.getJSONObject("img").getString("path");
                            sysFile.setPath(path);
                            // The id is read directly as a Long, with no string conversion.
                            Long id = jsonObject1.getLong("id");
                            String name = jsonObject1.getString("name");
                            category.setId(id);
                            category.setName(name);
                            category.setImg(sysFile);
                            categoryList.add(category);
                        }
                        onOpusTypeList.OnSuccess(categoryList);
                    } catch (IOException e) {
                        e.printStackTrace();
                        onOpusTypeList.OnError();
                    }

                } else {
                    // A non-2xx status gives the same detail-free OnError as a read failure.
                    onOpusTypeList.OnError();
                }
            }

            // Transport failures reach the listener as OnError.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onOpusTypeList.OnError();
            }
        });
    }
}

/*
 * Fetches a page of albums for a session and maps each fastjson entry to an Album. Each Album
 * carries its category with the category's image, its own image, its browse count, its fitting
 * age, its name and its id. The enqueued callback sends the parsed list to OnSuccess. A non-2xx
 * status and an IOException while reading the body both go to OnError, with a text that describes
 * them.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.MyAlbumBiz;
import com.example.administrator.tujichildpai.Entity.customer.Customer;
import com.example.administrator.tujichildpai.Entity.spy.Album;
import com.example.administrator.tujichildpai.Entity.spy.AlbumCategory;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAlbumBizImpl extends ApiService implements MyAlbumBiz {

    @Override
    public void myalbum(String sessionId, Integer currentPage, Integer showCount, final MyAlbumLisenter myAlbumLisenter) {
        Call<ResponseBody> call = getApiServices().myAlbum(sessionId,currentPage,showCount);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The list is created before the status check and stays empty when the reply has
                // no "list" array.
                List<Album> list = new ArrayList<>();
                if (response.isSuccessful()){
                    try {
                        String str = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(str);
                        // A missing "list" still leads to OnSuccess, with an empty list.
                        if (jsonObject.getJSONArray("list") != null){
                            //对象类型
                            JSONArray array = jsonObject.getJSONArray("list");
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject albumOj = array.getJSONObject(i);
                                Album album = new Album();
                                SysFile sysFile6 = new SysFile();
                                SysFile sysFile7 = new SysFile();
                                Customer customer = new Customer();
                                SysFile sysFile8 = new SysFile();
                                AlbumCategory albumCategory = new AlbumCategory();
                                //customer
                                //fitAge:适合年龄
                                //browseCount:浏览量
                                album.setBrowseCount(albumOj.getInteger("browseCount"));
                                customer.setAutograph(albumOj.getJSONObject("customer").getString("autograph"));
                                customer.setFans(albumOj.getJSONObject("customer").getString("fans"));
                                customer.setGender(albumOj.getJSONObject("customer").getBoolean("gender"));
                                customer.setName(albumOj.getJSONObject("customer").getString("name"));

                                sysFile7.setId(Long.valueOf(albumOj.getJSONObject("customer").getJSONObject("pic").getString("id")));
                                sysFile7.setPath(albumOj.getJSONObject("customer").getJSONObject("pic").getString("path"));

                                // The category image is read from the nested path
                                // albumCategory.img, and its id string must be numeric for
                                // Long.valueOf.
                                sysFile8.setId(Long.valueOf(albumOj.getJSONObject("albumCategory").getJSONObject("img").getString("id")));
                                sysFile8.setPath(albumOj.getJSONObject("albumCategory").getJSONObject("img").getString("path"));

                                //自拍类别
                                albumCategory.setImg(sysFile8);
                                albumCategory.setName(albumOj.getJSONObject("albumCategory").getString("name"));
                                // opusType is read as an Integer from the nested category object,
                                // so it may be null.
                                albumCategory.setOpusType(albumOj.getJSONObject("albumCategory").getInteger("opusType"));
                                album.setAlbumCategory(albumCategory);
                                album.setFitAge(albumOj.getInteger("fitAge"));
                                //自拍图片
                                sysFile6.setId(Long.valueOf(albumOj.getJSONObject("img").getString("id")));
                                sysFile6.setPath(albumOj.getJSONObject("img").getString("path"));
                                //名称
                                album.setName(albumOj.getString("name"));
                                album.setImg(sysFile6);
                                // getLong returns a Long, which is null when "id" is absent.
                                album.setId(albumOj.getLong("id"));

                                list.add(album);
                            }
                        }
                        myAlbumLisenter.OnSuccess(list);

                    } catch (IOException e) {
                        e.printStackTrace();
                        // The listener receives the exception's toString() text.
                        myAlbumLisenter.OnError(e.toString());
                    }
                } else {
                    // The error text joins the status code and the HTTP reason phrase; for
                    // example, a 404 reply gives "404 Not Found".
                    myAlbumLisenter.OnError(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Like read errors on the success path, transport failures reach the listener,
                // passed as the Throwable's string form.
                myAlbumLisenter.OnError(t.toString());
            }
        });
    }
}

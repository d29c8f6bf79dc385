/*
 * Requests one page of banner images and turns each list entry into a Banner for an
 * OnAppBannerLisenter. AppBanner enqueues the call. On a successful status the body is parsed with
 * fastjson. Each entry is then mapped by checking which id key it carries. OnSuccess is called
 * only when the list key is present and holds at least one entry.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.AppBannerBiz;
import com.example.administrator.tujichildpai.Entity.Banner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppBannerBizImpl extends ApiService implements AppBannerBiz {

    @Override
    public void AppBanner(Integer currentPage, Integer showCount, Integer minuteImgType, final AppBannerBiz.OnAppBannerLisenter onAppBannerLisenter) {
        Call<ResponseBody> call=getApiServices().banner(currentPage,showCount,minuteImgType);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                List<Banner> bannerList = new ArrayList<Banner>();
                if (response.isSuccessful())
                {
                    try {
                        String string =  response.body().string();

                        JSONObject jsonObject= JSON.parseObject(string);
                        // An absent list makes getJSONArray return null, and an empty one has size
                        // 0. Either case skips the mapping and OnSuccess. A list of two entries
                        // yields two banners.
                        if (jsonObject.getJSONArray("list")!=null && 0!=jsonObject.getJSONArray("list").size()) {

                            JSONArray bannerList1 = jsonObject.getJSONArray("list");

                            for (int i=0;i<bannerList1.size();i++)
                            {

                                JSONObject object = bannerList1.getJSONObject(i);
                                // The four id checks below run in order and are not exclusive.
                                // When an entry has several id keys, the last matching block sets
                                // the id. For example, an entry with match_id 5 and opus_id 9 ends
                                // with id 9 and also gets a type.
                                Banner banner =new Banner();
                                //设置id

                                if (object.getLong("match_id")!=null) {


                                    banner.setId(object.getLong("match_id"));

                                    banner.setUrl(object.getString("url"));
                                }
                                //展览表
                                if (object.getLong("atrShowID")!=null)
                                {

                                    banner.setId(object.getLong("atrShowID"));
                                    banner.setUrl(object.getString("url"));
                                }
                                //成果表
                                if (object.getLong("opus_id")!=null)
                                {
                                    banner.setUrl(object.getString("url"));
                                    banner.setId(object.getLong("opus_id"));
                                    // Only entries that carry opus_id have type read and set.
                                    banner.setType(object.getLong("type"));
                                }
                                //机构表
                                if (object.getLong("institution_id")!=null)
                                {


                                    banner.setId(object.getLong("institution_id"));
                                    banner.setUrl(object.getString("url"));
                                }

                                // An entry with none of the four id keys is still added, with no
                                // id or url set on it.
                                bannerList.add(banner);
                            }
                            onAppBannerLisenter.OnSuccess(bannerList);
                        }

                    } catch (IOException e) {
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

/*
 * Fetches one page of albums for the given paging, sort and category arguments and maps each JSON
 * entry to an Album, with a SysFile for its cover image and an AlbumCategory. zhuanjilist only
 * queues the call; onResponse parses the reply and hands the full list to OnSuccess. Each failure
 * path calls OnError with a short text: the exception text for a body read error, the status line
 * for a non-2xx reply and the throwable text for a transport error.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.ZhuanjiListBiz;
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

public class ZhuanjiListBizImpl extends ApiService implements ZhuanjiListBiz {


    @Override
    public void zhuanjilist(Integer currentPager, Integer showCount, Integer sortord, Long albumCateId, final OnZhuanjilistener onZhuanjilistener) {
        // The four arguments are passed through unchanged, in this order, to the ZhuanjiList
        // endpoint.
        Call<ResponseBody> call=getApiServices().ZhuanjiList(currentPager, showCount, sortord, albumCateId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Created before the try so that a missing or empty list still produces
                    // OnSuccess with an empty list.
                    List<Album> alba = new ArrayList<>();
                    try {
                        String zhuanji = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(zhuanji);
                        // list is optional here, unlike in the category request; both the null
                        // check and the size check lead to the same empty result.
                        if (jsonObject.getJSONArray("list")!=null) {
                            JSONArray list = jsonObject.getJSONArray("list");
                            if (list.size()!=0) {
                                for (int i = 0; i < list.size(); i++) {
                                    JSONObject jsonObject1 = list.getJSONObject(i);
                                    Album ai = new Album();
                                    AlbumCategory albumCategory = new AlbumCategory();
                                    SysFile sysFiles = new SysFile();
                                    Integer addCount = jsonObject1.getInteger("browseCount");
                                    String desc = jsonObject1.getString("description");
                                    Integer fitAge = jsonObject1.getInteger("fitAge");// 适合年纪
                                    Integer freeEpisode = jsonObject1.getInteger("freeEpisode");//免费集数
                                    Long albumid = jsonObject1.getLong("id");//ID
                                    // img is required for every album: a missing object makes the
                                    // getString call on it throw.
                                    JSONObject jsonObject2 = jsonObject1.getJSONObject("img");
                                    String sysfile = jsonObject2.getString("id");
                                    // The image id comes as a string and is parsed, so "88" gives
                                    // 88L; parseLong throws NumberFormatException on non-digits or
                                    // a null id, which the IOException catch does not cover.
                                    Long longsysfiles = Long.parseLong(sysfile);
                                    sysFiles.setId(longsysfiles);
                                    sysFiles.setPath(jsonObject2.getString("path"));
                                    String name = jsonObject1.getString("name");//专辑名
                                    // albumCategory is required too; only its name and opusType
                                    // are copied, so the category's id stays unset on the Album.
                                    JSONObject jsonObject3 = jsonObject1.getJSONObject("albumCategory");
                                    String alcatename = jsonObject3.getString("name");
                                    Integer opustype = jsonObject3.getInteger("opusType");
                                    albumCategory.setName(alcatename);
                                    albumCategory.setOpusType(opustype);
                                    // price is kept as the string from the reply, with no numeric
                                    // parsing.
                                    String price = jsonObject1.getString("price");//价格
                                    ai.setBrowseCount(addCount);
                                    ai.setDescription(desc);
                                    ai.setFitAge(fitAge);
                                    ai.setFreeEpisode(freeEpisode);
                                    ai.setId(albumid);
                                    ai.setImg(sysFiles);
                                    ai.setName(name);
                                    ai.setAlbumCategory(albumCategory);
                                    ai.setPrice(price);
                                    alba.add(ai);
                                }
                            }
                        }
                        // Called once per reply with all albums of the page. Non-2xx replies reach
                        // OnError.
                        onZhuanjilistener.OnSuccess(alba);
                    } catch (IOException e) {
                        e.printStackTrace();
                        onZhuanjilistener.OnError(e.toString());
                    }
                } else {
                    // Example: a 404 reply with the reason Not Found gives the text "404 Not
                    // Found".
                    onZhuanjilistener.OnError(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                onZhuanjilistener.OnError(throwable.toString());
            }
        });
    }
}

/*
 * Loads the matches selected by a type flag, a category and a name. Each fastjson entry becomes a
 * Match with three image SysFiles and dates for the start, the end and the submission deadline.
 * Parsing runs in the enqueued Retrofit callback. The three fields of the anonymous callback hold
 * the current entry's image objects and act as scratch state for each loop pass. After a
 * successful parse, the listener receives the requested type flag together with the list.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.MatchListBiz;
import com.example.administrator.tujichildpai.Entity.match.Match;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchListBizImpl extends ApiService implements MatchListBiz {
    @Override
    public void matchList(final boolean type, Integer category, String name, final OnMatchList onMatchList) {
        // The three filter values are passed to the API method unchanged.
        Call<ResponseBody> call = getApiServices().matchList(type, category, name);
        call.enqueue(new Callback<ResponseBody>() {
            // minImg holds the entry's "minImg" object, minImg1 holds "maxImg" and minImg2 holds
            // "mediumImg".
            private JSONObject minImg = null;
            private JSONObject minImg1 = null;
            private JSONObject minImg2 = null;

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    List<Match> matchList = new ArrayList<>();
                    try {
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        JSONArray jsonArray = jsonObject.getJSONArray("matchList");
                        // Entries are handled in array order, so matchList follows the server's
                        // order.
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            // images of the previous match must not carry over
                            minImg = null;
                            minImg1 = null;
                            minImg2 = null;
                            // fastjson's getJSONObject returns null when the key is missing, so
                            // any absent image leaves its field null for this entry.
                            if (jsonObject1.getJSONObject("minImg") != null) {
                                minImg = jsonObject1.getJSONObject("minImg");
                            }
                            if (jsonObject1.getJSONObject("maxImg") != null) {
                                minImg1 = jsonObject1.getJSONObject("maxImg");
                            }
                            if (jsonObject1.getJSONObject("mediumImg") != null) {
                                minImg2 = jsonObject1.getJSONObject("mediumImg");
                            }
                            Match match = new Match();
                            SysFile sysFile = new SysFile();
                            SysFile sysFile1 = new SysFile();
                            SysFile sysFile2 = new SysFile();
                            // The match id is read directly as a Long, while the image ids are
                            // strings that are converted below.
                            Long id1 = jsonObject1.getLong("id");
                            String count = jsonObject1.getString("count");
                            // count arrives as a string; for example "12" gives 12 through
                            // Integer.valueOf.
                            match.setCount(Integer.valueOf(count));
                            String matchName = jsonObject1.getString("name");
                            String type = jsonObject1.getString("type");
                            // The three timestamps are unboxed to long and handed to Date as
                            // milliseconds since the epoch.
                            long matchStartTime = jsonObject1.getLong("matchStartTime");
                            long matchEndTime = jsonObject1.getLong("matchEndTime");
                            long submitEndTime = jsonObject1.getLong("submitEndTime");
                            Date startDate = new Date(matchStartTime);
                            Date endDate = new Date(matchEndTime);
                            Date submitEndDate = new Date(submitEndTime);
                            // Only the small image gets an id. The large and medium images get
                            // only a path.
                            if (minImg != null) {
                                String id2 = minImg.getString("id");
                                String path = minImg.getString("path");
                                sysFile.setId(Long.valueOf(id2));
                                sysFile.setPath(path);
                            }
                            if (minImg1 != null) {
                                String path1 = minImg1.getString("path");
                                sysFile1.setPath(path1);
                            }
                            if (minImg2 != null) {
                                String path2 = minImg2.getString("path");
                                sysFile2.setPath(path2);
                            }
                            // Each Match always receives three SysFile objects. An image that is
                            // absent shows up as an empty SysFile, not as null.
                            match.setMinImg(sysFile);
                            match.setMaxImg(sysFile1);
                            match.setMediumImg(sysFile2);
                            match.setId(id1);
                            match.setName(matchName);
                            match.setMatchStartTime(startDate);
                            match.setMatchEndTime(endDate);
                            match.setSubmitEndTime(submitEndDate);
                            matchList.add(match);
                        }
                        // type here is the method's boolean parameter, because the String type
                        // declared inside the loop is out of scope at this point. The listener
                        // therefore gets back the flag that was requested.
                        onMatchList.OnSuccess(type, matchList);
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

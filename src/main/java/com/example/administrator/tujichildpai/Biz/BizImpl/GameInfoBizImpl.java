/*
 * Fetches one match by id and passes its entry fee and image list to the listener, using org.json.
 * Only the "path" of each image's nested "img" object is kept: each MatchImg gets a SysFile with
 * just that path set. Read or JSON errors and network failures call OnError, while a non-2xx reply
 * calls neither listener method.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import android.util.Log;

import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.GameInfoBiz;
import com.example.administrator.tujichildpai.Entity.match.MatchImg;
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

public class GameInfoBizImpl extends ApiService implements GameInfoBiz {

    @Override
    public void gameInfo(Long id, final OnGameInfo onGameInfo) {
        Call<ResponseBody> call = getApiServices().gameInfo(id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The list is created before parsing so it can be filled in server order and
                    // passed whole to OnSuccess.
                    List<MatchImg> matchI = new ArrayList<>();
                    try {
                        String info = response.body().string();
                        //载入JOSNObject
                        JSONObject jsonObject = new JSONObject(info);
                        JSONObject match = jsonObject.getJSONObject("match");
                        // The fee stays a String: org.json's getString turns a numeric fee such as
                        // 50 into "50", and no parsing happens here.
                        String entryFee = match.getString("entryFee");
                        JSONArray matchImgs = match.getJSONArray("matchImgs");
                        for (int i = 0; i < matchImgs.length(); i++) {
                            JSONObject jsonObject1 = matchImgs.getJSONObject(i);
                            SysFile sysFile = new SysFile();
                            MatchImg matchImg = new MatchImg();
                            // The image's id and the MatchImg's other fields are left unset; only
                            // the path is copied across.
                            String imgStringPath = jsonObject1.getJSONObject("img").getString("path");
                            sysFile.setPath(imgStringPath);
                            matchImg.setImg(sysFile);
                            matchI.add(matchImg);
                        }
                        // Reached only after every image parses. A JSON or IO error calls
                        // OnError instead.
                        onGameInfo.OnSuccess(matchI, entryFee);
                    } catch (IOException e) {
                        e.printStackTrace();
                        onGameInfo.OnError();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onGameInfo.OnError();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Both the message and the full toString are logged under the same tag before the
                // listener is told.
                Log.e("IntentError", "onFailure: " + t.getMessage());
                Log.e("IntentError", "onFailure: " + t.toString());
                t.toString().toString();
                // Network and conversion failures end in OnError, the same callback used for parse
                // errors above.
                onGameInfo.OnError();
            }
        });
    }
}

/*
 * Fetches one page of works from the server and turns the JSON reply into Opus objects for a
 * listener. opusList passes the paging, sort and filter arguments straight to the API call and
 * enqueues it. The anonymous callback then reads the body and walks the "opusList" array. It
 * builds one Opus per entry, filling only the fields present in that entry. The listener hears
 * back through OnSuccess with the built list, or through OnError with a status line, an I/O
 * message or a transport failure text.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.opusListBiz;
import com.example.administrator.tujichildpai.Entity.customer.Customer;
import com.example.administrator.tujichildpai.Entity.spy.Opus;
import com.example.administrator.tujichildpai.Entity.spy.OpusImgText;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gets its Retrofit service from ApiService through getApiServices() and declares no fields of its
 * own, so one instance can start several requests.
 */
public class opusListBizImpl extends ApiService implements opusListBiz{
    @Override
    public void opusList(String sessionId, Integer currentPage, Integer showCount, Integer sortord, String name, Long opusCategoryid, Long customerid, Integer opusType, final OnopusListlisenter onopusListlisenter) {
        // The call is only built here; nothing goes on the network until enqueue, and the result
        // arrives later on the callback, so opusList returns before the listener is called.
        Call<ResponseBody> call = getApiServices().opusList(sessionId, currentPage, showCount, sortord, name, opusCategoryid, customerid, opusType);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Created before the status check so that a successful reply with no entries still
                // reaches OnSuccess as an empty list rather than null.
                List<Opus> opusList = new ArrayList<Opus>();
                // A non-2xx response reaches the listener through OnError with its status.
                if (response.isSuccessful()){
                    try {
                        // string() reads the whole body at once and the body can be consumed only
                        // once, so the text is parsed from this local copy.
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        // When the reply has no "opusList" key, the loop is skipped and the
                        // listener receives the empty list created above.
                        if (jsonObject.getJSONArray("opusList")!=null){
                           JSONArray array = jsonObject.getJSONArray("opusList");
                           // An empty array needs no work, and this branch also leaves opusList
                           // empty.
                           if (array.size()==0){

                           }else {
                               for (int i = 0; i < array.size(); i++) {
                                   // A fresh list is made for each entry, so the image-text items
                                   // of one work never carry over into the next.
                                   List<OpusImgText> imgTextList = new ArrayList<OpusImgText>();
                                   JSONObject jj1 = array.getJSONObject(i);
                                   Opus opus = new Opus();
                                   // The Customer and the two SysFile holders are created for
                                   // every entry but attached to the Opus only when their JSON
                                   // parts are present.
                                   Customer customer = new Customer();
                                   SysFile sysFile = new SysFile();
                                   SysFile sysFile1 = new SysFile();
                                   // Only the album's fitAge is kept; the rest of the album object
                                   // is ignored.
                                   if (jj1.getJSONObject("album")!=null){
                                       opus.setFitAge(jj1.getJSONObject("album").getInteger("fitAge"));
                                   }

                                   // img2 to img4 are attached only when both the object and its
                                   // imgID are present; the id is read as text and converted, so
                                   // "42" and 42 both give 42L.
                                   if (jj1.getJSONObject("img2")!=null&&jj1.getJSONObject("img2").getLong("imgID")!=null){
                                       SysFile img2 = new SysFile();
                                       img2.setId(Long.valueOf(jj1.getJSONObject("img2").getString("imgID")));
                                       img2.setPath(jj1.getJSONObject("img2").getString("imgPath"));
                                       opus.setImg2(img2);
                                   }
                                   if (jj1.getJSONObject("img3")!=null&&jj1.getJSONObject("img3").getLong("imgID")!=null){
                                       SysFile img3 = new SysFile();
                                       img3.setId(Long.valueOf(jj1.getJSONObject("img3").getString("imgID")));
                                       img3.setPath(jj1.getJSONObject("img3").getString("imgPath"));
                                       opus.setImg3(img3);
                                   }
                                   if (jj1.getJSONObject("img4")!=null&&jj1.getJSONObject("img4").getLong("imgID")!=null){
                                       SysFile img4 = new SysFile();
                                       img4.setId(Long.valueOf(jj1.getJSONObject("img4").getString("imgID")));
                                       img4.setPath(jj1.getJSONObject("img4").getString("imgPath"));
                                       opus.setImg4(img4);
                                   }
                                   // Each item of opusImgTxts becomes an OpusImgText that carries
                                   // only its image id and path; for example, two items give a
                                   // list of two entries in the same order.
                                   if (jj1.getJSONArray("opusImgTxts")!=null){
                                       JSONArray Imgtexts = jj1.getJSONArray("opusImgTxts");
                                       for (int j = 0; j < Imgtexts.size(); j++) {
                                           JSONObject jj2 = Imgtexts.getJSONObject(j);
                                           OpusImgText opusImgText = new OpusImgText();
                                           SysFile Img = new SysFile();
                                           Img.setId(Long.valueOf(jj2.getJSONObject("img").getString("id")));
                                           Img.setPath(jj2.getJSONObject("img").getString("path"));
                                           opusImgText.setImg(Img);
                                           imgTextList.add(opusImgText);
                                       }
                                       opus.setOpusImgTxts(imgTextList);
                                   }
                                   // Plain fields are copied only when present, so absent keys
                                   // leave the Opus defaults in place.
                                   if (jj1.getString("name")!=null){
                                       opus.setName(jj1.getString("name"));
                                   }
                                   if (jj1.getString("addr")!=null){
                                       opus.setAddr(jj1.getString("addr"));
                                   }
                                   if (jj1.getLong("opusNiceCount")!=null){
                                       opus.setOpusNiceCount(jj1.getLong("opusNiceCount"));
                                   }
                                   if (jj1.getLong("id")!=null){
                                       opus.setId(jj1.getLong("id"));
                                   }
                                   // The main image is attached whenever the img object exists;
                                   // its id is read from imgID as text and converted to a Long.
                                   if (jj1.getJSONObject("img")!=null){
                                       sysFile.setId(Long.valueOf(jj1.getJSONObject("img").getString("imgID")));
                                       sysFile.setPath(jj1.getJSONObject("img").getString("imgPath"));
                                       opus.setImg(sysFile);
                                   }
                                   if (jj1.getLong("browseCount")!=null){
                                       opus.setBrowseCount(jj1.getLong("browseCount"));
                                   }
                                   // The author's id and name come from customerId and
                                   // customerName, and the avatar comes from the nested pic
                                   // object's picID and picPath.
                                   if (jj1.getJSONObject("customer")!=null) {
                                       customer.setId(jj1.getJSONObject("customer").getLong("customerId"));
                                       customer.setName(jj1.getJSONObject("customer").getString("customerName"));
                                       sysFile1.setId(Long.valueOf(jj1.getJSONObject("customer").getJSONObject("pic").getString("picID")));
                                       sysFile1.setPath(jj1.getJSONObject("customer").getJSONObject("pic").getString("picPath"));
                                       customer.setPic(sysFile1);
                                       opus.setCustomer(customer);
                                   }
                                   if (jj1.getString("description")!=null){
                                       opus.setDescription(jj1.getString("description"));
                                   }
                                   // Entries are appended in array order, so the list keeps the
                                   // server's ordering.
                                   opusList.add(opus);
                               }
                           }

                        }
                        // Called for every readable successful body, whether or not any entries
                        // were found.
                        onopusListlisenter.OnSuccess(opusList);
                    } catch (IOException e) {
                        // A read error is logged and passed to the listener through OnError.
                        e.printStackTrace();
                        onopusListlisenter.OnError(e.toString());
                    }
                } else {
                    onopusListlisenter.OnError("HTTP " + response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures, such as no connection or a timeout, arrive here and are
                // passed on as the throwable's text.
                onopusListlisenter.OnError(t.toString());
            }
        });
    }
}

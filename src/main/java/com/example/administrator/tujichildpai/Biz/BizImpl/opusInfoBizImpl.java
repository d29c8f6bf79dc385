/*
 * Fetches one opus for a session, an id and a browse flag, and rebuilds it as an Opus entity with
 * its customer, images, detailed items, image-text sections and a list of related opus entries.
 * Three values come from the reply root and the rest from its "opus" object; most optional parts
 * are set only when present or non-empty. Results go to opusInfoListener: OnSuccess gets the Opus
 * and the related list, and OnError gets a message for a read error, a non-successful status or a
 * transport failure. Unchecked exceptions from missing required fields escape without any
 * callback.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.opusInfoBiz;
import com.example.administrator.tujichildpai.Entity.customer.Customer;
import com.example.administrator.tujichildpai.Entity.spy.DetailedList;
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

public class opusInfoBizImpl extends ApiService implements opusInfoBiz {

    @Override
    public void opusInfo(String sessionId, Long id, Boolean browse , final opusInfoListener opusInfoListener) {
        Call<ResponseBody> call=getApiServices().opusInfo(sessionId,id,browse);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // These are created before the status check; list and opusImgTextList start empty,
                // while opusList starts null and stays null unless the reply lists related
                // entries.
                Opus opus=new Opus();
                List<DetailedList> list=new ArrayList<>();
                List<Opus> opusList = null;
                List<OpusImgText> opusImgTextList=new ArrayList<>();
                if(response.isSuccessful()){
                    try {
                        String data=response.body().string();
                        JSONObject jsonObject= JSON.parseObject(data);
                        // The three root-level values are stored as strings, and absent ones are
                        // stored as null.
                        opus.setOpusNice(jsonObject.getString("opusNice"));
                        opus.setOpusEnshrine(jsonObject.getString("opusEnshrine"));//是否收藏
                        opus.setFollowCount(jsonObject.getString("opusfollow"));

                        // A missing "opus" object makes the later lookups throw
                        // NullPointerException, with no callback.
                        JSONObject mopus= jsonObject.getJSONObject("opus");
                        Customer customer=new Customer();
                        // getString yields the value's text even for a JSON number, and
                        // Long.valueOf parses it, so 57 becomes 57L; a non-integer text throws
                        // NumberFormatException.
                        if(mopus.getString("browseCount")!=null){
                            opus.setBrowseCount(Long.valueOf(mopus.getString("browseCount")));//浏览次数
                        }
                        // Once a customer is present its "pic" object is required; without it the
                        // chained lookup throws NullPointerException.
                        if(mopus.getJSONObject("customer")!=null){
                            SysFile sysFile=new SysFile();
                            customer.setName(mopus.getJSONObject("customer").getString("name"));
                            sysFile.setId(Long.valueOf(mopus.getJSONObject("customer").getJSONObject("pic").getString("id")));
                            sysFile.setPath(mopus.getJSONObject("customer").getJSONObject("pic").getString("path"));
                            customer.setPic(sysFile);
                            opus.setCustomer(customer);
                        }
                        if(mopus.getString("description")!=null){
                            opus.setDescription(mopus.getString("description"));
                        }
                        if(mopus.getString("fansCount")!=null){
                            opus.setFansCount(mopus.getString("fansCount"));
                        }
                        // This overwrites the root "opusfollow" value set above, so the nested
                        // value wins when both exist; if "followCount" is absent the earlier value
                        // stays.
                        if(mopus.getString("followCount")!=null){
                            opus.setFollowCount(mopus.getString("followCount"));
                        }

                        if(mopus.getString("tips")!=null){
                            opus.setTips(mopus.getString("tips"));
                        }

                        // Each entry's name and number are copied as strings. The list is attached
                        // only if it ends up non-empty, so an empty array leaves the detailed list
                        // unset.
                        if(mopus.getJSONArray("detailedLists")!=null){
                            JSONArray detailedList=mopus.getJSONArray("detailedLists");
                            for(int x=0;x<detailedList.size();x++){
                                if(detailedList.size()>0){
                                    DetailedList detailedList1=new DetailedList();
                                    JSONObject detailedList2=detailedList.getJSONObject(x);
                                    detailedList1.setName(detailedList2.getString("name"));
                                    detailedList1.setNumber(detailedList2.getString("number"));
                                    list.add(detailedList1);
                                }
                            }
                        }
                        if(list.size()>0){
                            opus.setDetailedList(list);
                        }
                        if(mopus.getJSONObject("file")!=null){
                            SysFile sysFile2=new SysFile();
                            sysFile2.setId(Long.valueOf(mopus.getJSONObject("file").getString("id")));
                            sysFile2.setPath(mopus.getJSONObject("file").getString("path"));
                            opus.setFile(sysFile2);
                        }

                        // Unlike the other arrays, this one is not null-checked: a missing
                        // "opusList" throws NullPointerException, while an empty one leaves
                        // opusList null.
                        if(mopus.getJSONArray("opusList").size()!=0){
                            JSONArray opusList2=mopus.getJSONArray("opusList");
                            opusList=new ArrayList<>();
                            for(int i=0;i<opusList2.size();i++){
                                JSONObject opuslist3=opusList2.getJSONObject(i);
                                SysFile sysFile3=new SysFile();
                                Opus opus2=new Opus();
                                opus2.setId(opuslist3.getLong("id"));
                                opus2.setName(opuslist3.getString("name"));
                                // Each related entry must carry an "img" object with a numeric id,
                                // or the lookup fails.
                                sysFile3.setId(Long.valueOf(opuslist3.getJSONObject("img").getString("id")));
                                sysFile3.setPath(opuslist3.getJSONObject("img").getString("path"));
                                opus2.setImg(sysFile3);
                                opusList.add(opus2);
                            }
                        }

                        // The id is required: if it is absent, getString returns null and
                        // Long.valueOf throws NumberFormatException.
                        opus.setId(Long.valueOf(mopus.getString("id")));
                        // The four image slots are handled alike: each is optional, but a present
                        // one needs a numeric id.
                        if(mopus.getJSONObject("img")!=null){
                            SysFile sysFile=new SysFile();
                            sysFile.setId(Long.valueOf(mopus.getJSONObject("img").getString("id")));
                            sysFile.setPath(mopus.getJSONObject("img").getString("path"));
                            opus.setImg(sysFile);
                        }
                        if(mopus.getJSONObject("img2")!=null){
                            SysFile sysFile=new SysFile();
                            sysFile.setId(Long.valueOf(mopus.getJSONObject("img2").getString("id")));
                            sysFile.setPath(mopus.getJSONObject("img2").getString("path"));
                            opus.setImg2(sysFile);
                        }
                        if(mopus.getJSONObject("img3")!=null){
                            SysFile sysFile=new SysFile();
                            sysFile.setId(Long.valueOf(mopus.getJSONObject("img3").getString("id")));
                            sysFile.setPath(mopus.getJSONObject("img3").getString("path"));
                            opus.setImg3(sysFile);
                        }
                        if(mopus.getJSONObject("img4")!=null){
                            SysFile sysFile=new SysFile();
                            sysFile.setId(Long.valueOf(mopus.getJSONObject("img4").getString("id")));
                            sysFile.setPath(mopus.getJSONObject("img4").getString("path"));
                            opus.setImg4(sysFile);
                        }

                        if(mopus.getString("name")!=null){
                            opus.setName(mopus.getString("name"));
                        }


                        // Sections keep server order; "sort" is copied onto each one but is not
                        // used to reorder them.
                        if(mopus.getJSONArray("opusImgTxts")!=null){
                            if(mopus.getJSONArray("opusImgTxts").size()>0){
                              JSONArray opusImgTxts=mopus.getJSONArray("opusImgTxts");
                              for(int n=0;n<opusImgTxts.size();n++){
                                  JSONObject opusli=opusImgTxts.getJSONObject(n);
                                  OpusImgText opusImgText=new OpusImgText();
                                  SysFile sysFile=new SysFile();
                                  // Each section must have an "img" with a numeric id.
                                  sysFile.setId(Long.valueOf(opusli.getJSONObject("img").getString("id")));
                                  sysFile.setPath(opusli.getJSONObject("img").getString("path"));
                                  opusImgText.setImg(sysFile);
                                  opusImgText.setSort(opusli.getInteger("sort"));
                                  opusImgText.setText(opusli.getString("text"));
                                  opusImgTextList.add(opusImgText);
                              }
                            }
                        }
                        if(opusImgTextList.size()>0){
                            opus.setOpusImgTxts(opusImgTextList);
                        }
                        if(mopus.getString("opusNiceCount")!=null){
                            opus.setOpusNiceCount(Long.valueOf(mopus.getString("opusNiceCount")));
                        }

                        // opusList may be null here when there are no related entries.
                        opusInfoListener.OnSuccess(opus,opusList);

                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed body read is printed and then reported through OnError as the
                        // exception's text.
                        opusInfoListener.OnError(e.toString());
                    }

                }else{
                    // Non-successful statuses report only the code as text; for example, 404
                    // becomes "404".
                    opusInfoListener.OnError(String.valueOf(response.code()));
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
               // Transport failures pass the Throwable's text, so OnError receives one of three
               // kinds of message: exception text, status code or failure text.
               opusInfoListener.OnError(t.toString());

            }
        });

    }
}

/*
 * Loads one page of comments for an opus, chosen by currentPage and showCount. It turns each list
 * entry into an OpusComment with its id, content, and the commenting Customer's id, name and
 * picture. No session id is sent. Once a 2xx reply has been read, the listener gets the finished
 * list in one OnSuccess; msg, result and any total in the reply are not read.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.opusCommentListBiz;
import com.example.administrator.tujichildpai.Entity.customer.Customer;
import com.example.administrator.tujichildpai.Entity.spy.OpusComment;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads one page of the comments on an opus.
 */
public class opusCommentListBizImpl extends ApiService implements opusCommentListBiz {
    @Override
    public void opusCommentList(Long opusId, Integer currentPage, Integer showCount, final opusCommentListBiz.OnopusCommentPageList onopusCommentPageList) {
        // currentPage and showCount go to the request unchanged, with no bounds check here.
        Call<ResponseBody> call = getApiServices().opusCommentList(opusId, currentPage, showCount);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        // The list starts empty, so a reply missing the list key gives an empty
                        // page rather than null.
                        List<OpusComment> comments = new ArrayList<>();
                        JSONArray array = jsonObject.getJSONArray("list");
                        if (array != null) {
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                OpusComment comment = new OpusComment();
                                comment.setId(object.getLong("id"));
                                comment.setContent(object.getString("content"));
                                // The author sits under customer, and the picture one level deeper
                                // under customer.pic. Each level is built only when present, so a
                                // comment can have no customer, and a customer can have no
                                // picture.
                                JSONObject customerObject = object.getJSONObject("customer");
                                if (customerObject != null) {
                                    Customer customer = new Customer();
                                    customer.setId(customerObject.getLong("id"));
                                    customer.setName(customerObject.getString("name"));
                                    JSONObject picObject = customerObject.getJSONObject("pic");
                                    if (picObject != null) {
                                        SysFile pic = new SysFile();
                                        pic.setId(picObject.getLong("id"));
                                        // As in the other readers here, the picture's SysFile
                                        // keeps only id and path.
                                        pic.setPath(picObject.getString("path"));
                                        customer.setPic(pic);
                                    }
                                    comment.setCustomer(customer);
                                }
                                // Comments are added in array order, so the page keeps the
                                // server's ordering.
                                comments.add(comment);
                            }
                        }
                        // The listener receives only this page; loading more needs another call
                        // with the next currentPage.
                        onopusCommentPageList.OnSuccess(comments);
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

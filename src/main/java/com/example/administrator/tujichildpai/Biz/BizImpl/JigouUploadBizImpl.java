/*
 * Sends the full institution form, with image and file ids, category ids, address id and map
 * coordinates, in one asynchronous request. A parsed JSON reply goes to OnSuccess with msg and
 * result, while a non-2xx status, a failed body read or a failed call go to Error.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.JigouUploadBiz;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves or updates the user's institution. Arguments go to the server in the order given.
 */
public class JigouUploadBizImpl extends ApiService implements JigouUploadBiz {
    @Override
    public void jigouUpload(Long[] imgs, Long[] categorys, String name, Long foundDate, String registerNumber, Integer number, String phoneNumber, String email, Long addressId, String description, Long imgId, Long businessLicenceId, Long idCardFrontId, Long logoId, Long idCardOppositeId, String sessionId, Long id, double lng, double lat, final JigouUploadBiz.OjigouUpload ojigouUpload) {
        // Argument order must match the ApiService method's parameters one to one; swapping two
        // Long ids, such as logoId and imgId, still compiles but sends the wrong data.
        Call<ResponseBody> call = getApiServices().jigouUpload(imgs, categorys, name, foundDate, registerNumber, number, phoneNumber, email, addressId,
                description, imgId, businessLicenceId, idCardFrontId, logoId, idCardOppositeId, sessionId, id, lng, lat);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String string = response.body().string();
                        JSONObject jsonObject = JSON.parseObject(string);
                        String msg = jsonObject.getString("msg");
                        Integer result = jsonObject.getInteger("result");
                        // OnSuccess means only that the reply parsed, not that result signals
                        // success; the caller reads result.
                        ojigouUpload.OnSuccess(msg, result);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ojigouUpload.Error();
                    }
                } else {
                    // Status outside 200 to 299: the body is not read, and Error takes no detail.
                    ojigouUpload.Error();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failure or a cancelled call ends the same way as an HTTP error.
                ojigouUpload.Error();
            }
        });
    }
}

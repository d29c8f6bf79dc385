/*
 * Sends the phone number, new password and phone verification code to reset a password. Retrofit
 * converts the reply into Result, and only its result code and msg are passed to OnSuccess. An
 * empty body or a network failure calls onError.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Api.Result;
import com.example.administrator.tujichildpai.Biz.FindPassWordBiz;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindPassWordBizImpl extends ApiService implements FindPassWordBiz {

    @Override
    public void findPassWord(String phoneNumber, String newPassWord, String phoneCode, final OnFindPassWord onFindPassWord) {
        Call<Result> call = getApiServices().findPassWord(phoneNumber, newPassWord, phoneCode);
        call.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                // Retrofit leaves body() null for non-2xx responses, which go to onError. Only
                // the result and msg fields of Result are forwarded.
                Result body = response.body();
                if (body == null) {
                    onFindPassWord.onError();
                    return;
                }
                int result = body.result;
                String msg = body.msg;

                //result 返回结果
                //msg 状态描述
                onFindPassWord.onSuccess(result, msg);
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                // Network or conversion failures land here; the stack trace is printed before the
                // listener is told.
                t.printStackTrace();
                onFindPassWord.onError();
            }
        });
    }
}

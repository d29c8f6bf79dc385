/*
 * Sends a login request through the shared API service and turns the JSON reply into a Customer
 * for the caller's OnuserLogin listener. The request runs asynchronously through Retrofit's
 * enqueue, so userLogin returns at once and the listener is called later from one of the callback
 * methods. On a result of 0 the reply also writes the default address and the customer id into
 * static fields of sessionhelp, which act as shared session state. Those writes happen before
 * onSuccess fires.
 */
package com.example.administrator.tujichildpai.Biz.BizImpl;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Biz.UserLoginBiz;
import com.example.administrator.tujichildpai.Entity.customer.Customer;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;
import com.example.administrator.tujichildpai.Helper.sessionhelp;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserLoginBizImpl extends ApiService implements UserLoginBiz {


    @Override
    public void userLogin(int type, String phoneNumber, String passWord,String wxUnionId,String qqUnionId, final OnuserLogin onuserLogin) {
       // The five values are forwarded unchanged in this order; type is not inspected here, only
       // sent.
       Call<ResponseBody> call= getApiServices().userLogin(type,phoneNumber, passWord,wxUnionId,qqUnionId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Non-2xx replies, body read failures and transport errors reach onError.
                // Only onFailure logs transport errors.
                if (response.isSuccessful()){
                    try {
                        // string() reads the whole body and closes it, so the body can be read
                        // only once; an IOException from this read is what the catch below turns
                        // into onError.
                        String gson = response.body().string();

                        // Both objects are created before the result check so that a non-zero
                        // result still hands an empty Customer to onSuccess.
                        SysFile sysFile = new SysFile();
                        Customer customer = new Customer();
                        JSONObject jsonObject = JSON.parseObject(gson);
                        // result must be present: getInteger returns null for a missing key, and
                        // unboxing that into int throws, which the IOException catch does not
                        // handle.
                        int result = jsonObject.getInteger("result");
                        String msg = jsonObject.getString("msg");

                        //登录成功的话给相应的数据赋值
                        if (result==0) {

                            // The address block is optional; when it is absent, sessionhelp keeps
                            // whatever default address it already held.
                            if (jsonObject.getJSONObject("address")!=null){
                                sessionhelp.Dafault_address_id =jsonObject.getJSONObject("address").getLong("id");
                                sessionhelp.Dafault_address_file =jsonObject.getJSONObject("address").getString("address");
                            }

                            JSONObject customerOject = jsonObject.getJSONObject("customer");
                            //因为id是string类型的，所以我们需要获取string类型的，然后再转换为long
                            String id = customerOject.getString("id");
                            // Example: an id of "1024" becomes 1024L; a non-numeric id throws
                            // NumberFormatException, which is not caught here.
                            sessionhelp.customerId = Long.valueOf(id);

                            customerOject.getString("lastTime");
                            String name = customerOject.getString("name");
                            String phoneNumber = customerOject.getString("phoneNumber");
                            String sessionId = customerOject.getString("sessionId");
                            customerOject.getBoolean("gender");
                            // interest, pic and autograph are optional, so each setter runs only
                            // when its key is present; otherwise the Customer keeps its default
                            // for that field.
                            if (customerOject.getString("interest") != null) {
                                String interest = customerOject.getString("interest");
                                customer.setInterest(interest);
                            }
                            if (customerOject.getJSONObject("pic") != null) {
                                JSONObject files = customerOject.getJSONObject("pic");
                                // Only the picture path is copied; the SysFile id stays unset.
                                String path = files.getString("path");
                                sysFile.setPath(path);
                                customer.setPic(sysFile);
                            }


                            if (customerOject.getString("autograph") != null) {
                                String autograph = customerOject.getString("autograph");
                                customer.setAutograph(autograph);
                            }


                            String identity = customerOject.getString("identity");

                            customer.setId(Long.valueOf(id));
                            customer.setPhoneNumber(phoneNumber);
                            customer.setSessionId(sessionId);
                            customer.setName(name);
                            customer.setIdentity(identity);
                            onuserLogin.onSuccess(customer,result,msg);
                        }else {
                            // A non-zero result is also delivered through onSuccess, with a
                            // Customer holding no fields, so the caller must check result and show
                            // msg itself.
                            onuserLogin.onSuccess(customer,result,msg);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        onuserLogin.onError();
                    }
                } else {
                    onuserLogin.onError();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {

                Log.e("ssssss", "onFailure: "+throwable.toString() );
                throwable.printStackTrace();
                onuserLogin.onError();
            }
        });
    }

}

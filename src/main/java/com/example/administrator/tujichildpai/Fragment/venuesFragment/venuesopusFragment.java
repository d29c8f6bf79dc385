/*
 * Shows a venue's photo list in a vertical RecyclerView and opens ImgFileListActivity from an add
 * button. onCreateView inflates the layout, binds the views in init and then starts the request in
 * initdate. The request's callback turns each element of the JSON "list" array into a map for
 * venues_ph_fra_adapter. The venue id is read from the static sessionhelp.instId, and the add
 * button resets the static sessionhelp.bool, so both values are shared with other screens.
 */
package com.example.administrator.tujichildpai.Fragment.venuesFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Activity.logic.ImgFileListActivity;
import com.example.administrator.tujichildpai.Adapter.venues_ph_fra_adapter;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Api.URLApi;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 场馆
 */
public class venuesopusFragment extends Fragment {
    private RelativeLayout viewBy;
    private RecyclerView rec_cler_add;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These flags are set on the host activity's window, so they apply to that whole activity
        // and not only to this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); //默认隐藏软键盘，并控制界面布局防止键盘挤压
        view = inflater.inflate(R.layout.fragment_venuesopus, container, false);
        // init must run before initdate because the response callback sets an adapter on
        // rec_cler_add, which init looks up.
        init();
        initdate();
        return view;
    }

    private void init() {
         viewBy = (RelativeLayout) view.findViewById(R.id.add_photoes);
         viewBy.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // The flag is reset before every launch, so code that reads sessionhelp.bool
                 // afterwards sees false.
                 sessionhelp.bool=false;
                 Intent intent = new Intent();
                 intent.setClass(getContext(), ImgFileListActivity.class);
                 startActivity(intent);
             }
         });
        rec_cler_add = (RecyclerView) view.findViewById(R.id.rec_cler_add);
        // A RecyclerView without a layout manager lays out no items, even after an adapter is set.
        rec_cler_add.setLayoutManager(new LinearLayoutManager(getContext()));
    }
    /*获取数据*/
    public void initdate() {
        //获取请求网址
        URLApi urlapi = ApiService.getApiServices();
        //调用接口，传递参数
        Call<ResponseBody> call = urlapi.instSp(sessionhelp.instId);
        //对返回数据进行判断
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx response, or a body with no "list" key, leaves the RecyclerView
                // without an adapter, so nothing is shown.
                if (response.isSuccessful()) {
                    try {
                        String string = response.body().string();
                        JSONObject js = JSON.parseObject(string);
                        if (js.getJSONArray("list")!=null){
                            List<Map<String, String>> listMap=new ArrayList<Map<String, String>>();
                            // Each array element becomes one map with the same four keys, and
                            // getString stores null for a key the element lacks. For example, a
                            // three-element list gives three maps.
                            for (int i=0;i<js.getJSONArray("list").size();i++){
                                JSONObject list = js.getJSONArray("list").getJSONObject(i);
                                Map<String,String> map=new HashMap<String,String>();
                                map.put("instStudentPhotoID",list.getString("instStudentPhotoID"));
                                map.put("instStudentPhotoText",list.getString("instStudentPhotoText"));
                                map.put("instStudentPhotoUrl",list.getString("instStudentPhotoUrl"));
                                map.put("instStudentPhotoImgID",list.getString("instStudentPhotoImgID"));
                                listMap.add(map);
                            }
                            // A new adapter is built for every response, so calling initdate again
                            // replaces the shown list rather than appending to it.
                            venues_ph_fra_adapter  adapter = new venues_ph_fra_adapter(getContext(), listMap);
                            rec_cler_add.setAdapter(adapter);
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

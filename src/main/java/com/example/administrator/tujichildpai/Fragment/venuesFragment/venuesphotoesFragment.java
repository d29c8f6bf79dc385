package com.example.administrator.tujichildpai.Fragment.venuesFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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
 * 机构相册: the photos of the user's venue (sessionhelp.instId).
 */
public class venuesphotoesFragment extends Fragment {
    private RecyclerView recyclerView;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_venuesphotoes, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.venues_photoes_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (getUserVisibleHint()) {
            initdate();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // sessionhelp.instId is set by the info tab's answer, so the list loads when this tab is shown
        if (isVisibleToUser && view != null) {
            initdate();
        }
    }

    /*获取数据*/
    public void initdate() {
        URLApi urlapi = ApiService.getApiServices();
        Call<ResponseBody> call = urlapi.instPp(sessionhelp.instId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && getContext() != null) {
                    try {
                        JSONObject js = JSON.parseObject(response.body().string());
                        JSONArray array = js.getJSONArray("list");
                        if (array != null) {
                            List<Map<String, String>> listMap = new ArrayList<Map<String, String>>();
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject photo = array.getJSONObject(i);
                                Map<String, String> map = new HashMap<String, String>();
                                map.put("instPhotoText", photo.getString("instPhotoText"));
                                map.put("instPhotoUrl", photo.getString("instPhotoUrl"));
                                listMap.add(map);
                            }
                            recyclerView.setAdapter(new venues_ph_fra_adapter(getContext(), listMap));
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

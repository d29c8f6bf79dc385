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
import com.example.administrator.tujichildpai.Adapter.venues_teacher_info;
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
 * 优秀学员: the students of the user's venue (sessionhelp.instId).
 */
public class niceStudentFragment extends Fragment {
    private RecyclerView recyclerView;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_nice_student, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.nice_student_recycler);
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
        Call<ResponseBody> call = urlapi.instStuInfo(sessionhelp.instId);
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
                                JSONObject student = array.getJSONObject(i);
                                Map<String, String> map = new HashMap<String, String>();
                                map.put("instStudentName", student.getString("instStudentName"));
                                map.put("instStudentImgUrl", student.getString("instStudentImgUrl"));
                                listMap.add(map);
                            }
                            recyclerView.setAdapter(new venues_teacher_info(getContext(), listMap));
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

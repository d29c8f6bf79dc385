/*
 * Loads one venue list from the server and shows it in a vertical RecyclerView. A load starts only
 * when the view exists and the tab is visible. That is checked both in onCreateView and in
 * setUserVisibleHint, so it works whichever comes first, and the list loads again each time the
 * tab is shown. initdate() asks request() for the Retrofit call and enqueues it. It turns every
 * entry of the reply's "list" array into a map of the keys() fields and passes the maps to
 * adapter(). Subclasses change what is listed by overriding only those three hooks.
 */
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
 * 机构师资: the teachers of the user's venue (sessionhelp.instId). niceStudentFragment and
 * venuesphotoesFragment list the venue's students and photos the same way.
 */
public class venuesTeacherFragment extends Fragment {
    private RecyclerView recyclerView;
    /**
     * Kept so setUserVisibleHint can tell whether onCreateView has run. Before that, the
     * RecyclerView it would fill does not exist yet.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_venues_teacher, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.venues_teacher_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // If the tab is already visible, nothing else will start the load, so it starts here.
        // Otherwise setUserVisibleHint starts it once the tab is shown.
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

    /**
     * Hook that subclasses override to pick the endpoint. It is called again for each load, so it
     * reads the current sessionhelp.instId each time.
     */
    protected Call<ResponseBody> request(URLApi urlapi) {
        return urlapi.instTeaInfo(sessionhelp.instId);
    }

    /** The keys of a row that the adapter reads. */
    protected String[] keys() {
        return new String[]{"instTeacherName", "instTeacherImgUrl"};
    }

    /**
     * Hook that builds the adapter for the freshly parsed rows. It is called once per successful
     * load.
     */
    protected RecyclerView.Adapter adapter(List<Map<String, String>> listMap) {
        return new venues_teacher_info(getContext(), listMap);
    }

    /*获取数据*/
    public void initdate() {
        URLApi urlapi = ApiService.getApiServices();
        Call<ResponseBody> call = request(urlapi);
        // The request runs asynchronously. Every call to initdate sends a new request, so showing
        // the tab again reloads the list.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // getContext() is null once the fragment is detached. A reply that arrives after
                // the user has left is dropped instead of being bound.
                if (response.isSuccessful() && getContext() != null) {
                    try {
                        // string() reads the whole body at once. An IOException while reading it
                        // is only logged, and the list stays as it was.
                        JSONObject js = JSON.parseObject(response.body().string());
                        JSONArray array = js.getJSONArray("list");
                        // If the reply has no "list" array, the current adapter is kept unchanged.
                        if (array != null) {
                            List<Map<String, String>> listMap = new ArrayList<Map<String, String>>();
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject row = array.getJSONObject(i);
                                Map<String, String> map = new HashMap<String, String>();
                                for (String key : keys()) {
                                    // fastjson's getString gives null for an absent key, so a row
                                    // missing a field holds null under that key.
                                    map.put(key, row.getString(key));
                                }
                                listMap.add(map);
                            }
                            // Each successful load replaces the adapter rather than adding to it.
                            // An empty array therefore shows an empty list.
                            recyclerView.setAdapter(adapter(listMap));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A network failure is ignored, and whatever the list showed before stays on screen.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}

/*
 * Lists the photos of the venue whose id is in sessionhelp.instId, through the parent fragment's
 * load-and-bind flow. Only the request, the two row keys and the adapter differ from the teacher
 * list. Here the rows go to venues_ph_fra_adapter.
 */
package com.example.administrator.tujichildpai.Fragment.venuesFragment;

import android.support.v7.widget.RecyclerView;

import com.example.administrator.tujichildpai.Adapter.venues_ph_fra_adapter;
import com.example.administrator.tujichildpai.Api.URLApi;
import com.example.administrator.tujichildpai.Helper.sessionhelp;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 机构相册: the photos of the user's venue (sessionhelp.instId).
 */
public class venuesphotoesFragment extends venuesTeacherFragment {
    @Override
    protected Call<ResponseBody> request(URLApi urlapi) {
        return urlapi.instPp(sessionhelp.instId);
    }

    @Override
    protected String[] keys() {
        // These are the only fields copied from each entry of the reply's "list" array. A missing
        // one is stored as null.
        return new String[]{"instPhotoText", "instPhotoUrl"};
    }

    @Override
    protected RecyclerView.Adapter adapter(List<Map<String, String>> listMap) {
        return new venues_ph_fra_adapter(getContext(), listMap);
    }
}

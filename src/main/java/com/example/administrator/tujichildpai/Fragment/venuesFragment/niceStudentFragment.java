/*
 * Lists the students of the venue whose id is in sessionhelp.instId, reusing the parent fragment's
 * loading flow. initdate() takes the call from request(), keeps only the two keys() fields of each
 * entry in the reply's "list" array, and binds the rows through adapter().
 */
package com.example.administrator.tujichildpai.Fragment.venuesFragment;

import android.support.v7.widget.RecyclerView;

import com.example.administrator.tujichildpai.Adapter.venues_teacher_info;
import com.example.administrator.tujichildpai.Api.URLApi;
import com.example.administrator.tujichildpai.Helper.sessionhelp;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 优秀学员: the students of the user's venue (sessionhelp.instId).
 */
public class niceStudentFragment extends venuesTeacherFragment {
    @Override
    protected Call<ResponseBody> request(URLApi urlapi) {
        return urlapi.instStuInfo(sessionhelp.instId);
    }

    @Override
    protected String[] keys() {
        // Each row map holds just these two fields. Any other field in the reply is dropped before
        // the adapter sees the rows.
        return new String[]{"instStudentName", "instStudentImgUrl"};
    }

    @Override
    protected RecyclerView.Adapter adapter(List<Map<String, String>> listMap) {
        return new venues_teacher_info(getContext(), listMap);
    }
}

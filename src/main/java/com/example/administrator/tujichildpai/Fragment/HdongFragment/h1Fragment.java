/*
 * Lists activities loaded through ActivityListPersenter rather than the venue presenter.
 * onCreateView inflates fragment_h1, prepares recy_huodong, then ShujuInt starts the request with
 * this fragment as the ActivityListView. A non-empty list arriving in activityList is shown with
 * the same rec_huodong_f1 adapter that the venue tabs use.
 */
package com.example.administrator.tujichildpai.Fragment.HdongFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.tujichildpai.Adapter.letgoAdapter.rec_huodong_f1;
import com.example.administrator.tujichildpai.Entity.activity.activityList;
import com.example.administrator.tujichildpai.Presenter.ActivityListPersenter;
import com.example.administrator.tujichildpai.Presenter.View.ActivityListView;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class h1Fragment extends Fragment implements ActivityListView {
    private View view;
    private RecyclerView recy_huodong;

    public h1Fragment() {
        // Required empty public constructor
    }
    private ActivityListPersenter activityListPersenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_h1, container, false);
        // init must come before ShujuInt, because activityList sets the adapter on recy_huodong.
        init();
        ShujuInt();
        return view;
    }

    private void ShujuInt() {
        activityListPersenter = new ActivityListPersenter(this);
        // Fixed arguments; compared with the venue tabs, the fourth value here is 1 instead of 2,
        // and the first is 12.
        activityListPersenter.activityList(12,1,10,1,1,null,null);
    }

    private void init() {
        recy_huodong = view.findViewById(R.id.recy_huodong);
        // Disabling nested scrolling keeps this list out of nested scrolling with a scrolling
        // parent.
        recy_huodong.setNestedScrollingEnabled(false);

        recy_huodong.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void activityList(List<activityList> activityListList) {
        // An empty list keeps the previous adapter, if any; the list must be non-null.
        if (activityListList.size()!=0){
            recy_huodong.setAdapter(new rec_huodong_f1(getContext(),activityListList));
        }

    }
}

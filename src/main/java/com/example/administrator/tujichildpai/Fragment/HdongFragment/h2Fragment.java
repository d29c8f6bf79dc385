/*
 * Follows the same flow as h1Fragment with layout fragment_h2 and list recy_huodong_h2.
 * onCreateView sets up the RecyclerView first, then dataInit asks ActivityListPersenter for
 * activities with this fragment as the ActivityListView. A non-empty list delivered to
 * activityList is bound through rec_huodong_f1.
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

public class h2Fragment extends Fragment implements ActivityListView {
    private View view;
    private ActivityListPersenter activityListPersenter;
    private RecyclerView recyclerView;

    public h2Fragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_h2, container, false);
        // The RecyclerView is prepared before dataInit, so the callback always has a list to
        // attach its adapter to.
        init();
        dataInit();
        return view;
    }

    private void dataInit() {
        activityListPersenter = new ActivityListPersenter(this);
        // Matches the h1Fragment request except for the first value, 13.
        activityListPersenter.activityList(13,1,10,1,1,null,null);
    }

    private void init() {
        recyclerView = view.findViewById(R.id.recy_huodong_h2);
        // Nested scrolling is disabled, so this list does not join nested scrolling with an
        // enclosing scroller.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void activityList(List<activityList> activityListList) {
        // Skipping an empty result leaves the earlier content showing; null is not expected.
        if (activityListList.size()!=0){
            recyclerView.setAdapter(new rec_huodong_f1(getContext(),activityListList));
        }

    }
}

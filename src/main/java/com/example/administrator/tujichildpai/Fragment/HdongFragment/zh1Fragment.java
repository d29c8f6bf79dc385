/*
 * Lists entries loaded through AtrShowPresenter with a three-argument request. onCreateView
 * inflates fragment_zh1, sets up recy_zhongxin, then DateInit creates the presenter with this
 * fragment as the AtrShowView. The list passed to atrShow is displayed through the shared
 * rec_huodong_f1 adapter.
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
import com.example.administrator.tujichildpai.Presenter.AtrShowPresenter;
import com.example.administrator.tujichildpai.Presenter.View.AtrShowView;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class zh1Fragment extends Fragment implements AtrShowView {
    private View view;
    private RecyclerView recyclerView;
    private AtrShowPresenter atrShowPresenter;

    public zh1Fragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_zh1, container, false);
        // init runs before DateInit so recyclerView is set before atrShow can use it.
        init();
        DateInit();
        return view;
    }

    private void DateInit() {
        atrShowPresenter = new AtrShowPresenter(this);
        // The request is fixed at 28, 1 and 20, so every visit asks for the same data.
        atrShowPresenter.atrShow(28,1,20);
    }

    private void init() {
        recyclerView = view.findViewById(R.id.recy_zhongxin);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the list does not take part in nested scrolling with a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void atrShow(List<activityList> activityListList) {
        // Unlike the other tabs, this checks for null rather than for emptiness: an empty list
        // still installs an adapter, which replaces any earlier rows with none.
        if (activityListList!=null){
            recyclerView.setAdapter(new rec_huodong_f1(getContext(),activityListList));
        }
    }
}

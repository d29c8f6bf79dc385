/*
 * Shows a vertical list of items fetched by a presenter. onCreateView inflates fragment_zh2, init
 * sets up the RecyclerView, and DateInit creates an AtrShowPresenter with this fragment as its
 * AtrShowView and asks it for data. Results come back through atrShow, which installs a new
 * rec_huodong_f1 adapter for each non-null list.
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

public class zh2Fragment extends Fragment implements AtrShowView{

    private View view;
    private RecyclerView recyclerView;
    private AtrShowPresenter atrShowPresenter;

    public zh2Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_zh2, container, false);
        // init has to run before DateInit so that recyclerView is already set when any atrShow
        // call arrives.
        init();
        DateInit();
        return view;
    }

    // 获取数据
    private void DateInit() {
        atrShowPresenter = new AtrShowPresenter(this);
        atrShowPresenter.atrShow(29,1 , 20);
    }

    // 控件的加载和布局的自适应
    private void init() {
        recyclerView = (RecyclerView) view.findViewById(R.id.recy_zhongxi_1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void atrShow(List<activityList> activityLists) {
       // A null list sets no adapter, so the list keeps whatever it showed before.
       if (activityLists != null){
           recyclerView.setAdapter(new rec_huodong_f1(getContext(), activityLists));
       }
    }
}

/*
 * Shows the current session's match entries through a myselfzuopinAdapter. The request is the same
 * one MyselfsaishiFragment makes, but this fragment uses its own layout and adapter. onCreateView
 * inflates fragment_zuo_pin and calls init, which sets up the RecyclerView and asks an
 * AttendMatchListPresenter for the records. The answer comes back through attendMatchList.
 */
package com.example.administrator.tujichildpai.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.tujichildpai.Adapter.myselfzuopinAdapter;
import com.example.administrator.tujichildpai.Entity.match.MatchRecord;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.AttendMatchListPresenter;
import com.example.administrator.tujichildpai.Presenter.View.AttendMatchListView;
import com.example.administrator.tujichildpai.R;

import java.util.List;

/**
 * The user's match entries (MySaiShiActivity): each row opens the entry or shares it.
 */
public class MyselfzuopinFragment extends Fragment implements AttendMatchListView {
    private View view;
    private RecyclerView recyclerView;
    private AttendMatchListPresenter attendMatchListPresenter;

    public MyselfzuopinFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_zuo_pin, container, false);
        // init relies on view already being inflated, because findViewById searches inside it.
        init();
        return view;
    }

    private void init() {
        recyclerView = (RecyclerView) view.findViewById(R.id.myself_zuopin_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        attendMatchListPresenter = new AttendMatchListPresenter(this);
        // The request is sent each time the view is created, so every visit to this fragment
        // fetches the records again.
        attendMatchListPresenter.attendMatchList(sessionhelp.sessionId, null, null);
    }

    @Override
    public void attendMatchList(List<MatchRecord> records, String msg, int status) {
        // the answer may arrive after the view is gone
        if (status == 0 && records != null && getContext() != null) {
            // Each successful answer builds a new adapter. A nonzero status or a null list keeps
            // whatever adapter is already set.
            recyclerView.setAdapter(new myselfzuopinAdapter(records, getContext()));
        }
    }
}

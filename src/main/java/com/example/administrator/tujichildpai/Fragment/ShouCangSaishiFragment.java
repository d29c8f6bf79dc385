/*
 * Lists the session's favourite matches. onCreateView inflates the layout and calls init, which
 * sets up the RecyclerView and asks a ShouCangsaiPresenter, built with this fragment as its view,
 * for the matches. The answer comes back through shouCangsai, which binds a
 * ShouCang_saishiAdapter.
 */
package com.example.administrator.tujichildpai.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.tujichildpai.Adapter.ShouCang_saishiAdapter;
import com.example.administrator.tujichildpai.Entity.match.Match;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.ShouCangsaiPresenter;
import com.example.administrator.tujichildpai.Presenter.View.ShouCangsaiView;
import com.example.administrator.tujichildpai.R;

import java.util.List;

/**
 * The user's favourite matches (MyshoucangActivity's "赛事" tab).
 */
public class ShouCangSaishiFragment extends Fragment implements ShouCangsaiView {
    private View view;
    /**
     * Holds the RecyclerView found in init; it is null until onCreateView runs.
     */
    private RecyclerView viewById;
    private ShouCangsaiPresenter shouCangsaiPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_shou_cang_saishi, container, false);
        // init must follow the inflate, because it searches view for the RecyclerView.
        init();
        return view;
    }

    private void init() {
        viewById = (RecyclerView) view.findViewById(R.id.saishi_shoucang);
        viewById.setLayoutManager(new LinearLayoutManager(getContext()));
        shouCangsaiPresenter = new ShouCangsaiPresenter(this);
        // The request is sent each time the view is created, so reopening the tab fetches the
        // favourites again.
        shouCangsaiPresenter.shoucangdsai(sessionhelp.sessionId, null, null);
    }

    @Override
    public void shouCangsai(List<Match> matches, Long matchId) {
        // An empty result sets no adapter, so the list stays blank.
        if (matches != null && matches.size() != 0 && getContext() != null) {
            // ShouCang_saishiAdapter takes the context first and the list second, the reverse of
            // the order MysaishiAdapter takes. Each non-empty answer installs a new adapter.
            viewById.setAdapter(new ShouCang_saishiAdapter(getContext(), matches));
        }
    }
}

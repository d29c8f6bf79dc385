/*
 * Shows an image-and-text section built the same way as the video section: a category row, an
 * album row and a ten-per-page list of works. onCreateView sends the category and first-page
 * requests, finds the three lists, and registers for local "tw" broadcasts. Callbacks from the
 * three presenters fill the lists. Pages of works pile up in one list that is re-shown after each
 * page. A "yes" broadcast fetches the following page, and "yes_ss" empties the list and starts
 * over at page 1.
 */
package com.example.administrator.tujichildpai.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.tujichildpai.Activity.Dialog.CustDiag_zo;
import com.example.administrator.tujichildpai.Adapter.Secrets_two_rec_3;
import com.example.administrator.tujichildpai.Adapter.Secrets_two_rec_5;
import com.example.administrator.tujichildpai.Adapter.Secrets_zhuanji_list;
import com.example.administrator.tujichildpai.Entity.spy.Album;
import com.example.administrator.tujichildpai.Entity.spy.AlbumCategory;
import com.example.administrator.tujichildpai.Entity.spy.Opus;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.View.ZhuanjiListView;
import com.example.administrator.tujichildpai.Presenter.View.ZuoPinLeibieView;
import com.example.administrator.tujichildpai.Presenter.View.opusListView;
import com.example.administrator.tujichildpai.Presenter.ZhuanjiListPresenter;
import com.example.administrator.tujichildpai.Presenter.ZuoPinLeiBiePresenter;
import com.example.administrator.tujichildpai.Presenter.opusListPresenter;
import com.example.administrator.tujichildpai.R;

import java.util.ArrayList;
import java.util.List;

//图文
public class Secrets_tuwen_Fragment extends Fragment implements ZuoPinLeibieView, ZhuanjiListView, opusListView {
    private View view;
    private RecyclerView recyclerView1;
    private RecyclerView recyclerView2;
    private RecyclerView recyclerView3;
    private ZuoPinLeiBiePresenter zuoPinLeiBiePresenter;
    private ZhuanjiListPresenter zhuanjiListPresenter;
    private opusListPresenter opusListPresenter;
    private LocalBroadcastManager broadcastManager;
    /**
     * Holds the id taken from the first category of the last category response, and is passed on
     * to the album request.
     */
    private Long id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_blank2, container, false);
        // The requests start before init assigns the RecyclerView fields that the callbacks use,
        // so the responses must come back after init.
        initShuJu();
        init();
        registerReceiver();
        return view;
    }

    private void initShuJu() {
        zuoPinLeiBiePresenter = new ZuoPinLeiBiePresenter(this);
        // Requests categories with the type value 3, which the paging call also passes as its
        // final argument.
        zuoPinLeiBiePresenter.zuopinlei(3, null);
        opusListPresenter = new opusListPresenter(this);
        // Requests page 1 of works with 10 items per page.
        opusListPresenter.opusList(sessionhelp.sessionId, 1, 10, 1, null, null, null,3);
    }

    private void init() {


        // Each tap opens a newly built CustDiag_zo dialog.
        view.findViewById(R.id.tu_imgage_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustDiag_zo.Builder builder = new CustDiag_zo.Builder(getContext());
                builder.create().show();
            }
        });

        recyclerView1 = (RecyclerView) view.findViewById(R.id.rec_tuwen_view);
        // Nested scrolling is disabled on all three lists, so none of them sends nested-scroll
        // events to a parent.
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        recyclerView2 = (RecyclerView) view.findViewById(R.id.tuwen_zj_list);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        recyclerView3 = (RecyclerView) view.findViewById(R.id.rec_3);
        recyclerView3.setNestedScrollingEnabled(false);
        recyclerView3.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    /**
     * Collects works from all pages fetched so far; it is emptied only by "yes_ss".
     */
    List<Opus> opuses = new ArrayList<>();
    /**
     * Page number of the last page loaded. Each "yes" broadcast asks for the next one (2, 3, ...);
     * "yes_ss" starts again at 1.
     */
    private int postsion = 1;

    @Override
    public void opusList(List<Opus> opusList) {
        // An empty page leaves everything unchanged. A non-empty one is added to the end and the
        // whole list is given to a new adapter, so pages of 10 and 3 items show 13 rows.
        if (opusList.size() > 0) {
            opuses.addAll(opusList);
            recyclerView3.setAdapter(new Secrets_two_rec_3(getContext(), opuses));
        }
    }

    /**
     * On failure the list and postsion stay as they were.
     */
    @Override
    public void opusListError(String erro) {

    }

    @Override
    public void zhuanjilist(List<Album> albumList) {
        // An empty album response keeps the albums already showing.
        if (albumList.size() != 0) {
            recyclerView2.setAdapter(new Secrets_zhuanji_list(getContext(), albumList));
        }
    }

    @Override
    public void zhuanjilist_Error(String erro) {

    }

    @Override
    public void zuopinlei(List<AlbumCategory> opusCategories) {
        if (opusCategories.size() != 0) {

            Secrets_two_rec_5 secrets_two_rec_5 = new Secrets_two_rec_5(getContext(), opusCategories);
            // Tapping a category requests albums using the Long the adapter passes for that item
            // and 20 as the third argument; zhuanjilist then replaces the album row.
            secrets_two_rec_5.setOnSecretsRecyclerViewListener(new Secrets_two_rec_5.OnSecretsRecyclerViewListener() {
                @Override
                public void OnItemClick(View childView, int position, Long aLong) {

                    zhuanjiListPresenter = new ZhuanjiListPresenter(Secrets_tuwen_Fragment.this);
                    zhuanjiListPresenter.zhuanjilist(null, null, 20, aLong);

                }
            });
            recyclerView1.setAdapter(secrets_two_rec_5);

            // Only the first category is read before the loop breaks, so the first album row
            // belongs to that category.
            for (AlbumCategory ro : opusCategories) {

                id = ro.getId();

                break;
            }
            zhuanjiListPresenter = new ZhuanjiListPresenter(Secrets_tuwen_Fragment.this);
            zhuanjiListPresenter.zhuanjilist(1, null, null, id);


        }

    }


    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent arg1) {

            // Without a "change" extra this is null and neither branch runs.
            String s = arg1.getStringExtra("change");
            if ("yes".equals(s)) {

                // The request is posted to the current thread's message queue rather than made
                // inside onReceive. postsion goes up before the call, so starting from 1 the next
                // request is for page 2.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        opusListPresenter = new opusListPresenter(Secrets_tuwen_Fragment.this);
                        opusListPresenter.opusList(sessionhelp.sessionId, ++postsion, 10, 1, null, null, null,3);
                    }
                });
            }
            // The page-1 response this triggers replaces the list held.
            if ("yes_ss".equals(s)) {
                // initShuJu reissues both start-up requests, so the category row is fetched again
                // too.
                opuses.clear();
                postsion = 1;
                initShuJu();

            }
        }
    };

    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("tw");
        // Removing any earlier registration first means a recreated view does not register the
        // receiver twice, so one broadcast triggers one request.
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Relies on broadcastManager having been set in registerReceiver during onCreateView.
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
    }
}

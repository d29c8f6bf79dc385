/*
 * Shows a row of album categories, a row of albums for one category and a paged list of opuses,
 * each filled by a presenter callback. Building the view requests the categories and the first
 * opus page, and registers a local broadcast receiver for action "video". When categories arrive,
 * the first one's albums are requested; tapping a category requests that category's albums. A
 * "yes" broadcast requests the next opus page, which is appended to opuses, while "yes_ss" clears
 * the list and repeats the first requests.
 */
package com.example.administrator.tujichildpai.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.administrator.tujichildpai.Activity.Dialog.CustDiag_zo;
import com.example.administrator.tujichildpai.Adapter.Secrets_two_rec_2;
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

public class Secrets_quanbu_Fragment extends Fragment implements ZuoPinLeibieView, ZhuanjiListView, opusListView {
    private View view;
    private RecyclerView recyclerView_zhuanji, recyclerView_pop;
    private ZuoPinLeiBiePresenter zuoPinLeiBiePresenter;
    private ZhuanjiListPresenter zhuanjiListPresenter;
    private RecyclerView recyclerView;
    private opusListPresenter opusListPresenter;
    private LinearLayout linearLayout;
    /**
     * Page number of the last page loaded. Load-more asks for the next one (2, 3, ...); refresh
     * starts again at 1.
     */
    private int position = 1;
    /**
     * Every opus received so far, in arrival order; the list adapter is rebuilt over all of it
     * after each page.
     */
    List<Opus> opuses = new ArrayList<>();

    /**
     * Id of the first category in the latest category response, used for the first album request.
     */
    private Long id;
    private LocalBroadcastManager broadcastManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_secrets_quanbu_, container, false);
        linearLayout = (LinearLayout) view.findViewById(R.id.ln_rea);
        initShuJu();
        init();
        registerReceiver();
        return view;
    }

    private void initShuJu() {
        zuoPinLeiBiePresenter = new ZuoPinLeiBiePresenter(this);
        zuoPinLeiBiePresenter.zuopinlei(1, null);
        opusListPresenter = new opusListPresenter(this);
        // The result is appended in opusList, so the list must be empty beforehand for only the
        // first page to show; the receiver clears it before calling here again.
        opusListPresenter.opusList(sessionhelp.sessionId, sessionhelp.position, 10, 1, null, null, null, 1);

    }

    private void init() {
        view.findViewById(R.id.video_image_zo).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CustDiag_zo.Builder builder = new CustDiag_zo.Builder(getContext());
                builder.create().show();
            }
        });
        recyclerView_zhuanji = (RecyclerView) view.findViewById(R.id.Recy_out);
        recyclerView_pop = (RecyclerView) view.findViewById(R.id.rec_tutu);
        recyclerView_zhuanji.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView_zhuanji.setNestedScrollingEnabled(false);
        recyclerView_pop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView = (RecyclerView) view.findViewById(R.id.search_rec_view);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void zuopinlei(List<AlbumCategory> opusCategories) {
        // An empty category list leaves both rows as they were.
        if (opusCategories.size() != 0) {
            Secrets_two_rec_5 two_rec = new Secrets_two_rec_5(getContext(), opusCategories);
            two_rec.setOnSecretsRecyclerViewListener(new Secrets_two_rec_5.OnSecretsRecyclerViewListener() {
                @Override
                public void OnItemClick(View view, int position, Long typeid) {
                    // Tapping a category asks for that category's albums, which replace the album
                    // row through zhuanjilist.
                    zhuanjiListPresenter = new ZhuanjiListPresenter(Secrets_quanbu_Fragment.this);
                    zhuanjiListPresenter.zhuanjilist(null, null, 20, typeid);
                }
            });
            recyclerView_pop.setAdapter(two_rec);
            // The loop reads only the first element and breaks, so id becomes the first category's
            // id.
            for (AlbumCategory album : opusCategories) {
                id = album.getId();
                break;
            }
            zhuanjiListPresenter = new ZhuanjiListPresenter(this);
            zhuanjiListPresenter.zhuanjilist(1, null, null, id);
        }
    }

    @Override
    public void zhuanjilist(List<Album> albumList) {
        // An empty album list keeps the previous adapter, so the row still shows the earlier
        // category's albums.
        if (albumList.size() != 0) {
            Secrets_zhuanji_list secrets_zhuanji_list = new Secrets_zhuanji_list(getContext(), albumList);
            recyclerView_zhuanji.setAdapter(secrets_zhuanji_list);
        }


    }

    @Override
    public void zhuanjilist_Error(String e) {

    }

    @Override
    public void opusList(List<Opus> opusList) {
        if (opusList.size() > 0) {
            // Pages pile up: after two responses of 10 items, a fresh adapter over all 20 is set.
            // An empty page changes nothing.
            opuses.addAll(opusList);
            Secrets_two_rec_2 two_rec_2 = new Secrets_two_rec_2(getContext(), opuses);
            recyclerView.setAdapter(two_rec_2);
        }

    }

    @Override
    public void opusListError(String e) {

    }

    private void registerReceiver() {
        //注册广播接收器，接收刷新和加载更多的通知
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("video");
        // Unregistering first stops the receiver being registered twice when the view is rebuilt
        // while this fragment instance lives on.
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);

    }

    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String changes = intent.getStringExtra("change");
            if ("yes".equals(changes)) {
                //加载更多数据
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        opusListPresenter = new opusListPresenter(Secrets_quanbu_Fragment.this);
                        // The counter is incremented when the posted runnable runs, so successive
                        // "yes" broadcasts ask for pages 2, 3 and so on.
                        opusListPresenter.opusList(sessionhelp.sessionId, ++position, 10, 1, null
                                , null, null, 1);
                    }
                });
            }
            if ("yes_ss".equals(changes)) {

                // Re-requests categories and the first opus page in place of the list held.
                opuses.clear();
                // With the counter back at 1, the next "yes" asks for page 2 again.
                position = 1;
                initShuJu();
            }

        }
    };

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration made in onCreateView, so no broadcast reaches a detached
        // fragment.
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}

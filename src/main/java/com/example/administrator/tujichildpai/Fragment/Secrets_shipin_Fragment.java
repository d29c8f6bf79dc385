/*
 * Shows a video section as three lists: a horizontal row of categories, a horizontal row of
 * albums, and a vertical list of works loaded ten per page. onCreateView starts the category
 * request and the first page of works, then finds the lists, then listens for local "music"
 * broadcasts. The presenters answer through the view-interface methods here, which fill the lists.
 * Works from each page are appended to one shared list that is shown again after every page. A
 * "yes" broadcast loads the next page, and "yes_ss" clears the list and reloads from page 1.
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
import com.example.administrator.tujichildpai.Adapter.Secrets_two_rec_5;
import com.example.administrator.tujichildpai.Adapter.Secrets_two_rec_Yinpin_info;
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

//视频
public class Secrets_shipin_Fragment extends Fragment implements ZuoPinLeibieView, ZhuanjiListView, opusListView {
    private View view;
    private RecyclerView recyclerView;
    private RecyclerView recyclerView1;
    private RecyclerView recyclerView2;
    private Context context;
    /**
     * Holds the id of the first category in the latest category response, and is used for the
     * album request made right after that response.
     */
    private Long id;
    private ZuoPinLeiBiePresenter zuoPinLeiBiePresenter;
    private ZhuanjiListPresenter zhuanjiListPresenter;
    private opusListPresenter opusListPresenter;
    /**
     * Page number of the last page loaded. Each "yes" broadcast asks for the next one (2, 3, ...);
     * "yes_ss" starts again at 1.
     */
    private int position = 1;
    private LocalBroadcastManager broadcastManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        view = inflater.inflate(R.layout.fragment_secrets_shipin_, container, false);
        // Both requests go out before init looks up the RecyclerViews, and every callback writes
        // to those fields, so the callbacks depend on arriving after init has run.
        initShuJu();
        init();
        registerReceiver();
        return view;
    }


    private void initShuJu() {
        zuoPinLeiBiePresenter = new ZuoPinLeiBiePresenter(this);
        // Asks for categories with the type value 2; the paging call below passes the same value
        // as its last argument.
        zuoPinLeiBiePresenter.zuopinlei(2, null);
        opusListPresenter = new opusListPresenter(this);
        // Asks for the first page of works: page 1, 10 per page.
        opusListPresenter.opusList(sessionhelp.sessionId, 1, 10, 1, null, null, null,2);
    }

    private void init() {

        // Each click builds and shows a new CustDiag_zo dialog.
        view.findViewById(R.id.music_image_zo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustDiag_zo.Builder builder = new CustDiag_zo.Builder(getContext());
                builder.create().show();
            }
        });
        recyclerView1= (RecyclerView) view.findViewById(R.id.rec_yinpin_view);
        // Nested scrolling is turned off on all three lists, so none of them dispatches
        // nested-scroll events to a parent.
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView2= (RecyclerView) view.findViewById(R.id.rec_yinpin_erview);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView = (RecyclerView) view.findViewById(R.id.rec_yinpin_two);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    /**
     * Holds works from every page loaded so far, in arrival order; only a "yes_ss" broadcast
     * empties it.
     */
    List<Opus> opuses = new ArrayList<>();

    @Override
    public void opusList(List<Opus> opusList) {
        // An empty page changes nothing. Otherwise the page is appended and a new adapter is set
        // over the whole list, so a page of 10 followed by a page of 4 leaves 14 rows.
        if (opusList.size() > 0) {
            opuses.addAll(opusList);
            recyclerView.setAdapter(new Secrets_two_rec_Yinpin_info(getContext(), opuses));
        }
    }

    /**
     * A failed page leaves the list and the page counter as they are.
     */
    @Override
    public void opusListError(String erro) {

    }

    @Override
    public void zhuanjilist(List<Album> albumList) {
        // An empty album response leaves the albums already shown in place.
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
            // A click on a category asks for albums with the Long the adapter hands back for that
            // item and 20 as the third argument. Its response replaces the album row through
            // zhuanjilist.
            secrets_two_rec_5.setOnSecretsRecyclerViewListener(new Secrets_two_rec_5.OnSecretsRecyclerViewListener() {
                @Override
                public void OnItemClick(View childView, int position, Long aLong) {

                    zhuanjiListPresenter = new ZhuanjiListPresenter(Secrets_shipin_Fragment.this);
                    zhuanjiListPresenter.zhuanjilist(null, null, 20, aLong);

                }
            });
            recyclerView1.setAdapter(secrets_two_rec_5);

            // The loop reads only the first category and stops, so the album row first shows that
            // category's albums.
            for (AlbumCategory ro : opusCategories) {

                id = ro.getId();

                break;
            }
            zhuanjiListPresenter = new ZhuanjiListPresenter(Secrets_shipin_Fragment.this);
            zhuanjiListPresenter.zhuanjilist(1, null, null, id);

        }

    }

    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent arg1) {

            // An intent without a "change" extra gives null here, which matches neither branch, so
            // it is ignored.
            String s = arg1.getStringExtra("change");
            if ("yes".equals(s)) {

                // The next-page request is posted to the current thread's message queue instead of
                // being made inside onReceive. position is raised before the call, so after page 1
                // the first "yes" asks for page 2, the next for page 3.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        opusListPresenter = new opusListPresenter(Secrets_shipin_Fragment.this);
                        opusListPresenter.opusList(sessionhelp.sessionId, ++position, 10, 1, null, null, null,2);
                    }
                });
            }
            // The page-1 response this triggers replaces the list held.
            if ("yes_ss".equals(s)) {
                // The category row is requested again as well, because initShuJu repeats both
                // start-up requests.
                opuses.clear();
                position = 1;
                initShuJu();

            }
        }
    };

    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("music");
        // Unregistering first stops the receiver from being registered twice when the view is
        // created again for the same fragment, so each broadcast starts only one request.
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Uses the manager fetched in registerReceiver, so onCreateView must have run before the
        // fragment detaches.
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
    }
}

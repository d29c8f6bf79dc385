/*
 * Shows a vertical list of activity entries fetched through VenuesListPresenter. onCreateView
 * inflates fragment_ch0, sets up the RecyclerView, then asks the presenter for data with fixed
 * arguments. The fragment passes itself as the VenuesListView, and the list that arrives in venues
 * is shown through a new rec_huodong_f1 adapter.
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
import com.example.administrator.tujichildpai.Presenter.VenuesListPresenter;
import com.example.administrator.tujichildpai.Presenter.View.VenuesListView;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class ch0Fragment extends Fragment implements VenuesListView {
    private VenuesListPresenter venuesListPresenter;
    private View view;
    private RecyclerView recyclerView;

    public ch0Fragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_ch0, container, false);

        // init must run before initdata because venues writes to recyclerView, and a reply that
        // arrived before init would find that field still null.
        init();
         initdata();
        return view;
    }


    private void initdata() {
        venuesListPresenter = new VenuesListPresenter(this);
        // The arguments are constants, so this tab always asks for the same list; next to
        // ch1Fragment, only the first value (8) and the third (20) differ.
        venuesListPresenter.venuesList(8,1,20,2,1,null,null);
    }

    private void init() {
        recyclerView = view.findViewById(R.id.rec_child_venues);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void venues(List<activityList> activityListList) {
        // An empty list installs no adapter, so the view keeps whatever it showed before, which is
        // nothing on first load; the list must not be null.
        if (activityListList.size()!=0){
            recyclerView.setAdapter(new rec_huodong_f1(getContext(),activityListList));
        }
    }
}

/*
 * Follows the same flow as ch0Fragment but uses layout fragment_ch3 and list rec_foragin_venues.
 * onCreateView prepares the RecyclerView, then initdata asks VenuesListPresenter for data with
 * this fragment as its VenuesListView. A non-empty list handed to venues is displayed through
 * rec_huodong_f1.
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

public class ch3Fragment extends Fragment implements VenuesListView {
    private VenuesListPresenter venuesListPresenter;
    private View view;
    private RecyclerView recyclerView;

    public ch3Fragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_ch3, container, false);
        // init runs before initdata, so the RecyclerView field is already set when a result
        // reaches venues.
        init();
        initdata();
        return view;
    }

    private void initdata() {
        venuesListPresenter = new VenuesListPresenter(this);
        // Uses the same arguments as ch1Fragment and ch2Fragment except for the first value, 11.
        venuesListPresenter.venuesList(11,1,10,2,1,null,null);
    }

    private void init() {
        recyclerView = view.findViewById(R.id.rec_foragin_venues);
        // Unlike ch1Fragment and ch2Fragment, nested scrolling is left at its default here.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void venues(List<activityList> activityListList) {
        // No adapter is set for an empty list, so earlier content stays; a null list is not
        // expected.
        if (activityListList.size()!=0){
            recyclerView.setAdapter(new rec_huodong_f1(getContext(),activityListList));

        }
    }
}

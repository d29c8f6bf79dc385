/*
 * Follows the same flow as ch0Fragment with its own layout and arguments. onCreateView inflates
 * fragment_ch1, sets up recy_changguan, then starts a VenuesListPresenter request with this
 * fragment as the VenuesListView. A non-empty list delivered to venues is shown through a new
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
import com.example.administrator.tujichildpai.Presenter.VenuesListPresenter;
import com.example.administrator.tujichildpai.Presenter.View.VenuesListView;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class ch1Fragment extends Fragment implements VenuesListView {
    private VenuesListPresenter venuesListPresenter;
    private View view;
    private RecyclerView recyclerView;

    public ch1Fragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_ch1, container, false);
        // init comes first so recyclerView is assigned before DateInit starts the request whose
        // result lands in venues.
        init();
        DateInit();
        return view;
    }

    private void init() {
        recyclerView = view.findViewById(R.id.recy_changguan);
        // Nested scrolling is turned off, so this list does not take part in nested scrolling with
        // a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void DateInit() {
        venuesListPresenter = new VenuesListPresenter(this);
        // Fixed arguments, identical to ch2Fragment and ch3Fragment except for the first value,
        // which is 9 here.
        venuesListPresenter.venuesList(9,1,10,2,1,null,null);
    }

    @Override
    public void venues(List<activityList> activityListList) {
        // An empty result leaves any earlier adapter in place; a null list is not expected here.
        if (activityListList.size()!=0){
            recyclerView.setAdapter(new rec_huodong_f1(getContext(),activityListList));
        }
    }
}

/*
 * Follows the same flow as ch1Fragment but uses layout fragment_ch2 and list recy_changguan_1.
 * onCreateView prepares the RecyclerView, then requests data from VenuesListPresenter with this
 * fragment as its VenuesListView. A non-empty list passed to venues becomes a rec_huodong_f1
 * adapter.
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

public class ch2Fragment extends Fragment implements VenuesListView {
    private VenuesListPresenter venuesListPresenter;
    private View view;
    private RecyclerView recyclerView;

    public ch2Fragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_ch2, container, false);

        // The order matters: recyclerView has to exist before DateInit's request can reach venues.
        init();
        DateInit();
        return view;
    }
    private void init() {
        recyclerView = view.findViewById(R.id.recy_changguan_1);
        // Nested scrolling is off here as well, so the list does not join nested scrolling with an
        // enclosing scroller.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void DateInit() {
        venuesListPresenter = new VenuesListPresenter(this);
        // Only the first argument, 10, sets this request apart from the ch1Fragment and
        // ch3Fragment calls.
        venuesListPresenter.venuesList(10,1,10,2,1,null,null);
    }

    @Override
    public void venues(List<activityList> activityListList) {
        // A zero-length list skips the adapter, so the view keeps its previous content; the list
        // must not be null.
        if (activityListList.size()!=0){
            recyclerView.setAdapter(new rec_huodong_f1(getContext(),activityListList));
        }
    }
}

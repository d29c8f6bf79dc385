package com.example.administrator.tujichildpai.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.tujichildpai.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class AllshoppingFragment extends Fragment {


    /**
     * Keep this public no-arg constructor; the framework calls it when it recreates the fragment.
     */
    public AllshoppingFragment() {
        // Required empty public constructor
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_allshopping, container, false);
    }

}

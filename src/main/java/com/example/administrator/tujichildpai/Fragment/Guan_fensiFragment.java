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
//关注与粉丝
public class Guan_fensiFragment extends Fragment {

    /**
     * Keep this public no-arg constructor; the framework calls it when restoring the fragment.
     */
    public Guan_fensiFragment() {
        // Required empty public constructor
    }

    /**
     * Inflates a static layout only; attachToRoot is false because the fragment manager attaches
     * the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_guan_fensi, container, false);
    }

}

/*
 * Inflates fragment_shou_cang_zhuan_ji and adds no behaviour of its own.
 */
package com.example.administrator.tujichildpai.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.tujichildpai.R;

public class ShouCangZhuanJiFragment extends Fragment {


    /**
     * Android re-creates fragments through this constructor, so it must stay public and take no
     * arguments.
     */
    public ShouCangZhuanJiFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_shou_cang_zhuan_ji, container, false);
    }

}

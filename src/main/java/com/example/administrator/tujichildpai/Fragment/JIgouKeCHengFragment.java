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
public class JIgouKeCHengFragment extends Fragment {


    public JIgouKeCHengFragment() {
        // Required empty public constructor
    }


    /**
     * Inflated with attachToRoot false, because the fragment manager adds the returned view to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_jigou_ke_cheng, container, false);
    }

}

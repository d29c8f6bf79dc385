/*
 * Inflates fragment_zh3 and returns it as the fragment's view; it loads no data and keeps no
 * state.
 */
package com.example.administrator.tujichildpai.Fragment.HdongFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.tujichildpai.R;

public class zh3Fragment extends Fragment {
    public zh3Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the view to the container itself.
        View view = inflater.inflate(R.layout.fragment_zh3, container, false);
        return view;
    }

}

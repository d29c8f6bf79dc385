package com.example.administrator.tujichildpai.Fragment.mygerenzhongxin;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.tujichildpai.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class MyHuoDongFragment extends Fragment {


    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay and take no parameters.
     */
    public MyHuoDongFragment() {
        // Required empty public constructor
    }


    /**
     * Only inflates the layout. attachToRoot is false because the fragment manager adds the
     * returned view to the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_huo_dong, container, false);
    }

}

/*
 * Lists institutions for the current session in a vertical list. init finds the RecyclerView and
 * then asks ShouCangJgPresenter for them, passing the session id and two null arguments. The
 * presenter answers through ShouCangJg, which sets the adapter.
 */
package com.example.administrator.tujichildpai.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.tujichildpai.Adapter.ShouCang_JgAdapter;
import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.ShouCangJgPresenter;
import com.example.administrator.tujichildpai.Presenter.View.ShouCangJgView;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class ShouCangJIgouFragment extends Fragment implements ShouCangJgView{
    private View view;
    private RecyclerView viewById;
    private ShouCangJgPresenter shouCangJgPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_shou_cang_jigou, container, false);
        init();

        return  view;
    }
    private void init() {
        viewById= (RecyclerView) view.findViewById(R.id.jigou_shoucang);
        viewById.setLayoutManager(new LinearLayoutManager(getContext()));
        shouCangJgPresenter=new ShouCangJgPresenter(this);
        // The request is sent only after viewById is assigned, because the callback writes into
        // that field.
        shouCangJgPresenter.ShouCangJg(sessionhelp.sessionId,null,null);

    }

    @Override
    public void ShouCangJg(List<Institution> institutions) {
        // An empty result sets no adapter, so the list stays blank.
        if (institutions.size()!=0){
            viewById.setAdapter(new ShouCang_JgAdapter(getContext(),institutions));
        }
    }
}

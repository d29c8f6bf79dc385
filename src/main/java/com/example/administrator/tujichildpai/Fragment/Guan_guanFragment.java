/*
 * Shows the customers followed by the current session. On view creation it finds the RecyclerView,
 * gives it a vertical layout and asks GuanZhuListPersenter for the list using
 * sessionhelp.sessionId. The presenter answers through GuanZhuList, which either installs an
 * adapter or shows a toast.
 */
package com.example.administrator.tujichildpai.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.tujichildpai.Adapter.Guanzhu_Adapter_recy;
import com.example.administrator.tujichildpai.Entity.customer.Customer;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.GuanZhuListPersenter;
import com.example.administrator.tujichildpai.Presenter.View.GuanZhuListVIew;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class Guan_guanFragment extends Fragment implements GuanZhuListVIew {

    private View view;
    private RecyclerView recyclerView;
    private GuanZhuListPersenter guanZhuListPersenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_guan_guan, container, false);
        // init must run before addinit, because addinit configures the recyclerView that init
        // looks up.
        init();
        addinit();

        return view;
    }

    private void init() {
        recyclerView = (RecyclerView) view.findViewById(R.id.recy_guanzhu);
    }

    private void addinit() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        guanZhuListPersenter = new GuanZhuListPersenter(this);
        // The two null arguments are passed as they are; the result comes back through GuanZhuList
        // rather than as a return value.
        guanZhuListPersenter.GuanzhuList(sessionhelp.sessionId,null,null);
    }

    @Override
    public void GuanZhuList(List<Customer> customerList) {
        // The list must be non-null; an empty list leaves any earlier adapter in place and only
        // shows the no-data toast.
        if (customerList.size() != 0){
            recyclerView.setAdapter(new Guanzhu_Adapter_recy(getContext(),customerList));
        }else {
            UIUtils.showToast(getContext(),"暂无数据");
        }
    }
}

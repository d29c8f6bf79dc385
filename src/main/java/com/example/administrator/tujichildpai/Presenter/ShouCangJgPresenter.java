/*
 * Requests a list from a ShouCangJgBizImpl with a string and two Integer values. On success, it
 * hands the list of Institution entries to the ShouCangJgView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.ShouCangJgBizImpl;
import com.example.administrator.tujichildpai.Biz.ShouCangJgBiz;
import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.Presenter.View.ShouCangJgView;

import java.util.List;

//收藏机构
public class ShouCangJgPresenter {
    private ShouCangJgView shouCangJgView;
    private ShouCangJgBiz shouCangJgBiz;

    public ShouCangJgPresenter(ShouCangJgView s) {
        shouCangJgView=s;
        shouCangJgBiz=new ShouCangJgBizImpl();
    }
    /**
     * str, xx and ss are forwarded in that order with no defaults filled in.
     */
    public void ShouCangJg(String str,Integer xx,Integer ss){
        shouCangJgBiz.ShouCangJg(str, xx, ss, new ShouCangJgBiz.OnShouCangJg() {
            @Override
            public void OnSuccess(List<Institution> institutionList) {
                // The institution list reaches the view as delivered by the callback.
                shouCangJgView.ShouCangJg(institutionList);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

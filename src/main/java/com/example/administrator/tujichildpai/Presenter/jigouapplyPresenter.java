/*
 * Fetches a list of InstitutionCategory entries through jigouapplyBizImpl and delivers it to the
 * jigouapplyView supplied at construction. Each jigouapply call issues one biz request, and the
 * success listener passes the list to the view unchanged.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.jigouapplyBizImpl;
import com.example.administrator.tujichildpai.Biz.jigouapplyBiz;
import com.example.administrator.tujichildpai.Entity.match.InstitutionCategory;
import com.example.administrator.tujichildpai.Presenter.View.jigouapplyView;

import java.util.List;

public class jigouapplyPresenter {
    private jigouapplyView jigouapplyView;

    private jigouapplyBiz jigouapplyBiz;

    public jigouapplyPresenter(jigouapplyView jigouapplyView){
        this.jigouapplyView = jigouapplyView;
        jigouapplyBiz = new jigouapplyBizImpl();
    }

    /**
     * The Boolean is forwarded untouched, and the biz layer decides what it selects.
     */
    public void jigouapply(Boolean ok) {
        jigouapplyBiz.jigouapply(ok,new jigouapplyBiz.Onjigouapply() {
            @Override
            public void OnSuccess(List<InstitutionCategory> institutionCategory) {
                jigouapplyView.jigouapply(institutionCategory);

            }

            @Override
            public void OnError() {

            }
        });

    }
}

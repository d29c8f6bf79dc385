/*
 * Passes a string and an int to a MyselfMatchBizImpl. On success, it gives the resulting list of
 * Institution entries to the MyselfMatchView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.MyselfMatchBizImpl;
import com.example.administrator.tujichildpai.Biz.MyselfMatchBiz;
import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.Presenter.View.MyselfMatchView;

import java.util.List;

//机构已参赛列表
public class MyselfMatchPresenter {
    private MyselfMatchView myselfMatchView;
    private MyselfMatchBiz myselfMatchBiz;

    public MyselfMatchPresenter(MyselfMatchView s) {
        myselfMatchView=s;
        myselfMatchBiz=new MyselfMatchBizImpl();
    }
    /**
     * op is a primitive int, so unlike the Integer parameters in other presenters it can never be
     * null here.
     */
    public void MyselfMatch(String str,int op){
        myselfMatchBiz.myselfMatchBiz(str, op, new MyselfMatchBiz.OnmyselfMatch() {
            @Override
            public void OnSuccess(List<Institution> List) {
                // The parameter named List holds the Institution list; inside this method that
                // name means the variable, not the java.util.List type.
                myselfMatchView.myselfMatch(List);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

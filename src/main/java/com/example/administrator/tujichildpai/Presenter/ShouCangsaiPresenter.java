/*
 * Requests a list from a ShouCangsaiBizImpl with a string and two Integer values. On success, it
 * hands the list of Match entries and a Long visitTime to the ShouCangsaiView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.ShouCangsaiBizImpl;
import com.example.administrator.tujichildpai.Biz.ShouCangsaiBiz;
import com.example.administrator.tujichildpai.Entity.match.Match;
import com.example.administrator.tujichildpai.Presenter.View.ShouCangsaiView;

import java.util.List;

//收藏赛事
public class ShouCangsaiPresenter {
    private ShouCangsaiView shouCangsaiView;
    private ShouCangsaiBiz shouCangsaiBiz;

    public ShouCangsaiPresenter(ShouCangsaiView s) {
        shouCangsaiView=s;
        shouCangsaiBiz=new ShouCangsaiBizImpl();
    }
    /**
     * The presenter method is spelled shoucangdsai while the business method is shoucangsai;
     * callers must use the presenter's spelling.
     */
    public void shoucangdsai(String str,Integer xx,Integer ss){
        shouCangsaiBiz.shoucangsai(str, xx, ss, new ShouCangsaiBiz.OnShouCangsai() {
            @Override
            public void OnSuccess(List<Match> matchList,Long visitTime) {
                // visitTime is passed as a Long object alongside the list, not unboxed or
                // converted.
                shouCangsaiView.shouCangsai(matchList,visitTime);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

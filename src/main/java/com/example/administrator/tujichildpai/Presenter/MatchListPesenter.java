/*
 * Asks a MatchListBizImpl for matches using a boolean type, a category id and an address. On
 * success, it hands the type flag and the list of Match entries to the MatchListView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.MatchListBizImpl;
import com.example.administrator.tujichildpai.Biz.MatchListBiz;
import com.example.administrator.tujichildpai.Entity.match.Match;
import com.example.administrator.tujichildpai.Presenter.View.MatchListView;

import java.util.List;

public class MatchListPesenter {
    private MatchListView matchListView;
    private MatchListBiz matchListBiz;

    public MatchListPesenter(MatchListView l) {
        matchListView=l;
        matchListBiz=new MatchListBizImpl();
    }
    public void matchList(boolean type, Integer cateId, String address){
        matchListBiz.matchList(type, cateId, address, new MatchListBiz.OnMatchList() {
            @Override
            public void OnSuccess(boolean type, List<Match> matchList) {
                // The view gets the type flag as the business layer reports it in the callback,
                // not the argument the caller passed to matchList.
                matchListView.matchListview(type, matchList);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

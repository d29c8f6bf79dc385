/*
 * Fetches a MatchRecord for a match ID from a caiyiinfoBiz and passes it to the caiyiinfoView.
 * Unlike most calls here, it sends no session.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.caiyiinfoBizImpl;
import com.example.administrator.tujichildpai.Biz.caiyiinfoBiz;
import com.example.administrator.tujichildpai.Entity.match.MatchRecord;
import com.example.administrator.tujichildpai.Presenter.View.caiyiinfoView;

public class caiyiinfoPresenter {
    private caiyiinfoBiz caiyiinfoBiz;
    private caiyiinfoView caiyiinfoView;

    public caiyiinfoPresenter(caiyiinfoView caiyiinfoView) {
        this.caiyiinfoView = caiyiinfoView;
        caiyiinfoBiz = new caiyiinfoBizImpl();
    }
    /**
     * matchID is a boxed Long and goes to the Biz unchecked. The MatchRecord reaches the view
     * exactly as the Biz supplies it.
     */
    public void caiyiinfo(Long matchID){
        caiyiinfoBiz.caiyiinfo(matchID, new caiyiinfoBiz.Oncaiyixiaoka() {
            @Override
            public void OnSuccess(MatchRecord matchRecord) {
                caiyiinfoView.caiyiinfo(matchRecord);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

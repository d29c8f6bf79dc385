/*
 * Asks AttendMatchListBizImpl for a page of the session's match records and forwards the records
 * together with the server's message and code to the view, in the order the callback delivers
 * them.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.AttendMatchListBiz;
import com.example.administrator.tujichildpai.Biz.BizImpl.AttendMatchListBizImpl;
import com.example.administrator.tujichildpai.Entity.match.MatchRecord;
import com.example.administrator.tujichildpai.Presenter.View.AttendMatchListView;

import java.util.List;

//已参加的赛事
public class AttendMatchListPresenter {
    private AttendMatchListView attendMatchListView;
    private AttendMatchListBiz attendMatchListBiz;

    /**
     * The view is stored before the biz is built, and this class never replaces either, so one
     * presenter serves one view for its whole life.
     */
    public AttendMatchListPresenter(AttendMatchListView view) {
        attendMatchListView = view;
        attendMatchListBiz = new AttendMatchListBizImpl();
    }

    /**
     * sessionId, currentPage and showCount go to the biz in this order.
     */
    public void attendMatchList(String sessionId, Integer currentPage, Integer showCount) {
        attendMatchListBiz.AttendMatchList(sessionId, currentPage, showCount, new AttendMatchListBiz.OnAttendMatchList() {
            @Override
            public void OnSuccess(List<MatchRecord> matchRecords, String message, int code) {
                attendMatchListView.attendMatchList(matchRecords, message, code);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

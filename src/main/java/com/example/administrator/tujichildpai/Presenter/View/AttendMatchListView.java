/*
 * Callback contract delivering a list of MatchRecord entries along with a message string and an
 * int status.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.match.MatchRecord;

import java.util.List;

public interface AttendMatchListView {
    void  attendMatchList(List<MatchRecord> records,String msg,int status);
}

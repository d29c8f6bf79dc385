/*
 * Callback contract delivering a list of MatchRecord entries together with an int status code.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.match.MatchRecord;

import java.util.List;

public interface CaiyixiaoKaView {
    void caiyixiaoKa(List<MatchRecord> records,int status);
}

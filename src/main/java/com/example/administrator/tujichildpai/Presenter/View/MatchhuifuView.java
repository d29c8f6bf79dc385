/*
 * Callback contract with the same shape as MatchListView: a boolean flag, then a Match list.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.match.Match;

import java.util.List;

public interface MatchhuifuView {
    void  matchhuifuView(boolean  flag,List<Match> matches);
}

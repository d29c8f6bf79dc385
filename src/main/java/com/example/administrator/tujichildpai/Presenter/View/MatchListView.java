/*
 * Callback contract passing a boolean flag followed by a list of Match entries.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.match.Match;

import java.util.List;

public interface MatchListView {
    void  matchListview(boolean flag,List<Match> matches);
}

/*
 * Callback contract passing a Match list plus a boxed Long matchId, which the language allows to
 * be null.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.match.Match;

import java.util.List;

public interface ShouCangsaiView {
    void shouCangsai(List<Match> matches,Long matchId);
}

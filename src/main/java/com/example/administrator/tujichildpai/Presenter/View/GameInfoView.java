/*
 * Callback contract delivering a list of MatchImg entries with a message, but no status code.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.match.MatchImg;

import java.util.List;

public interface GameInfoView {
    void  gameInfo(List<MatchImg> matchImgs,String msg);
}

/*
 * Callback contract passing a message, an int status and a primitive long matchId, which cannot be
 * null.
 */
package com.example.administrator.tujichildpai.Presenter.View;

public interface updataMatchInfoView {
    void  updateMatchInfo(String msg,int status,long matchId);
}

/*
 * Callback contract handing over a single Opus together with a list of Opus entries.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.spy.Opus;

import java.util.List;

public interface opusInfoView {
    void opusInfo(Opus opus,List<Opus> opuses);
}

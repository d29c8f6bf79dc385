/*
 * Callback contract that delivers a list of Opus entries to its implementer.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.spy.Opus;

import java.util.List;

public interface albumAllView {
    void albumAll(List<Opus> opuses);
}

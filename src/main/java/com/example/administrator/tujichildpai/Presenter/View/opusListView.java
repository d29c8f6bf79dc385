/*
 * Callback contract with two methods: one receives a list of Opus entries on success, the other an
 * error string.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.spy.Opus;

import java.util.List;

public interface opusListView {
    void  opusList(List<Opus> opuses);
    void opusListError(String error);
}

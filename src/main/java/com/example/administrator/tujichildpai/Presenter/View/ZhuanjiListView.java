/*
 * Callback contract splitting outcomes into two methods: one receives a list of Album entries, the
 * other only an error message.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.spy.Album;

import java.util.List;

public interface ZhuanjiListView {
    void zhuanjilist(List<Album> list);
    void zhuanjilist_Error(String msg);
}

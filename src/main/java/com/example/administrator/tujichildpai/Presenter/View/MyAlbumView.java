/*
 * Callback contract that delivers a list of Album entries to its implementer.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.spy.Album;

import java.util.List;

public interface MyAlbumView {
    void  myalbum(List<Album> albums);
}

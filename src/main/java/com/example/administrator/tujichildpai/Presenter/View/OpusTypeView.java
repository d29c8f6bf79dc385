/*
 * Callback contract delivering a list of AlbumCategory entries, the same argument shape as
 * ZuoPinLeibieView.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.spy.AlbumCategory;

import java.util.List;

public interface OpusTypeView {
    void  opusType(List<AlbumCategory> albumCategories);
}

/*
 * Callback contract delivering a list of AlbumCategory entries, the same argument shape as
 * OpusTypeView.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.spy.AlbumCategory;

import java.util.List;

public interface ZuoPinLeibieView {
    void  zuopinlei(List<AlbumCategory> albumCategories);

}

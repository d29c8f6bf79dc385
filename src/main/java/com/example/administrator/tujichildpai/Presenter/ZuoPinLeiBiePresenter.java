/*
 * Asks a ZuoPinLeiBieBiz for the AlbumCategory list at a groupLV under a parentID and passes it to
 * the ZuoPinLeibieView, whose name has a lowercase b.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.ZuoPinLeiBieBizImpl;
import com.example.administrator.tujichildpai.Biz.ZuoPinLeiBieBiz;
import com.example.administrator.tujichildpai.Entity.spy.AlbumCategory;
import com.example.administrator.tujichildpai.Presenter.View.ZuoPinLeibieView;

import java.util.List;

public class ZuoPinLeiBiePresenter {
    private ZuoPinLeiBieBiz zuoPinLeiBieBiz;
    private ZuoPinLeibieView zuoPinLeibieView;

    public ZuoPinLeiBiePresenter(ZuoPinLeibieView zuoPinLeibieView) {
        this.zuoPinLeibieView = zuoPinLeibieView;
        zuoPinLeiBieBiz = new ZuoPinLeiBieBizImpl();
    }
    /**
     * parentID is a String, not a number, and is forwarded unchanged. groupLV is boxed, so a null
     * would reach the Biz as is.
     */
    public void zuopinlei(Integer groupLV,String parentID){
        zuoPinLeiBieBiz.zuopinlei(groupLV, parentID, new ZuoPinLeiBieBiz.OnZuoPinleiBie() {
            @Override
            public void OnSuccess(List<AlbumCategory> opusCategory) {
                zuoPinLeibieView.zuopinlei(opusCategory);
            }

            @Override
            public void OnError(String error) {

            }
        });
    }
}

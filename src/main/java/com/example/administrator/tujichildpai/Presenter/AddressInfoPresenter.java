/*
 * Hands the address request to the biz layer and passes its answer to the view: addressInfo gives
 * the session id and a callback to AddressInfoBizImpl, and OnSuccess forwards the address list and
 * result code unchanged.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.AddressInfoBizImpl;
import com.example.administrator.tujichildpai.Biz.AddressInfoBiz;
import com.example.administrator.tujichildpai.Entity.common.Address;
import com.example.administrator.tujichildpai.Presenter.View.AddressInfoView;

import java.util.List;

/**
 * Loads the user's addresses.
 */
public class AddressInfoPresenter {
    private AddressInfoBiz addressInfoBiz;
    private AddressInfoView addressInfoView;

    /**
     * Each presenter builds its own biz object; the view is stored as given and is called in
     * OnSuccess without a null check, so it must be non-null.
     */
    public AddressInfoPresenter(AddressInfoView addressInfoView) {
        this.addressInfoView = addressInfoView;
        addressInfoBiz = new AddressInfoBizImpl();
    }

    public void addressInfo(String sessionId) {
        addressInfoBiz.addressInfo(sessionId, new AddressInfoBiz.OnAddressInfo() {
            @Override
            public void OnSuccess(List<Address> addresses, int result) {
                addressInfoView.addressInfo(addresses, result);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

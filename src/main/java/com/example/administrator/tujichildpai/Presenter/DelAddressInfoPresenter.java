/*
 * Deletes one address by id through DelAddressInfoBizImpl and relays the server's message and
 * result code to the view; nothing here reloads or updates an address list.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.DelAddressInfoBizImpl;
import com.example.administrator.tujichildpai.Biz.DelAddressInfoBiz;
import com.example.administrator.tujichildpai.Presenter.View.DelAddressInfoView;

/**
 * Deletes an address.
 */
public class DelAddressInfoPresenter {
    private DelAddressInfoBiz delAddressInfoBiz;
    private DelAddressInfoView delAddressInfoView;

    public DelAddressInfoPresenter(DelAddressInfoView delAddressInfoView) {
        this.delAddressInfoView = delAddressInfoView;
        delAddressInfoBiz = new DelAddressInfoBizImpl();
    }

    /**
     * addressId is a boxed Long; the session id and the id go to the biz in that order, unchecked.
     */
    public void delAddressInfo(String sessionId, Long addressId) {
        delAddressInfoBiz.delAddressInfo(sessionId, addressId, new DelAddressInfoBiz.OnDelAddressInfo() {
            @Override
            public void OnSuccess(String msg, int result) {
                delAddressInfoView.delAddressInfo(msg, result);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

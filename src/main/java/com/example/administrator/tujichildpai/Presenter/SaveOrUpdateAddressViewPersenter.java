/*
 * Sends a session id, an id, a name, a second Long, a phone number, a collect name and an address
 * to a SaveOrUpdateAddressBizImpl. On success, it gives the message and integer result to the
 * SaveOrUpdateAddressView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.SaveOrUpdateAddressBizImpl;
import com.example.administrator.tujichildpai.Biz.SaveOrUpdateAddressBiz;
import com.example.administrator.tujichildpai.Presenter.View.SaveOrUpdateAddressView;

//新增地址
public class SaveOrUpdateAddressViewPersenter {
    private SaveOrUpdateAddressView mSaveOrUpdateAddressView;
    private SaveOrUpdateAddressBiz mSaveOrUpdateAddressBiz;

    public SaveOrUpdateAddressViewPersenter(SaveOrUpdateAddressView mSaveOrUpdateAddressView) {
        this.mSaveOrUpdateAddressView=mSaveOrUpdateAddressView;
        mSaveOrUpdateAddressBiz=new SaveOrUpdateAddressBizImpl();
    }
    /**
     * Five of the seven values are Strings and two are Long, so each must stay in its position.
     * Swapping Name, PhoneNumber, collectName or address would still compile but send mismatched
     * data.
     */
    public void saveOrUpdateAddress(String sssionId, Long id, String Name, Long PcalId,
                                          String PhoneNumber, String collectName, String address){
        mSaveOrUpdateAddressBiz.saveOrUpdateAddress(sssionId, id, Name, PcalId, PhoneNumber, collectName, address,
                new SaveOrUpdateAddressBiz.OnsaveOrUpdateAddress() {
                    @Override
                    public void OnSuccess(String msg, int result) {
                        // Message first, then result, matching the callback's order.
                        mSaveOrUpdateAddressView.saveOrUpdateAddressView(msg, result);
                    }

                    @Override
                    public void OnError() {

                    }
                });
    }
}

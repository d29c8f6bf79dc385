/*
 * Passes a session id and a Long id to a SetDefaultAddressBizImpl. On success, it forwards the
 * message and integer result to the SetDefaultAddressView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.SetDefaultAddressBizImpl;
import com.example.administrator.tujichildpai.Biz.SetDefaultAddressBiz;
import com.example.administrator.tujichildpai.Presenter.View.SetDefaultAddressView;

//设置默认地址
public class SetDefaultAddressPresenter {
    private SetDefaultAddressView mSetDefaultAddressView;
    private SetDefaultAddressBiz mSetDefaultAddressBiz;

    public SetDefaultAddressPresenter(SetDefaultAddressView mSetDefaultAddressView) {
        this.mSetDefaultAddressView=mSetDefaultAddressView;
        mSetDefaultAddressBiz=new SetDefaultAddressBizImpl();
    }
    /**
     * Both values go through unchanged; the presenter holds no address state of its own.
     */
    public void setDefaultAddress(String sessionId,Long id){
        mSetDefaultAddressBiz.setDefaultAddress(sessionId, id, new SetDefaultAddressBiz.OnSetDefaultAddress() {
            @Override
            public void OnSuccess(String msg, int result) {
                // The result code is not inspected here, so any value the business layer reports
                // reaches the view.
                mSetDefaultAddressView.setDefaultAddress(msg, result);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

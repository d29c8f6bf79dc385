/*
 * Connects an isShouCangView to an isShouCangBizImpl created in the constructor. isShouCang hands
 * the id and session id to the biz call with a listener whose success callback passes the message,
 * result code and flag straight to the view's isshouCang method.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.isShouCangBizImpl;
import com.example.administrator.tujichildpai.Biz.isShouCangBiz;
import com.example.administrator.tujichildpai.Presenter.View.isShouCangView;

public class isShouCangPresenter {
    private isShouCangView isShouCangView;
    private isShouCangBiz isShouCangBiz;
    public isShouCangPresenter(isShouCangView isShouCangView){
        this.isShouCangView=isShouCangView;
        isShouCangBiz=new isShouCangBizImpl();
    }
    /**
     * The id goes to isshoucang before the session id, in the same order this method takes them.
     */
    public void isShouCang(Long id, String sessionId){
        isShouCangBiz.isshoucang( id,  sessionId,  new isShouCangBiz.OnisShouCang() {
            @Override
            public void OnSuccess(String msg, int result, Boolean aBoolean) {
                isShouCangView.isshouCang(msg,result,aBoolean);
            }
            @Override
            public void OnError() {

            }
        } );
    }

}

/*
 * Bridges an isNiceView to an isNiceBizImpl created in the constructor. isNice forwards the
 * session id and id to the biz call with a listener whose success callback passes the message, the
 * int result code and the enable flag to the view's isNice method.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.isNiceBizImpl;
import com.example.administrator.tujichildpai.Biz.isNiceBiz;
import com.example.administrator.tujichildpai.Presenter.View.isNiceView;

public class isNicePresenter {
    private isNiceView isNiceView;
    private isNiceBiz isNiceBiz;
    public isNicePresenter(isNiceView isNiceView){
        this.isNiceView=isNiceView;
        isNiceBiz=new isNiceBizImpl();
    }
    public  void  isNice(String sessionId, Long id){
        isNiceBiz.isNice( sessionId,  id,  new isNiceBiz.OnisNiceLisenter() {
            @Override
            public void OnSuccess(String msg, int result, Boolean enable) {
                isNiceView.isNice(msg,result,enable);
            }

            @Override
            public void OnError() {

            }
        } );
    }

}

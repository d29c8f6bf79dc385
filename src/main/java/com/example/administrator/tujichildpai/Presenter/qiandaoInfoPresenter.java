/*
 * Fetches a session's IntegralRecord list through qiandaoInfoBizImpl and shows it on the
 * qiandaoInfoView passed in. The success callback carries a message and an int result code
 * alongside the list. All three go to the view, which interprets the result code.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.qiandaoInfoBizImpl;
import com.example.administrator.tujichildpai.Biz.qiandaoInfoBiz;
import com.example.administrator.tujichildpai.Entity.customer.IntegralRecord;
import com.example.administrator.tujichildpai.Presenter.View.qiandaoInfoView;

import java.util.List;

public class qiandaoInfoPresenter {
    private qiandaoInfoView mQiandaoInfoView;
    private qiandaoInfoBiz mQiandaoInfoBiz;
    public qiandaoInfoPresenter(qiandaoInfoView qiandaoInfoView){
        this.mQiandaoInfoView=qiandaoInfoView;
        this.mQiandaoInfoBiz=new qiandaoInfoBizImpl();
    }
    /**
     * The session id is the only input and is forwarded unchanged.
     */
    public void qiandaoInfo(String sessionid){
        mQiandaoInfoBiz.qiandaoInfo( sessionid,  new qiandaoInfoBiz.OnqiandaoInfo() {
            @Override
            public void OnSuccess(String msg, int result, List<IntegralRecord> list) {
                mQiandaoInfoView.qiandaoInfo(msg,result,list);
            }

            @Override
            public void OnError() {

            }
        } );
    }

}

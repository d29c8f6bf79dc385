/*
 * Forwards a Long id, a string and a Boolean to a SaiShiShouCangBizImpl. On success, it reports
 * the message and integer result to the SaiShiShouCangView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.SaiShiShouCangBizImpl;
import com.example.administrator.tujichildpai.Biz.SaiShiShouCangBiz;
import com.example.administrator.tujichildpai.Presenter.View.SaiShiShouCangView;

//赛事收藏
public class SaiShiShouCangPresenter {
    private SaiShiShouCangView saiShiShouCangView;
    private SaiShiShouCangBiz saiShiShouCangBiz;

    public SaiShiShouCangPresenter(SaiShiShouCangView s) {
        saiShiShouCangView=s;
        saiShiShouCangBiz=new SaiShiShouCangBizImpl();
    }
    /**
     * The arguments are reordered nowhere: id, str and bo reach saishiShou in the order received.
     */
    public void saishiShou(Long id,String str,Boolean bo){
        saiShiShouCangBiz.saishiShou(id, str, bo, new SaiShiShouCangBiz.OnsaishiShou() {
            @Override
            public void OnSuccess(String msg, int result) {
                // The view is told only what the callback delivers; no state is kept here between
                // calls.
                saiShiShouCangView.saishiShou(msg, result);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

/*
 * Requests details from an opusInfoBizImpl with a string, a Long id and a Boolean. On success, it
 * gives the view both a single Opus and a list of Opus entries in one call.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.opusInfoBizImpl;
import com.example.administrator.tujichildpai.Biz.opusInfoBiz;
import com.example.administrator.tujichildpai.Entity.spy.Opus;
import com.example.administrator.tujichildpai.Presenter.View.opusInfoView;

import java.util.List;

//大片详情
public class OpusInfoPresenter {
    /**
     * This field has the same name as its type opusInfoView; in the callback below, the name in an
     * expression refers to this field.
     */
    private opusInfoView opusInfoView;
    private opusInfoBiz opusInfoBiz;

    public OpusInfoPresenter(opusInfoView s) {
        this.opusInfoView=s;
        this.opusInfoBiz=new opusInfoBizImpl();
    }
    public void opusInfo(String str,Long id,Boolean bu){
        opusInfoBiz.opusInfo(str, id, bu, new opusInfoBiz.opusInfoListener() {
            @Override
            public void OnSuccess(Opus opus, List<Opus> opusList) {
                // The single item and the list arrive together and reach the view together, in the
                // same order.
                opusInfoView.opusInfo(opus, opusList);
            }

            @Override
            public void OnError(String success) {

            }
        });
    }
}

/*
 * Queries a filtered, paged list of Opus entries through opusListBizImpl and reports the outcome
 * to the opusListView passed to the constructor. Success delivers the list to opusList, and
 * failure delivers the biz layer's message string to opusListError.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.opusListBizImpl;
import com.example.administrator.tujichildpai.Biz.opusListBiz;
import com.example.administrator.tujichildpai.Entity.spy.Opus;
import com.example.administrator.tujichildpai.Presenter.View.opusListView;

import java.util.List;

public class opusListPresenter {
    private opusListView opusListView;
    private opusListBiz opusListBiz;
    public  opusListPresenter(opusListView opusListView){
        this.opusListView=opusListView;
        opusListBiz=new opusListBizImpl();
    }
    /**
     * The eight paging and filter values are forwarded to the biz call in exactly this order.
     */
    public void opusList( String sessionId,  Integer currentPage,  Integer showCount, Integer desc, String name, Long nameId, Long familyid, Integer datetype ) {

        opusListBiz.opusList( sessionId,currentPage,showCount,desc,name,nameId,familyid,datetype, new opusListBiz.OnopusListlisenter() {
            @Override
            public void OnSuccess(List< Opus >opusList) {
                opusListView.opusList(opusList);
            }

            @Override
            public void OnError(String s) {
                opusListView.opusListError(s);
            }
        } );

    }
}

/*
 * Forwards nineteen String values, with the session first, to a NewVenuseBizImpl. On success, it
 * reports the message and integer result to the NewVenuesView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.NewVenuseBizImpl;
import com.example.administrator.tujichildpai.Biz.NewVenuseBiz;
import com.example.administrator.tujichildpai.Presenter.View.NewVenuesView;

//场馆提交
public class NewVenuesPresenter {
    /**
     * Both fields are public, so other code may replace them after construction. The callback
     * reads newVenuesView only when it fires, so a replaced view is the one that gets the result.
     */
    public NewVenuesView newVenuesView;
    public NewVenuseBiz newVenuseBiz;

    public NewVenuesPresenter(NewVenuesView s) {
        this.newVenuesView=s;
        this.newVenuseBiz=new NewVenuseBizImpl();
    }
    public void newVenues(String session,String Name,String startime,String registerintNumbe,
                          String sunId,String instType,String InstParentType,String InstPhone,String InstEmail,
                          String InstWebsite,String instAddress,String Description,String logoid,String CommittedName,String bloculopmade,String portraitid,
                          String imgids,String ebId,String imeString){
        // All nineteen arguments are Strings, so the compiler cannot catch a swapped position;
        // this order must match NewVenues exactly.
        newVenuseBiz.NewVenues(session, Name, startime, registerintNumbe, sunId, instType, InstParentType, InstPhone, InstEmail, InstWebsite, instAddress,
                Description, logoid, CommittedName, bloculopmade, portraitid, imgids, ebId, imeString, new NewVenuseBiz.NewVenuesOnlistener() {
                    @Override
                    public void OnSuccess(String msg, int result) {
                        newVenuesView.newVenuesView(msg, result);
                    }

                    @Override
                    public void OnError() {

                    }
                });
    }
}

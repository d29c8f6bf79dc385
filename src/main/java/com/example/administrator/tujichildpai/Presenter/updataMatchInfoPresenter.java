/*
 * Submits a match entry through updataMatchInfoBizImpl and reports back to the updataMatchInfoView
 * supplied at construction. Eleven values, from the session id to age and sex, go to the biz call
 * in order. On success, updateMatchInfo receives the message, an int result code and a long record
 * id.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.updataMatchInfoBizImpl;
import com.example.administrator.tujichildpai.Biz.updataMatchInfoBiz;
import com.example.administrator.tujichildpai.Presenter.View.updataMatchInfoView;

public class updataMatchInfoPresenter {
    private updataMatchInfoView mupUpdataMatchInfoView;
    private updataMatchInfoBiz mupdataMatchInfoBiz;
    public updataMatchInfoPresenter(updataMatchInfoView updataMatchInfoView){
        this.mupUpdataMatchInfoView=updataMatchInfoView;
        this.mupdataMatchInfoBiz=new updataMatchInfoBizImpl();
    }
    /**
     * Neighbouring values share types, such as teacher, electInstitution and history, so a swapped
     * argument still compiles.
     */
    public void updataMatchInfo(String sessionid,Long image,String name,String babyName,Long addressId,Long matchId,String teacher,String electInstitution,String history,Integer age,Integer sex){
        mupdataMatchInfoBiz.updataMatchInfo(sessionid,image,name,babyName,addressId,matchId,teacher,electInstitution,history,age,sex,new updataMatchInfoBiz.OnupdataMatchInfo() {
            @Override
            public void OnSuccess(String msg, int result, long recordid) {
                mupUpdataMatchInfoView.updateMatchInfo(msg,result,recordid);
            }

            @Override
            public void OnError() {

            }
        } );
    }

}

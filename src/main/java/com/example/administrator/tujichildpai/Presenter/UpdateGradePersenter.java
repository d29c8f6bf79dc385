/*
 * Requests a Grade for one session through an updateGradeBiz and hands the success callback's
 * values straight to the UpdateGradeView without changing them.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.updateGradeBizImpl;
import com.example.administrator.tujichildpai.Biz.updateGradeBiz;
import com.example.administrator.tujichildpai.Entity.customer.Grade;
import com.example.administrator.tujichildpai.Presenter.View.UpdateGradeView;

public class UpdateGradePersenter {
    /**
     * Set in the constructor to a new updateGradeBizImpl, so each presenter has its own instance
     * and, within this class, the field is never null after construction.
     */
    private updateGradeBiz updateGradeBiz;
    private UpdateGradeView updateGradeView;

    public UpdateGradePersenter(UpdateGradeView updateGradeView) {
        this.updateGradeView = updateGradeView;
        updateGradeBiz = new updateGradeBizImpl();
    }
    public void updateGrade(String sessionId){
        updateGradeBiz.updategrade(sessionId, new updateGradeBiz.Onupdategrade() {
            @Override
            public void OnSuccess(Grade grade, String allScore, String msg, int result) {
                // The view gets grade, allScore, msg and result in the same order as the callback.
                updateGradeView.updateGrade(grade,allScore,msg,result);
            }

            @Override
            public void OnError() {

            }
        });
    }


}

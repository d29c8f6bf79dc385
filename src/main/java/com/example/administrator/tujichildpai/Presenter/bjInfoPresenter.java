/*
 * Submits childName, isGirlChild, childPhotoId, childBirthday, interest and introduce for a
 * session to a bjInfoBiz. It passes the message and result code back to the bjInfoView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.bjInfoBizImpl;
import com.example.administrator.tujichildpai.Biz.bjInfoBiz;
import com.example.administrator.tujichildpai.Presenter.View.bjInfoView;

public class bjInfoPresenter {
    private bjInfoBiz mBjInfoBiz;
    private bjInfoView mBjInfoView;

    public bjInfoPresenter(bjInfoView mBjInfoView) {
        this.mBjInfoView = mBjInfoView;
        mBjInfoBiz = new bjInfoBizImpl();
    }
    /**
     * sessionId sits fourth, between childPhotoId and childBirthday, in both this signature and
     * the Biz call. childBirthday is carried as a Long, not as a date type.
     */
    public void bjInfo(String childName, Boolean isGirlChild, Long childPhotoId, String sessionId, Long childBirthday, String interest, String introduce){
        mBjInfoBiz.bjInfo(childName, isGirlChild, childPhotoId, sessionId, childBirthday, interest, introduce, new bjInfoBiz.OnbjInfo() {
            @Override
            public void OnSuccess(String msg, int result) {
                mBjInfoView.bjInfo(msg,result);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

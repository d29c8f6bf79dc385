/*
 * Passes a long set of form values, two arrays of image ids and two coordinates to a
 * JigouUploadBizImpl. On success, it hands the message and integer result back to the
 * JigouUploadView. The presenter does no checking or conversion, so each argument reaches the
 * business layer exactly as the caller gave it.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.JigouUploadBizImpl;
import com.example.administrator.tujichildpai.Biz.JigouUploadBiz;
import com.example.administrator.tujichildpai.Presenter.View.JigouUploadView;

public class JigouUploadPresenter {
    private JigouUploadView mJigouUploadView;
    private JigouUploadBiz mJigouUploadBiz;

    public JigouUploadPresenter(JigouUploadView mJigouUploadView) {
        this.mJigouUploadView=mJigouUploadView;
        this.mJigouUploadBiz=new JigouUploadBizImpl();
    }
    //机构认证提交
    public void jigouUpload(Long[] imgs, Long[] category, String name, Long foundingdate, String registerNumber, Integer staffNumber,
                            String phoneNumber, String telephone, Long addressId, String description, Long headPortraitId,
                            Long logId, Long  pcImgId, Long CloseUpimgFront, Long CloseUpimgBack, String sessionId, Long id
            , double ing, double lat){
        // Arguments keep the declared order of jigouUpload, ending with ing and lat. Many
        // neighbours share the type Long or String, so swapping two of them would still compile
        // but send the wrong value.
        mJigouUploadBiz.jigouUpload(imgs, category, name, foundingdate, registerNumber, staffNumber, phoneNumber,
                telephone, addressId, description, headPortraitId, logId, pcImgId, CloseUpimgFront, CloseUpimgBack, sessionId,
                id, ing, lat, new JigouUploadBiz.OjigouUpload() {
                    @Override
                    public void OnSuccess(String msg, int result) {
                        mJigouUploadView.jigouUpload(msg, result);
                    }

                    @Override
                    public void Error() {

                    }
                });

    }
}

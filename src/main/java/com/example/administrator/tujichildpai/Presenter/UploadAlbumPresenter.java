/*
 * Sends the fields of a new album to an UploadAlbumBiz and passes the message and result code from
 * its success callback to the UploadAlbumView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.UploadAlbumBizImpl;
import com.example.administrator.tujichildpai.Biz.UploadAlbumBiz;
import com.example.administrator.tujichildpai.Presenter.View.UploadAlbumView;

public class UploadAlbumPresenter {
    private UploadAlbumBiz uploadAlbumBiz;
    private UploadAlbumView uploadAlbumView;

    public UploadAlbumPresenter(UploadAlbumView uploadAlbumView) {
        this.uploadAlbumView = uploadAlbumView;
        uploadAlbumBiz = new UploadAlbumBizImpl();
    }
    /**
     * All nine values go to the Biz unchanged and in this same order. Price travels as a String.
     * The boxed parameters let callers pass null, which reaches the Biz as is, because nothing
     * here checks or converts them.
     */
    public void uploadalbum(String sessionId, String name, Long photoid, Integer gradeId, Long opusCategoryId, Integer episodeNum, Integer freeNum, String price, String introduce){
        uploadAlbumBiz.uploadalbum(sessionId, name, photoid, gradeId, opusCategoryId, episodeNum, freeNum, price, introduce, new UploadAlbumBiz.OnUploadalbumlisenter() {
            @Override
            public void OnSuccess(String msg, int result) {
                uploadAlbumView.uploadalbum(msg,result);
            }

            @Override
            public void OnError(String sError) {

            }
        });
    }

}

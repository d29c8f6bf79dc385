/*
 * Deletes an opus for a session through a delAlbumBiz and relays the message and result code to
 * the delAlbumView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.delAlbumBizImpl;
import com.example.administrator.tujichildpai.Biz.delAlbumBiz;
import com.example.administrator.tujichildpai.Presenter.View.delAlbumView;

public class delAlbumPresenter {
    private delAlbumBiz delAlbumBiz;
    private delAlbumView delAlbumView;

    public delAlbumPresenter(delAlbumView delAlbumView) {
        this.delAlbumView = delAlbumView;
        delAlbumBiz = new delAlbumBizImpl();
    }
    /**
     * opusID is a primitive long, so it can never be null. The message and result code reach the
     * view in the same order as the callback.
     */
    public void delAlbum(String sessionId, long opusID){
        delAlbumBiz.delAlbum(sessionId, opusID, new delAlbumBiz.OndelAlbumListener() {
            @Override
            public void OnSuccess(String msg, int result) {
                delAlbumView.delAlbum(msg,result);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

/*
 * Uploads an opus through uploadOpusBizImpl and reports the outcome to the uploadOpusView given to
 * the constructor. uploadOpus passes fifteen values to the biz call in the same order. These
 * include arrays of image ids, descriptions and sort values, plus cover, file, album and three
 * single image ids. On success the view receives the message and int result code.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.uploadOpusBizImpl;
import com.example.administrator.tujichildpai.Biz.uploadOpusBiz;
import com.example.administrator.tujichildpai.Presenter.View.uploadOpusView;

public class uploadOpusPresenter {
    private uploadOpusView uploadOpusView;
    private uploadOpusBiz uploadOpusBiz;
    public uploadOpusPresenter(uploadOpusView uploadOpusView){
        this.uploadOpusView=uploadOpusView;
        uploadOpusBiz=new uploadOpusBizImpl();
    }
    /**
     * price arrives as a String and is forwarded without parsing.
     */
    public void uploadOpus(String  sessionId, Long[] imgIds, String[] imgDescription,
                String[] imgSorts, String title, Long cover_imgId, Long fileId, Long img1, Long img2, Long img3, Long albumid,
                String content, String price, String activeName, String describe){
        uploadOpusBiz.uploadOpus(  sessionId,  imgIds,  imgDescription,
                 imgSorts,  title,  cover_imgId,  fileId,  img1,  img2,  img3,  albumid,
                 content,  price,  activeName,  describe,  new uploadOpusBiz.OnuploadLisenter() {
                     @Override
                     public void OnSuccess(String msg, int result) {
                         uploadOpusView.uploadOpus(msg,result);
                     }

                     @Override
                     public void OnError(String s) {

                     }
                 } );
    }

}

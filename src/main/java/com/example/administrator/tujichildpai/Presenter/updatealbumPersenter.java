/*
 * Fetches data for an album id through updatealbumBizImpl. It relays the message, int result code
 * and Map<String, Object> from the success callback to the updatealbumView held since
 * construction, adding no processing of its own.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.updatealbumBizImpl;
import com.example.administrator.tujichildpai.Biz.updatealbumBiz;
import com.example.administrator.tujichildpai.Presenter.View.updatealbumView;

import java.util.Map;

public class updatealbumPersenter {
    private updatealbumView updatealbumView;
    private updatealbumBiz updatealbumBiz;
    public updatealbumPersenter(updatealbumView updatealbumView){
        this.updatealbumView=updatealbumView;
        updatealbumBiz=new updatealbumBizImpl();
    }
    /**
     * The id is a primitive long, so it cannot be null here.
     */
    public void updatealbum(long id){
      updatealbumBiz.updatealbum( id, new updatealbumBiz.Onupdatealbumlistener() {
          @Override
          public void OnSuccess(String msg, int result, Map<String, Object> map) {
              updatealbumView.updatealbum(msg,result,map);
          }

          @Override
          public void OnError() {

          }
      } );
    }

}

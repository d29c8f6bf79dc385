/*
 * Loads data for one id, session and position from an artschoolBiz and forwards the resulting map
 * to the artschoolView unchanged.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.artschoolBizImpl;
import com.example.administrator.tujichildpai.Biz.artschoolBiz;
import com.example.administrator.tujichildpai.Presenter.View.artschoolView;

import java.util.Map;

public class artschoolPresenter {
    private artschoolBiz artschoolBiz;
    private artschoolView artschoolView;

    public artschoolPresenter(artschoolView artschoolView) {
        this.artschoolView = artschoolView;
        artschoolBiz = new artschoolBizImpl();
    }
    /**
     * lat and lng are primitive doubles here, so they can never be null. They go to the Biz as lat
     * then lng, and the id is a primitive long.
     */
    public void artschool(long id, String sessionId,double lat ,double lng){
        artschoolBiz.artschool(id, sessionId,lat, lng, new artschoolBiz.Onartschoolisnter() {
            @Override
            public void OnSuccess(Map<String, Object> map) {
                artschoolView.artschool(map);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

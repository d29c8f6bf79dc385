/*
 * Fetches a list of activityList items for one type through atrShowBizImpl and passes the list to
 * the view's atrShow unchanged.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.atrShowBizImpl;
import com.example.administrator.tujichildpai.Biz.atrShowBiz;
import com.example.administrator.tujichildpai.Entity.activity.activityList;
import com.example.administrator.tujichildpai.Presenter.View.AtrShowView;

import java.util.List;

/**
 * Loads the schools of one type.
 */
public class AtrShowPresenter {
    private atrShowBiz atrShowBiz;
    private AtrShowView atrShowView;

    public AtrShowPresenter(AtrShowView atrShowView) {
        this.atrShowView = atrShowView;
        atrShowBiz = new atrShowBizImpl();
    }

    /**
     * The parameters reach the biz in the order type, pageNum, showNum, with no null or range
     * checks here; the view hears back only through OnSuccess.
     */
    public void atrShow(Integer type, Integer pageNum, Integer showNum) {
        atrShowBiz.atrShow(type, pageNum, showNum, new atrShowBiz.OnAtrShowListener() {
            @Override
            public void OnSuccess(List<activityList> activityLists) {
                atrShowView.atrShow(activityLists);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

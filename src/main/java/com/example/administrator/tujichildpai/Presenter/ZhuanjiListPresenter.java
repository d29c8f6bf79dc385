/*
 * Loads a page of Album entries for an order and opus category from a ZhuanjiListBiz. On success
 * it sends the list to the ZhuanjiListView, and on failure it sends the error string to the view.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.ZhuanjiListBizImpl;
import com.example.administrator.tujichildpai.Biz.ZhuanjiListBiz;
import com.example.administrator.tujichildpai.Entity.spy.Album;
import com.example.administrator.tujichildpai.Presenter.View.ZhuanjiListView;

import java.util.List;

public class ZhuanjiListPresenter {
    private ZhuanjiListBiz zhuanjiListBiz;
private ZhuanjiListView zhuanjiListView;

    public ZhuanjiListPresenter(ZhuanjiListView zhuanjiListView) {
        this.zhuanjiListView = zhuanjiListView;
        zhuanjiListBiz = new ZhuanjiListBizImpl();
    }
    public void zhuanjilist(Integer pageNum,Integer showNum,Integer orderBy,Long opuscategoryID){
        zhuanjiListBiz.zhuanjilist(pageNum, showNum, orderBy, opuscategoryID, new ZhuanjiListBiz.OnZhuanjilistener() {
            @Override
            public void OnSuccess(List<Album> alba) {
                zhuanjiListView.zhuanjilist(alba);
            }

            @Override
            public void OnError(String sError) {
                // The failure path reaches the view as well. The view must therefore handle both
                // zhuanjilist and zhuanjilist_Error, and each receives its value straight from the
                // Biz.
                zhuanjiListView.zhuanjilist_Error(sError);
            }
        });
    }
}

/*
 * Loads a page of entries through titleappBizImpl and passes it to the titleappView given to the
 * constructor. Each entry is a map with Object keys and String values. titleapp forwards the page
 * number and page size unchanged, and the success callback hands the list straight to the view.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.titleappBizImpl;
import com.example.administrator.tujichildpai.Biz.titleappBiz;
import com.example.administrator.tujichildpai.Presenter.View.titleappView;

import java.util.List;
import java.util.Map;

public class titleappPresenter {
    private titleappView titleappView;
    private titleappBiz titleappbiz;
    public titleappPresenter(titleappView tit){
        this.titleappView=tit;
        titleappbiz=new titleappBizImpl();
    }
    public void  titleapp(Integer pagenum,Integer shownum){
        titleappbiz.titleappbiz( pagenum, shownum,new titleappBiz.Ontitleapplistener() {
            @Override
            public void OnSuccess(List<Map<Object, String>> mapList) {
                titleappView.titleapp(mapList);
            }

            @Override
            public void OnError() {

            }
        } );


    }

}

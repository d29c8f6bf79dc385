/*
 * Asks an OpusTypeBizImpl for categories using one Integer. On success, it hands the list of
 * AlbumCategory entries to the OpusTypeView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.OpusTypeBizImpl;
import com.example.administrator.tujichildpai.Biz.OpusTypeBiz;
import com.example.administrator.tujichildpai.Entity.spy.AlbumCategory;
import com.example.administrator.tujichildpai.Presenter.View.OpusTypeView;

import java.util.List;

//大片分类
public class OpusTypePresenter {
    private OpusTypeView opusTypeView;
    private OpusTypeBiz opusTypeBiz;

    public OpusTypePresenter(OpusTypeView s) {
        opusTypeView=s;
        opusTypeBiz=new OpusTypeBizImpl();
    }
    public void OpusType(Integer integer){
        // The business method is named opusList, not OpusType; the presenter maps its own method
        // name onto that call.
        opusTypeBiz.opusList(integer, new OpusTypeBiz.OnOpusTypeList() {
            @Override
            public void OnSuccess(List<AlbumCategory> albumCategories) {
                // The category list goes to the view without being changed or copied.
                opusTypeView.opusType(albumCategories);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

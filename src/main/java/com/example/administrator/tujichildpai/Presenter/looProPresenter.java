/*
 * Loads one MatchRecord by id through lookProBizImpl and shows it on the lookProView given to the
 * constructor. lookPro builds a new listener for each call, and its success callback hands the
 * record to the view's looPro method.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.lookProBizImpl;
import com.example.administrator.tujichildpai.Biz.lookProBiz;
import com.example.administrator.tujichildpai.Entity.match.MatchRecord;
import com.example.administrator.tujichildpai.Presenter.View.lookProView;

public class looProPresenter {
    private lookProView mLookProView;
    private lookProBiz mLookProBiz;
    public looProPresenter(lookProView lookProView){
        this.mLookProView=lookProView;
        this.mLookProBiz=new lookProBizImpl();
    }
    /**
     * Because the parameter is a primitive long, a null id cannot reach the biz call.
     */
    public void lookPro(long id){
        mLookProBiz.lookPro( id,  new lookProBiz.OnlookPro() {
            @Override
            public void OnSuccess( MatchRecord  s) {
                mLookProView.looPro(s);
            }

            @Override
            public void OnError() {

            }
        } );
    }

}

/*
 * Passes groupBy and three groupByWith code strings to a getpcaBiz, then forwards the message,
 * result code and Pca list to the getpcaView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.getpcaBizImpl;
import com.example.administrator.tujichildpai.Biz.getpcaBiz;
import com.example.administrator.tujichildpai.Entity.common.Pca;
import com.example.administrator.tujichildpai.Presenter.View.getpcaView;

import java.util.List;

public class getpcaPresenter {
    private getpcaBiz mGetpcaBiz;
    private getpcaView mGetpcaView;

    public getpcaPresenter(getpcaView getpcaView) {
        this.mGetpcaView = getpcaView;
        mGetpcaBiz = new getpcaBizImpl();
    }
    /**
     * The three code strings keep their province, city and area order when forwarded. Null or
     * empty values reach the Biz unchanged, because nothing here filters them.
     */
    public void getpca(Integer groupBy,String groupByWithProvinceCode,String groupByWithCityCode,String groupByWithAreaCode){
        mGetpcaBiz.getpca(groupBy, groupByWithProvinceCode, groupByWithCityCode, groupByWithAreaCode, new getpcaBiz.Ongetpca() {
            @Override
            public void OnSuccess(String msg, int result, List<Pca> pcaList) {
                mGetpcaView.getpca(msg,result,pcaList);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

/*
 * Searches Institution entries by keyword, page, category, city and coordinates through a
 * chinajigoulistBiz. It gives the view the message, the Institution list and an
 * InstitutionCategory list in one call.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.chinajigoulistBizImpl;
import com.example.administrator.tujichildpai.Biz.chinajigoulistBiz;
import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.Entity.match.InstitutionCategory;
import com.example.administrator.tujichildpai.Presenter.View.chinajigoulistView;

import java.util.List;

public class chinajigouPersenter {
    private chinajigoulistBiz mChinajigoulistBiz;
    private chinajigoulistView mchinajigoulistView;

    public chinajigouPersenter(chinajigoulistView chinajigoulistView) {
        this.mchinajigoulistView = chinajigoulistView;
        mChinajigoulistBiz = new chinajigoulistBizImpl();
    }
    /**
     * Longitude comes before latitude here, in both this signature and the Biz call, so callers
     * must pass lng first. Both are Doubles, so a swap would compile and go unnoticed. city is an
     * Integer and Mcity a String, and both are forwarded as given.
     */
    public void chinajigoulist(String keyword, Integer pageIndex, Integer pageSize, Long categoryID, Integer city, String Mcity,Double lng ,Double lat){
        mChinajigoulistBiz.chinajigoulist(keyword, pageIndex, pageSize, categoryID, city, Mcity, lng, lat, new chinajigoulistBiz.OnJigoulist() {
            @Override
            public void OnSuccess(String msg, List<Institution> institutions, List<InstitutionCategory> listins) {
              mchinajigoulistView.chinajigoulist(msg,institutions,listins);
            }

            @Override
            public void Error() {

            }
        });
    }
}

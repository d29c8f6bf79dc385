/*
 * Connects a JigoulistView to a jigoulistBizImpl. jigouList passes its Boolean flag to the
 * business layer. When that layer reports success with a list of InstitutionCategory entries, the
 * list goes unchanged to the view's jigoulist method.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.jigoulistBizImpl;
import com.example.administrator.tujichildpai.Biz.JigoulistBiz;
import com.example.administrator.tujichildpai.Entity.match.InstitutionCategory;
import com.example.administrator.tujichildpai.Presenter.View.JigoulistView;

import java.util.List;

public class JigouListPersenter {
    private JigoulistView mJigoulistView;
    private JigoulistBiz mJigoulistBiz;

    public JigouListPersenter(JigoulistView s) {
        mJigoulistView=s;
        // Each presenter creates its own business object, so the caller only supplies the view.
        mJigoulistBiz=new jigoulistBizImpl();
    }
    public  void jigouList(Boolean p){
        mJigoulistBiz.jigoulist(p, new JigoulistBiz.OnJigoulist() {
            @Override
            public void OnSuccess(List<InstitutionCategory> institutionCategoryList) {
            // The view receives the same list object the business layer produced; nothing is
            // filtered or copied here.
            mJigoulistView.jigoulist(institutionCategoryList);
            }

            @Override
            public void Error() {

            }
        });
    }
}

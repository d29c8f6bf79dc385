/*
 * Loads one institution and its InstitutionImg list through JiGouInfoListBizImpl in a single call
 * and passes both to the view together.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.JiGouInfoListBizImpl;
import com.example.administrator.tujichildpai.Biz.JiGouInfoBiz;
import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.Entity.match.InstitutionImg;
import com.example.administrator.tujichildpai.Presenter.View.JiGouInfoView;

import java.util.List;

/**
 * Loads one institution and its image-text items.
 */
public class JiGouInfoPresenter {
    private JiGouInfoBiz jiGouInfoBiz;
    private JiGouInfoView jiGouInfoView;

    public JiGouInfoPresenter(JiGouInfoView jiGouInfoView) {
        this.jiGouInfoView = jiGouInfoView;
        jiGouInfoBiz = new JiGouInfoListBizImpl();
    }

    /**
     * id is a primitive long, so it cannot be null; the listener's failure method here is named
     * Error rather than OnError as in the sibling presenters.
     */
    public void jigouInfo(long id) {
        jiGouInfoBiz.jiGouInfo(id, new JiGouInfoBiz.OnJiGouInfo() {
            @Override
            public void OnSuccess(Institution institution, List<InstitutionImg> institutionImgs) {
                jiGouInfoView.jigouInfo(institution, institutionImgs);
            }

            @Override
            public void Error() {

            }
        });
    }
}

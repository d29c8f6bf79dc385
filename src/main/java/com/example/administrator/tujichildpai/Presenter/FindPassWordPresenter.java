/*
 * Sends a password reset through FindPassWordBizImpl and reports its outcome to the view.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.FindPassWordBizImpl;
import com.example.administrator.tujichildpai.Biz.FindPassWordBiz;
import com.example.administrator.tujichildpai.Presenter.View.FindPassWordView;

/**
 * Resets the password. FindPassWordBizImpl takes (phoneNumber, newPassWord, phoneCode) in this order.
 */
public class FindPassWordPresenter {
    private FindPassWordBiz findPassWordBiz;
    private FindPassWordView findPassWordView;

    public FindPassWordPresenter(FindPassWordView findPassWordView) {
        this.findPassWordView = findPassWordView;
        findPassWordBiz = new FindPassWordBizImpl();
    }

    /**
     * The three strings reach the biz unchanged and unchecked, so empty or null values are left
     * for the biz to handle.
     */
    public void FindPassWord(String phoneNumber, String newPassWord, String phoneCode) {
        findPassWordBiz.findPassWord(phoneNumber, newPassWord, phoneCode, new FindPassWordBiz.OnFindPassWord() {
            @Override
            public void onSuccess(int result, String msg) {
                // The callback delivers (result, msg) but the view takes (msg, result), so the
                // pair is swapped here; keep this in mind if either signature changes.
                findPassWordView.findPassWord(msg, result);
            }

            @Override
            public void onError() {

            }
        });
    }
}

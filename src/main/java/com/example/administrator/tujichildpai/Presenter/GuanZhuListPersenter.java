/*
 * Loads a page of followed customers for the session through GuanzhuListBizImpl and forwards the
 * Customer list to the view's GuanZhuList.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.GuanzhuListBizImpl;
import com.example.administrator.tujichildpai.Biz.GuanZhuListBiz;
import com.example.administrator.tujichildpai.Entity.customer.Customer;
import com.example.administrator.tujichildpai.Presenter.View.GuanZhuListVIew;

import java.util.List;

/**
 * Loads the customers the user follows.
 */
public class GuanZhuListPersenter {
    private GuanZhuListBiz guanZhuListBiz;
    private GuanZhuListVIew guanZhuListVIew;

    public GuanZhuListPersenter(GuanZhuListVIew guanZhuListVIew) {
        this.guanZhuListVIew = guanZhuListVIew;
        guanZhuListBiz = new GuanzhuListBizImpl();
    }

    /**
     * Session id, page and count pass to the biz in that order; no paging state is kept here, so
     * the caller tracks which page to ask for next.
     */
    public void GuanzhuList(String sessionId, Integer currentPage, Integer showCount) {
        guanZhuListBiz.GuanzhuList(sessionId, currentPage, showCount, new GuanZhuListBiz.OnGuanListlistener() {
            @Override
            public void OnSuccess(List<Customer> customers) {
                guanZhuListVIew.GuanZhuList(customers);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.customer.Customer;

import java.util.List;

/**
 * 关注列表的获取
 */

public interface GuanZhuListBiz {
    /**
     * {@link #GuanzhuList(String, Integer, Integer, OnGuanListlistener)} :真正的关注列表获取
     *@param taken 需登录
     * @param page 页数
     * @param rows 每页数量
     * @param onLoginlistener 回调方法
     */
    void GuanzhuList(String taken,Integer page,Integer rows,OnGuanListlistener onLoginlistener);

    /**
     * 关注列表回调方法
     */
    public  interface OnGuanListlistener{
        /**
         * Followed users arrive as Customer objects; page and rows set paging, and the token must
         * belong to a logged-in user.
         */
        void OnSuccess(List<Customer> customers);

        void OnError();
    }
}

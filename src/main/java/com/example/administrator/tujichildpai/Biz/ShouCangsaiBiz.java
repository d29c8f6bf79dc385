package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.match.Match;

import java.util.List;

public interface ShouCangsaiBiz {

    /**
     * {@link #shoucangsai(String, Integer, Integer, OnShouCangsai)}
     * @param taken 需登录
     * @param rows 每页显示的条数
     * @param page 第几页
     * @param onShouCangsai 回调方法
     */

    void shoucangsai(String taken,Integer rows,Integer page,OnShouCangsai onShouCangsai);

    /**
     * Same rows-before-page order as ShouCangJg; size is a boxed Long total, separate from the
     * list's length.
     */
    public interface OnShouCangsai{
        /**
         *
         * @param matches 赛事列表
         * @param size 赛事总条数
         */
        void OnSuccess(List<Match> matches,Long size);

        void OnError();
    }

}

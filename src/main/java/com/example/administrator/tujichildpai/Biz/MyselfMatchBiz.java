package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.match.Institution;

import java.util.List;

/**
 *  自己参加活动的数据显示
 */

public interface MyselfMatchBiz {
    /**
     * {@link #myselfMatchBiz(String, int, OnmyselfMatch)} :真正的自己参加活动的数据显示
     * @param taken 需登录
     * @param num 页数
     * @param onmyselfMatch 回调方法
     */
    void myselfMatchBiz(String taken,int num,OnmyselfMatch onmyselfMatch);

    /**
     * 自己参加赛事的数据回调方法
     */
    public interface OnmyselfMatch{
        /**
         * Results are typed as Institution objects, not matches; paging is by num alone, with no
         * page size.
         */
        void OnSuccess(List<Institution> institutions);

        void OnError();
    }
}

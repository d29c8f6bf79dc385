/*
 * Declares a lookup taking three ints with a listener whose only method, Error, signals failure.
 */
package com.example.administrator.tujichildpai.Biz;

/**
 * 查询所有数据
 */

public interface FindNewOpusBiz {
    /**
     *
     * @param onFindNewOpus 回调方法
     */
    void findNewOpus(int id,int num,int size,OnFindNewOpus onFindNewOpus);

    interface OnFindNewOpus{
        void Error();
    }
}

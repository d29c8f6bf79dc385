/*
 * Declares a lookup taking three ints whose listener has only an error callback, so success is not
 * reported through it.
 */
package com.example.administrator.tujichildpai.Biz;

/**
 * 个人中心
 */

public interface FindAuthorInfoBiz {
    /**
     *
     * @param onFindAuthor 回调方法
     */
    void FindAuthorInfo(int id,int num,int size,OnFindAuthor onFindAuthor);

    interface OnFindAuthor{
        void onError();
    }
}

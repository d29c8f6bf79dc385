package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.match.Institution;

import java.util.List;

/**
 * The argument order is rows before page, unlike the paged lists that take page first.
 */
public interface ShouCangJgBiz {
    /**
     * {@link #ShouCangJg(String, Integer, Integer, OnShouCangJg)}  收藏机构
     * @param taken   需登录
     * @param rows    每页显示的条数
     * @param page    第几页
     */
    void ShouCangJg(String taken,Integer rows,Integer page,OnShouCangJg onShouCangJg);

    interface OnShouCangJg{
        void OnSuccess(List<Institution> institutionList);

        void OnError();
    }
}

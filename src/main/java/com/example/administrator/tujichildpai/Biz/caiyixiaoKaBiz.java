/*
 * Declares a paged MatchRecord fetch; OnSuccess pairs the page's records with an int named tetal,
 * and failure carries no detail.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.match.MatchRecord;

import java.util.List;

public interface caiyixiaoKaBiz {
    // 获取小卡详细
    void caiyixiaoKa(Integer page, Integer pageSize,OncaiyixiaoKa oncaiyixiaoKa);

    /**
     * 获取小卡回调方法
     */
    public interface OncaiyixiaoKa{
        void OnSuccess(List<MatchRecord> matchRecordList, int tetal);

        void OnError();
    }
}

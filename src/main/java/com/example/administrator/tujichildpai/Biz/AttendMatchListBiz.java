package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.match.MatchRecord;

import java.util.List;

/**
 * 已参加的赛事列表
 */

public interface AttendMatchListBiz {
    /**
     * 已参加赛事列表
     * @param taken  登录凭证
     * @param size   专辑条数
     * @param page   当前页数
     */
    void AttendMatchList(String taken, Integer size, Integer page, OnAttendMatchList onAttendMatchList);

    /**
     * 已参加的赛事列表回调方法
     */
    interface OnAttendMatchList{
        /**
         * Success delivers the records together with the server message and code; OnError carries
         * no detail.
         */
        void OnSuccess(List<MatchRecord> matchRecords,String message,int code);

        void OnError();
    }
}

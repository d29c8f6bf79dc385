/*
 * Declares a session-based fetch of IntegralRecord entries, delivered with message and result
 * code, or with a bare OnError.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.customer.IntegralRecord;

import java.util.List;

public interface qiandaoInfoBiz {
    void qiandaoInfo(String sessionId,OnqiandaoInfo onqiandaoInfo);
    interface OnqiandaoInfo{
        void OnSuccess(String msg,int result,List<IntegralRecord> list);
        void OnError();
    }
}

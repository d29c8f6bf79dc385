/*
 * Declares a session-based grade request whose success returns a Grade with message, error code
 * string and result code.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.customer.Grade;

public interface updateGradeBiz {
    void updategrade(String sessionId, Onupdategrade onupdategrade);
    interface Onupdategrade{
        void OnSuccess(Grade grade,String msg,String errCode, int result);
        void OnError();
    }
}

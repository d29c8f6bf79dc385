/*
 * Declares an institution lookup by id and session, reporting one Institution through OnSuccess or
 * a bare OnError.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.match.Institution;

public interface foundJigouAllBiz {

    void foundJigouAll(long iid, String sessionId, OnfoundJigouAll onfoundalllisenter);
    interface OnfoundJigouAll{
        void OnSuccess(Institution institution);
        void OnError();

    }
}

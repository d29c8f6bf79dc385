/*
 * Declares a lookup of one MatchRecord by match id, reported through OnSuccess or a bare OnError.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.match.MatchRecord;

public interface lookProBiz {

    void lookPro(long matchid,OnlookPro onlookPro);
    interface OnlookPro{
        void OnSuccess(MatchRecord matchRecord);
        void OnError();

    }
}

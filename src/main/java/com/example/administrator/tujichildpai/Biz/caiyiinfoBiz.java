/*
 * Declares a lookup by Long id that returns a single MatchRecord through OnSuccess, or calls an
 * argument-less OnError.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.match.MatchRecord;

public interface caiyiinfoBiz {
    void caiyiinfo(Long id,Oncaiyixiaoka listener);

    public interface Oncaiyixiaoka{
        void OnSuccess(MatchRecord matchRecord);

        void OnError();
    }
}

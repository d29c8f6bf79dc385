/*
 * Declares a paged Match list fetch with a login token; OnSuccess receives the isAll flag with the
 * list, so one listener can tell both request kinds apart.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.match.Match;

import java.util.List;

public interface  MatchListBiz {

    void matchList(boolean isAll ,Integer page,String loginToken,OnMatchList onMatchList);

    public interface OnMatchList{
        void OnSuccess(boolean isAll ,List<Match> matchList);

        void OnError();
    }
}

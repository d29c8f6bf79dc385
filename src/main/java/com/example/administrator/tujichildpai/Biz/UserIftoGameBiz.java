/*
 * Declares a check by Long id and token; the answer comes as a message and a code, not as a
 * boolean.
 */
package com.example.administrator.tujichildpai.Biz;

// 用户是否已经参加赛事
public interface UserIftoGameBiz {



    void userIftoGame(Long id,String taken,OnuserIftoGame onuserIftoGame);
    public interface OnuserIftoGame{
        void OnSuccess(String message,int code);

        void OnError();
    }
}

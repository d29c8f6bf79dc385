/*
 * Declares a fetch of MatchImg entries by Long id; the success callback also carries a server
 * message, while failure gives no detail.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.match.MatchImg;

import java.util.List;

/**
 * 自己已参加赛事的图片
 */

public interface GameInfoBiz {
    /**
     * 已参加赛事的图片数据
     * @param id   赛事id
     */
    void gameInfo(Long id, OnGameInfo onGameInfo);

    /**
     * 已参加赛事的图片回调方法
     */
    interface OnGameInfo {
        void OnSuccess(List<MatchImg> matchImgs, String message);

        void OnError();
    }


}

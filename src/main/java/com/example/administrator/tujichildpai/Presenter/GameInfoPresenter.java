/*
 * One GameInfoBizImpl call yields both the image list and the fee, and OnSuccess passes them to
 * the view together in the same order.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.GameInfoBizImpl;
import com.example.administrator.tujichildpai.Biz.GameInfoBiz;
import com.example.administrator.tujichildpai.Entity.match.MatchImg;
import com.example.administrator.tujichildpai.Presenter.View.GameInfoView;

import java.util.List;

/**
 * Loads a match's images and entry fee.
 */
public class GameInfoPresenter {
    private GameInfoBiz gameInfoBiz;
    private GameInfoView gameInfoView;

    public GameInfoPresenter(GameInfoView gameInfoView) {
        this.gameInfoView = gameInfoView;
        gameInfoBiz = new GameInfoBizImpl();
    }

    /**
     * The fee arrives as a String, not a number, and is forwarded as is; the id is a boxed Long
     * passed without a null check.
     */
    public void gameInfo(Long id) {
        gameInfoBiz.gameInfo(id, new GameInfoBiz.OnGameInfo() {
            @Override
            public void OnSuccess(List<MatchImg> matchImgs, String entryFee) {
                gameInfoView.gameInfo(matchImgs, entryFee);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

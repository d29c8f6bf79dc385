/*
 * Passes a match ID and a session to a UserIftoGameBiz and forwards the message and result code of
 * a successful reply to the UserIftoGameView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.UserIftoGameBizImpl;
import com.example.administrator.tujichildpai.Biz.UserIftoGameBiz;
import com.example.administrator.tujichildpai.Presenter.View.UserIftoGameView;

public class UserIftoGamePresenter {
    private UserIftoGameBiz mUserIftoGameBiz;
    private UserIftoGameView mUserIftoGameView;

    public UserIftoGamePresenter(UserIftoGameView mUserIftoGameView) {
        this.mUserIftoGameView = mUserIftoGameView;
        mUserIftoGameBiz = new UserIftoGameBizImpl();
    }
    /**
     * matchID comes before sessionId here and in the Biz call. Because one is a Long and the other
     * a String, swapping them would not compile.
     */
    public void userIftoGame(Long matchID, String sessionId){
        mUserIftoGameBiz.userIftoGame(matchID, sessionId, new UserIftoGameBiz.OnuserIftoGame() {
            @Override
            public void OnSuccess(String msg, int result) {
                mUserIftoGameView.userIftoGame(msg,result);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

/*
 * Callback contract that passes its implementer a message string and an int status.
 */
package com.example.administrator.tujichildpai.Presenter.View;

public interface UserIftoGameView {
    void userIftoGame(String msg,int status);
}

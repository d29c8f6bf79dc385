/*
 * Callback contract whose single GetCode method reports a message and an int status.
 */
package com.example.administrator.tujichildpai.Presenter.View;

public interface RegisterView {

        void GetCode(String msg,int status);
}

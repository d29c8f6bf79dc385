/*
 * Callback contract taking the int status first and the message second, the reverse of most
 * sibling views.
 */
package com.example.administrator.tujichildpai.Presenter.View;

public interface LoginByPhoneNumberView {
    void  getLoginByPhoneNumber(int status,String msg);
}

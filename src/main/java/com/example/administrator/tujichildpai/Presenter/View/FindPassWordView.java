/*
 * Callback contract that passes its implementer a message string and an int status.
 */
package com.example.administrator.tujichildpai.Presenter.View;

public interface FindPassWordView {
    void  findPassWord(String msg,int status);
}

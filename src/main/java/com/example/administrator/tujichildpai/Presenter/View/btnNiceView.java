/*
 * Callback contract passing a message string and an int status, whose parameter is spelled statu.
 */
package com.example.administrator.tujichildpai.Presenter.View;

public interface btnNiceView {
    void btnNice(String msg,int statu);
}

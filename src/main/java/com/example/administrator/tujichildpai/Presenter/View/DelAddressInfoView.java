/*
 * Callback contract reporting a message string and an int status to its implementer.
 */
package com.example.administrator.tujichildpai.Presenter.View;

public interface DelAddressInfoView {
    void  delAddressInfo(String msg,int status);
}

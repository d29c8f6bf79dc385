/*
 * Callback contract that passes its implementer a message string and an int status.
 */
package com.example.administrator.tujichildpai.Presenter.View;

public interface SaveOrUpdateAddressView {
    void saveOrUpdateAddressView(String msg,int status);
}

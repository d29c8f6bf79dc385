/*
 * Callback contract reporting a result message together with an int status code to its
 * implementer.
 */
package com.example.administrator.tujichildpai.Presenter.View;

public interface AddOpusListView {
    void  addOpusList(String msg,int status);
}

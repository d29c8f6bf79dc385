/*
 * Callback contract that passes its implementer a message string and an int status.
 */
package com.example.administrator.tujichildpai.Presenter.View;

public interface SetShenFenView {
    void  setShenFen(String msg,int status);
}

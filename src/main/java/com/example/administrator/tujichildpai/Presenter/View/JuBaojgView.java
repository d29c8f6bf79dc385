/*
 * Callback contract that passes its implementer a message string and an int status.
 */
package com.example.administrator.tujichildpai.Presenter.View;

public interface JuBaojgView {
    void  Jubaojg(String msg,int status);
}

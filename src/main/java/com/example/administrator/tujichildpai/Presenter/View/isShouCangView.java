/*
 * Callback contract passing a message, an int status and a boxed Boolean flag that may be null.
 */
package com.example.administrator.tujichildpai.Presenter.View;

public interface isShouCangView {
    void  isshouCang(String msg,int status,Boolean flag);
}

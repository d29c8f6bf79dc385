/*
 * Callback contract that passes its implementer a message string and an int status.
 */
package com.example.administrator.tujichildpai.Presenter.View;

public interface OpusCommentView {
    void  OpusComment(String msg,int status);
}

/*
 * Callback contract that passes its implementer a message string and an int status.
 */
package com.example.administrator.tujichildpai.Presenter.View;

public interface delAlbumView {
    void  delAlbum(String msg,int status);
}

/*
 * Declares deleting an album by a primitive long id with a token, answered with a message and a
 * code.
 */
package com.example.administrator.tujichildpai.Biz;

public interface delAlbumBiz {
    void delAlbum(String tiken,long id,OndelAlbumListener ondelAlbumListener);
    public interface OndelAlbumListener{
        void OnSuccess(String message,int code);

        void OnError();
    }
}

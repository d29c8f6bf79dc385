/*
 * Callback contract delivering a message, an int status and a list of Pca entries together.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.common.Pca;

import java.util.List;

public interface getpcaView {
    void getpca(String msg,int status, List<Pca> pcas);
}

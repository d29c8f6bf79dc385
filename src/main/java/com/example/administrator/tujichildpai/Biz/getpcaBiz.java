/*
 * Declares a Pca lookup by type and parent, own and province codes, returning message, result code
 * and a Pca list.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.common.Pca;

import java.util.List;

public interface getpcaBiz {
    void getpca(Integer type, String parentCode, String code, String provinceCode, Ongetpca ongetpca);
    interface Ongetpca{
        void OnSuccess(String msg,int result,List<Pca> pcaList);
        void OnError();
    }
}

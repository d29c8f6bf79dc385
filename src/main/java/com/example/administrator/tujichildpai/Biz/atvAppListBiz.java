/*
 * Declares a paged request whose OnSuccess carries no data and only signals completion.
 */
package com.example.administrator.tujichildpai.Biz;

public interface atvAppListBiz {
    void atvAppList(Integer page, Integer pageSize,OnatvAppList onatvAppList);

    public interface OnatvAppList{
        void OnSuccess();

        void OnError();
    }
}

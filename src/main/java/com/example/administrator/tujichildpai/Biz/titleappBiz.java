/*
 * Declares a paged fetch by current page and page size, returning a list of maps with Object keys
 * and String values.
 */
package com.example.administrator.tujichildpai.Biz;

import java.util.List;
import java.util.Map;

public interface titleappBiz {
    void titleappbiz(Integer currentPage,Integer showCount,Ontitleapplistener ontitleapplistener);
    interface Ontitleapplistener{
        void OnSuccess(List<Map<Object,String>> titlelist);
        void OnError();
    }
}

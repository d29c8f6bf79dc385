/*
 * Declares a fetch of InstitutionCategory entries controlled by one Boolean argument, delivered as
 * a list through OnSuccess or a bare OnError.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.match.InstitutionCategory;

import java.util.List;

public interface jigouapplyBiz {
    void jigouapply(Boolean iasParent, Onjigouapply onjigouapply);
    interface Onjigouapply{
        void OnSuccess(List<InstitutionCategory> institutionCategoryList);
        void OnError();
    }
}

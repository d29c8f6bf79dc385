/*
 * Declares a fetch of InstitutionCategory entries filtered by a Boolean flag; results arrive
 * through OnSuccess, and failure through Error, which carries no detail.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.match.InstitutionCategory;

import java.util.List;

public interface JigoulistBiz {
    /**
     * {@link #jigoulist(Boolean, OnJigoulist)}
     * @param isAll  true 查询全部    , false 只查展吧机构
     */
    void jigoulist(Boolean isAll,OnJigoulist onJigoulist);

    public interface OnJigoulist{
        void OnSuccess(List<InstitutionCategory> institutionCategories);

        void Error();
    }

}

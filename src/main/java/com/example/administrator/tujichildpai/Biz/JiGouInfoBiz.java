/*
 * Declares a lookup by primitive long id that returns one Institution together with its
 * InstitutionImg list in a single success callback, or calls Error without detail.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.Entity.match.InstitutionImg;

import java.util.List;

/**
 * 机构信息接口
 */

public interface JiGouInfoBiz {
    /**
     * 获取机构信息数据
     * @param id 机构id
     */
    void jiGouInfo(long id, OnJiGouInfo onJiGouInfo);

    /**
     *  机构信息回调方法
     */
    public interface OnJiGouInfo{
        void OnSuccess(Institution en, List<InstitutionImg> images);

        void Error();
    }

}

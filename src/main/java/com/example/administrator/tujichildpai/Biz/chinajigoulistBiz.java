package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.Entity.match.InstitutionCategory;

import java.util.List;

/**
 * 机构数据
 */

public interface chinajigoulistBiz {
    /**
     *
     * @param taken  需登录
     * @param category 上级机构类别、0 全部一级机构
     * @param rows 每页显示的条数
     * @param page 第几页
     * @param city 所属城市（全国传 0，同城传 -1）
     * @param type 查询类别（0 : 全部 1 : 展吧机构）
     * @param xx 纬度
     * @param yy 经度
     * @param onJigoulist 回调方法
     */
    void chinajigoulist(String taken,Integer category,Integer rows,Long page,Integer type,String city,Double xx,Double yy,OnJigoulist onJigoulist);
    /**
     * Argument order differs from the documented list: page is a Long, and type comes before city,
     * which is a String despite its numeric 0 and -1 values.
     */
    public  interface OnJigoulist{
        void OnSuccess(String message, List<Institution> institutions,List<InstitutionCategory> CategoryLists);

        void Error();
    }
}

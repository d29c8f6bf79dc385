package com.example.administrator.tujichildpai.Biz;

/**
 * One call carries both the collect flag and album edit fields; success returns only message and
 * code.
 */
public interface bjInfoBiz {
    /**
     *
     * @param taken  需要登录
     * @param collect 是否收藏
     * @param id  专辑id
     * @param name 专辑名称
     * @param categoryId 专辑类型
     * @param description  专辑描述
     * @param cover 封面
     * @param onbjInfo 回调方法
     */
    void bjInfo(String taken,Boolean collect,Long id,String name,Long categoryId,String description,String cover,OnbjInfo onbjInfo);

    public interface OnbjInfo{
        void OnSuccess(String message,int code);

        void OnError();
    }
}

package com.example.administrator.tujichildpai.Biz;

public interface SaiShiShouCangBiz {

    /**
     * {@link #saishiShou(Long, String, Boolean, OnsaishiShou)}:赛事收藏
     * @param id  赛事id
     * @param taken 需登录
     * @param collect 是否收藏
     * @param onsaishiShou  回调方法
     *
     */
    void saishiShou(Long id,String taken,Boolean collect,OnsaishiShou onsaishiShou);

    /**
     * Collecting and uncollecting share this listener; success returns only the server message and
     * code.
     */
    public interface OnsaishiShou{
        void OnSuccess(String message,int code);

        void OnError();
    }
}

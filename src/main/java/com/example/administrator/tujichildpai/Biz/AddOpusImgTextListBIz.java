package com.example.administrator.tujichildpai.Biz;

/**
 * 添加图文作品
 */

public interface AddOpusImgTextListBIz {
    /**
     * 添加图文作品
     *
     * @param content   作品内容
     * @param url       作品路径
     * @param accessory 作品配图
     * @param albumId   所属专辑id
     */
    void addOpusImgTextList(String[] content, String[] url, String accessory, Integer albumId, OnAddOpus onAddOpus);

    /**
     * 添加图文作品回调方法
     */
    interface OnAddOpus {
        /**
         * On success the caller receives only the server's message and code, not the created work.
         */
        void OnSuccess(String message, int code);

        void OnError();
    }
}

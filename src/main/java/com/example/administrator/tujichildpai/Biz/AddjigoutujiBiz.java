/*
 * Declares a request that submits two string arrays, an images string and a category id, answered
 * with a message and code, or an error.
 */
package com.example.administrator.tujichildpai.Biz;

public interface AddjigoutujiBiz {
    /**
     * 添加机构图集
     */
    void addjigoutuji(String[] arr,String[] arr2,String images,Integer categoryId,OnAddjigoutuji onAddjigoutuji);

    /**
     * 添加机构图集回调方法
     */
    public interface OnAddjigoutuji{
        void OnSuccess(String message, int code);

        void OnError();
    }
}

package com.example.administrator.tujichildpai.Biz;

/**
 * Collecting and uncollecting share one call, chosen by the collect flag.
 */
public interface JIgouScBiz {
    /**
     * {@link #JIgou(Long, String, Boolean, OnJigou)}
     * @param institutionId 机构id
     * @param taken     需登录
     * @param collect  是否收藏  ,true 收藏，false 取消收藏
     */
    void JIgou(Long institutionId,String taken, Boolean collect,OnJigou onJigou);

    /**
     * 机构收藏回调方法
     */
    public interface OnJigou{
        void OnSuccess(String message,int code);

        void OnError();
    }
}

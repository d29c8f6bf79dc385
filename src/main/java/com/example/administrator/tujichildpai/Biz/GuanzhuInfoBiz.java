package com.example.administrator.tujichildpai.Biz;

/**
 *      关注和取消关注
 */

public interface GuanzhuInfoBiz {
    /**
     * {@link #GuanzhuInfo(String, Boolean, Long , OnGuanzhuInfolistener)} : 关注和取消关注
     * @param taken 需登录
     * @param isFollow 是否关注
     * @param userId 被关注用户id
     * @param onGuanzhuInfolistener 回调方法
     */
    void GuanzhuInfo(String taken, Boolean isFollow,Long userId,OnGuanzhuInfolistener onGuanzhuInfolistener);

     /**
      *关注用户回调方法
      */
    interface OnGuanzhuInfolistener{
        void OnSuccess(String message,int code);

        /**
         * Unlike most listeners in this package, this error callback receives a message string.
         */
        void OnError(String message);
    }
}

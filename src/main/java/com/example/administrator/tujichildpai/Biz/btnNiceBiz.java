package com.example.administrator.tujichildpai.Biz;

/**
 *  作品点赞或者取消
 */

public interface btnNiceBiz {
    /**
     * {@link #btnNice(String, Long, Boolean, OnbtnNiceLisenter)}:作品点赞或者取消
     * @param taken  需登录
     * @param opusId  作品id
     * @param nice  是否点赞(true 点赞, false 取消点赞)
     * @param onbtnNiceLisenter 作品点赞或者取消回调方法
     */
    void btnNice(String taken,Long opusId,Boolean nice,OnbtnNiceLisenter onbtnNiceLisenter);

    /**
     * 作品点赞或者取消回调方法
     */
    public interface OnbtnNiceLisenter{
        /**
         * Liking and unliking share this listener; success returns the server message and code,
         * not a new count.
         */
        void OnSuccess(String message,int code);

        void OnError();
    }
}

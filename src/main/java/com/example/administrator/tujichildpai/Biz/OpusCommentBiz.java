package com.example.administrator.tujichildpai.Biz;

/**
 *  作品评论
 */

public interface OpusCommentBiz {
    /**
     * {@link #opusComment(String, String, Long, Long, Long, OpusCommentLisenter)}:真正的作品评论
     * @param taken  需登录
     * @param content 评论内容
     * @param opusId  作品id
     * @param parentId  父评论id
     * @param userId  用户id
     * @param opusCommentLisenter 回调方法
     */
    void opusComment(String taken,String content,Long opusId,Long parentId,Long userId,OpusCommentLisenter opusCommentLisenter);

    /**
     * 评论作品回调方法
     */
    public interface OpusCommentLisenter{
        /**
         * Success returns only the server's message and code; the created comment itself is not
         * delivered to the listener.
         */
        void OnSuccess(String message,int code);

        void OnError();
    }
}

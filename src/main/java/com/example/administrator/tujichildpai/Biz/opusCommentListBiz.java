/*
 * Declares a paged fetch of OpusComment entries for one opus, given a page number and a page size,
 * delivered as a list or a bare OnError.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.spy.OpusComment;

import java.util.List;

public interface opusCommentListBiz {
    void opusCommentList(Long opusId, Integer pagenum, Integer shownum, OnopusCommentPageList onopusCommentPageList);
    interface OnopusCommentPageList{
        void OnSuccess(List<OpusComment> opusCommentList);
        void OnError();
    }
}

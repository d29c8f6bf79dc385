/*
 * Callback contract that delivers a list of OpusComment entries to its implementer in one call.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.spy.OpusComment;

import java.util.List;

public interface opusCommentListView {
    void opusCommentList(List<OpusComment> opusComments);
}

/*
 * Declares a fetch of one Opus by id for a session, sent with a Boolean flag. Success returns the
 * Opus with an Opus list, and OnError carries a message.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.spy.Opus;

import java.util.List;

public interface opusInfoBiz {
    void opusInfo(String sessionId, Long opusId, Boolean getRandomOpusList, opusInfoListener opusInfoListener);
    interface opusInfoListener{
        void OnSuccess(Opus opus, List<Opus> opusList);
        void OnError(String msg);
    }
}

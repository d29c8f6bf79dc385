/*
 * Callback contract that delivers a list of video_tv entries to its implementer.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.video_tv;

import java.util.List;

public interface queryAllView {
    void queryAll(List<video_tv> video_tvs);
}

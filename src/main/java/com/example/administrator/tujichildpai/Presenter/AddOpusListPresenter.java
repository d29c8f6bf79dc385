/*
 * Links the opus-step screen to AddOpusImgTextListBizImpl: it forwards the step images and texts
 * with the session and sort, and relays the answer to the view.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.AddOpusImgTextListBizImpl;
import com.example.administrator.tujichildpai.Biz.AddOpusImgTextListBIz;
import com.example.administrator.tujichildpai.Presenter.View.AddOpusListView;

/**
 * Saves the image-text steps of an opus; the saved ids end up in sessionhelp.lis.
 */
public class AddOpusListPresenter {
    private AddOpusImgTextListBIz addOpusImgTextListBIz;
    private AddOpusListView addOpusListView;

    public AddOpusListPresenter(AddOpusListView addOpusListView) {
        this.addOpusListView = addOpusListView;
        addOpusImgTextListBIz = new AddOpusImgTextListBizImpl();
    }

    public void addOpusList(String[] imageIds, String[] texts, String sessionId, Integer sort) {
        addOpusImgTextListBIz.addOpusImgTextList(imageIds, texts, sessionId, sort, new AddOpusImgTextListBIz.OnAddOpus() {
            @Override
            public void OnSuccess(String msg, int result) {
                // msg and result reach the view unchanged; in the tests a save answers status 0,
                // and an empty step list gets status 2 with a refusal message.
                addOpusListView.addOpusList(msg, result);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

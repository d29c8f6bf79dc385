/*
 * Fetches one Institution by id with the caller's session through FoundJigouAllBizImpl and passes
 * it to the view's foundjigouAll.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.FoundJigouAllBizImpl;
import com.example.administrator.tujichildpai.Biz.foundJigouAllBiz;
import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.Presenter.View.FoundJigouAllView;

/**
 * Loads the full details of the user's institution for editing.
 */
public class FoundJigouAllPresenter {
    private foundJigouAllBiz foundJigouAllBiz;
    private FoundJigouAllView foundJigouAllView;

    public FoundJigouAllPresenter(FoundJigouAllView foundJigouAllView) {
        this.foundJigouAllView = foundJigouAllView;
        foundJigouAllBiz = new FoundJigouAllBizImpl();
    }

    /**
     * The id comes first here and in the biz call and the session id second, the reverse of most
     * presenters in this package; id is a primitive long, so it cannot be null.
     */
    public void foundjigouall(long id, String sessionId) {
        foundJigouAllBiz.foundJigouAll(id, sessionId, new foundJigouAllBiz.OnfoundJigouAll() {
            @Override
            public void OnSuccess(Institution institution) {
                foundJigouAllView.foundjigouAll(institution);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

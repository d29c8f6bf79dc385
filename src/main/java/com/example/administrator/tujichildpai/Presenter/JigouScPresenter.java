/*
 * Sends a request built from an id, a session id and a Boolean to a JigouScBizImpl. On success, it
 * relays the message text and integer result to the JigouScView.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.JigouScBizImpl;
import com.example.administrator.tujichildpai.Biz.JIgouScBiz;
import com.example.administrator.tujichildpai.Presenter.View.JigouScView;

//收藏机构
public class JigouScPresenter {
    private JigouScView jigouScView;
    private JIgouScBiz jIgouScBiz;

    public JigouScPresenter(JigouScView s) {
        jigouScView=s;
        jIgouScBiz=new JigouScBizImpl();
    }
    public void jigouSc(Long id, String sessionid, Boolean aBoolean){
        jIgouScBiz.JIgou(id, sessionid, aBoolean, new JIgouScBiz.OnJigou() {
            @Override
            public void OnSuccess(String msg, int result) {
                // The message and result reach the view in the order the callback gives them,
                // message first; this presenter does not read the result code.
                jigouScView.jigouSc(msg, result);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

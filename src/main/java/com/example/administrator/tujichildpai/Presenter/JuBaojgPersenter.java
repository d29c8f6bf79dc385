/*
 * Forwards a content string, an id and a customer id to a JubaojgBizImpl. On success, it passes
 * the message and integer result to the JuBaojgView's Jubaojg method.
 */
package com.example.administrator.tujichildpai.Presenter;

import com.example.administrator.tujichildpai.Biz.BizImpl.JubaojgBizImpl;
import com.example.administrator.tujichildpai.Biz.JuBaojgBiz;
import com.example.administrator.tujichildpai.Presenter.View.JuBaojgView;

//举报机构
public class JuBaojgPersenter {
    private JuBaojgView juBaojgView;
    private JuBaojgBiz juBaojgBiz;
    public JuBaojgPersenter(JuBaojgView s) {
        this.juBaojgView=s;
        this.juBaojgBiz=new JubaojgBizImpl();
    }
    /**
     * id arrives as a String while customerId is a Long; both are forwarded in this order without
     * conversion.
     */
    public void JuBaojg(String Content,String id,Long customerId){
        juBaojgBiz.jubaojg(Content, id, customerId, new JuBaojgBiz.OnJuBaoListener() {
            @Override
            public void OnSuccess(String msg, int result) {
                juBaojgView.Jubaojg(msg, result);
            }

            @Override
            public void OnError() {

            }
        });
    }
}

/*
 * Callback contract delivering a message, an int status and a list of IntegralRecord entries
 * together.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.customer.IntegralRecord;

import java.util.List;

public interface qiandaoInfoView {
    void  qiandaoInfo(String msg,int status, List<IntegralRecord> integralRecords);
}

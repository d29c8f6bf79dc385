/*
 * Callback contract that delivers a list of Customer records to its implementer.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.customer.Customer;

import java.util.List;

public interface GuanZhuListVIew {
    void  GuanZhuList(List<Customer> customers);
}

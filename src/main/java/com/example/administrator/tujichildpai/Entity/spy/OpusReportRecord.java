/*
 * Stores one complaint against a work: the reporting customer, the work and the complaint text.
 * Each has a plain getter and setter with no validation, so any of them may be null.
 */
package com.example.administrator.tujichildpai.Entity.spy;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;
import com.example.administrator.tujichildpai.Entity.customer.Customer;

public class OpusReportRecord  extends BaseEntity{
    // 顾客
    private Customer customer;
    //作品
    private Opus opus;
    //投诉内容
    private String content;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Opus getOpus() {
        return opus;
    }

    public void setOpus(Opus opus) {
        this.opus = opus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

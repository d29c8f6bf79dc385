/*
 * Links a customer to a work they liked, together with a Boolean state flag.
 */
package com.example.administrator.tujichildpai.Entity.spy;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;
import com.example.administrator.tujichildpai.Entity.customer.Customer;

public class OpusNice extends BaseEntity{

    // 顾客
    private Customer customer;

    // 作品
    private Opus opus;

    /**
     * Starts as true for every new instance and stays true unless setState replaces it, and null
     * is accepted as well.
     */
    private Boolean state = true;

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

    public Boolean getState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }
}

/*
 * Stores one follow link between two customers: idolCustomer is the one being followed and
 * fansCustomer is the follower, so swapping the two setters reverses the direction of the
 * relation.
 */
package com.example.administrator.tujichildpai.Entity.spy;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;
import com.example.administrator.tujichildpai.Entity.customer.Customer;

public class FollowCustomer extends BaseEntity{

    // 偶像顾客
    private Customer idolCustomer;

    // 粉丝顾客
    private Customer fansCustomer;

    public Customer getIdolCustomer() {
        return idolCustomer;
    }

    public void setIdolCustomer(Customer idolCustomer) {
        this.idolCustomer = idolCustomer;
    }

    public Customer getFansCustomer() {
        return fansCustomer;
    }

    public void setFansCustomer(Customer fansCustomer) {
        this.fansCustomer = fansCustomer;
    }
}

/*
 * Callback contract handing over a Customer, then the int status, then the message string, in that
 * order.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.customer.Customer;

public interface UserLoginView {
    void userLoginView(Customer customer,int status,String msg);
}

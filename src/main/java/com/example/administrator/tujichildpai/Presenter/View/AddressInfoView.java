/*
 * Callback contract handing its implementer a list of Address records together with an int status.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.common.Address;

import java.util.List;

public interface AddressInfoView {
    void  addressInfo(List<Address> address,int status);
}

/*
 * Declares an address lookup by token whose listener receives the Address list with a numeric code
 * on success, or a bare error signal.
 */
package com.example.administrator.tujichildpai.Biz;

import com.example.administrator.tujichildpai.Entity.common.Address;

import java.util.List;

/**
 * 收货地址查询
 */
public interface AddressInfoBiz {
    /**
     * 收货地址查询数据
     */
    void addressInfo(String token, OnAddressInfo onAddressInfo);

    /**
     * 收货地址查询回调方法
     */
    interface OnAddressInfo {
        void OnSuccess(List<Address> addresses, int code);

        void OnError();
    }

}

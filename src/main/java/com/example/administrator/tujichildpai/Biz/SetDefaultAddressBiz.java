package com.example.administrator.tujichildpai.Biz;

/**
 * 设置默认收货地址
 */

public interface SetDefaultAddressBiz {
    /**
     * 设置默认收货地址数据
     * @param taken 登录凭证
     * @param id    收货地址id
     */
    void setDefaultAddress(String taken, Long id, OnSetDefaultAddress onSetDefaultAddress);

    /**
     * 设置默认收货地址回调方法
     */
    interface OnSetDefaultAddress {
        /**
         * Success returns only the server's message and code, not the updated address.
         */
        void OnSuccess(String message, int code);

        void OnError();
    }
}

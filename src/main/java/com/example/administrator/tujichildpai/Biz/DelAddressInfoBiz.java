package com.example.administrator.tujichildpai.Biz;

/**
 * 删除收货地址
 */

public interface DelAddressInfoBiz {
    /**
     * 删除收货地址数据
     * @param taken  登录凭证
     * @param id     收货地址id
     */
    void delAddressInfo(String taken, Long id, OnDelAddressInfo onDelAddressInfo);

    /**
     * 删除收货地址回调方法
     */
    interface OnDelAddressInfo {
        /**
         * Only the server's message and code come back; the deleted address is not returned.
         */
        void OnSuccess(String message, int code);

        void OnError();
    }
}

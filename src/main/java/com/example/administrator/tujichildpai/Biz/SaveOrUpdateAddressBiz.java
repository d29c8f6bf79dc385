package com.example.administrator.tujichildpai.Biz;

/**
 * 添加或修改收货地址
 */

public interface SaveOrUpdateAddressBiz {
    /**
     * 收货地址数据
     * @param token      登录凭证
     * @param id         收货地址id
     * @param address     收货地址
     * @param cityId     收货地址市区id
     * @param name       收货人
     * @param phone      收送人联系电话
     * @param provinceId 收货地址省份id
     */
    void saveOrUpdateAddress(String token, Long id, String address, Long cityId, String name, String phone, String provinceId, OnsaveOrUpdateAddress onsaveOrUpdateAddress);

    /**
     * 回调方法
     */
    interface OnsaveOrUpdateAddress {
        /**
         * Success returns only message and code. provinceId is passed as a String while cityId is
         * a Long.
         */
        void OnSuccess(String message, int code);

        void OnError();

    }
}

package com.example.administrator.tujichildpai.Biz;

/**
 * latitude and longitude are primitive doubles, so they cannot be null and must always be
 * supplied; latitude comes before longitude. The other ids are boxed Long and can be null at the
 * call.
 */
public interface JigouUploadBiz {
    /**
     * {@link #jigouUpload(Long[], Long[], String, Long, String, Integer, String, String, Long, String, Long, Long, Long, Long, Long, String, Long, double, double, OjigouUpload)}
     *
     * @param albumImgs       图集
     * @param ablumVideo      视频
     * @param institutionName 名称
     * @param categoryId      机构类型
     * @param address         地址
     * @param isPay           是否支付
     * @param phone           联系方式
     * @param introduction    机构介绍
     * @param provinceId      省份id
     * @param email           邮箱
     * @param cityId          市区id
     * @param countyId        县城id
     * @param areaId          区域id
     * @param streetId        街道id
     * @param userId          用户id
     * @param website         网站
     * @param level           机构保护级别
     * @param latitude        纬度
     * @param longitude       经度
     * @param ojigouUpload    回调方法
     */
    void jigouUpload(Long[] albumImgs, Long[] ablumVideo, String institutionName, Long categoryId, String address,
                     Integer isPay, String phone, String introduction, Long provinceId, String email, Long cityId, Long countyId,
                     Long areaId, Long streetId, Long userId, String website, Long level, double latitude, double longitude, OjigouUpload ojigouUpload);

    /**
     * 机构上传回调方法
     */
    public interface OjigouUpload {
        void OnSuccess(String message, int code);

        void Error();

    }
}

package com.example.administrator.tujichildpai.Biz;

/**
 * 创建专辑
 */

public interface UploadAlbumBiz {
    /***
     *
     * @param taken  需要登录；参数放到header 中
     * @param cover  封面
     * @param type   专辑类型 （视 频=1，图文=2）（创建后不可编辑）
     * @param categoryId 专辑类别
     * @param cityId     专辑所属城市id
     * @param description 专辑描述
     * @param isPublic   是否公开（0 不公开，1 公开）（创建后不可编辑）
     * @param name       专辑名称
     * @param isWatermark  水印是否开启   0 关闭   1 开启 （创建后可编辑）
     * @param onUploadalbumlisenter 搭建专辑回调方法
     */

    void uploadalbum(String taken, String cover, Long categoryId, Integer type, Long cityId, Integer isWatermark, Integer isPublic, String name, String description, OnUploadalbumlisenter onUploadalbumlisenter);

    /**
     * uploadalbum's arguments do not follow the documented order: categoryId precedes type, and
     * isWatermark precedes isPublic, so match them by position.
     */
    public interface OnUploadalbumlisenter{
        void OnSuccess(String message,int code);

        void OnError(String message);
    }
}

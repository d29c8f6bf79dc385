/*
 * Flat list item for one activity entry: venue id, text, address, creation time, click count and
 * one image id with its URL, exposed through plain getters and setters. Every field is an object
 * type, so any value not filled in stays null rather than taking a numeric default.
 */
package com.example.administrator.tujichildpai.Entity.activity;

/**
 * 活动列表实体类
 */
public class activityList {
    /**
     * Kept as a String, unlike the long field of the same name in travelAll, so the two cannot be
     * assigned to each other directly.
     */
    private String atrShowEndTime;
    // 活动标签
    private String activityLabelTypeID;
    /**
     * Integer rather than int, so a missing id reads back as null and unboxing it without a check
     * throws NullPointerException.
     */
    private Integer venueID;
    // 介绍
    private String venueText;
    // 地址
    private String venueAddress;
    // 时间
    private String venueCreateTime;
    // 点击量
    private Integer venueQueryNum;
    // 图片id
    private Integer venueImgID;
    // 图片信息
    private String venueImgUrl;

    public String getAtrShowEndTime() {
        return atrShowEndTime;
    }

    public void setAtrShowEndTime(String atrShowEndTime) {
        this.atrShowEndTime = atrShowEndTime;
    }

    public String getActivityLabelTypeID() {
        return activityLabelTypeID;
    }

    public void setActivityLabelTypeID(String activityLabelTypeID) {
        this.activityLabelTypeID = activityLabelTypeID;
    }

    public Integer getVenueID() {
        return venueID;
    }

    public void setVenueID(Integer venueID) {
        this.venueID = venueID;
    }

    public String getVenueText() {
        return venueText;
    }

    public void setVenueText(String venueText) {
        this.venueText = venueText;
    }

    public String getVenueAddress() {
        return venueAddress;
    }

    public void setVenueAddress(String venueAddress) {
        this.venueAddress = venueAddress;
    }

    public String getVenueCreateTime() {
        return venueCreateTime;
    }

    public void setVenueCreateTime(String venueCreateTime) {
        this.venueCreateTime = venueCreateTime;
    }

    public Integer getVenueQueryNum() {
        return venueQueryNum;
    }

    public void setVenueQueryNum(Integer venueQueryNum) {
        this.venueQueryNum = venueQueryNum;
    }

    public Integer getVenueImgID() {
        return venueImgID;
    }

    public void setVenueImgID(Integer venueImgID) {
        this.venueImgID = venueImgID;
    }

    public String getVenueImgUrl() {
        return venueImgUrl;
    }

    /**
     * Stores the URL exactly as given; no format or emptiness check is made.
     */
    public void setVenueImgUrl(String venueImgUrl) {
        this.venueImgUrl = venueImgUrl;
    }
}

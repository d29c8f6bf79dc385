/*
 * Plain data holder for one venue: an Integer id, a set of String fields for text, contact and
 * time values, and three activity type ids. It has no methods, so its fields can only be reached
 * by reflection-based mapping or by code added to the class.
 */
package com.example.administrator.tujichildpai.Entity.activity;

public class Venues {
    // id 主键
    private Integer venueID ;
    // 名称
    private String venueName ;
    // 简介
    private String venueSimpleText ;
    private String venueIngTypeID ;
    private String venueAlert ;
    /**
     * Start and end times are kept as raw Strings, so nothing here parses, checks or orders them.
     */
    private String venueIngTime ;
    private String venueIngEndTime ;
    // 编号
    private String venueNum ;
    // 联系电话
    private String venuePhone ;
    // 地图地址
    private String venueAddress ;
    // 详细信息
    private String venueDetail ;
    private String venueText ;
    // 创建时间
    private String venueCreateTime ;
    // 失效时间
    private String venueEndTime ;

    /**
     * The activity type id is an Integer, while the age and label type ids below are Strings, so
     * code that compares or copies these ids must convert between the two forms.
     */
    private Integer activityTypeID ;

    private String activityAgeTypeID ;

    private String activityLabelTypeID ;
}

/*
 * Travel guide item with an id, a display end time, a text and an image URL, exposed through
 * getters and setters.
 */
package com.example.administrator.tujichildpai.Entity;

public class travelAll {
    //攻略id
    private int travelID;
    /**
     * Primitive long, so it defaults to 0 when unset; activityList stores a field of the same name
     * as a String.
     */
    private long atrShowEndTime;
    //攻略文字介绍
    private String travelText;
    //攻略图片
    private String travelImgUrl;

    public long getAtrShowEndTime() {
        return atrShowEndTime;
    }

    public void setAtrShowEndTime(long atrShowEndTime) {
        this.atrShowEndTime = atrShowEndTime;
    }

    public int getTravelID() {
        return travelID;
    }

    public void setTravelID(int travelID) {
        this.travelID = travelID;
    }

    public String getTravelText() {
        return travelText;
    }

    public void setTravelText(String travelText) {
        this.travelText = travelText;
    }

    public String getTravelImgUrl() {
        return travelImgUrl;
    }

    public void setTravelImgUrl(String travelImgUrl) {
        this.travelImgUrl = travelImgUrl;
    }
}

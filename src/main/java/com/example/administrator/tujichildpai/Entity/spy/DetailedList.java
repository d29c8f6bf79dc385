/*
 * Pairs a detail name with the work it belongs to and a price held as a String in the field named
 * number, forming one entry of an Opus detail list.
 */
package com.example.administrator.tujichildpai.Entity.spy;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;

public class DetailedList extends BaseEntity {
    // 详情
    private String name;

    // 作品详情
    private Opus opus;

    // 价格
    private String number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Opus getOpus() {
        return opus;
    }

    public void setOpus(Opus opus) {
        this.opus = opus;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}

/*
 * Holds one category of works: a numeric work-type code, a display name, a cover image as a
 * SysFile reference and a text introduction. The common entity fields come from BaseEntity, and
 * each accessor pair only reads or replaces one field.
 */
package com.example.administrator.tujichildpai.Entity.spy;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

/**
 * 作品类别表
 */
public class AlbumCategory extends BaseEntity {
    /**
     * 0 商品， 1绘画，2 书法， 3 摄影， 4 手工， 5 微电影
     */
    private Integer opusType;
    // 名称
    private String name;
    // 图片
    private SysFile img;
    // 图库简介
    private String description;

    /**
     * Returns the raw code with no check against the values listed on the field, and null until it
     * is set.
     */
    public Integer getOpusType() {
        return opusType;
    }

    public void setOpusType(Integer opusType) {
        this.opusType = opusType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SysFile getImg() {
        return img;
    }

    public void setImg(SysFile img) {
        this.img = img;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

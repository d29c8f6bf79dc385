/*
 * Plain bean for one image-and-text block of an opus: a SysFile image, its sort position and its
 * text.
 */
package com.example.administrator.tujichildpai.Entity.spy;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

public class OpusImgText extends BaseEntity {
	private SysFile img;
	/**
	 * Unlike InstitutionImg.sort, this is a boxed Integer, so an unset position is null rather
	 * than 0.
	 */
	private Integer sort;
	private String text;

	public SysFile getImg() {
		return img;
	}

	public void setImg(SysFile img) {
		this.img = img;
	}

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

}

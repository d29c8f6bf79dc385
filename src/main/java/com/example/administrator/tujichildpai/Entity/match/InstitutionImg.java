/*
 * Plain bean for one institution picture: a SysFile image, a caption text and a sort position.
 */
package com.example.administrator.tujichildpai.Entity.match;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

public class InstitutionImg extends BaseEntity {
	private SysFile img;
	private String text;
	/**
	 * sort is a primitive int, so an unset sort reads as 0 and ties with any picture whose sort is
	 * 0.
	 */
	private int sort;

	public SysFile getImg() {
		return img;
	}

	public void setImg(SysFile img) {
		this.img = img;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

}

/*
 * Ties one image file to the Match it belongs to, on top of BaseEntity.
 */
package com.example.administrator.tujichildpai.Entity.match;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

public class MatchImg extends BaseEntity {
	private SysFile img;
	private Match match;
	
	public SysFile getImg() {
		return img;
	}
	public void setImg(SysFile img) {
		this.img = img;
	}
	public Match getMatch() {
		return match;
	}
	public void setMatch(Match match) {
		this.match = match;
	}
	
}

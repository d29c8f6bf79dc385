/*
 * Plain bean for a grade: a name, an image held as a SysFile, a score and a starGrade, plus the id
 * from BaseEntity. score and starGrade are boxed Integers and stay null until set.
 */
package com.example.administrator.tujichildpai.Entity.customer;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

public class Grade extends BaseEntity {
	private String name;
	private SysFile img;
	private Integer score;
	private Integer starGrade;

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

	public Integer getScore() {
		return score;
	}

	public void setScore(Integer score) {
		this.score = score;
	}

	public Integer getStarGrade() {
		return starGrade;
	}

	public void setStarGrade(Integer starGrade) {
		this.starGrade = starGrade;
	}

}

/*
 * Plain bean for a match: a name, a count, three sizes of image as SysFile, and three Dates for
 * the start, the end and the submission deadline. All fields are objects and start null.
 */
package com.example.administrator.tujichildpai.Entity.match;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;
import java.util.Date;

public class Match extends BaseEntity {
	private String name;
	private Integer count;
	/**
	 * minImg, maxImg and mediumImg are independent, so setting one does not fill the others.
	 */
	private SysFile minImg;
	private SysFile maxImg;
	private SysFile mediumImg;
	/**
	 * No check ties the three dates together; for example, matchStartTime may be set later than
	 * matchEndTime without any error.
	 */
	private Date matchStartTime;
	private Date matchEndTime;
	private Date submitEndTime;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public SysFile getMinImg() {
		return minImg;
	}

	public void setMinImg(SysFile minImg) {
		this.minImg = minImg;
	}

	public SysFile getMaxImg() {
		return maxImg;
	}

	public void setMaxImg(SysFile maxImg) {
		this.maxImg = maxImg;
	}

	public SysFile getMediumImg() {
		return mediumImg;
	}

	public void setMediumImg(SysFile mediumImg) {
		this.mediumImg = mediumImg;
	}

	public Date getMatchStartTime() {
		return matchStartTime;
	}

	public void setMatchStartTime(Date matchStartTime) {
		this.matchStartTime = matchStartTime;
	}

	public Date getMatchEndTime() {
		return matchEndTime;
	}

	public void setMatchEndTime(Date matchEndTime) {
		this.matchEndTime = matchEndTime;
	}

	public Date getSubmitEndTime() {
		return submitEndTime;
	}

	public void setSubmitEndTime(Date submitEndTime) {
		this.submitEndTime = submitEndTime;
	}

}

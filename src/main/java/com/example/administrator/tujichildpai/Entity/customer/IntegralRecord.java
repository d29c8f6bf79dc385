/*
 * Bean filled by qiandaoInfoBizImpl from each element of the "list" array, with the id coming from
 * BaseEntity. Any field whose key was absent in the answer stays null, createTime included.
 */
package com.example.administrator.tujichildpai.Entity.customer;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;
import java.util.Date;

/**
 * One sign-in record: days signed in a row, points earned, and when.
 */
public class IntegralRecord extends BaseEntity {
	private Integer seriesDay;
	private Integer score;
	private Date createTime;

	public Integer getSeriesDay() {
		return seriesDay;
	}

	public void setSeriesDay(Integer seriesDay) {
		this.seriesDay = seriesDay;
	}

	public Integer getScore() {
		return score;
	}

	public void setScore(Integer score) {
		this.score = score;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

}

/*
 * One entry submitted to a Match. It holds its creator, the child's name, a teacher and the chosen
 * institution as plain Strings, a description, two file references, an end time, an address and a
 * ranking. Each method reads or writes a single field.
 */
package com.example.administrator.tujichildpai.Entity.match;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;
import com.example.administrator.tujichildpai.Entity.common.Address;
import com.example.administrator.tujichildpai.Entity.customer.Customer;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

import java.util.Date;

public class MatchRecord extends BaseEntity {
	private String name;
	private Customer customer;//创建者
	private String babyName;//宝宝姓名
	/**
	 * The teacher and the chosen institution are free-text Strings, not references to other
	 * entities.
	 */
	private String teacher;
	private String electInstitution;
	private String description;//描述
	private Match match;
	/**
	 * Two separate SysFile references; the getters and setters keep them apart.
	 */
	private SysFile file;
	private SysFile pic;
	/**
	 * The field name starts with a capital letter, unlike the others; the accessors are named
	 * getEndTime and setEndTime.
	 */
	private Date EndTime;
	private Address address;//地址
	/**
	 * Boxed, so an entry that has not been ranked reads as null.
	 */
	private Integer ranking;//排名
	
	public SysFile getPic() {
		return pic;
	}
	public void setPic(SysFile pic) {
		this.pic = pic;
	}
	public Date getEndTime() {
		return EndTime;
	}
	public void setEndTime(Date endTime) {
		// The parameter differs from the field only by case, so the plain assignment writes the
		// field without needing this.
		EndTime = endTime;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Customer getCustomer() {
		return customer;
	}
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	public String getBabyName() {
		return babyName;
	}
	public void setBabyName(String babyName) {
		this.babyName = babyName;
	}
	public String getTeacher() {
		return teacher;
	}
	public void setTeacher(String teacher) {
		this.teacher = teacher;
	}
	public String getElectInstitution() {
		return electInstitution;
	}
	public void setElectInstitution(String electInstitution) {
		this.electInstitution = electInstitution;
	}
	public Match getMatch() {
		return match;
	}
	public void setMatch(Match match) {
		this.match = match;
	}
	public SysFile getFile() {
		return file;
	}
	public void setFile(SysFile file) {
		this.file = file;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public Address getAddress() {
		return address;
	}
	public void setAddress(Address address) {
		this.address = address;
	}
	public Integer getRanking() {
		return ranking;
	}
	public void setRanking(Integer ranking) {
		this.ranking = ranking;
	}
	
}

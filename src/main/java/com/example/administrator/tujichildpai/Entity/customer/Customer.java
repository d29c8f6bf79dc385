/*
 * User account record built on BaseEntity, holding login, contact, third-party id, profile and
 * status data, along with references to a picture file, an address and a grade. Apart from
 * getStatusName, each method reads or writes a single field. getStatusName turns the numeric
 * status into a display label.
 */
package com.example.administrator.tujichildpai.Entity.customer;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;
import com.example.administrator.tujichildpai.Entity.common.Address;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

import java.util.Date;

public class Customer extends BaseEntity {
	private String name;
	/**
	 * Held and returned exactly as set; this class does not transform the value.
	 */
	private String passWord;
	private String phoneNumber;
	private Date lastTime;
	private String description;
	/**
	 * Starts as true for every new instance; because it is a Boolean, a setter call can still make
	 * it null, and callers unboxing it must allow for that.
	 */
	private Boolean msgStatus = true;//消息开关,是否拒绝接收通知消息
	private SysFile pic;
	private Integer registerType;
	private Address address;
	private String wxUnionId;
	private String qqOpenId;
	private String sessionId;
	private Grade grade;
	private String interest;   // 兴趣爱好
	private String identity;   //身份（家长还是老师）
	private String autograph;  //签名
	/**
	 * Boolean, so it has three states: true, false and null for not set.
	 */
	private Boolean gender;    //性别
	/**
	 * Kept as a String, not a count, so any numeric use needs parsing.
	 */
	private String fans;        //粉丝

	/**
	 * Expected codes are 0 to 4; getStatusName maps each one to a label, and any other value gets
	 * the fallback label.
	 */
	private Integer status;     //状态 0正常、1未激活、2冻结、3黑名单、4注销
	public String getInterest() {
		return interest;
	}

	public void setInterest(String interest) {
		this.interest = interest;
	}

	public String getIdentity() {
		return identity;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public String getAutograph() {
		return autograph;
	}

	public void setAutograph(String autograph) {
		this.autograph = autograph;
	}

	public Boolean getGender() {
		return gender;
	}

	public void setGender(Boolean gender) {
		this.gender = gender;
	}

	public String getFans() {
		return fans;
	}

	public void setFans(String fans) {
		this.fans = fans;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
	/**
	 * Starts from the fallback label "未知" and returns it early when status is null, which avoids
	 * unboxing null in the switch. Otherwise the switch replaces it for codes 0 to 4. Examples:
	 * status 2 gives "冻结", status 3 gives "拉黑", and status 5 matches no case, so "未知" is returned.
	 */
	public  String getStatusName(){
		String statusName="未知";
		if (status == null) {
			return statusName;
		}
		switch (status){
			case 0:statusName="正常";break;
			case 1:statusName="未激活";break;
			case 2:statusName="冻结";break;
			case 3:statusName="拉黑";break;
			case 4:statusName="注销";break;
		}
		return statusName;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPassWord() {
		return passWord;
	}
	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}
	public String getPhoneNumber() {
		return phoneNumber;
	}
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	public Date getLastTime() {
		return lastTime;
	}
	public void setLastTime(Date lastTime) {
		this.lastTime = lastTime;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public Boolean getMsgStatus() {
		return msgStatus;
	}
	public void setMsgStatus(Boolean msgStatus) {
		this.msgStatus = msgStatus;
	}
	public SysFile getPic() {
		return pic;
	}
	public void setPic(SysFile pic) {
		this.pic = pic;
	}
	public Integer getRegisterType() {
		return registerType;
	}
	public void setRegisterType(Integer registerType) {
		this.registerType = registerType;
	}
	public Address getAddress() {
		return address;
	}
	public void setAddress(Address address) {
		this.address = address;
	}
	public String getWxUnionId() {
		return wxUnionId;
	}
	public void setWxUnionId(String wxUnionId) {
		this.wxUnionId = wxUnionId;
	}
	public String getQqOpenId() {
		return qqOpenId;
	}
	public void setQqOpenId(String qqOpenId) {
		this.qqOpenId = qqOpenId;
	}
	public String getSessionId() {
		return sessionId;
	}
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	public Grade getGrade() {
		return grade;
	}
	public void setGrade(Grade grade) {
		this.grade = grade;
	}
	
}

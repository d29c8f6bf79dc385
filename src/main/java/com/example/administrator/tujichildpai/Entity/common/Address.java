/*
 * Plain bean for one saved address: name, collectName, phone number, address text, a default flag
 * and a Pca holding its region. Every field is an object type, so each stays null until it is set.
 */
package com.example.administrator.tujichildpai.Entity.common;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;

public class Address extends BaseEntity {
	private String name;
	private String collectName;
	private String phoneNumber;
	private String address;
	/**
	 * This is a boxed Boolean, so null means unset; check for null before using it in a condition.
	 */
	private Boolean isDefault;
	/**
	 * Region details live in a separate Pca entity that carries its own id.
	 */
	private Pca pca;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCollectName() {
		return collectName;
	}

	public void setCollectName(String collectName) {
		this.collectName = collectName;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Boolean getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(Boolean isDefault) {
		this.isDefault = isDefault;
	}

	public Pca getPca() {
		return pca;
	}

	public void setPca(Pca pca) {
		this.pca = pca;
	}

}

/*
 * Plain bean for a region: province, city and area names, each paired with a code string, plus a
 * phoneCode. All of them are Strings that start null. It extends BaseEntity, so it also carries a
 * Long id, and Address holds one as its region.
 */
package com.example.administrator.tujichildpai.Entity.common;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;

public class Pca extends BaseEntity {
	private String province;
	/**
	 * The codes are Strings, so any leading zeros are kept as given.
	 */
	private String provinceCode;
	private String city;
	private String cityCode;
	private String area;
	private String areaCode;
	private String phoneCode;

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getPhoneCode() {
		return phoneCode;
	}

	public void setPhoneCode(String phoneCode) {
		this.phoneCode = phoneCode;
	}

}

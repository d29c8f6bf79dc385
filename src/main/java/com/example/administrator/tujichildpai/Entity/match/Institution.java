/*
 * Plain bean for an institution. It holds contact details, a register number, a number, a state,
 * the founding time, a map position, an address, a Customer, five SysFile images and two lists of
 * categories and pictures. Object fields start null, while lat, lng and distance are primitive
 * doubles that start at 0.0. Nothing here computes a value; each field changes only through its
 * setter.
 */
package com.example.administrator.tujichildpai.Entity.match;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;
import com.example.administrator.tujichildpai.Entity.common.Address;
import com.example.administrator.tujichildpai.Entity.customer.Customer;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;
import java.util.Date;
import java.util.List;

public class Institution extends BaseEntity {
	private String name;
	private String description;
	private String email;
	private String phoneNumber;
	private String registerNumber;
	private Integer number;
	private Integer state;
	private Date foundTime;
	/**
	 * Because lat and lng are primitive doubles, a missing coordinate reads as 0.0 and not null.
	 * Code that needs to know whether a position was given cannot rely on null here.
	 */
	private double lat;
	private double lng;
	/**
	 * distance is stored as given; no method here derives it from lat and lng.
	 */
	private double distance;
	private Address address;
	private Customer customer;
	/**
	 * Five separate SysFile fields hold img, logo, businessLicence and both ID card sides, and
	 * each SysFile carries its own id, name and path.
	 */
	private SysFile img;
	private SysFile logo;
	private SysFile businessLicence;
	private SysFile idCardFront;
	private SysFile idCardOpposite;
	/**
	 * Both lists start null, not empty, so check them before iterating.
	 */
	private List<InstitutionCategory> institutionCategories;
	private List<InstitutionImg> institutionImgs;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getRegisterNumber() {
		return registerNumber;
	}

	public void setRegisterNumber(String registerNumber) {
		this.registerNumber = registerNumber;
	}

	public Integer getNumber() {
		return number;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Date getFoundTime() {
		return foundTime;
	}

	public void setFoundTime(Date foundTime) {
		this.foundTime = foundTime;
	}

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLng() {
		return lng;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}

	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public Address getAddress() {
		return address;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public SysFile getImg() {
		return img;
	}

	public void setImg(SysFile img) {
		this.img = img;
	}

	public SysFile getLogo() {
		return logo;
	}

	public void setLogo(SysFile logo) {
		this.logo = logo;
	}

	public SysFile getBusinessLicence() {
		return businessLicence;
	}

	public void setBusinessLicence(SysFile businessLicence) {
		this.businessLicence = businessLicence;
	}

	public SysFile getIdCardFront() {
		return idCardFront;
	}

	public void setIdCardFront(SysFile idCardFront) {
		this.idCardFront = idCardFront;
	}

	public SysFile getIdCardOpposite() {
		return idCardOpposite;
	}

	public void setIdCardOpposite(SysFile idCardOpposite) {
		this.idCardOpposite = idCardOpposite;
	}

	public List<InstitutionCategory> getInstitutionCategories() {
		return institutionCategories;
	}

	public void setInstitutionCategories(List<InstitutionCategory> institutionCategories) {
		this.institutionCategories = institutionCategories;
	}

	public List<InstitutionImg> getInstitutionImgs() {
		return institutionImgs;
	}

	public void setInstitutionImgs(List<InstitutionImg> institutionImgs) {
		this.institutionImgs = institutionImgs;
	}

}

/*
 * Plain bean for one venue entry: two ids, a query count, a name and a path, and the venue's
 * address, image url and text. It does not extend BaseEntity, so its ids are Integer rather than
 * Long, and every field stays null until set.
 */
package com.example.administrator.tujichildpai.Entity;

/**
 * A venue shown on the activity index page.
 */
public class venueAll {
	/**
	 * id and venueID are separate fields, so setting one leaves the other unchanged.
	 */
	private Integer id;
	private Integer venueID;
	/**
	 * venueQueryNum is a boxed Integer, so check it for null before doing arithmetic with it.
	 */
	private Integer venueQueryNum;
	private String name;
	private String path;
	private String venueAddress;
	private String venueImgUrl;
	private String venueText;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getVenueID() {
		return venueID;
	}

	public void setVenueID(Integer venueID) {
		this.venueID = venueID;
	}

	public Integer getVenueQueryNum() {
		return venueQueryNum;
	}

	public void setVenueQueryNum(Integer venueQueryNum) {
		this.venueQueryNum = venueQueryNum;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getVenueAddress() {
		return venueAddress;
	}

	public void setVenueAddress(String venueAddress) {
		this.venueAddress = venueAddress;
	}

	public String getVenueImgUrl() {
		return venueImgUrl;
	}

	public void setVenueImgUrl(String venueImgUrl) {
		this.venueImgUrl = venueImgUrl;
	}

	public String getVenueText() {
		return venueText;
	}

	public void setVenueText(String venueText) {
		this.venueText = venueText;
	}

}

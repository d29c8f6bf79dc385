/*
 * Plain bean for an album: name, description, price, browse count, fitAge, freeEpisode, a cover
 * SysFile and an AlbumCategory, with the id from BaseEntity. Every field is an object type and
 * stays null until set.
 */
package com.example.administrator.tujichildpai.Entity.spy;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

public class Album extends BaseEntity {
	private String name;
	private String description;
	/**
	 * price is kept as a String, so it is shown exactly as received and is not parsed or rounded
	 * here.
	 */
	private String price;
	private Integer browseCount;
	private Integer fitAge;
	/**
	 * freeEpisode and fitAge are boxed Integers, so unbox them only after a null check.
	 */
	private Integer freeEpisode;
	private SysFile img;
	private AlbumCategory albumCategory;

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

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public Integer getBrowseCount() {
		return browseCount;
	}

	public void setBrowseCount(Integer browseCount) {
		this.browseCount = browseCount;
	}

	public Integer getFitAge() {
		return fitAge;
	}

	public void setFitAge(Integer fitAge) {
		this.fitAge = fitAge;
	}

	public Integer getFreeEpisode() {
		return freeEpisode;
	}

	public void setFreeEpisode(Integer freeEpisode) {
		this.freeEpisode = freeEpisode;
	}

	public SysFile getImg() {
		return img;
	}

	public void setImg(SysFile img) {
		this.img = img;
	}

	public AlbumCategory getAlbumCategory() {
		return albumCategory;
	}

	public void setAlbumCategory(AlbumCategory albumCategory) {
		this.albumCategory = albumCategory;
	}

}

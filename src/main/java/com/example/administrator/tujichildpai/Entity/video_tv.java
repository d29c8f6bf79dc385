/*
 * Plain bean with an Integer id, a name and a path. Unlike the BaseEntity types, its id is an
 * Integer rather than a Long.
 */
package com.example.administrator.tujichildpai.Entity;

/**
 * An index video: id, name and video url.
 */
public class video_tv {
	private Integer id;
	private String name;
	private String path;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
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

}

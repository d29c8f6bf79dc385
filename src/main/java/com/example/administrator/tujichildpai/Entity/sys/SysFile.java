/*
 * Plain bean for a stored file: a name and a path, plus the id from BaseEntity. Other entities
 * hold one of these for each image they show.
 */
package com.example.administrator.tujichildpai.Entity.sys;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;

public class SysFile extends BaseEntity {
	private String name;
	private String path;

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

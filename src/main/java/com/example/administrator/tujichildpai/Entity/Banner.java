package com.example.administrator.tujichildpai.Entity;

/**
 * A banner: the id of what it links to, its image url, and for opus banners the opus type.
 */
public class Banner {
	private Long id;
	private String url;
	private Long type;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Long getType() {
		return type;
	}

	public void setType(Long type) {
		this.type = type;
	}

}

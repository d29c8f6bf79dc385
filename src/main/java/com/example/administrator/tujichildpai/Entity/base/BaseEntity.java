package com.example.administrator.tujichildpai.Entity.base;

/**
 * Common base of the entities: the id only.
 */
public class BaseEntity {
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}

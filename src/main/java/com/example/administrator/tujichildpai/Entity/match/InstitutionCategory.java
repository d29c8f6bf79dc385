/*
 * Node in a tree of institution categories. Each node has a name and an image, points back to its
 * parent both by a String id and by an object reference, and holds its child nodes and its
 * InstitutionNexus links as lists. The setters assign each field independently.
 */
package com.example.administrator.tujichildpai.Entity.match;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

import java.util.List;

public class InstitutionCategory extends BaseEntity {
	/**
	 * A String, while the constructor takes the node's own id as a Long, so code matching a child
	 * to its parent must convert one form to the other.
	 */
	private String parentId;
	/**
	 * Null until set; the no-argument constructor does not create an empty list.
	 */
	private List<InstitutionCategory> childrens;
	private String name;
	private SysFile img;
	/**
	 * Nothing here keeps this reference in agreement with parentId; each must be set separately.
	 */
	private InstitutionCategory parentInstitutionCategory;
	private List<InstitutionNexus> institutionNexuss;
	public InstitutionCategory(){
		
	}
	/**
	 * Builds a node that carries only an id, through the inherited setId; all other fields stay
	 * null.
	 */
	public InstitutionCategory(Long id){
		setId(id);
	}
	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public List<InstitutionCategory> getChildrens() {
		return childrens;
	}

	public void setChildrens(List<InstitutionCategory> childrens) {
		this.childrens = childrens;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public SysFile getImg() {
		return img;
	}

	public void setImg(SysFile img) {
		this.img = img;
	}

	public InstitutionCategory getParentInstitutionCategory() {
		return parentInstitutionCategory;
	}

	public void setParentInstitutionCategory(
			InstitutionCategory parentInstitutionCategory) {
		this.parentInstitutionCategory = parentInstitutionCategory;
	}
	public List<InstitutionNexus> getInstitutionNexuss() {
		return institutionNexuss;
	}
	public void setInstitutionNexuss(List<InstitutionNexus> institutionNexuss) {
		this.institutionNexuss = institutionNexuss;
	}
	
}

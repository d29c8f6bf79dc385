/*
 * Join record that pairs one Institution with one InstitutionCategory, so a category can list its
 * institutions through these links.
 */
package com.example.administrator.tujichildpai.Entity.match;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;

public class InstitutionNexus extends BaseEntity {
	private Institution institution;
	private InstitutionCategory institutionCategory;
	public Institution getInstitution() {
		return institution;
	}
	public void setInstitution(Institution institution) {
		this.institution = institution;
	}
	public InstitutionCategory getInstitutionCategory() {
		return institutionCategory;
	}
	public void setInstitutionCategory(InstitutionCategory institutionCategory) {
		this.institutionCategory = institutionCategory;
	}

}

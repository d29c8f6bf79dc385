/*
 * Callback contract that delivers a list of InstitutionCategory entries to its implementer in one
 * call.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.match.InstitutionCategory;

import java.util.List;

public interface JigoulistView {
    void  jigoulist(List<InstitutionCategory> institutionCategories);
}

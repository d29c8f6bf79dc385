/*
 * Callback contract delivering a message together with two lists in one call, Institution entries
 * and InstitutionCategory entries, with no status code alongside them.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.Entity.match.InstitutionCategory;

import java.util.List;

public interface chinajigoulistView {
    void chinajigoulist(String msg,List<Institution> institutions, List<InstitutionCategory> institutionCategories);
}

/*
 * Callback contract handing its implementer a list of Institution entries in one call.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.match.Institution;

import java.util.List;

public interface ShouCangJgView {
    void  ShouCangJg(List<Institution> institutions);
}

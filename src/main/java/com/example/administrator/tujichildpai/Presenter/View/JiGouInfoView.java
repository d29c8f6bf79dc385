/*
 * Callback contract handing over one Institution together with a list of InstitutionImg entries in
 * one call, rather than through two separate callbacks.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.Entity.match.InstitutionImg;

import java.util.List;

public interface JiGouInfoView {

      void  jigouInfo(Institution institution,List<InstitutionImg> institutionImgs);
}

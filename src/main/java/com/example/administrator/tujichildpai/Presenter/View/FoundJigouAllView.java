/*
 * Callback contract handing a single Institution object to its implementer in one call.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.match.Institution;

public interface FoundJigouAllView {
    void foundjigouAll(Institution institution);
}

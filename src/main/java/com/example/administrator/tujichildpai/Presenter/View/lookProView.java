/*
 * Callback contract handing a single MatchRecord object to its implementer through looPro.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.match.MatchRecord;

public interface lookProView {
    void looPro(MatchRecord matchRecord);
}

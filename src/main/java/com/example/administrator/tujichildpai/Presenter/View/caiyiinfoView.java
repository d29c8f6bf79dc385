/*
 * Callback contract handing a single MatchRecord object to its implementer in one call.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.match.MatchRecord;

public interface caiyiinfoView {
    void caiyiinfo(MatchRecord matchRecord);
}

/*
 * Callback contract delivering a list of maps, each keyed by String with untyped Object values.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import java.util.List;
import java.util.Map;

public interface findAllVenuesListView {
    void findAllvenuesList(List<Map<String,Object>> mapList);
}

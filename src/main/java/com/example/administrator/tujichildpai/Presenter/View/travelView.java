/*
 * Callback contract passing a String-keyed map of untyped Object values to its implementer.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import java.util.Map;

public interface travelView {
    void travelinfo(Map<String,Object> map);
}

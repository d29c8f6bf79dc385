/*
 * Callback contract passing a list of maps keyed by Object with String values, unlike the
 * String-keyed map views.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import java.util.List;
import java.util.Map;

public interface titleappView {
    void  titleapp(List<Map<Object,String>> list);
}

/*
 * Callback contract passing a String-keyed map of untyped Object values, named root, to its
 * implementer.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import java.util.Map;

public interface AtrShowInfoView {
    void AtrShowInfo(Map<String,Object>  root);
}

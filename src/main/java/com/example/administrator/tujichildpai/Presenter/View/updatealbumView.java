/*
 * Callback contract passing a message, an int status and a String-keyed map of Object values.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import java.util.Map;

public interface updatealbumView {
    void updatealbum(String msg,int status, Map<String, Object> map);
}

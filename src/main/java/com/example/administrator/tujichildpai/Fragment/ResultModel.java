/*
 * Callback interface whose single method hands a result over as a String.
 */
package com.example.administrator.tujichildpai.Fragment;

public interface ResultModel {
    public void getResult(String result);
}

/*
 * Callback contract with one method that receives the index of a selected item.
 */
package com.example.administrator.tujichildpai.picker;

public interface LoopListener {
    void onItemSelect(int index);
}

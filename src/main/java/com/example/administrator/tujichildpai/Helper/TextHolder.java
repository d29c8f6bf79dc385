/*
 * Groups two EditText fields, editText_name and editText_number, under an integer id so callers
 * can track them as one row.
 */
package com.example.administrator.tujichildpai.Helper;

import android.widget.EditText;

public class TextHolder {
    /**
     * A plain value set through setId; it is not checked for uniqueness here.
     */
    private int id;
    private EditText editText_name;
    private EditText editText_number;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public EditText getEditText_name() {
        return editText_name;
    }

    public void setEditText_name(EditText editText_name) {
        this.editText_name = editText_name;
    }

    public EditText getEditText_number() {
        return editText_number;
    }

    public void setEditText_number(EditText editText_number) {
        this.editText_number = editText_number;
    }
}

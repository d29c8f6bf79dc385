/*
 * Pairs an ImageView with an EditText under an integer id, so callers can keep one image and its
 * text field together as a single record.
 */
package com.example.administrator.tujichildpai.Helper;

import android.widget.EditText;
import android.widget.ImageView;

public class ImageViewHoedr {
    /**
     * A plain value set through setId; nothing here checks it for uniqueness.
     */
    private int  id;
    private ImageView imageView_tuwen;
    private EditText editText_tuwen;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ImageView getImageView_tuwen() {
        return imageView_tuwen;
    }

    public void setImageView_tuwen(ImageView imageView_tuwen) {
        this.imageView_tuwen = imageView_tuwen;
    }

    public EditText getEditText_tuwen() {
        return editText_tuwen;
    }

    public void setEditText_tuwen(EditText editText_tuwen) {
        this.editText_tuwen = editText_tuwen;
    }
}

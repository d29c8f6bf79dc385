/*
 * Gives a step row's image and text field a second pair of names: each accessor reads or writes
 * the same inherited ImageViewHoedr slot, so either naming sees the same views.
 */
package com.example.administrator.tujichildpai.Helper;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * One image-and-text step row: ImageViewHoedr's id, image and text plus the row view.
 */
public class ViewHolder extends ImageViewHoedr {
    private View view;

    public ImageView getTv_target() {
        return getImageView_tuwen();
    }

    public void setTv_target(ImageView tv_target) {
        setImageView_tuwen(tv_target);
    }

    public EditText getEt_work() {
        return getEditText_tuwen();
    }

    public void setEt_work(EditText et_work) {
        setEditText_tuwen(et_work);
    }

    public void setView(View view) {
        this.view = view;
    }
}

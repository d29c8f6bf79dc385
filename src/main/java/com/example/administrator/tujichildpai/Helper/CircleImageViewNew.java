package com.example.administrator.tujichildpai.Helper;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round ImageView, the same as CircleImagerView (the layouts use both names).
 */
public class CircleImageViewNew extends CircleImagerView {

    public CircleImageViewNew(Context context) {
        super(context);
    }

    public CircleImageViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

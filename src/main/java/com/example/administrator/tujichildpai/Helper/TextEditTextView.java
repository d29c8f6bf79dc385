/*
 * Behaves exactly as AppCompatEditText; only the three standard constructors are passed on.
 */
package com.example.administrator.tujichildpai.Helper;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * Comment input box; a plain EditText.
 */
public class TextEditTextView extends AppCompatEditText {

    public TextEditTextView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this two-argument form when the view comes from XML, so removing it
     * breaks inflation.
     */
    public TextEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

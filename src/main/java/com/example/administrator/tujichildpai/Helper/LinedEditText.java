/*
 * Draws grey ruled lines behind the text of an editable field. onDraw starts at the first line's
 * baseline and steps down one line height at a time, before the normal text drawing runs. It
 * covers the whole view height, or more when the text runs longer.
 */
package com.example.administrator.tujichildpai.Helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * EditText ruled like note paper: a line under every text line, down to the bottom.
 */
public class LinedEditText extends AppCompatEditText {
    private final Paint paint = new Paint();

    public LinedEditText(Context context) {
        super(context);
        init();
    }

    public LinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LinedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        // The style and colour are set once. The stroke width stays at the Paint default of 0,
        // which draws hairlines.
        paint.setColor(Color.parseColor("#CCCCCC"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int lineHeight = getLineHeight();
        // No lines are drawn when the line height is 0 or less, which also keeps the loop below
        // from never ending.
        if (lineHeight > 0) {
            int left = getPaddingLeft();
            int right = getWidth() - getPaddingRight();
            // The lines reach whichever is lower: the view's bottom or the end of the text. For
            // example, 10 lines of 40 px plus 8 px top padding in a 300 px view run to 408.
            int bottom = Math.max(getHeight(), getLineCount() * lineHeight + getPaddingTop());
            // getLineBounds returns the first line's baseline. The rule sits the stroke width plus
            // 4 px below it, so it falls under the letters rather than through them.
            int baseline = getLineBounds(0, null) + (int) paint.getStrokeWidth() + 4;
            for (int y = baseline; y < bottom; y += lineHeight) {
                canvas.drawLine(left, y, right, y, paint);
            }
        }
        // The lines are drawn before super, so the text paints on top of them.
        super.onDraw(canvas);
    }
}

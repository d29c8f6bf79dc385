/*
 * Shows one line of text that rolls upward when it changes: the old line slides out over the top
 * while the new one slides in from below. Both the TextSwitcher and the view factory are this
 * class. The constructor builds the two 500 ms slides once, and makeView() supplies the two
 * single-line TextViews that the switcher alternates between. next() installs the slides, so the
 * following setText() animates.
 */
package com.example.administrator.tujichildpai.Helper;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * One-line vertical ticker: call next() and then setText() to roll the new text up.
 */
public class AutoTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    /**
     * Built once and reused for every change. This also lets next() check by identity whether they
     * are already installed.
     */
    private final Animation inUp;
    private final Animation outUp;

    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With RELATIVE_TO_SELF, a value of 1 means one view height. The new line therefore starts
        // one height below and ends at its resting place.
        inUp = slide(1f, 0f);
        // The old line moves from rest to one height above, leaving as the new one arrives.
        outUp = slide(0f, -1f);
        // The factory is set in the constructor because the switcher needs its child views before
        // any setText.
        setFactory(this);
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation a = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(500);
        return a;
    }

    @Override
    public View makeView() {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setSingleLine(true);
        // One line with an ellipsis at the end, so long text never wraps to a second line, which
        // the slide would cut off.
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return tv;
    }

    /**
     * Sets the roll-up animations for the next setText.
     */
    public void next() {
        // Skips the setter when the same animation is already installed, so calling next() before
        // every update costs nothing.
        if (getInAnimation() != inUp) {
            setInAnimation(inUp);
        }
        if (getOutAnimation() != outUp) {
            setOutAnimation(outUp);
        }
    }
}

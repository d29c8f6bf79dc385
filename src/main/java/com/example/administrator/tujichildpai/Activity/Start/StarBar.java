/*
 * Draws a row of five five-pointed stars, filling the first `current` of them in amber and the
 * rest in grey. Sizes come from density-scaled values set in the constructor. onMeasure asks for
 * the row's natural size plus padding, and onDraw rebuilds the one shared Path for each star
 * before drawing it.
 */
package com.example.administrator.tujichildpai.Activity.Start;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Display-only rating: five stars, the first setCurrentChoose(n) of them filled.
 */
public class StarBar extends View {
    private static final int STAR_COUNT = 5;

    private final Paint onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * Star edge and spacing in pixels are 14dp and 3dp, so at density 2 each star is 28px wide
     * with 6px between stars.
     */
    private final float starSize;
    private final float gap;
    private int current;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        starSize = 14 * density;
        gap = 3 * density;
        onPaint.setColor(Color.parseColor("#FFB300"));
        offPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    /**
     * Number of filled stars, kept within 0..5.
     */
    public void setCurrentChoose(int choose) {
        // Clamps the count before redrawing: 7 becomes 5 and -2 becomes 0.
        current = Math.max(0, Math.min(choose, STAR_COUNT));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 1 the desired width is 5*14 + 4*3 = 82px plus horizontal padding. resolveSize
        // keeps that unless the parent's spec is exact or smaller.
        int w = (int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int h = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stars shrink to fit a shorter view and are centred vertically. The horizontal step still
        // uses starSize, so shrunk stars keep the full spacing.
        float size = Math.min(starSize, getHeight() - getPaddingTop() - getPaddingBottom());
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + gap);
            buildStar(left + size / 2f, top + size / 2f, size / 2f);
            canvas.drawPath(star, i < current ? onPaint : offPaint);
        }
    }

    private void buildStar(float cx, float cy, float outer) {
        // The inner radius is 40% of the outer one, which sets how deep the notches between the
        // points are.
        float inner = outer * 0.4f;
        star.reset();
        for (int k = 0; k < 10; k++) {
            // Ten vertices 36° apart, starting straight up (-90°). Even k use the outer radius and
            // form the five points; odd k use the inner radius and form the notches between them.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}

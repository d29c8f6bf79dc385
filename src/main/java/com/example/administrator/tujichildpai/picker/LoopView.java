/*
 * Draws and scrolls a single text column: positon plus totalScrollY divided by the row height
 * gives a fractional row, onDraw paints the rows around it, touch moves change totalScrollY, and
 * on release onScrollFinished either schedules a snap or posts message 3000. onItemSelected
 * reports the rounded, clamped index to the LoopListener. Fling and snap tasks share the one timer
 * field; startTimer cancels the old Timer first, so at most one Timer is live.
 */
package com.example.administrator.tujichildpai.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Single-column wheel of strings. The row at the centre is the selected one. Flings run in
 * LoopTimerTask, snapping in MyTimerTask; both post to MessageHandler (1000 redraw, 2000 scroll
 * finished, 3000 item selected).
 */
public class LoopView extends View {
    /**
     * Seven rows set the measured height; onDraw paints nine, four either side of the centre, so
     * rows slide in at the edges.
     */
    private static final int VISIBLE_ROWS = 7;

    /**
     * Built in the constructor as a MessageHandler bound to this view; onScrollFinished posts
     * message 3000 to it.
     */
    final Handler handler;
    /** Scroll offset in pixels from the row at positon. */
    int totalScrollY;
    /** Wraps around at the ends; off for every wheel in the app. */
    boolean isLoop;
    /** Row shown at the centre when totalScrollY is 0. */
    int positon;
    /**
     * Row height is this times maxTextHeight, so 2.0 leaves one text height of space per row.
     */
    float lineSpacingMultiplier = 2.0f;
    /**
     * Every row height, baseline and the measured height depend on this one value.
     */
    int maxTextHeight;
    /**
     * Always a private copy after setArrayList, so later changes to the caller's list do not reach
     * the wheel.
     */
    List<String> arrayList = new ArrayList<>();

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLine = new Paint();
    private final GestureDetector gestureDetector;
    private Timer timer;
    private LoopListener loopListener;
    /**
     * Raw screen Y, so the view shifting during a drag does not distort the step.
     */
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new MessageHandler(this);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics());
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(Color.parseColor("#222222"));
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextSize(textSize);
        paintOuter.setColor(Color.parseColor("#AAAAAA"));
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintLine.setColor(Color.parseColor("#DDDDDD"));
        Rect bounds = new Rect();
        // The sample's bounds set maxTextHeight; items are not measured one by one.
        paintCenter.getTextBounds("星期", 0, 2, bounds);
        maxTextHeight = bounds.height();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // startTimer replaces any running timer, so a new fling stops a fling or snap
                // still in progress.
                startTimer();
                timer.schedule(new LoopTimerTask(LoopView.this, velocityY, timer), 0, 10);
                return true;
            }
        });
    }

    public void setListener(LoopListener listener) {
        this.loopListener = listener;
    }

    public void setArrayList(List<String> list) {
        arrayList = list == null ? new ArrayList<String>() : new ArrayList<>(list);
        // Keeps the current row if it still fits, else clamps: with 3 items and positon 5 it
        // becomes 2, and an empty list gives 0.
        positon = Math.max(0, Math.min(positon, arrayList.size() - 1));
        totalScrollY = 0;
        invalidate();
    }

    /**
     * Row selected at start; clamped to the list.
     */
    public void setPosition(int position) {
        positon = Math.max(0, Math.min(position, arrayList.size() - 1));
        totalScrollY = 0;
        invalidate();
    }

    /**
     * Index of the row at the centre.
     */
    private int getSelectedItem() {
        // Rounds the fractional row, then folds it with index, so 4.6 selects row 5, or the last
        // row if the list is shorter.
        return index(Math.round(getSelectItem(this)));
    }

    private float itemHeight() {
        return lineSpacingMultiplier * maxTextHeight;
    }

    /**
     * Current position in rows (fractional between two rows), not wrapped.
     */
    static float getSelectItem(LoopView loopView) {
        // Example: with row height 60, positon 3 and totalScrollY -90 the result is 1.5, halfway
        // between rows 1 and 2.
        return loopView.positon + loopView.totalScrollY / loopView.itemHeight();
    }

    /**
     * At the end of a fling or snap: snaps to the nearest row, or reports it when already there.
     */
    static void onScrollFinished(LoopView loopView) {
        float current = getSelectItem(loopView);
        int target = Math.round(current);
        if (!loopView.isLoop) {
            // Without looping the target cannot pass the ends: a current of -0.4 rounds to 0, and
            // 11.7 on 10 rows becomes 9.
            target = Math.max(0, Math.min(target, loopView.arrayList.size() - 1));
        }
        // Under one pixel from the target counts as settled: with row height 60, 0.01 rows is 0.6
        // px, so no snap is scheduled and 3000 is posted instead.
        if (Math.abs(target - current) * loopView.itemHeight() >= 1f) {
            loopView.startTimer();
            loopView.timer.schedule(new MyTimerTask(loopView, target, loopView.timer), 0, 10);
        } else {
            loopView.handler.sendEmptyMessage(3000);
        }
    }

    void onItemSelected() {
        if (loopListener != null && !arrayList.isEmpty()) {
            // The empty check matters because index returns 0 for an empty list, which has no row
            // 0.
            loopListener.onItemSelect(getSelectedItem());
        }
    }

    private int index(int row) {
        int size = arrayList.size();
        if (size == 0) {
            return 0;
        }
        if (isLoop) {
            // Double modulo keeps negative rows in range: row -1 on 5 items gives ((-1 % 5) + 5) %
            // 5 = 4.
            return ((row % size) + size) % size;
        }
        // Without looping, rows past either end stick to the first or last item.
        return Math.max(0, Math.min(row, size - 1));
    }

    private void startTimer() {
        cancelTimer();
        timer = new Timer();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels any fling or snap task before the view leaves the window, so no Timer outlives
        // the attachment.
        cancelTimer();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Seven row heights plus padding: with row height 60 and no padding it asks for 420 px,
        // and resolveSize lets the parent's spec cap or fix that.
        int height = (int) (itemHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (arrayList.isEmpty()) {
            return;
        }
        float itemH = itemHeight();
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        // The two lines border the centre row, one row height apart around the vertical middle.
        canvas.drawLine(0, centerY - itemH / 2, getWidth(), centerY - itemH / 2, paintLine);
        canvas.drawLine(0, centerY + itemH / 2, getWidth(), centerY + itemH / 2, paintLine);

        float pos = getSelectItem(this);
        // floor rather than a cast keeps fraction in 0..1: a position of -0.5 gives base -1 and
        // fraction 0.5, where a cast would give base 0.
        int base = (int) Math.floor(pos);
        float fraction = pos - base;
        int half = VISIBLE_ROWS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int row = base + k;
            if (!isLoop && (row < 0 || row >= arrayList.size())) {
                continue;
            }
            // Example: row height 60, centre 210, fraction 0.25 and k 1 put that row's centre at
            // 210 + 0.75 * 60 = 255.
            float rowCenter = centerY + (k - fraction) * itemH;
            // Only the row within half a row of the centre gets the dark paint, so during a scroll
            // the highlight switches as a row crosses the midpoint.
            Paint p = Math.abs(rowCenter - centerY) < itemH / 2 ? paintCenter : paintOuter;
            // Half the sample text height below the row centre puts the baseline so the glyphs sit
            // about centred on the row.
            float baseline = rowCenter + maxTextHeight / 2f;
            canvas.drawText(arrayList.get(index(row)), cx, baseline, p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A recognised fling is consumed here, so its ACTION_UP does not also run
        // onScrollFinished; the task scheduled in onFling takes over.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any running fling or snap, so the finger takes over from the
                // current offset.
                cancelTimer();
                lastY = event.getRawY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the drag away from the wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                // A finger moving up makes step positive, which moves toward later rows.
                int step = (int) (lastY - event.getRawY());
                // The part below one pixel stays in lastY for the next move.
                lastY -= step;
                totalScrollY += step;
                if (!isLoop) {
                    float itemH = itemHeight();
                    int min = (int) (-positon * itemH);
                    int max = (int) ((arrayList.size() - 1 - positon) * itemH);
                    // Keeps the first and last rows from passing the centre: with positon 2, 5
                    // rows and row height 60, totalScrollY stays within -120..120.
                    totalScrollY = Math.max(min, Math.min(totalScrollY, max));
                }
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onScrollFinished(this);
                break;
        }
        return true;
    }
}

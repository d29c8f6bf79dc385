/*
 * Turns vertical drags on its single content child into pull-to-refresh and pull-to-load-more,
 * driven by a small state machine. dispatchTouchEvent moves pullDownY or pullUpY by half the
 * finger travel while the child, through Pullable, allows it, and onLayout shifts the header,
 * content and footer by those offsets. Releasing past the header or footer height starts a refresh
 * or load, parks the bar open and calls the listener. The owner must then call refreshFinish,
 * which shows the result for 500 ms and animates everything back to rest.
 */
package com.example.administrator.tujichildpai.Helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.tujichildpai.R;

/**
 * Wraps one Pullable child: pulling down at its top shows a refresh header and calls onRefresh,
 * pulling up at its bottom shows a load-more footer and calls onLoadMore. refreshFinish(int)
 * ends whichever of the two is running (0 = succeeded, anything else = failed).
 */
public class PullToRefreshLayout extends ViewGroup {
    /**
     * INIT: idle or pulling short of the trigger. RELEASE_TO_*: pulled far enough.
     * REFRESHING/LOADING: waiting for refreshFinish. DONE: showing the result until the bar hides.
     */
    private static final int INIT = 0;
    private static final int RELEASE_TO_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int RELEASE_TO_LOAD = 3;
    private static final int LOADING = 4;
    private static final int DONE = 5;

    /** Finger travel per pixel of pull. */
    private static final float RESISTANCE = 2f;

    /**
     * While REFRESHING, LOADING or DONE, moves are ignored, so a second pull cannot start during a
     * refresh or load.
     */
    private int state = INIT;
    private OnRefreshListener onRefreshListener;

    /** Header offset (>= 0) and footer offset (<= 0) in pixels. */
    private float pullDownY = 0;
    private float pullUpY = 0;

    private View headerView;
    private View footerView;
    private View contentView;
    private TextView headerText;
    private TextView footerText;

    /**
     * The Y of the previous touch event, so each move adds only the distance since the last one.
     */
    private float lastY;
    /**
     * True once the current gesture has turned into a pull. From then on the child gets no more
     * events for this gesture.
     */
    private boolean pulling;
    /**
     * At most one bar animation runs at a time. Starting another cancels the old one.
     */
    private ValueAnimator animator;

    public PullToRefreshLayout(Context context) {
        super(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child from the layout is the content; header and footer are added around it.
        contentView = getChildAt(0);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with this as parent only for layout params. Adding them to this view happens
        // separately below.
        headerView = inflater.inflate(R.layout.pull_refresh_head, this, false);
        footerView = inflater.inflate(R.layout.pull_load_more, this, false);
        headerText = (TextView) headerView.findViewById(R.id.pull_refresh_state);
        footerText = (TextView) footerView.findViewById(R.id.pull_load_state);
        // Added after the content, so the content stays child 0 and the header and footer draw
        // above it.
        addView(headerView);
        addView(footerView);
        // Sets the idle texts now that the text views exist.
        setState(INIT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (contentView != null) {
            // The content always fills this view exactly, whatever its own size request.
            contentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // Header and footer keep the height their layouts give.
        if (headerView != null) {
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
        }
        if (footerView != null) {
            measureChild(footerView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The header sits just above the top and the footer just below the bottom. At zero offsets
        // both are out of sight.
        int width = r - l;
        int height = b - t;
        // During a pull only one offset is non-zero, so the content moves down by pullDownY or up
        // by -pullUpY.
        int offset = (int) (pullDownY + pullUpY);
        if (headerView != null) {
            int hh = headerView.getMeasuredHeight();
            // The header's bottom edge follows pullDownY. With pullDownY 80 and a 60 px header,
            // the header spans 20 to 80 and the content starts at 80.
            headerView.layout(0, (int) pullDownY - hh, width, (int) pullDownY);
        }
        if (contentView != null) {
            contentView.layout(0, offset, width, offset + height);
        }
        if (footerView != null) {
            int fh = footerView.getMeasuredHeight();
            // With pullUpY -50, the footer's top is 50 px above the bottom edge, directly under
            // the raised content.
            footerView.layout(0, height + (int) pullUpY, width, height + (int) pullUpY + fh);
        }
    }

    /**
     * Pulling the full header height into view is what arms a refresh. Before measuring it is 0,
     * which would arm at once.
     */
    private float refreshDist() {
        return headerView == null ? 0 : headerView.getMeasuredHeight();
    }

    private float loadDist() {
        return footerView == null ? 0 : footerView.getMeasuredHeight();
    }

    /**
     * Content that does not implement Pullable can never be pulled either way.
     */
    private boolean canPullDown() {
        return contentView instanceof Pullable && ((Pullable) contentView).canPullDown();
    }

    private boolean canPullUp() {
        return contentView instanceof Pullable && ((Pullable) contentView).canPullUp();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts from this point and is not yet a pull.
                lastY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                // Positive when the finger moves down, in raw pixels before the RESISTANCE
                // division.
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                if (state == REFRESHING || state == LOADING || state == DONE) {
                    break;
                }
                // An open pull continues even when the finger reverses, and the clamp at 0 ends
                // it. A new pull starts only downward, with no upward pull open, and only while
                // the content allows it. For example, 120 px of finger travel makes pullDownY 60,
                // which is RELEASE_TO_REFRESH under a 60 px header.
                if (pullDownY > 0 || (dy > 0 && pullUpY == 0 && canPullDown())) {
                    pullDownY = Math.max(0, pullDownY + dy / RESISTANCE);
                    setState(pullDownY >= refreshDist() ? RELEASE_TO_REFRESH : INIT);
                } else if (pullUpY < 0 || (dy < 0 && pullDownY == 0 && canPullUp())) {
                    // The same rule mirrored for the footer. pullUpY stays at or below 0, and 100
                    // px of upward travel gives -50.
                    pullUpY = Math.min(0, pullUpY + dy / RESISTANCE);
                    setState(-pullUpY >= loadDist() ? RELEASE_TO_LOAD : INIT);
                } else {
                    // No pull is involved, so the event goes to the child normally.
                    break;
                }
                // onLayout reads the new offsets and moves the three children.
                requestLayout();
                if (!pulling) {
                    // The child gets a cancel so it drops its press and scroll state.
                    pulling = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                // Consuming the move keeps the child from also scrolling while the bar is pulled.
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing when armed starts the work. A cancel arriving from the parent counts
                // as a release too.
                if (state == RELEASE_TO_REFRESH) {
                    setState(REFRESHING);
                    // Settles the header at its full height, so it stays visible while refreshing.
                    animateTo(refreshDist(), 0);
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh(this);
                    }
                } else if (state == RELEASE_TO_LOAD) {
                    setState(LOADING);
                    // Settles the content one footer height up, so the footer stays visible while
                    // loading.
                    animateTo(0, -loadDist());
                    if (onRefreshListener != null) {
                        onRefreshListener.onLoadMore(this);
                    }
                } else if (state == INIT && (pullDownY != 0 || pullUpY != 0)) {
                    // A short pull springs back without calling the listener.
                    animateTo(0, 0);
                }
                // The child was sent a cancel when the pull began, so it must not also get this
                // release.
                if (pulling) {
                    pulling = false;
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Ends the running refresh or load-more; 0 means it succeeded.
     */
    public void refreshFinish(int refreshResult) {
        // Does nothing when no refresh or load is running, so calling it twice or too early is
        // harmless.
        if (state != REFRESHING && state != LOADING) {
            return;
        }
        boolean loading = state == LOADING;
        TextView tv = loading ? footerText : headerText;
        if (refreshResult == 0) {
            tv.setText(loading ? "加载成功" : "刷新成功");
        } else {
            tv.setText(loading ? "加载失败" : "刷新失败");
        }
        // DONE keeps the result text on screen and blocks new pulls until the bar has hidden.
        state = DONE;
        // The result stays visible for 500 ms before the bar slides away.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                animateTo(0, 0);
            }
        }, 500);
    }

    private void animateTo(final float down, final float up) {
        if (animator != null) {
            // A bar animation still running stops at its current offsets, and the new one starts
            // from there, so nothing jumps.
            animator.cancel();
        }
        final float fromDown = pullDownY;
        final float fromUp = pullUpY;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (Float) animation.getAnimatedValue();
                // Eases from the start values to the targets. For example, going from pullDownY 60
                // to 0, an animated value of 0.5 gives 30.
                pullDownY = fromDown + (down - fromDown) * f;
                pullUpY = fromUp + (up - fromUp) * f;
                requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the final hide after refreshFinish returns to INIT and resets the texts.
                // Opening the bar for a refresh or load keeps its state.
                if (down == 0 && up == 0 && state == DONE) {
                    setState(INIT);
                }
            }
        });
        animator.start();
    }

    private void setState(int newState) {
        state = newState;
        // Before onFinishInflate the text views do not exist, so only the state is stored.
        if (headerText == null || footerText == null) {
            return;
        }
        // DONE has no case, so the success or failure text set by refreshFinish stays until INIT
        // resets both texts.
        switch (newState) {
            case INIT:
                headerText.setText("下拉刷新");
                footerText.setText("上拉加载更多");
                break;
            case RELEASE_TO_REFRESH:
                headerText.setText("释放立即刷新");
                break;
            case REFRESHING:
                headerText.setText("正在刷新...");
                break;
            case RELEASE_TO_LOAD:
                footerText.setText("释放立即加载");
                break;
            case LOADING:
                footerText.setText("正在加载...");
                break;
        }
    }

    /**
     * Each callback runs on the release that starts the work. The implementation must call
     * refreshFinish on the layout it receives, or the bar stays open and further pulls stay
     * blocked.
     */
    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}

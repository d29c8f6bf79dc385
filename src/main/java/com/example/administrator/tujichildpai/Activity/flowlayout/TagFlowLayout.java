/*
 * Builds a tappable tag cloud on top of the wrapping layout. setAdapter wraps each adapter view in
 * a padded FrameLayout and adds the frames as children. Tapping a frame flips its position in the
 * shared `selected` set and updates the frame's selected state and background. It then passes a
 * copy of the set to the select listener and the inner tag view to the click listener. Selection
 * is keyed by position and is reset only by setAdapter.
 */
package com.example.administrator.tujichildpai.Activity.flowlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * Multi-select tag cloud. A tap toggles the tag; each change reports the whole selection to
 * OnSelectListener. Selected tags get a coloured frame and the selected state (for selectors).
 */
public class TagFlowLayout extends FlowLayout {
    private static final int FRAME_COLOR = Color.parseColor("#FF9800");

    /**
     * Positions of the selected tags; they match the order in which setAdapter added the frames.
     */
    private final Set<Integer> selected = new HashSet<>();
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        // Clears the old selection and views first, because positions from a previous adapter
        // would otherwise point at the new tags.
        selected.clear();
        removeAllViews();
        // 2dp of frame padding, which is the visible width of the coloured border once the tag is
        // selected.
        int pad = Math.round(2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            // Each tag sits in a frame that keeps the tag's own margins.
            FrameLayout frame = new FrameLayout(getContext());
            frame.setPadding(pad, pad, pad, pad);
            ViewGroup.LayoutParams tagLp = tag.getLayoutParams();
            // The frame takes over the tag's margins, so spacing in the flow stays as the tag's
            // params asked. Inside the frame, the tag keeps only its width and height.
            MarginLayoutParams frameLp = tagLp instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) tagLp)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            frameLp.width = LayoutParams.WRAP_CONTENT;
            frameLp.height = LayoutParams.WRAP_CONTENT;
            tag.setLayoutParams(new FrameLayout.LayoutParams(
                    tagLp != null ? tagLp.width : LayoutParams.WRAP_CONTENT,
                    tagLp != null ? tagLp.height : LayoutParams.WRAP_CONTENT));
            // Lets the tag mirror the frame's selected and pressed state, so state-list drawables
            // on the tag react to toggle().
            tag.setDuplicateParentStateEnabled(true);
            frame.addView(tag);
            // Copied to a final local so each click listener captures its own iteration's index.
            final int position = i;
            frame.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle((FrameLayout) v, position);
                    if (onTagClickListener != null) {
                        // Child 0 is the adapter's tag view inside the frame. The listener's
                        // boolean return value is not used.
                        onTagClickListener.onTagClick(((FrameLayout) v).getChildAt(0), position, TagFlowLayout.this);
                    }
                }
            });
            addView(frame, frameLp);
        }
    }

    private void toggle(FrameLayout frame, int position) {
        // A position already in the set is removed and an absent one is added.
        boolean nowSelected = !selected.contains(position);
        if (nowSelected) {
            selected.add(position);
        } else {
            selected.remove(position);
        }
        frame.setSelected(nowSelected);
        frame.setBackgroundColor(nowSelected ? FRAME_COLOR : Color.TRANSPARENT);
        if (onSelectListener != null) {
            // Passes a copy, so a listener that keeps the set does not see later toggles and
            // cannot change the internal set.
            onSelectListener.onSelected(new HashSet<>(selected));
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }
}

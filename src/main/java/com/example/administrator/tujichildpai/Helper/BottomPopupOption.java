/*
 * Shows a full-width sheet at the bottom of an activity, with one tappable row per text and a
 * cancel row, and dims the activity while it is open. setItemText builds the rows, and the row
 * index goes to the listener from setItemClickListener. showPopupWindow() shows the sheet and sets
 * the window alpha to 0.5. The dismiss listener sets the alpha back to 1 however the sheet closes:
 * cancel, an outside touch or the caller's dismiss().
 */
package com.example.administrator.tujichildpai.Helper;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.administrator.tujichildpai.R;

/**
 * Bottom sheet of text options plus a cancel row. Items stay open after a tap; the caller
 * dismisses.
 */
public class BottomPopupOption extends PopupWindow {
    /**
     * Supplies the context for new rows and the window whose alpha is dimmed and restored.
     */
    private final Activity activity;
    private final LinearLayout itemsLayout;
    /**
     * May stay null. Rows are then still drawn and tappable, but taps do nothing.
     */
    private onPopupWindowItemClickListener itemClickListener;

    public BottomPopupOption(final Activity activity) {
        super(activity);
        this.activity = activity;
        // Inflated without a parent because a popup's content has no view parent.
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_bottom_option, null);
        itemsLayout = (LinearLayout) view.findViewById(R.id.popup_option_items);
        view.findViewById(R.id.popup_option_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through dismiss(), so the dismiss listener below also restores the
                // activity's brightness.
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup also receives the back key, which closes it.
        setFocusable(true);
        setTouchable(true);
        setAnimationStyle(R.style.mypopwindow_anim_style);
        // A background lets outside touches dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Restoring the alpha here rather than in each close path covers every way the popup can
        // end.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * One row per text, in order; the row index goes to onItemClick.
     */
    public void setItemText(String... items) {
        // Old rows are removed first, so calling this again replaces the options instead of
        // appending to them.
        itemsLayout.removeAllViews();
        float density = activity.getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.length; i++) {
            // Dividers go only between rows, so n texts give n - 1 dividers and no line above the
            // first or below the last.
            if (i > 0) {
                View line = new View(activity);
                line.setBackgroundColor(Color.parseColor("#DDDDDD"));
                itemsLayout.addView(line, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));
            }
            TextView tv = new TextView(activity);
            tv.setText(items[i]);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setGravity(Gravity.CENTER);
            // A final copy of the loop index for the click handler. Row 0 reports 0 and so on,
            // with dividers not counted.
            final int position = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
            itemsLayout.addView(tv, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        }
    }

    /**
     * Shows the sheet at the bottom of the activity and dims the rest.
     */
    public void showPopupWindow() {
        // Used only to anchor the popup to the activity's window. The popup itself sits at the
        // bottom centre of the screen.
        View root = activity.getWindow().getDecorView();
        showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The activity is dimmed after showing, so a show that throws leaves the activity at full
        // brightness.
        backgroundAlpha(0.5f);
    }

    public void setItemClickListener(onPopupWindowItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Changes the alpha of the whole activity window. 0.5 makes everything behind the popup half
     * transparent, and 1 restores it.
     */
    private void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public interface onPopupWindowItemClickListener {
        void onItemClick(int position);
    }
}

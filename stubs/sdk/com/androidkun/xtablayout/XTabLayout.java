// Stand-in for com.androidkun.xtablayout.XTabLayout (a tab strip). This is a stand-in, not the
// vendor code: it is design's TabLayout plus setxTabDisplayNum, and getTabAt hands out
// XTabLayout.Tab, a Tab that passes everything on to the TabLayout.Tab it wraps.
// In XML: <com.androidkun.xtablayout.XTabLayout android:id=... android:layout_width="match_parent"
// android:layout_height="wrap_content"/> with no child views (TabLayout takes only TabItem children);
// TabLayout's app:tab* attributes work. Needs an AppCompat theme.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class XTabLayout extends TabLayout {

    /** How many tabs share the width; 0 = TabLayout's own widths. */
    private int xTabDisplayNum;

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Makes each tab 1/num of the strip's width, so num tabs fill the visible strip. */
    public void setxTabDisplayNum(int num) {
        xTabDisplayNum = num;
        requestLayout();
    }

    @Override
    public Tab getTabAt(int index) {
        TabLayout.Tab tab = super.getTabAt(index);
        return tab == null ? null : new Tab(tab);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (xTabDisplayNum > 0 && width > 0 && getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup strip = (ViewGroup) getChildAt(0);
            for (int i = 0; i < strip.getChildCount(); i++) {
                strip.getChildAt(i).setMinimumWidth(width / xTabDisplayNum);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** A tab of an XTabLayout: every call goes to the TabLayout.Tab it wraps. */
    public static class Tab extends TabLayout.Tab {

        private final TabLayout.Tab tab;

        Tab(TabLayout.Tab tab) {
            this.tab = tab;
        }

        @Override
        public Tab setText(CharSequence text) {
            tab.setText(text);
            return this;
        }

        @Override
        public Tab setText(int resId) {
            tab.setText(resId);
            return this;
        }

        @Override
        public CharSequence getText() {
            return tab.getText();
        }

        @Override
        public void select() {
            tab.select();
        }

        @Override
        public boolean isSelected() {
            return tab.isSelected();
        }

        @Override
        public int getPosition() {
            return tab.getPosition();
        }

        @Override
        public Object getTag() {
            return tab.getTag();
        }

        @Override
        public Tab setTag(Object tag) {
            tab.setTag(tag);
            return this;
        }

        @Override
        public Drawable getIcon() {
            return tab.getIcon();
        }

        @Override
        public Tab setIcon(Drawable icon) {
            tab.setIcon(icon);
            return this;
        }

        @Override
        public Tab setIcon(int resId) {
            tab.setIcon(resId);
            return this;
        }

        @Override
        public View getCustomView() {
            return tab.getCustomView();
        }

        @Override
        public Tab setCustomView(View view) {
            tab.setCustomView(view);
            return this;
        }

        @Override
        public Tab setCustomView(int resId) {
            tab.setCustomView(resId);
            return this;
        }

        @Override
        public CharSequence getContentDescription() {
            return tab.getContentDescription();
        }

        @Override
        public Tab setContentDescription(CharSequence contentDesc) {
            tab.setContentDescription(contentDesc);
            return this;
        }

        @Override
        public Tab setContentDescription(int resId) {
            tab.setContentDescription(resId);
            return this;
        }
    }
}

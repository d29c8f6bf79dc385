/*
 * Shows a bottom pop-up with two option rows that both go to the caller's click listener, plus a
 * back area that closes it. initView inflates the layout, wires the listeners and configures the
 * window. The activity is dimmed to 0.5 at construction, and the dismiss listener returns it to 1.
 */
package com.example.administrator.tujichildpai.Helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.example.administrator.tujichildpai.R;

/**
 * 选择图文或音频发布的底部弹框
 */
public class RewritePopwindow extends PopupWindow {
private View mView;
    public RewritePopwindow(final Activity context , View.OnClickListener itemsOnClick) {
        super(context);
        initView(context,itemsOnClick);
    }

private void initView(final Activity context, View.OnClickListener itemsOnClick){
    LayoutInflater mInflater = (LayoutInflater) context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    mView = mInflater.inflate(
            R.layout.pop_win_on_layout, null);
    LinearLayout linearLayout_tuwen_fa=(LinearLayout) mView.findViewById(R.id.tuwen_fa);
    LinearLayout linearLayout_yinpin_fa=(LinearLayout) mView.findViewById(R.id.yinpin_fa);
    RelativeLayout linearLayout_backfa=(RelativeLayout) mView.findViewById(R.id.back_fa);
    // Besides dismissing, this restores alpha directly; the dismiss listener restores it again to
    // the same value.
    linearLayout_backfa.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            RewritePopwindow.this.dismiss();
            RewritePopwindow.this.backgroundAlpha(context,1f);
        }
    });
    linearLayout_tuwen_fa.setOnClickListener(itemsOnClick);
    linearLayout_yinpin_fa.setOnClickListener(itemsOnClick);
    this.setContentView(mView);
    this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    // The height follows the inflated content, unlike CustomPopupWindow's fixed height.
    this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    this.setFocusable(true);
    this.setTouchable(true);
    this.setAnimationStyle(R.style.mypopwindow_anim_style);
    ColorDrawable dw = new ColorDrawable(0x00000000);
    this.setBackgroundDrawable(dw);
    // Dimming begins at construction, before the caller shows the window.
    RewritePopwindow.this.backgroundAlpha(context,0.5f);  //0.0-1.0
    this.setOnDismissListener(new OnDismissListener() {
        @Override
        public void onDismiss() {
            RewritePopwindow.this.backgroundAlpha(context,1f);
        }
    });

}
    /**
     * Sets the alpha of the activity's own window, so the whole activity fades. FLAG_DIM_BEHIND is
     * added on every call, including restores to 1f.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }
}

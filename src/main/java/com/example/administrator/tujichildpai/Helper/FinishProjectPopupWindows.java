package com.example.administrator.tujichildpai.Helper;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.example.administrator.tujichildpai.R;

/**
 * Share sheet: WeChat friends (weixin_fen), WeChat moments (weixinP_fen), QQ (qq_fen) and a
 * cancel row (cancel_fen), all handled by the caller's listener.
 */
public class FinishProjectPopupWindows extends PopupWindow {

    public FinishProjectPopupWindows(final Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_finish_project, null);
        view.findViewById(R.id.weixin_fen).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.weixinP_fen).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.qq_fen).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.cancel_fen).setOnClickListener(itemsOnClick);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setAnimationStyle(R.style.mypopwindow_anim_style);
        // A background lets outside touches dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Dims the activity now, so build this right before showing it.
        backgroundAlpha(context, 0.5f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);
            }
        });
    }

    private void backgroundAlpha(Activity context, float alpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().setAttributes(lp);
    }
}

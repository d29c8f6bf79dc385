/*
 * Builds a full-width share popup from the fen_popwindow layout. Three option rows and a back view
 * all report clicks to the one listener the caller passes in, so the caller tells them apart by
 * view id. The popup is focusable, as tall as its content, and has a translucent black background.
 */
package com.example.administrator.tujichildpai.Activity.Dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.example.administrator.tujichildpai.R;

public class CustomPopWindow_FenXiang extends PopupWindow {
    private LinearLayout qqImage_view,WxImage_view,Wx_f_Image_view;

    public CustomPopWindow_FenXiang(Context context, View.OnClickListener onPopClickListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with a null parent, so the root's layout params are not applied;
        // the popup's width and height are set below instead.
        view = inflater.inflate(R.layout.fen_popwindow, null);

        qqImage_view= (LinearLayout) view.findViewById(R.id.qq_comment);
        WxImage_view= (LinearLayout) view.findViewById(R.id.Wx_comment);
        Wx_f_Image_view= (LinearLayout) view.findViewById(R.id.Wx_f_comment);


        View rrback = view.findViewById(R.id.re_back);
        rrback.setOnClickListener(onPopClickListener);
        qqImage_view.setOnClickListener(onPopClickListener);
        WxImage_view.setOnClickListener(onPopClickListener);
        Wx_f_Image_view.setOnClickListener(onPopClickListener);

        this.setContentView(view);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take focus, so the back key reaches it while it is shown.
        this.setFocusable(true);

        // The ARGB value has alpha 0xb0 (176 of 255) over black, so content behind the popup shows
        // through darkened.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
    }
    private View view;
}

/*
 * Wraps the music_popwindow layout in a popup that is full width, as tall as its content,
 * focusable, touchable and animated with mypopwindow_anim_style. The constructor keeps the context
 * and hands off to init, which inflates the layout and applies these settings.
 * setOnItemClickListener stores a listener typed by the Helper CustomPopupWindow interface, not by
 * the interface declared here.
 */
package com.example.administrator.tujichildpai.Activity.Dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.example.administrator.tujichildpai.Entity.spy.Album;
import com.example.administrator.tujichildpai.Helper.CustomPopupWindow;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class CustomPopupMusic extends PopupWindow {
    private ImageView imageView;
    private Context mContext;
    private List<Album> list;
    private LinearLayout linearLayout;
    private CustomPopupWindow.OnItemClickListener mListener;
    private View inflate;
    public CustomPopupMusic(Activity context, View.OnClickListener itemsOnClick){
        super(context);
        mContext=context;
        init(context,itemsOnClick);
    }

    private void init(Activity context, View.OnClickListener itemsOnClick) {
        // The layout is inflated with a null parent, so its root layout params are dropped and the
        // width and height set below decide the size.
        inflate = LayoutInflater.from(context).inflate(R.layout.music_popwindow,null);
        RadioGroup radioGroup = (RadioGroup) inflate.findViewById(R.id.radio_group);

        setContentView(inflate);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        // The animation style is used when the popup is shown and when it is dismissed.
        setAnimationStyle(R.style.mypopwindow_anim_style);
    }

    /**
     * Callback contract that receives the clicked view.
     */
    public interface OnItemClickListener {
        void setOnItemClick(View v);
    }
    /**
     * Replaces any listener stored before; passing null clears it.
     */
    public void setOnItemClickListener(CustomPopupWindow.OnItemClickListener listener){
        this.mListener=listener;
    }
}

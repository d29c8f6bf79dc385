/*
 * Builds a bottom pop-up that lists Album entries in a RecyclerView and has a close image and a
 * new-album row. The constructor stores the list before calling init, because init reads that
 * field to decide whether to attach a Bottom_popwindow_recyclerviewAdapter with the caller's row
 * listener. The activity is dimmed at construction through backgroundAlpha, and the dismiss
 * listener restores full opacity however the window is closed.
 */
package com.example.administrator.tujichildpai.Helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.example.administrator.tujichildpai.Adapter.Bottom_popwindow_recyclerviewAdapter;
import com.example.administrator.tujichildpai.Entity.spy.Album;
import com.example.administrator.tujichildpai.R;

import java.util.List;

/**
 * 底部弹框
 */
public class CustomPopupWindow extends PopupWindow {
    private View inflate;
    private LinearLayout linearLayout;
    private ImageView imageView;
    private OnItemClickListener mListener;
    private Context mContext;
    private List<Album> list;

    public CustomPopupWindow(final Activity context , View.OnClickListener itemsOnClick, List<Album> list, Bottom_popwindow_recyclerviewAdapter.OnRecyclerViewListener recyclerViewLisenter) {
        super(context);
        this.mContext = context;
        // This must be assigned before init, which reads this.list.
        this.list=list;
        init(context, itemsOnClick,recyclerViewLisenter);
    }

    private void init(final Activity context, View.OnClickListener itemsOnClick, Bottom_popwindow_recyclerviewAdapter.OnRecyclerViewListener recyclerViewLisenter) {
        inflate = LayoutInflater.from(context).inflate(R.layout.bottom_popwindow, null);
        linearLayout = (LinearLayout) inflate.findViewById(R.id.new_zhuanji_to);
        imageView = (ImageView) inflate.findViewById(R.id.bottom_popwindow_imgage);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomPopupWindow.this.dismiss();
                CustomPopupWindow.this.backgroundAlpha(context,1f);
            }
        });
        RecyclerView recyclerView=(RecyclerView) inflate.findViewById(R.id.bottom_popwindow_recy);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        // A null list attaches no adapter, so the list stays blank; an empty list still gets an
        // adapter.
        if (list!=null){
            Bottom_popwindow_recyclerviewAdapter adapter=new Bottom_popwindow_recyclerviewAdapter(context,list);
            adapter.setOnRecyclerViewLisenter(recyclerViewLisenter);
            recyclerView.setAdapter(adapter);
        }
        this.setContentView(inflate);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is a fixed pixel count, while the width matches the parent.
        this.setHeight(900);

        this.setFocusable(true);
        this.setTouchable(true);
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // A fully transparent drawable gives the window a background without changing how the
        // inflated layout looks.
        this.setBackgroundDrawable(dw);

        // Dimming starts here at construction, not when the caller shows the window.
        CustomPopupWindow.this.backgroundAlpha(context,0.5f);  //0.0-1.0
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                CustomPopupWindow.this.backgroundAlpha(context,1f);

            }
        });
        // Both views report to the caller's itemsOnClick. For the image, this replaces the close
        // listener set above, so closing then depends on the caller calling dismiss.
        imageView.setOnClickListener(itemsOnClick);
        linearLayout.setOnClickListener(itemsOnClick);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        // Changing lp.alpha on the activity's own window fades the whole activity: 0.5f halves its
        // opacity and 1f restores it.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void setOnItemClick(View view);
    }
}

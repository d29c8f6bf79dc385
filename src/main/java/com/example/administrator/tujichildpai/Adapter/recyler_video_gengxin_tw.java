package com.example.administrator.tujichildpai.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Entity.spy.Opus;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds Opus entries into rows of an image and a name, and keeps one chosen row whose name takes
 * the highlight color. isChicks holds a flag per entry, in the same order as mDatas, with the
 * first entry chosen at the start. Tapping a row moves the choice there, refreshes every row,
 * stores 1 in the shared sessionhelp.po and reports the row's position and Opus id to the
 * listener.
 */
public class recyler_video_gengxin_tw extends RecyclerView.Adapter<recyler_video_gengxin_tw.ViewHolder>{

    private Context context;
    private List<Opus> mDatas;
    /**
     * Per-entry flags aligned with mDatas by index; the constructor fills them once, sized to the
     * list passed in.
     */
    private List<Boolean> isChicks;

    public recyler_video_gengxin_tw(Context c, List<Opus> datas) {
        this.context = c;
        this.mDatas = datas;
        isChicks = new ArrayList<>();
        // Entry 0 starts chosen, for example [true, false] for two entries; an empty list yields
        // no flags.
        for(int i = 0;i<mDatas.size();i++){
            if(i==0){
                isChicks.add(true);
            }else{
                isChicks.add(false);
            }
        }
    }


    public interface OnRecVideoToListener{
        void OnItemVideo(View view,int post,Long id);
    }

    private OnRecVideoToListener onRecVideoToListener;

    public void setOnRecVideoToListener(OnRecVideoToListener onRecVideoToListener) {
        this.onRecVideoToListener = onRecVideoToListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_video_gengxin, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Color follows the flag each time a row is bound, so recycled holders never carry over
        // the previous entry's highlight.
        if (isChicks.get(position)){
            holder.textView.setTextColor(Color.parseColor("#ffc91f"));
        }else{
            holder.textView.setTextColor(Color.parseColor("#121212"));
        }

        final Opus opus = mDatas.get(position);
        // A failed image load falls back to the hui drawable.
        Glide.with(context).load(opus.getImg().getPath()).error(R.drawable.hui).into(holder.imageView);
        holder.textView.setText(opus.getName());
        // The click handler is set only when a listener already exists at bind time.
        if(onRecVideoToListener!=null){
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                                                       @Override
                                                       public void onClick(View view) {
                                                           // Every flag is set false before the tapped one is
                                                           // set true, keeping one choice; tapping row 0 of
                                                           // [false, true] gives [true, false].
                                                           for (int i=0;i<isChicks.size();i++){
                                                               isChicks.set(i,false);
                                                           }
                                                           isChicks.set(position, true);
                                                           // Refreshing all rows repaints both the newly chosen
                                                           // row and the one that lost the choice.
                                                           notifyDataSetChanged();
                                                           sessionhelp.po=1;
                                                           // The id passed on is the Opus captured at bind
                                                           // time; po is set first, so the listener sees the
                                                           // new value.
                                                           onRecVideoToListener.OnItemVideo(view,position,opus.getId());
                                                       }

                                                   }
            );
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView imageView;
        private TextView textView;
        private LinearLayout linearLayout;
        public ViewHolder(final View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.img_gengduo_shipin);
            textView = (TextView) itemView.findViewById(R.id.tv_gengduo_shipin);
            linearLayout = (LinearLayout)itemView.findViewById(R.id.video_chilck);
        }
    }
}

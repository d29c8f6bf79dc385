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
 * Lists Opus items as a picture and a title in the rec_video_gengxin layout, and highlights the
 * name of the chosen row. The flags in isChicks follow the order of mDatas. The first item is
 * chosen at construction. A tap moves the choice to the tapped row, rebinds every row, sets the
 * shared sessionhelp.po and then passes position and Opus id to the listener.
 */
public class recyler_video_gengxin_mucis extends  RecyclerView.Adapter<recyler_video_gengxin_mucis.ViewHolder>{
    private Context context;
    private List<Opus> mDatas;
    /**
     * Chosen-row flags matched to mDatas by index, created once in the constructor with the same
     * length as the data list.
     */
    private List<Boolean> isChicks;

    public recyler_video_gengxin_mucis(Context c, List<Opus> data){
        this.context = c;
        this.mDatas = data;
        isChicks = new ArrayList<>();
        // Only index 0 starts true; for 4 items the flags are [true, false, false, false], and
        // with no items there is nothing to highlight.
        for(int i = 0;i<mDatas.size();i++){
            if(i==0){
                isChicks.add(true);
            }else{
                isChicks.add(false);
            }
        }
    }


    public interface OnRecVideoToListener{
        void OnItemVideo(View view,int pos,Long i);
    }

    private OnRecVideoToListener onRecVideoToListener;

    public void setOnRecVideoToListener(OnRecVideoToListener onRecVideoToListener){
        this.onRecVideoToListener=onRecVideoToListener;
    }




    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_video_gengxin, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {
        // The text color is taken from the flag on every bind, so a reused holder shows the state
        // of the item it now holds.
        if (isChicks.get(position)){
            holder.textView.setTextColor(Color.parseColor("#ffc91f"));
        }else{
            holder.textView.setTextColor(Color.parseColor("#121212"));
        }

        final Opus opus = mDatas.get(position);
        // If the picture cannot be loaded, the hui drawable is shown instead.
        Glide.with(context).load(opus.getImg().getPath()).error(R.drawable.hui).into(holder.imageView);
        holder.textView.setText(opus.getName());
        // Without a listener at bind time no click handler is set at all, so tapping such a row
        // does nothing.
        if(onRecVideoToListener!=null){
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                                                       @Override
                                                       public void onClick(View view) {
                                                           // Resetting every flag first keeps a single choice;
                                                           // tapping row 1 of [true, false, false] leaves
                                                           // [false, true, false].
                                                           for (int i=0;i<isChicks.size();i++){
                                                               isChicks.set(i,false);
                                                           }
                                                           isChicks.set(position, true);
                                                           // The old chosen row also needs its color reset, so
                                                           // every row is rebound rather than only the tapped
                                                           // one.
                                                           notifyDataSetChanged();
                                                           sessionhelp.po=1;
                                                           // po is assigned before the callback, so the
                                                           // listener already finds it set to 1.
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

/*
 * Shows a list of Opus items as a thumbnail and a name, with the name of at most one row drawn in
 * the highlight color. The isChicks flags run parallel to mDatas by index. The constructor marks
 * the first row. A click clears every flag, sets the clicked one, redraws the list, sets the
 * shared sessionhelp.po and then calls the registered listener with the row's position and Opus
 * id.
 */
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

public class recyler_video_gengxin extends  RecyclerView.Adapter<recyler_video_gengxin.ViewHolder>{
    private Context context;
    private List<Opus> mDatas;
    /**
     * One selection flag per item, with index i matching mDatas index i; the list is filled only
     * in the constructor, so its size is the data size at that moment.
     */
    private List<Boolean> isChicks;

    public recyler_video_gengxin(Context c, List<Opus> data){
        this.context = c;
        this.mDatas = data;
        isChicks = new ArrayList<>();
        // The first entry starts selected: 3 items give [true, false, false], and an empty list
        // gives no flags and no highlight.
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
        // Both branches set a color, so a recycled row is always repainted from its own flag and
        // never keeps the previous item's color.
        if (isChicks.get(position)){
            holder.textView.setTextColor(Color.parseColor("#ffc91f"));
        }else{
            holder.textView.setTextColor(Color.parseColor("#121212"));
        }

        final Opus opus = mDatas.get(position);
        // Glide puts the hui drawable in place if the thumbnail load fails.
        Glide.with(context).load(opus.getImg().getPath()).error(R.drawable.hui).into(holder.imageView);
        holder.textView.setText(opus.getName());
        // The click handler is attached only if a listener is set when this row is bound, so the
        // listener should be registered before the list shows.
        if(onRecVideoToListener!=null){
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                                                       @Override
//                                                       点击视频的方法
                                                       public void onClick(View view) {
                                                           // All flags are cleared before the clicked one is
                                                           // set, so only one stays true; clicking row 2 of
                                                           // [true, false, false] gives [false, false, true].
                                                           for (int i=0;i<isChicks.size();i++){
                                                               isChicks.set(i,false);
                                                           }
                                                           isChicks.set(position, true);
                                                           // The whole list is rebound because the row that was
                                                           // highlighted before must change color too, not only
                                                           // the clicked row.
                                                           notifyDataSetChanged();
//                                                           点击视频列表中的视频时将 po 标记为 1
                                                           sessionhelp.po=1;
                                                           // position is the value captured when this row was
                                                           // bound; po is already set here, so code run by the
                                                           // listener sees it.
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

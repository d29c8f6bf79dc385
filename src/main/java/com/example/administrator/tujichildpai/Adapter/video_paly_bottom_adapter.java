/*
 * Binds Opus items into rows of a title and a thumbnail from rec_secrets_bottom_vi. Items with an
 * image load its path, showing timg while loading and hui if the load fails. Items without an
 * image have their row's picture emptied.
 */
package com.example.administrator.tujichildpai.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Entity.spy.Opus;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class video_paly_bottom_adapter extends RecyclerView.Adapter<video_paly_bottom_adapter.ViewHolder> {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView)itemView.findViewById(R.id.zuixin_video_bottom_images);
            textView = (TextView)itemView.findViewById(R.id.zuixin_video_bottom_txt);
        }
    }

    private List<Opus> opusList;
    private Context context;

    public video_paly_bottom_adapter(Context mContext, List<Opus> data) {
        this.context = mContext;
        this.opusList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_secrets_bottom_vi, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,int pos) {
        // The name is set on every bind, so a recycled row always gets the text of its current
        // item.
        Opus opus = opusList.get(pos);
        holder.textView.setText(opus.getName());
        // getImg() may be null, so the path is read only after this check.
        if (opus.getImg() != null) {
            Glide.with(context)
                    .load(opus.getImg().getPath())
                    .error(R.drawable.hui)
                    .placeholder(R.drawable.timg)
                    .into(holder.imageView);
        } else {
            // Cancels any load still pending on this recycled view, so an earlier item's picture
            // cannot arrive after the row is cleared; the next line then removes the drawable so
            // no image shows.
            Glide.clear(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        return opusList.size();
    }
}

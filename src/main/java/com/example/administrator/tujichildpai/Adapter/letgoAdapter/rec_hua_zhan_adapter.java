/*
 * Binds string-keyed maps to rows that each show one image and one caption, read from
 * "atrShowImgUrl" and "atrShowName". It shares its image key with rec_hua_zhan but uses a
 * different layout and caption key. No click handling is attached.
 */
package com.example.administrator.tujichildpai.Adapter.letgoAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.R;

import java.util.List;
import java.util.Map;

public class rec_hua_zhan_adapter extends RecyclerView.Adapter<rec_hua_zhan_adapter.ViewHolder> {


    /**
     * This is kept by reference, so rows follow the caller's list in order and size.
     */
    private List<Map<String, Object>> mDatas;
    private Context context;

    public rec_hua_zhan_adapter(Context context, List<Map<String, Object>> ActivityLists) {
        this.mDatas = ActivityLists;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView textView1;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.huo_art_show_zhu);
            textView1 = (TextView) itemView.findViewById(R.id.art_show_tv);

        }

    }

    @Override
    public rec_hua_zhan_adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated against parent for its layout params, but RecyclerView
        // attaches it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.huodong_huazhan_s, parent, false);
        rec_hua_zhan_adapter.ViewHolder vh = new rec_hua_zhan_adapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final rec_hua_zhan_adapter.ViewHolder holder, int position) {
        // Each bind replaces both the image and the caption, so a recycled row shows only the
        // current item.
        final Map<String, Object> ActivityLists = mDatas.get(position);
        Glide.with(context).load(ActivityLists.get("atrShowImgUrl")).into(holder.imageView);
        // The stored value must be a String or null, otherwise the cast throws while binding.
        holder.textView1.setText((String) ActivityLists.get("atrShowName"));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}

/*
 * Binds a list of string-keyed maps to rows that show an image and two lines of text. Each map is
 * read for "atrShowImgUrl", "atrShowStarName" and "atrShowStarText". No tap handling is attached
 * to the rows.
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

public class rec_hua_zhan extends RecyclerView.Adapter<rec_hua_zhan.ViewHolder>{


    /**
     * This is held by reference from the constructor, so getItemCount reports the caller's current
     * list size.
     */
    private List<Map<String, Object>> mDatas;
    private Context context;

    public rec_hua_zhan(Context context, List<Map<String,Object>> ActivityLists) {
        this.mDatas = ActivityLists;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView textView1,textView2;


        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.cil_user_file);
            textView1 = (TextView) itemView.findViewById(R.id.cil_user_name);
            textView2 = (TextView) itemView.findViewById(R.id.cil_user_des);

        }

    }

    @Override
    public rec_hua_zhan.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.huodong_huazhan_fa, parent, false);
        rec_hua_zhan.ViewHolder vh = new rec_hua_zhan.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final rec_hua_zhan.ViewHolder holder, int position) {
        final Map<String,Object> activityLists = mDatas.get(position);
        // The map value goes to Glide uncast, so any model type Glide's load accepts can be stored
        // under this key.
        Glide.with(context).load(activityLists.get("atrShowImgUrl")).into(holder.imageView);
        // Both text values must be String or null, or the cast throws ClassCastException during
        // binding.
        holder.textView1.setText((String)activityLists.get("atrShowStarName"));
        holder.textView2.setText((String)activityLists.get("atrShowStarText"));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}

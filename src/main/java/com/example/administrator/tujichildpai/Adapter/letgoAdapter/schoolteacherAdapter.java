/*
 * Binds string-keyed maps to rows of one image and one caption. The image comes from
 * "schoolImgUrl" and the caption from "teacherName". No tap handling is attached.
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

public class schoolteacherAdapter extends RecyclerView.Adapter<schoolteacherAdapter.ViewHolder> {


    /**
     * This is kept by reference, so the row count and order follow the caller's list.
     */
    private List<Map<String, Object>> mDatas;
    private Context context;

    public schoolteacherAdapter(Context context, List<Map<String, Object>> ActivityLists) {
        this.mDatas = ActivityLists;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView textView1;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.school_pepwind);
            textView1 = (TextView) itemView.findViewById(R.id.school_t);

        }

    }

    @Override
    public schoolteacherAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated against parent for layout params, and RecyclerView attaches the
        // row.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.huodong_huazhan_ss, parent, false);
        schoolteacherAdapter.ViewHolder vh = new schoolteacherAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final schoolteacherAdapter.ViewHolder holder, final int position) {
        final Map<String, Object> ActivityLists = mDatas.get(position);
        // The value is passed to Glide uncast, so any model type that load accepts can be stored
        // under this key.
        Glide.with(context).load(ActivityLists.get("schoolImgUrl")).into(holder.imageView);
        // The teacher name must be a String or null, or the cast throws while binding.
        holder.textView1.setText((String) ActivityLists.get("teacherName"));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}

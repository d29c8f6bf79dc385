/*
 * Shows photos, each row taking its picture and caption from a string map. A map may carry
 * institution keys (instPhotoUrl, instPhotoText) or student keys (instStudentPhotoUrl,
 * instStudentPhotoText). The checks run institution first and student second, so where both are
 * present the student values win.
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
import com.example.administrator.tujichildpai.R;

import java.util.List;
import java.util.Map;

/**
 * 照片适配器
 */
public class venues_ph_fra_adapter extends RecyclerView.Adapter<venues_ph_fra_adapter.ViewHolder> {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private ImageView imageView;
        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.img_ext);
            imageView=(ImageView) itemView.findViewById(R.id.img_recl);
        }
    }

    private List<Map<String,String>> opusCategories;
    private Context context;
    public venues_ph_fra_adapter(Context c,List<Map<String,String>>data){
        this.context = c;
        this.opusCategories = data;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_ph_content, parent,false));
        return viewHolder;
    }

    @Override
    //  设置图片
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Keys that are absent give null from the map, which is why each value is checked before
        // it is used.
        Map<String,String> arr = opusCategories.get(position);
        if(arr.get("instPhotoUrl")!=null){
            Glide.with(context).load(arr.get("instPhotoUrl")).error(R.drawable.hui).into(holder.imageView);
        }
        if(arr.get("instPhotoText")!=null){
            holder.textView.setText(arr.get("instPhotoText"));
        }
        // This runs after the institution caption, so it overwrites that caption when both keys
        // are present.
        if(arr.get("instStudentPhotoText")!=null){
            holder.textView.setText(arr.get("instStudentPhotoText"));
        }
        // The student picture takes priority. Only when neither URL is present does the row load
        // null, which drops the recycled view's earlier request and shows the hui drawable instead
        // of an old photo.
        if(arr.get("instStudentPhotoUrl")!=null){
            Glide.with(context).load(arr.get("instStudentPhotoUrl")).error(R.drawable.hui).into(holder.imageView);
        }else if(arr.get("instPhotoUrl")==null){
            Glide.with(context).load((String) null).error(R.drawable.hui).into(holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return opusCategories.size();
    }
}

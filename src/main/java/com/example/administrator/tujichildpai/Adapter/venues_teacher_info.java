/*
 * Shows people as a name and a portrait, each row read from a string map. A map may hold teacher
 * keys (instTeacherName, instTeacherImgUrl) or student keys (instStudentName, instStudentImgUrl).
 * Teacher values are applied first and student values second, so a map with both displays the
 * student.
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

public class venues_teacher_info extends RecyclerView.Adapter<venues_teacher_info.ViewHolder> {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView_1;
        private ImageView imageView;
        public ViewHolder(View itemView) {
            super(itemView);
            textView_1 = (TextView) itemView.findViewById(R.id.venues_txt_name);
            imageView=(ImageView)itemView.findViewById(R.id.venues_title_imgage);
        }
    }

    private Context context;
    private List<Map<String,String>> MatchRecord;

    public venues_teacher_info(Context mContext, List<Map<String, String>> teachers) {
        this.context=mContext;
        this.MatchRecord=teachers;
    }

    @Override
    public venues_teacher_info.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.venues_info_recycler, parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(venues_teacher_info.ViewHolder holder, int position) {
        // A missing key gives null, so each field is filled only when its key is present.
        Map<String,String> host = MatchRecord.get(position);
        if(host.get("instTeacherName")!=null){
            holder.textView_1.setText(host.get("instTeacherName"));
        }
        if(host.get("instTeacherImgUrl")!=null){
            Glide.with(context).load(host.get("instTeacherImgUrl")).error(R.drawable.hui).into(holder.imageView);
        }
        // Because it comes after the teacher name, a student name replaces it when both are
        // present.
        if(host.get("instStudentName")!=null){
            holder.textView_1.setText(host.get("instStudentName"));
        }
        // The student portrait is preferred. With no URL of either kind, a null load cancels the
        // view's earlier request and falls back to the hui drawable, so a recycled row shows no
        // earlier face.
        if(host.get("instStudentImgUrl")!=null){
            Glide.with(context).load(host.get("instStudentImgUrl")).error(R.drawable.hui).into(holder.imageView);
        }else if(host.get("instTeacherImgUrl")==null){
            Glide.with(context).load((String) null).error(R.drawable.hui).into(holder.imageView);
        }

    }

    @Override
    public int getItemCount() {
        return MatchRecord.size();
    }

}

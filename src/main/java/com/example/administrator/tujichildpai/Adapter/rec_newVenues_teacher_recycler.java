/*
 * Fills a RecyclerView of round avatar images with captions, where each map carries teacher keys,
 * student keys or both. onBindViewHolder checks the teacher keys first and the student keys
 * second, setting the one caption TextView and loading with Glide into the one image view. The
 * constructor keeps the caller's list as given, and its size is the row count.
 */
package com.example.administrator.tujichildpai.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Helper.CircleImageViewNew;
import com.example.administrator.tujichildpai.R;

import java.util.List;
import java.util.Map;

public class rec_newVenues_teacher_recycler extends RecyclerView.Adapter<rec_newVenues_teacher_recycler.ViewHolder> {
    private Context context;
    private List<Map<String,String>> MatchRecord;

    public rec_newVenues_teacher_recycler(Context mContext, List<Map<String,String>> matchRecords) {
        this.context = mContext;
        MatchRecord = matchRecords;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageViewNew imageView;
        private TextView textView_1;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.img_teacher_rec);
            textView_1=itemView.findViewById(R.id.txt_teacher_txt);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_newvenues_teacher_recycler_a, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Map<String,String> institution = MatchRecord.get(position);
        // Text is set only when a name key is present. A recycled row whose map lacks both name keys
        // keeps the previous row's text; a map with no image URL shows the error image.
        if (institution.get("instTeacherName")!=null){
            holder.textView_1.setText(institution.get("instTeacherName"));
        }
        if (institution.get("instTeacherImgUrl")!=null){
            Glide.with(context).load(institution.get("instTeacherImgUrl")).error(R.drawable.hui).into(holder.imageView);
        }
        // Student keys are applied after teacher keys, so a map holding both shows the student
        // values, e.g. teacher name A and student name B shows B.
        if (institution.get("instStudentName")!=null){
            holder.textView_1.setText(institution.get("instStudentName"));
        }
        if (institution.get("instStudentImgUrl")!=null){
            // Loading into the same view replaces any teacher image request started above.
            Glide.with(context).load(institution.get("instStudentImgUrl")).error(R.drawable.hui).into(holder.imageView);
        } else if (institution.get("instTeacherImgUrl")==null){
            // This branch runs only when neither image key is present, and it clears a recycled
            // row's earlier picture.
            Glide.with(context).load((String) null).error(R.drawable.hui).into(holder.imageView);
        }

    }
    @Override
    public int getItemCount() {
        return MatchRecord.size();
    }
}

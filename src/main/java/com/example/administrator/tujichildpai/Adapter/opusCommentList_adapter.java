/*
 * Shows comments on a work in a RecyclerView: each row gets the comment text, the commenter's name
 * and the commenter's picture loaded by Glide. The constructor keeps the caller's list as given,
 * and its size is the row count.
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
import com.example.administrator.tujichildpai.Entity.spy.OpusComment;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class opusCommentList_adapter extends RecyclerView.Adapter<opusCommentList_adapter.ViewHolder> {
    private Context context;
    private List<OpusComment> MatchRecord;

    public opusCommentList_adapter( Context mContext, List<OpusComment> matchRecords) {
        this.context = mContext;
        MatchRecord = matchRecords;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView textView_2;
        private TextView textView_1;
        public ViewHolder(View itemView) {
            super(itemView);
          imageView=itemView.findViewById(R.id.comment_cusotmer_pic);
          textView_2=itemView.findViewById(R.id.comment_cusotmer_name);
          textView_1=itemView.findViewById(R.id.tv_comment_txt);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.opus_comment_list_view, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each bind reads only this one comment; the row has no click handling.
        final OpusComment institution = MatchRecord.get(position);

        holder.textView_1.setText(institution.getContent());
        holder.textView_2.setText(institution.getCustomer().getName());
        // The picture path comes from the chain getCustomer().getPic().getPath(); if the load
        // fails, hui is shown.
        Glide.with(context).load(institution.getCustomer().getPic().getPath()).error(R.drawable.hui).into(holder.imageView);

    }
    @Override
    public int getItemCount() {
        return MatchRecord.size();
    }
}

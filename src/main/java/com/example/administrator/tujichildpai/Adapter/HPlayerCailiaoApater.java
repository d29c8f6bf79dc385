/*
 * Lists DetailedList entries as two-column rows, with the name on the left and the number on the
 * right, and no click handling.
 */
package com.example.administrator.tujichildpai.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.tujichildpai.Entity.spy.DetailedList;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class HPlayerCailiaoApater extends RecyclerView.Adapter<HPlayerCailiaoApater.ViewHolder> {
    /**
     * Rows are read from this list by index, and its size is the row count.
     */
    private List<DetailedList> MatchRecord;
    private Context context;

    public HPlayerCailiaoApater(Context mContext, List<DetailedList> matchRecords) {
        context = mContext;
        MatchRecord = matchRecords;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView_1;
        private TextView textview_2;

        public ViewHolder(View itemView) {
            super(itemView);
            // tv_left and tv_right come from the hplay_cailiao layout inflated in
            // onCreateViewHolder.
            textView_1 = (TextView) itemView.findViewById(R.id.tv_left);
            textview_2 = (TextView) itemView.findViewById(R.id.tv_right);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.hplay_cailiao, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads the entry straight from its position. Name and number are set on every bind,
        // because recycled rows still show the previous entry.
        DetailedList matchRecord = MatchRecord.get(position);
        holder.textView_1.setText(matchRecord.getName());
        holder.textview_2.setText(matchRecord.getNumber());
    }

    @Override
    public int getItemCount() {
        // Follows the list size. Changes to the list appear only after a notify call.
        return MatchRecord.size();
    }
}

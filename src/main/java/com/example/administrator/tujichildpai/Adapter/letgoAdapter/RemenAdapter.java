/*
 * Shows a list of travelAll entries in a RecyclerView. Each entry gets one inflated row with a
 * Glide-loaded image and a caption. The list passed to the constructor is kept by reference, so
 * getItemCount and onBindViewHolder read the caller's live list, and changes appear only after the
 * caller notifies the adapter. Tapping a row opens ZhanLuanActivity with the entry's travel ID.
 */
package com.example.administrator.tujichildpai.Adapter.letgoAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.HuodongActivity.ZhanLuanActivity;
import com.example.administrator.tujichildpai.Entity.travelAll;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class RemenAdapter extends RecyclerView.Adapter<RemenAdapter.ViewHolder> {


    /**
     * Row n binds mDatas.get(n), so row order is exactly the list order.
     */
    private List<travelAll> mDatas;
    /**
     * The same Context loads images through Glide and starts ZhanLuanActivity when a row is
     * tapped.
     */
    private Context context;

    public RemenAdapter(Context context, List<travelAll> travelAlls) {
        this.mDatas = travelAlls;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView textView;

        private final LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // This is the whole-row container that takes the tap. The lookups run once per holder,
            // so binding never repeats findViewById.
            linearLayout = (LinearLayout) itemView.findViewById(R.id.lin_remen);
            imageView = (ImageView) itemView.findViewById(R.id.huo_dong_zhu);
            textView = (TextView) itemView.findViewById(R.id.huo_dong_tv);
        }

    }

    @Override
    public RemenAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the row's layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.remen_zhanlan, parent, false);
        RemenAdapter.ViewHolder vh = new RemenAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // This is final so the listener below can capture this row's entry. Each bind sets a new
        // listener, which replaces the one a recycled holder had for its previous entry.
        final travelAll travel = mDatas.get(position);
        Glide.with(context).load(travel.getTravelImgUrl()).into(holder.imageView);
        holder.textView.setText(travel.getTravelText());
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ZhanLuanActivity.class);
                Bundle bundle = new Bundle();
                // The ID is stored as an int under "traveId", and the receiving screen must read
                // that key as an int.
                bundle.putInt("traveId",travel.getTravelID());
                i.putExtras(bundle);
                context.startActivity(i, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}

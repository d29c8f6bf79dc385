/*
 * Binds venueAll entries to rows that show a cover image, a circular photo, the name, a query
 * count and an address, and opens collegeActivity when a row is tapped. Each bind sets all five
 * views and a fresh click listener, so a recycled row carries nothing over from its previous
 * entry. The tapped venue's ID goes to collegeActivity as a long under "venue_id". That is the
 * same key rec_huodong_f1 uses for that screen.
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
import com.example.administrator.tujichildpai.Activity.HuodongActivity.collegeActivity;
import com.example.administrator.tujichildpai.Entity.venueAll;
import com.example.administrator.tujichildpai.Helper.CircleImageViewNew;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class recylview_letAdapter extends RecyclerView.Adapter<recylview_letAdapter.ViewHolder> {


    /**
     * Row n binds mDatas.get(n), so row order follows the caller's list, which is held by
     * reference.
     */
    private List<venueAll> mDatas;
    private Context context;

    public recylview_letAdapter(Context context, List<venueAll> activityLists) {
        this.mDatas = activityLists;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView textView, textView_2, huo_chang_tv_address;
        /**
         * This must be an ImageView subclass, since Glide's into takes it as one.
         */
        private CircleImageViewNew circleImageViewNew;
        private LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.huo_chang_ima);
            textView = (TextView) itemView.findViewById(R.id.huo_chang_tv);
            textView_2 = (TextView) itemView.findViewById(R.id.hou_chang_num);
            huo_chang_tv_address = (TextView)itemView.findViewById(R.id.huo_chang_tv_address);
            // This container is the tap target for the whole row.
            linearLayout = (LinearLayout)itemView.findViewById(R.id.lin_chang_guan);
            circleImageViewNew = (CircleImageViewNew)itemView.findViewById(R.id.cil_jigou_photo);
        }

    }

    @Override
    public recylview_letAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with parent for layout params, but RecyclerView attaches the row
        // itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.remen_tuijian, parent, false);
        recylview_letAdapter.ViewHolder vh = new recylview_letAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final recylview_letAdapter.ViewHolder holder, int position) {
        final venueAll activityLists = mDatas.get(position);
        Glide.with(context).load(activityLists.getVenueImgUrl()).into(holder.imageView);
        // Each bind starts two independent Glide requests: the cover comes from getVenueImgUrl and
        // the round photo from getPath.
        Glide.with(context).load(activityLists.getPath()).into(holder.circleImageViewNew);
        holder.textView.setText(activityLists.getName());
        // The count is converted to text first, because setText given an int would look it up as a
        // string resource id.
        holder.textView_2.setText(String.valueOf(activityLists.getVenueQueryNum()));
        holder.huo_chang_tv_address.setText(activityLists.getVenueAddress());
        //单点功能实现监听
        final venueAll venue = activityLists;
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, collegeActivity.class);
                Bundle bundle = new Bundle();
                // getVenueID is stored as a long, so whoever receives the intent must read
                // "venue_id" as a long.
                bundle.putLong("venue_id", venue.getVenueID());
                i.putExtras(bundle);
                context.startActivity(i,bundle);
            }
        });

    }
    @Override
    public int getItemCount() {
        // The count is the list size, so every venueAll entry gets one row.
        return mDatas.size();
    }
}

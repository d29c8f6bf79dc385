/*
 * Shows a list of Opus items as rows of the rec_secrets_two layout and opens HPlayerActivity for
 * the tapped row. onCreateViewHolder inflates a row, and ViewHolder looks up its views once.
 * onBindViewHolder then fills those views from the item at that position: the age label, the texts
 * and counts, and two images loaded through Glide. The tap handler passes the customer id and the
 * opus id as long extras under the keys "cutomer_id" and "opus_id".
 */
package com.example.administrator.tujichildpai.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.HPlayerActivity;
import com.example.administrator.tujichildpai.Entity.spy.Opus;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class Secrets_two_rec_2 extends RecyclerView.Adapter<Secrets_two_rec_2.ViewHolder> {
    private Context context;


    /**
     * The adapter keeps the caller's list reference without copying it, so changes to that list
     * appear only after the caller notifies the adapter.
     */
    private List<Opus> opusList;

    public Secrets_two_rec_2(Context context, List<Opus> opusList) {
        this.context = context;
        this.opusList = opusList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's own layout params apply.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_secrets_two, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the anonymous click listener below can capture this item.
        final Opus opus = opusList.get(position);
        // Only fitAge values 1–5 set a label. A null or any other value leaves the label empty,
        // because it is cleared first.
        holder.tv_fitage.setText("");
        if (opus.getFitAge() != null){
            // getFitAge returns a wrapper type that the switch unboxes, and the null check above
            // keeps that unboxing from throwing.
            switch ((opus.getFitAge())) {

                case 1:
                    holder.tv_fitage.setText("全部");
                    break;
                case 2:
                    holder.tv_fitage.setText("1-3岁");
                    break;
                case 3:
                    holder.tv_fitage.setText("4-6岁");
                    break;
                case 4:
                    holder.tv_fitage.setText("7-12岁");
                    break;
                case 5:
                    holder.tv_fitage.setText("12-6岁");
                    break;
            }
        }
        // Alpha is 0, so the background is fully transparent whatever the red, green and blue
        // parts are. Setting it on every bind also replaces whatever colour a recycled row had.
        holder.colorLayout.setBackgroundColor(Color.argb(0,0xe3,0x1d,0x1a));
        holder.tv_des_txt.setText(opus.getDescription());
        // The customer and its picture are read without null checks, so every Opus bound here
        // needs a customer with a picture.
        holder.textView.setText(opus.getCustomer().getName());
        holder.textView_name.setText(opus.getName());
        holder.tv_address.setText(opus.getAddr());
        // The browse count goes through toString, so it must not be null. The nice count below
        // goes through String.valueOf instead.
        holder.tv_NiceNumber.setText(opus.getBrowseCount().toString());
        holder.tv_nicount.setText(String.valueOf(opus.getOpusNiceCount()));
        // Glide shows the hui drawable when this load fails, and the same applies to the customer
        // picture below.
        Glide.with(context).load(opus.getImg().getPath()).error(R.drawable.hui).into(holder.view);
        Glide.with(context).load(opus.getCustomer().getPic().getPath()).error(R.drawable.hui).into(holder.view2);

        // Each bind sets a new listener that replaces the old one, so a recycled row always opens
        // the item it currently shows.
        holder.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HPlayerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("cutomer_id", opus.getCustomer().getId());
                bundle.putLong("opus_id", opus.getId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return opusList.size();
    }

    /**
     * Caches each row's views once so that binding does no lookups. As onBindViewHolder uses them,
     * view holds the opus image, view2 the customer picture, textView the customer name and
     * textView_name the opus name.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView view;
        private final TextView textView;
        private final ImageView view2;
        private final TextView textView_name;
        private final TextView tv_address;
        private final FrameLayout frameLayout;
        private final TextView tv_NiceNumber;
        private final TextView tv_nicount;
        private final TextView tv_fitage;
        private final TextView tv_des_txt;
        private final RelativeLayout colorLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            view =  itemView.findViewById(R.id.secrets_backcolor_images);
            textView = itemView.findViewById(R.id.secerste_one_customer_name);
            view2 = itemView.findViewById(R.id.secerste_one_customer_title);
            textView_name = itemView.findViewById(R.id.opus_name);
            tv_address = itemView.findViewById(R.id.opus_Address);
            frameLayout = itemView.findViewById(R.id.Framelayout_toOpusInfo);
            tv_NiceNumber = itemView.findViewById(R.id.tv_Nicenumber);
            tv_nicount = itemView.findViewById(R.id.opus_nicecount);
            tv_fitage = itemView.findViewById(R.id.opus_fitage);
            tv_des_txt = itemView.findViewById(R.id.tv_des_txt);
            colorLayout = itemView.findViewById(R.id.Rla_color);
        }
    }
}

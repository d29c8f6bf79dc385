/*
 * Shows Opus items in the rec_secrets_two_to layout and opens YPlayerActivity for the tapped row,
 * passing the customer and opus ids as long extras. Binding tolerates a missing customer or main
 * image. The customer name falls back to an empty string, and both images fall back to Glide's
 * error drawable.
 */
package com.example.administrator.tujichildpai.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.YPlayerActivity;
import com.example.administrator.tujichildpai.Entity.spy.Opus;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class Secrets_two_rec_Yinpin_info extends RecyclerView.Adapter<Secrets_two_rec_Yinpin_info.ViewHolder> {

    private Context context;

    /**
     * Held without copying, so the caller's list decides the rows, and getItemCount reads its size
     * on each call.
     */
    private List<Opus> opusList;

    public Secrets_two_rec_Yinpin_info(Context context, List<Opus> opusList) {
        this.context = context;
        this.opusList = opusList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_secrets_two_to, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Opus opus = opusList.get(position);
        // An item without a customer gets an empty name, which also overwrites the name a recycled
        // row showed.
        holder.textView.setText(opus.getCustomer() != null ? opus.getCustomer().getName() : "");
        holder.textView_name.setText(opus.getName());
        holder.tv_address.setText(opus.getAddr());
        // String.valueOf converts the nice count. The browse count on the next line uses toString,
        // so it must not be null.
        holder.tv_nice.setText(String.valueOf(opus.getOpusNiceCount()));
        holder.tv_NiceNumber.setText(opus.getBrowseCount().toString());
       // When the image or the customer is null, a null load is issued, so a recycled row shows the
       // error picture instead of the picture from its previous item.
       if (opus.getImg() != null){
           Glide.with(context).load(opus.getImg().getPath()).error(R.drawable.hui).into( holder.view);
       } else {
           Glide.with(context).load((String) null).error(R.drawable.hui).into( holder.view);
       }
       if (opus.getCustomer() != null){
           // Only the customer is checked, and its picture is read directly, so any customer here
           // needs a picture.
           Glide.with(context).load(opus.getCustomer().getPic().getPath()).error(R.drawable.hui).into(  holder.view2);
       } else {
           Glide.with(context).load((String) null).error(R.drawable.hui).into(  holder.view2);
       }
        // A new listener replaces the previous one on each bind, so a recycled row opens the item
        // it now shows.
        holder.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // YPlayerActivity receives the same key pair as the other opus adapters,
                // "cutomer_id" and "opus_id", both as longs.
                Intent intent = new Intent(context, YPlayerActivity.class);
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
     * As onBindViewHolder uses them, view holds the opus image and view2 the customer picture,
     * tv_nice gets the nice count and tv_NiceNumber the browse count.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView view;
        private final TextView textView;
        private final ImageView view2;
        private final TextView textView_name;
        private final TextView tv_address;
        private final FrameLayout frameLayout;
        private final TextView tv_NiceNumber;
        private final TextView tv_nice;
        private TextView decription;


        public ViewHolder(View itemView) {
            super(itemView);
            view =  itemView.findViewById(R.id.secrets_backcolor_images);
            textView = itemView.findViewById(R.id.secerste_one_customer_name);
            view2 = itemView.findViewById(R.id.secerste_one_customer_title);
            textView_name = itemView.findViewById(R.id.opus_name);
            tv_address = itemView.findViewById(R.id.opus_Address);
            frameLayout = itemView.findViewById(R.id.Framelayout_toOpusInfo);
            tv_NiceNumber = itemView.findViewById(R.id.tv_Nicenumber);
            tv_nice = itemView.findViewById(R.id.opus_nicecount);
        }
    }
}

/*
 * Shows a list of Opus items in the rec_secrets_three layout and opens TwActivity for the tapped
 * row. Each row has up to three item images plus the customer's picture. ViewHolder finds the
 * row's views once. onBindViewHolder fills the texts, starts the Glide loads for the item at that
 * position, and sets a click listener on the row's LinearLayout. That listener passes the customer
 * and opus ids as long extras.
 */
package com.example.administrator.tujichildpai.Adapter;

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
import com.example.administrator.tujichildpai.Activity.SecretsActivity.TwActivity;
import com.example.administrator.tujichildpai.Entity.spy.Opus;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class Secrets_two_rec_3 extends RecyclerView.Adapter<Secrets_two_rec_3.ViewHolder> {
    /**
     * Package-private and not copied, so the caller's list is the data source, and getItemCount
     * reads its size on each call.
     */
    List<Opus> opuses;


    private Context context;

    public Secrets_two_rec_3(Context context, List<Opus> opuses) {
        this.opuses = opuses;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_secrets_three, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The customer, its picture and the main image are read without null checks, so every item
        // must have them. Only the second and third images may be null.
        final Opus opus = opuses.get(position);
        holder.textView_3.setText(opus.getCustomer().getName());
        holder.textView_2.setText(opus.getDescription());
        holder.textView_1.setText(opus.getName());
        holder.textView_4.setText(opus.getAddr());
        // toString needs a non-null browse count.
        holder.textView_5.setText(opus.getBrowseCount().toString());
        // This avatar load sets no error drawable, so on failure the hui picture is not shown here
        // as it is for the main image.
        Glide.with(context).load(opus.getCustomer().getPic().getPath()).into(holder.imageView_4);
        Glide.with(context).
                load(opus.getImg().getPath())
                .error(R.drawable.hui)
                .into(holder.imageView_1);
        // The second and third images are optional. When one is null a null load is issued, so a
        // recycled row clears that slot instead of keeping its previous item's image.
        if (opus.getImg2() != null){
            Glide.with(context).load(opus.getImg2().getPath()).into(holder.imageView_2);
        } else {
            Glide.with(context).load((String) null).into(holder.imageView_2);
        }
        if (opus.getImg3() != null){
            Glide.with(context).load(opus.getImg3().getPath()).into(holder.imageView_3);
        } else {
            Glide.with(context).load((String) null).into(holder.imageView_3);
        }


        // The listener is replaced on every bind and captures this row's opus, so a recycled row
        // opens the item it now shows.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TwActivity.class);
                Bundle bundle = new Bundle();
                // The keys match the other opus adapters, "cutomer_id" and "opus_id", and both
                // values are put as longs.
                bundle.putLong("cutomer_id", opus.getCustomer().getId());
                bundle.putLong("opus_id", opus.getId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return opuses.size();
    }

    /**
     * The field numbers follow onBindViewHolder. imageView_1 to imageView_3 hold the item images
     * and imageView_4 the customer picture. textView_1 holds the name, textView_2 the description,
     * textView_3 the customer name, textView_4 the address and textView_5 the browse count.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView_1;
        private final ImageView imageView_2;
        private final ImageView imageView_3;
        private final ImageView imageView_4;
        private final TextView textView_5;
        private final TextView textView_1;
        private final TextView textView_2;
        private final TextView textView_3;
        private final LinearLayout linearLayout;
        private final TextView textView_4;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView_1 = itemView.findViewById(R.id.ima_one);
            imageView_2 = itemView.findViewById(R.id.ima_two);
            imageView_3 = itemView.findViewById(R.id.ima_three);
            imageView_4 = itemView.findViewById(R.id.cil_view_opus);
            textView_5 = itemView.findViewById(R.id.tv_nice_number_count);
            textView_1 = itemView.findViewById(R.id.tv_opname);
            textView_2 = itemView.findViewById(R.id.tv_des);
            textView_3 = itemView.findViewById(R.id.OPus_customer_name);
            linearLayout = itemView.findViewById(R.id.lin_yinpin);
            textView_4= itemView.findViewById(R.id.tv_address_info);

        }
    }
}

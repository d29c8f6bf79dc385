/*
 * Shows a list of Customer entries as rows with a round avatar, the customer's name and their
 * autograph text. It only reads the list it was given and has no click handling.
 */
package com.example.administrator.tujichildpai.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Entity.customer.Customer;
import com.example.administrator.tujichildpai.Helper.CircleImageViewNew;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class Guanzhu_Adapter_recy extends RecyclerView.Adapter<Guanzhu_Adapter_recy.ViewHolder> {

    /**
     * Held by reference, so changes the caller makes to this list appear only after the caller
     * notifies the adapter.
     */
    private List<Customer> mDatas;
    private Context context;

    public Guanzhu_Adapter_recy(Context context, List<Customer> customers) {
        mDatas = customers;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageViewNew circleImageViewNew;
        private final TextView customer_name;
        private final TextView customer_des;

        public ViewHolder(View itemView) {
            super(itemView);
            circleImageViewNew = (CircleImageViewNew) itemView.findViewById(R.id.recy_cir_view);
            customer_name = (TextView) itemView.findViewById(R.id.customer_name);
            customer_des = (TextView) itemView.findViewById(R.id.customer_des);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recy_guanzhu, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The position indexes mDatas directly, so the list must not change without a matching
        // notify call.
        Customer customer = mDatas.get(position);
        holder.customer_name.setText(customer.getName());
        holder.customer_des.setText(customer.getAutograph());
        // thumbnail(0.2f) first shows a copy at a fifth of the target size while the full image
        // loads. timg is shown while loading and hui if the load fails.
        Glide.with(context).load(customer.getPic().getPath())
                .thumbnail(0.2f).error(R.drawable.hui).placeholder(R.drawable.timg).into(holder.circleImageViewNew);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}

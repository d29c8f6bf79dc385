/*
 * Shows institutions from a search as a picture and a name. Tapping a row's container opens
 * JigouInfoActivity for that institution. The click handler is set again on every bind and holds
 * the Institution of that position, so a recycled row opens the item it currently shows.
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
import com.example.administrator.tujichildpai.Activity.JigouInfoActivity;
import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class ssoujigouAdapter extends RecyclerView.Adapter<ssoujigouAdapter.MyViewHolder>{
    private Context context;
    private List<Institution> mInstitutions;

    public ssoujigouAdapter(Context c,List<Institution>data){
        this.context = c;
        this.mInstitutions = data;
    }
    @Override
    public ssoujigouAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ssoujigouAdapter.MyViewHolder viewHolder = new ssoujigouAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recylerview_item_jigou_sou_home, parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Declared final so the click handler below can keep this row's Institution.
        final Institution author = mInstitutions.get(position);
        holder.mTextView1.setText(author.getName());
        // If the picture cannot be loaded, the hui drawable is shown.
        Glide.with(context).load(author.getImg().getPath()).error(R.drawable.hui).into(holder.mCircleImagerView);
        holder.mT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,JigouInfoActivity.class);
                // The id is put into the extras as text under "instid", so the opened screen must
                // read it as a string; by String.valueOf a null id becomes the text "null".
                Long id = author.getId();
                Bundle bundle=new Bundle();
                bundle.putString("instid",String.valueOf(id));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mInstitutions.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private ImageView mCircleImagerView;
        private TextView mTextView1;
        private LinearLayout mT;
        public MyViewHolder(View itemView) {
            super(itemView);

            // Views are looked up in recylerview_item_jigou_sou_home; mT is the container that
            // takes the click.
            mCircleImagerView = (ImageView)itemView.findViewById(R.id.jisou_image);
            mTextView1 = (TextView)itemView.findViewById(R.id.jisou_tv);
            mT = (LinearLayout) itemView.findViewById(R.id.btn_linear);
        }
    }
}

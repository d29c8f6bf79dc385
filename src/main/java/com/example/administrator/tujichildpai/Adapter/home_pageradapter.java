/*
 * Shows a list of Album items as RecyclerView rows from rec_home_parent, each with a name and a
 * picture loaded by Glide. Rows have no click handling.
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
import com.example.administrator.tujichildpai.Entity.spy.Album;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class home_pageradapter extends RecyclerView.Adapter<home_pageradapter.ViewHolder>{
    private List<Album> opusList;
    private Context context;

    public home_pageradapter(Context context,List<Album> list) {
        this.context=context;
        // The list is kept by reference; getItemCount reads its size on each call.
        this.opusList = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_home_parent, parent, false);
        ViewHolder viewHolder=new ViewHolder(inflate);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Neither the name nor getImg() is null-checked, so each Album needs an image object; a
        // failed load shows hui.
        Album opus = opusList.get(position);
        holder.textView.setText(opus.getName());
        Glide.with(context).load(opus.getImg().getPath()).error(R.drawable.hui).into(holder.view);
    }

    @Override
    public int getItemCount() {
        return opusList.size();
    }


    /**
     * Finds the image and text views once per holder so each bind only sets their content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView view;
        private TextView textView;
        public ViewHolder(View itemView) {
            super(itemView);
            view= (ImageView)itemView.findViewById(R.id.re_home_ima);
            textView=(TextView)itemView.findViewById(R.id.re_home_txt);
        }
    }
}

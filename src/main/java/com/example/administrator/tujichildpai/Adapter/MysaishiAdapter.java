/*
 * Lists MatchRecord entries by the match each one belongs to, showing the match's name, submission
 * end time, count and large image, with no click handling. Unlike the other adapters, its
 * constructor takes the list first and the context second.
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
import com.example.administrator.tujichildpai.Entity.match.MatchRecord;
import com.example.administrator.tujichildpai.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class MysaishiAdapter extends RecyclerView.Adapter<MysaishiAdapter.ViewHolder> {
    private List<MatchRecord> mDatas;
    private Context context;

   /**
    * Keeps the list by reference, so the caller must notify the adapter after changing it.
    */
   public MysaishiAdapter(List<MatchRecord> datas,Context mContext){
       this.context=mContext;
       this.mDatas=datas;
   }


    public static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView ;
        TextView textView ;
        TextView textView1 ;
        TextView textView2;
        public ViewHolder(View itemView) {
            super(itemView);
             imageView = (ImageView)itemView.findViewById(R.id.match_inform_recylerview_item_imageview);
             textView = (TextView)itemView.findViewById(R.id.match_inform_recylerview_item_textview);
             textView1 = (TextView)itemView.findViewById(R.id.match_inform_recylerview_item_textview_time);
            textView2 = (TextView)itemView.findViewById(R.id.match_inform_recylerview_item_textview_number);
        }
    }

    @Override
    public MysaishiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.mysaishi,parent,false);
        MysaishiAdapter.ViewHolder holder=new MysaishiAdapter.ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(MysaishiAdapter.ViewHolder holder, int position) {
        // Every value shown comes from getMatch(), so each record needs a non-null match with a
        // non-null end time, count and image.
        MatchRecord Match = mDatas.get(position);
        holder.textView.setText(Match.getMatch().getName());
        // The pattern gives the date and a 24-hour time separated by two spaces, in the default
        // locale and time zone.
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        String format = simpleDateFormat.format(Match.getMatch().getSubmitEndTime());
        holder.textView1.setText(format);
        // The count is an object converted with toString, so the text overload of setText is used
        // rather than the int overload, which would be read as a resource id. The count must be
        // non-null.
        holder.textView2.setText(Match.getMatch().getCount().toString());
        // timg is shown while the image loads and hui if the load fails.
        Glide.with(context).load(Match.getMatch().getMaxImg().getPath()).error(R.drawable.hui).placeholder(R.drawable.timg).into(holder.imageView);

    }

    @Override
    public int getItemCount() {
        // Follows the list size.
        return mDatas.size();
    }


}

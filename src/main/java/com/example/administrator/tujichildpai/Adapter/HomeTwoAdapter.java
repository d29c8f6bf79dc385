/*
 * Shows MatchRecord entries as cards with the baby's name, a picture caption, a description, a
 * round avatar and a main image. Tapping a card opens HomeChakanActivity, passing the record's id
 * as the string extra "instid". Nothing is written back to the list.
 */
package com.example.administrator.tujichildpai.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.HomeChakanActivity;
import com.example.administrator.tujichildpai.Entity.match.MatchRecord;
import com.example.administrator.tujichildpai.Helper.CircleImagerView;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class HomeTwoAdapter extends RecyclerView.Adapter<HomeTwoAdapter.ViewHolder> {
    /**
     * This field shares its name with the MatchRecord type. In type positions such as
     * List<MatchRecord> the name means the class, and in expressions such as
     * MatchRecord.get(position) it means this field.
     */
    private List<MatchRecord> MatchRecord;
    private Context context;

    public HomeTwoAdapter(Context mContext, List<MatchRecord> matchRecords) {
        context = mContext;
        MatchRecord = matchRecords;
    }

    /**
     * Holds the six views found in home_two_recy. The card is the click target.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView_1;     //宝贝昵称
        private TextView textview_2;    //宝贝描述
        private TextView textView;  //图片描述
        private CircleImagerView circleImagerView; //圆形头像
        private ImageView imageView;
        private CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.home_one_image_opopop);
            cardView = (CardView)itemView.findViewById(R.id.cardview_click);
            circleImagerView = (CircleImagerView) itemView.findViewById(R.id.tou_ti);
            textView =(TextView)itemView.findViewById(R.id.ma_txt);
            textView_1 = (TextView) itemView.findViewById(R.id.baby_name_name);
            textview_2 = (TextView) itemView.findViewById(R.id.des_txt);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_two_recy, parent, false);
        HomeTwoAdapter.ViewHolder holder = new HomeTwoAdapter.ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(HomeTwoAdapter.ViewHolder holder, int position) {
        // Declared final so the click listener can read it. The listener works from this captured
        // record, not from a position.
        final MatchRecord matchRecord = MatchRecord.get(position);
        holder.textView_1.setText(matchRecord.getBabyName());
        holder.textView.setText(matchRecord.getName());
        holder.textview_2.setText(matchRecord.getDescription());
        // The avatar is optional; when getPic() is null the error image is shown instead. The main image
        // below has no such check, so getFile() must be non-null.
        if(matchRecord.getPic() != null){
            Glide.with(context).load(matchRecord.getPic().getPath()).error(R.drawable.hui).into(holder.circleImagerView);
        } else {
            // The cast selects Glide's load(String) overload, since a bare null would not pick an
            // overload.
            Glide.with(context).load((String) null).error(R.drawable.hui).into(holder.circleImagerView);
        }
        Glide.with(context).load(matchRecord.getFile().getPath()).error(R.drawable.hui).into(holder.imageView);
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the id is a Long, String.valueOf takes the Object overload. An id of 42
                // becomes "42", and a null id becomes "null".
                Long instid = matchRecord.getId();
                //跳转 传递instid
                Intent intent = new Intent(context, HomeChakanActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("instid", String.valueOf(instid));
                intent.putExtras(bundle);
                // No FLAG_ACTIVITY_NEW_TASK is added, so the adapter's context must be an Activity
                // for this start to succeed.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the list size.
        return MatchRecord.size();
    }

}

/*
 * Lists institution records in a RecyclerView, showing each record's name, description,
 * review-state label, founding date and image, and opens JigouapplyfroActivity for the tapped row.
 * onBindViewHolder maps the numeric state to a Chinese label, formats the found time as yyyy-MM-dd
 * and loads the image path through Glide. The row's click listener captures that record and passes
 * its id as a String extra. The constructor keeps the caller's list as given.
 */
package com.example.administrator.tujichildpai.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.JigouapplyfroActivity;
import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class jigou_infoAdapter extends RecyclerView.Adapter<jigou_infoAdapter.ViewHolder> {
    private Context context;
    private List<Institution> mDatas;

    public jigou_infoAdapter(List<Institution> datas, Context mContext) {
        this.context = mContext;
        mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.myself_jigou, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Institution match = mDatas.get(position);
        holder.textView.setText(match.getName());
        holder.textView1.setText(match.getDescription());

        // States 0 to 3 map to normal, awaiting review, review rejected and account banned; any
        // other value sets no text, so a recycled row keeps its earlier label.
        Integer state=match.getState();
        if (state==0){
            holder.textView2.setText("正常");
        } else if (state==1){
            holder.textView2.setText("待审核");
        }else if (state==2){
            holder.textView2.setText("审核未通过");
        }else if (state==3){
            holder.textView2.setText("已被封号");
        }
        // SimpleDateFormat uses the device's default time zone, so the day shown depends on where
        // the device is set.
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        String date=simpleDateFormat.format(match.getFoundTime());
        holder.textView3.setText(date);
        // timg shows while the image loads; hui replaces it if the load fails.
        Glide.with(context).load(match.getImg().getPath()).error(R.drawable.hui).placeholder(R.drawable.timg).into(holder.imageView);
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Long id=match.getId();
                Intent intent=new Intent(context,JigouapplyfroActivity.class);
                // The id is stored under "id" as text rather than as a long, e.g. 15L becomes
                // "15".
                String id1=id.toString();
                intent.putExtra("id",id1);
                context.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;
        TextView textView1;
        TextView textView2;
        TextView textView3;
        LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView=(ImageView) itemView.findViewById(R.id.jigou_photoes);
            textView=(TextView) itemView.findViewById(R.id.jigou_name);
            textView1=(TextView) itemView.findViewById(R.id.jigou_reirong);
            textView2=(TextView) itemView.findViewById(R.id.jigou_zhuangtai);
            textView3=(TextView)itemView.findViewById(R.id.jigou_date);
            linearLayout=(LinearLayout)itemView.findViewById(R.id.jigou_info);
        }
    }
}

/*
 * Shows past Match entries with a large image, the match name and its submission end date. Tapping
 * the image opens HuiGuisaishiInfoiActivity with the match's id and name as string extras.
 */
package com.example.administrator.tujichildpai.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.HuiGuisaishiInfoiActivity;
import com.example.administrator.tujichildpai.Entity.match.Match;
import com.example.administrator.tujichildpai.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class MacthReviewAdapter extends RecyclerView.Adapter<MacthReviewAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held by reference and read by index on every bind.
     */
    private List<Match> huiguviewlist;

    public MacthReviewAdapter(Context context, List<Match> list) {
        this.context = context;
        this.huiguviewlist = list;
    }


    @Override
    public MacthReviewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        return new MacthReviewAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.game_recylerview_2, parent, false));
    }

    @Override
    public void onBindViewHolder(MacthReviewAdapter.MyViewHolder holder, int position) {
        final Match match = huiguviewlist.get(position);
        holder.mTextView1.setText(match.getName());
        // Formats the end time as year-month-day with no time part, in the default locale and time
        // zone. A new formatter is made on each bind.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(match.getSubmitEndTime());
        holder.mTextView2.setText(format);
        // getMaxImg must be non-null, and hui is shown if the load fails.
        Glide.with(context).load(match.getMaxImg().getPath()).error(R.drawable.hui).into(holder.mImageView);
        holder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with "" turns the id into a string extra. An id of 7 becomes "7",
                // and a null id becomes "null".
                Long huigu_id = match.getId();
                Intent intent = new Intent(context, HuiGuisaishiInfoiActivity.class);
                intent.putExtra("huigu_id",""+huigu_id);
                intent.putExtra("huigu_name",match.getName());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return huiguviewlist.size();
    }


    /**
     * A non-static inner class, so each holder keeps an implicit reference to its adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;
        private TextView mTextView1;
        private TextView mTextView2;
        private TextView mTextView3;

        public MyViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.image_imagerview);
            mTextView1 = (TextView) itemView.findViewById(R.id.image_text);
            mTextView2 = (TextView) itemView.findViewById(R.id.image_text_1);
            mTextView3 = (TextView) itemView.findViewById(R.id.image_text_2);
        }

    }

}

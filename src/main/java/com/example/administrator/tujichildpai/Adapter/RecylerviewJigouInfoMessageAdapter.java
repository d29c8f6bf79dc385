/*
 * Binds InstitutionImg items to rows, each with an image and a text, loading the image through
 * Glide. The list is held by reference and a null list counts as empty. Rows have no click
 * handling.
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
import com.example.administrator.tujichildpai.Entity.match.InstitutionImg;
import com.example.administrator.tujichildpai.R;

import java.util.List;

/**
 * The institution's image-and-text items on JigouInfoActivity.
 */
public class RecylerviewJigouInfoMessageAdapter extends RecyclerView.Adapter<RecylerviewJigouInfoMessageAdapter.MyViewHolder> {
    private Context context;
    private List<InstitutionImg> institutionImgs;

    public RecylerviewJigouInfoMessageAdapter(Context context, List<InstitutionImg> list) {
        this.context = context;
        this.institutionImgs = list;
    }

    @Override
    public RecylerviewJigouInfoMessageAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecylerviewJigouInfoMessageAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recylerview_jigou_info_message, parent, false));
    }

    @Override
    public void onBindViewHolder(RecylerviewJigouInfoMessageAdapter.MyViewHolder holder, int position) {
        InstitutionImg institutionImg = institutionImgs.get(position);
        holder.mTextView.setText(institutionImg.getText());
        // A missing image object gives a null path instead of a NullPointerException. hui is shown
        // if the load fails, and no placeholder is set.
        String path = institutionImg.getImg() == null ? null : institutionImg.getImg().getPath();
        Glide.with(context).load(path).error(R.drawable.hui).into(holder.mImageView);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be created and attached before its
        // data exists.
        return institutionImgs == null ? 0 : institutionImgs.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;
        private TextView mTextView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.jigou_info_message_image);
            mTextView = (TextView) itemView.findViewById(R.id.jigou_info_message_text);
        }
    }
}

/*
 * Binds string-keyed maps of three detail kinds to rows with one image and one caption, choosing
 * fields by which keys are present. The checks run one after another and none excludes the others.
 * When a map matches more than one check, later checks overwrite the image and text set by earlier
 * ones. A map that matches no check leaves the row's previously bound image and caption in place.
 */
package com.example.administrator.tujichildpai.Adapter.letgoAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.R;

import java.util.List;
import java.util.Map;

public class rec_huodong_infoAdapter extends RecyclerView.Adapter<rec_huodong_infoAdapter.ViewHolder> {


    /**
     * This is kept by reference, so rows follow the caller's list.
     */
    private List<Map<String, Object>> mDatas;
    private Context context;

    public rec_huodong_infoAdapter(Context context, List<Map<String, Object>> travelAlls) {
        this.mDatas = travelAlls;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.huo_dong_bei_ima);
            textView = (TextView) itemView.findViewById(R.id.huo_dong_bei_text);
        }

    }

    @Override
    public rec_huodong_infoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent for layout params, and RecyclerView attaches it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_huo_dong_la, parent, false);
        rec_huodong_infoAdapter.ViewHolder vh = new rec_huodong_infoAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final rec_huodong_infoAdapter.ViewHolder holder, int position) {
        final Map<String, Object> travel = mDatas.get(position);
        //景区
        if (travel.get("venueDetailImgID") != null) {
            Glide.with(context).load(travel.get("venueDetailImgID")).into(holder.imageView);
            // The caption values must be String or null, or the cast throws while binding.
            holder.textView.setText((String) travel.get("venueDetailText"));
        }
        //游记
        if (travel.get("travelDetailText") != null) {
            Glide.with(context).load(travel.get("travelDetailImgID")).into(holder.imageView);
            holder.textView.setText((String) travel.get("travelDetailText"));
        }
        //文化
        if (travel.get("atrShowDetailID") != null) {
            Glide.with(context).load(travel.get("atrShowImgUrl")).into(holder.imageView);
            holder.textView.setText((String) travel.get("atrShowDetailText"));
        }
        // This check runs last, so "travelImgUrl" always wins for the image. For example, a map
        // with "travelDetailText" and "travelImgUrl" shows that image with that caption.
        if (travel.get("travelImgUrl") != null) {
            Glide.with(context).load(travel.get("travelImgUrl")).into(holder.imageView);
        }


    }

    @Override
    public int getItemCount() {
        // The count is the list size, so every map gets a row even if it matches none of the keys.
        return mDatas.size();
    }
}

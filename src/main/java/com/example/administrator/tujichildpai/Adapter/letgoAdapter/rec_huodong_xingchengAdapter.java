/*
 * Binds string-keyed maps to rows of one image and one caption, each filled from whichever known
 * keys the map holds. The image and the text are checked separately, in the order venue, school,
 * travel, so for each of them a later matching key overrides an earlier one. For example, a map
 * with both "Url" and "travelImgUrl" ends up showing the travel image. When no key matches, the
 * row keeps what an earlier bind put there.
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

public class rec_huodong_xingchengAdapter extends RecyclerView.Adapter<rec_huodong_xingchengAdapter.ViewHolder> {


    /**
     * This is held by reference, so row count and order follow the caller's list.
     */
    private List<Map<String, Object>> mDatas;
    private Context context;

    public rec_huodong_xingchengAdapter(Context context, List<Map<String, Object>> travelAlls) {
        this.mDatas = travelAlls;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imaview_rel_xing);
            textView = (TextView) itemView.findViewById(R.id.imaview_txt);
        }

    }

    @Override
    public rec_huodong_xingchengAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with parent only for layout params, and RecyclerView attaches it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_huo_dong_la_xing, parent, false);
        rec_huodong_xingchengAdapter.ViewHolder vh = new rec_huodong_xingchengAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final rec_huodong_xingchengAdapter.ViewHolder holder, int position) {
        final Map<String, Object> travel = mDatas.get(position);
        //景区
        if (travel.get("Url") != null) {
            Glide.with(context).load(travel.get("Url")).into(holder.imageView);
        }
        if (travel.get("venueDetailText") != null) {
            // Each text value must be a String, or the cast throws during binding.
            holder.textView.setText((String) travel.get("venueDetailText"));
        }
        if (travel.get("schoolImgUrl") != null) {
            Glide.with(context).load(travel.get("schoolImgUrl")).into(holder.imageView);

        }
        if (travel.get("schoolDetailText") != null) {
            holder.textView.setText((String) travel.get("schoolDetailText"));
        }
        // Text keys resolve in the order venueDetailText, schoolDetailText, travelDetailText. With
        // all three present, the travel text is what shows.
        if (travel.get("travelDetailText") != null) {
            holder.textView.setText((String) travel.get("travelDetailText"));
        }
        // Image keys resolve in the order Url, schoolImgUrl, travelImgUrl. This last check wins
        // whenever travelImgUrl is present.
        if (travel.get("travelImgUrl") != null) {
            Glide.with(context).load(travel.get("travelImgUrl")).into(holder.imageView);
        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}

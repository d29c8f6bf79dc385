/*
 * RecyclerView adapter that shows one row per map in datas, inflating item_linear and filling its
 * image and text from fixed keys. Images load through Glide with hui as the error drawable, and a
 * null list counts as empty.
 */
package com.example.administrator.tujichildpai.swiper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.R;

import java.util.List;
import java.util.Map;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder>{

    private List<Map<String,String>> datas;

    private Context mContext;
    private LayoutInflater mLiLayoutInflater;

    /**
     * Stores the list reference as passed, so edits to it appear once the adapter is notified.
     */
    public MyAdapter(List<Map<String,String>> datas, Context context){

        this.datas=datas;
        this.mContext =context;
        this.mLiLayoutInflater= LayoutInflater.from(mContext);
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLiLayoutInflater.inflate(R.layout.item_linear, parent, false));
    }

    /**
     * Student keys win over institution keys: instStudentPhotoText is set after instPhotoText, and
     * the student URL load is issued last, replacing the earlier Glide request on the same
     * ImageView.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Map<String, String> map = datas.get(position);
        if (map.get("instPhotoUrl")!=null) {
            Glide.with(mContext).load(map.get("instPhotoUrl")).error(R.drawable.hui).into(holder.imageView);
        }

        if (map.get("instPhotoText")!=null){
            holder.textView.setText(map.get("instPhotoText"));
        }
        if (map.get("instStudentPhotoText")!=null){
            holder.textView.setText(map.get("instStudentPhotoText"));
        }

        if (map.get("instStudentPhotoUrl")!=null){
            Glide.with(mContext).load(map.get("instStudentPhotoUrl")).error(R.drawable.hui).into(holder.imageView);
        }else if (map.get("instPhotoUrl")==null){
            Glide.with(mContext).load((String) null).error(R.drawable.hui).into(holder.imageView);
        }

    }
    /**
     * 3、告诉RV集合的总长度
     *
     */
    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
    /**
     * Caches the row's views, found once when the row is inflated, so binding does no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView;

        TextView textView;

        LinearLayout ll_item;

        LinearLayout ll_hidden;


        public ViewHolder(View itemView) {
            super(itemView);

            textView=(TextView)itemView.findViewById(R.id.img_ext);
            imageView=(ImageView)itemView.findViewById(R.id.img_recl);
            ll_item=(LinearLayout) itemView.findViewById(R.id.ll_item);


        }
    }

}

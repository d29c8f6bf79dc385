/*
 * Shows Album items, each with a name and picture, in the rec_secrets_zhuanji layout. On tap it
 * opens one of three player screens, chosen by the opus type of the album's category. Each screen
 * gets the album id as a long extra under "albumId", whereas the opus adapters send customer and
 * opus ids.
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
import com.example.administrator.tujichildpai.Activity.SecretsActivity.HPlayerActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.TwActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.YPlayerActivity;
import com.example.administrator.tujichildpai.Entity.spy.Album;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class Secrets_zhuanji_list extends RecyclerView.Adapter<Secrets_zhuanji_list.ViewHolder> {
    private Context context;



    /**
     * Holds Album objects, whatever the field name suggests. The caller's list is used directly,
     * and its size is the item count.
     */
    private List<Album> opusCategories;



    public Secrets_zhuanji_list( Context context, List<Album> opusCategories) {
        this.context = context;
        this.opusCategories = opusCategories;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_secrets_zhuanji, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener can capture this album. The listener is replaced on
        // each bind, so a recycled row opens the album it currently shows.
        final Album opusCategory = opusCategories.get(position);
        holder.textView.setText(opusCategory.getName());
        // The image is read without a null check, so every album needs an image, and a failed load
        // shows hui.
        Glide.with(context).load(opusCategory.getImg().getPath()).error(R.drawable.hui).into(holder.imageView);
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The opus type picks the screen: 1 opens HPlayerActivity, 2 YPlayerActivity and 3
                // TwActivity. Any other value matches no case, so the tap does nothing. The
                // album's category must be non-null, and if getOpusType returns a wrapper type,
                // that value must also be non-null for the switch to unbox it.
                switch (opusCategory.getAlbumCategory().getOpusType()) {
                    case 1 :
                        Intent intent =new Intent(context, HPlayerActivity.class);
                        Bundle bundle = new Bundle();
                        // Only the target class differs between the three cases, which use the
                        // same key and the same album id.
                        bundle.putLong("albumId", opusCategory.getId());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                    case 2 :
                        Intent intent_y =new Intent(context, YPlayerActivity.class);
                        Bundle bundle_y = new Bundle();
                        bundle_y.putLong("albumId", opusCategory.getId());
                        intent_y.putExtras(bundle_y);
                        context.startActivity(intent_y);
                        break;
                    case 3 :
                        Intent intent_t =new Intent(context, TwActivity.class);
                        Bundle bundle_t = new Bundle();
                        bundle_t.putLong("albumId", opusCategory.getId());
                        intent_t.putExtras(bundle_t);
                        context.startActivity(intent_t);
                        break;
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return opusCategories.size();
    }

    /**
     * Caches the name text, the picture and the tappable LinearLayout, found once per row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final ImageView imageView;
        private final LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            textView =  itemView.findViewById(R.id.text_zhuan_ji);
            imageView = itemView.findViewById(R.id.ima_zhuan_ji);
            linearLayout = itemView.findViewById(R.id.zhuan_ji_info);
        }
    }



}

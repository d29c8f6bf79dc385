/*
 * Shows OpusImgText entries as cards with an image and a text line. Tapping a card reports the
 * position the card was bound at to the Onitemlistener registered through setOnitemlistener.
 */
package com.example.administrator.tujichildpai.Adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Entity.spy.OpusImgText;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class HPlayerTuwenApater extends RecyclerView.Adapter <HPlayerTuwenApater.ViewHolder>{
    private List<OpusImgText> MatchRecord;
    private Context context;
    /**
     * Card clicks call this without a null check, so it must be set before any card can be tapped.
     */
    private Onitemlistener onitemlistener;
    /**
     * A single callback that receives the tapped card view and that card's bound position.
     */
    public interface Onitemlistener{
        void itemclick(View v, int position);
    }

    public void setOnitemlistener(Onitemlistener s){
        onitemlistener=s;
    }
    public HPlayerTuwenApater(Context mContext,List<OpusImgText> matchRecords){
        this.context=mContext;
        this.MatchRecord=matchRecords;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder{
        private TextView textView_1;
        private ImageView imageView;
        private CardView card;
        public ViewHolder(View itemView) {
            super(itemView);
            textView_1= (TextView) itemView.findViewById(R.id.tv_bottom);
            imageView= (ImageView) itemView.findViewById(R.id.image_hplayer);
            card= (CardView) itemView.findViewById(R.id.card_view);
        }
    }
    @Override
    public HPlayerTuwenApater.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.hplay_tuwen, parent, false);
        HPlayerTuwenApater.ViewHolder holder=new HPlayerTuwenApater.ViewHolder(inflate);
        return  holder;
    }

    @Override
    public void onBindViewHolder(final HPlayerTuwenApater.ViewHolder holder, final int position) {
        OpusImgText matchRecord=MatchRecord.get(position);
        holder.textView_1.setText(matchRecord.getText());
        // Loads the entry's image path into the card, and shows hui if the load fails.
        Glide.with(context).load(matchRecord.getImg().getPath()).error(R.drawable.hui).into(holder.imageView);
        // The position passed on is the one captured when this card was bound, not a fresh
        // getAdapterPosition lookup. A new listener replaces the old one on each bind.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onitemlistener.itemclick(v,position);
            }
        });
    }
    @Override
    public int getItemCount() {
        // Follows the list size, so the caller must notify the adapter after changing the list.
        return MatchRecord.size();
    }
}

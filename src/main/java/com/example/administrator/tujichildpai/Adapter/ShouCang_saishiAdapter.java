/*
 * Shows a list of Match items as RecyclerView rows from rec_shoucang_match, with a name and a
 * thumbnail. The thumbnail shows a placeholder while it loads and an error drawable on failure.
 * Tapping a card opens GameInfoActivity with the match id and name when the network is connected,
 * or shows a toast. The share button first points the shared match field back at its own row and
 * then calls fenxiangApp. fenxiangApp opens a two-button dialog whose buttons build a share URL
 * from that field and start WXEntryActivity. That order matters because the dialog reads the field
 * only when a button is pressed.
 */
package com.example.administrator.tujichildpai.Adapter;

import android.content.Context;
import android.content.DialogInterface;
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
import com.example.administrator.tujichildpai.Activity.Dialog.CustomDialogFour;
import com.example.administrator.tujichildpai.Activity.GameInfoActivity;
import com.example.administrator.tujichildpai.Entity.match.Match;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.isNetworkAvailable;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.R;
import com.example.administrator.tujichildpai.wxapi.WXEntryActivity;

import java.util.List;

public class ShouCang_saishiAdapter extends RecyclerView.Adapter<ShouCang_saishiAdapter.ViewHolder>{

    /**
     * Held by reference; getItemCount and every bind read it directly, so edits by the caller need
     * a notify call to show.
     */
    private List<Match> matchList;
    private Context context;
    /**
     * Written by every bind and again by each share click; fenxiangApp reads it when a dialog
     * button is pressed.
     */
    private Match match;


    public ShouCang_saishiAdapter(Context context,List<Match> matchList) {
        this.context=context;
        this.matchList = matchList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can add the row itself while the parent still
        // supplies layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_shoucang_match, parent, false);
        ViewHolder viewHolder=new ViewHolder(inflate);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position must be below getItemCount; a null name leaves the TextView as it is.
        match = matchList.get(position);
        if (match.getName()!=null){
            holder.t_name.setText(match.getName());
        }

        // Only the path is null-checked, so getMinImg() must be non-null. timg shows while loading
        // and hui shows if the load fails.
        if(match.getMinImg().getPath()!=null){
            Glide.with(context).load(match.getMinImg().getPath()).error(R.drawable.hui).placeholder(R.drawable.timg).into(holder.imageView);
        }else{
            // With a null model and no fallback set, Glide shows the error drawable. It also
            // replaces any earlier request on this view, so a recycled row drops the previous
            // item's picture.
            Glide.with(context).load((String) null).error(R.drawable.hui).into(holder.imageView);
        }

        // the field is overwritten by later binds, so keep this row's item for its clicks
        final Match current = match;
        holder.imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without this reset the share URL would carry the id of whichever row was bound
                // last, not of the row whose button was tapped.
                match = current;
                fenxiangApp();
            }
        });
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked when the card is tapped, not when the row is bound.
                if (isNetworkAvailable.isNetworkConnected(context)){
                    Intent intent=new Intent(context,GameInfoActivity.class);
                    Bundle bundle=new Bundle();
                    // GameInfoActivity reads "id" as a long, as Vip_Adapter sends it.
                    bundle.putLong("id",current.getId());
                    // The name is sent alongside the id under "MatchName".
                    bundle.putString("MatchName",current.getName());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else {
                    UIUtils.showToast(context,"网络不可用！");
                }
            }
        });
    }

    /**
     * Both buttons have empty labels, dismiss the dialog, fill the same title and description into
     * sessionhelp's static fields and start WXEntryActivity. Only the "int" extra differs: "01"
     * for positive, "02" for negative.
     */
    private void fenxiangApp() {
        final CustomDialogFour.Builder builder=new CustomDialogFour.Builder(context);

        builder.create().setCanceledOnTouchOutside(false);
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                sessionhelp.wxTitle="拼才艺，发现自己，展现自我";
                sessionhelp.wxMshu="加入趣味赛事，增长经验值，让孩子在参与中获得自信与快乐。";
                // The id is read here at press time; an id of 42 makes the URL end in
                // m_share?id=42.
                sessionhelp.wxshareUrl="http://www.share.example/h5/m_share?id="+match.getId();
                Intent intent=new Intent(context,WXEntryActivity.class);
                intent.putExtra("int","01");
                context.startActivity(intent);

            }
        });
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                sessionhelp.wxTitle="拼才艺，发现自己，展现自我";
                sessionhelp.wxMshu="加入趣味赛事，增长经验值，让孩子在参与中获得自信与快乐。";
                sessionhelp.wxshareUrl="http://www.share.example/h5/m_share?id="+match.getId();
                Intent intent=new Intent(context,WXEntryActivity.class);
                intent.putExtra("int","02");
                context.startActivity(intent);
            }
        });
        builder.create().show();
    }

    @Override
    public int getItemCount() {
        return matchList.size();
    }


    /**
     * Views are found once per holder; the share button's id is sc_fen and the card's is
     * ca_view_to_math in this layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView imageView;
        private TextView t_name;
        private ImageView imageView2;
        private CardView cardView;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView= (ImageView)itemView.findViewById(R.id.shoucang_image);
            t_name=(TextView)itemView.findViewById(R.id.shoucangsai_name);
            imageView2=(ImageView)itemView.findViewById(R.id.sc_fen);
            cardView=(CardView) itemView.findViewById(R.id.ca_view_to_math);
        }
    }
}

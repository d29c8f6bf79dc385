/*
 * Shows a list of Institution items as RecyclerView rows built from rec_shoucang_jg, with a name,
 * a description and a picture loaded by Glide. Tapping a row's card checks connectivity at that
 * moment: it opens JigouInfoActivity with the institution id, or shows a toast. The row's small
 * image button shows a short toast. fenxiangApp builds a two-button CustomDialogFour. Its buttons
 * read the shared match field when pressed, put the share text into static sessionhelp fields and
 * start WXEntryActivity.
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
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.Dialog.CustomDialogFour;
import com.example.administrator.tujichildpai.Activity.JigouInfoActivity;
import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.isNetworkAvailable;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.R;
import com.example.administrator.tujichildpai.wxapi.WXEntryActivity;

import java.util.List;

/**
 * Rows are created once per view type and rebound as they scroll. Every bind writes the match
 * field, so any code that reads it later sees the item bound most recently.
 */
public class ShouCang_JgAdapter extends RecyclerView.Adapter<ShouCang_JgAdapter.ViewHolder>{

    /**
     * The caller's list is kept by reference and not copied. getItemCount reads its size each
     * time, so changes the caller makes show up after a notify call.
     */
    private List<Institution> matchList;
    private Context context;
    /**
     * Holds the item of the latest bind; fenxiangApp's button listeners read it when a button is
     * pressed, not when the dialog opens.
     */
    private Institution match;


    public ShouCang_JgAdapter(Context context, List<Institution> matches) {
        this.context=context;
        this.matchList = matches;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the root's layout size attributes take effect.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_shoucang_jg, parent, false);
        ViewHolder viewHolder=new ViewHolder(inflate);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes matchList directly and is always below getItemCount.
        match = matchList.get(position);
        // A null name or description leaves that TextView untouched.
        if (match.getName()!=null){
            holder.t_name.setText(match.getName());
        }

        if(match.getDescription()!=null){
            holder.t_date.setText(match.getDescription());
        }
        // Only the path is null-checked; getImg() itself is dereferenced, so each item must carry
        // an image object.
        if(match.getImg().getPath()!=null){
            Glide.with(context).load(match.getImg().getPath()).into(holder.imageView);
        }else{
            // A null model still goes through into(), which replaces any earlier request for this
            // ImageView, so a recycled row stops loading the previous item's picture.
            Glide.with(context).load((String) null).into(holder.imageView);
        }

        // the field is overwritten by later binds, so keep this row's item for its click
        final Institution current = match;
        holder.imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context,"分享",Toast.LENGTH_SHORT).show();
            }
        });
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable.isNetworkConnected(context)){
                    Intent intent=new Intent(context,JigouInfoActivity.class);
                    Bundle bundle=new Bundle();
                    // The id goes as a String under "instid", not as a long; String.valueOf turns
                    // an id of 7 into "7".
                    bundle.putString("instid",String.valueOf(current.getId()));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else {
                    UIUtils.showToast(context,"网络不可用！");
                }
            }
        });
    }

    /**
     * Both buttons have empty labels and do the same work: dismiss, set the same title and
     * description, and append match's id after id= in the share URL. An id of 7 gives a URL ending
     * in id=7. Both then start WXEntryActivity. Only the "int" extra differs: "01" for the
     * positive button and "02" for the negative one.
     */
    private void fenxiangApp() {
        final CustomDialogFour.Builder builder=new CustomDialogFour.Builder(context);

        builder.create().setCanceledOnTouchOutside(false);
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // The share text travels in static sessionhelp fields rather than in the intent,
                // so they are assigned before startActivity.
                sessionhelp.wxTitle="拼才艺，发现自己，展现自我";
                sessionhelp.wxMshu="加入趣味机构，增长经验值，让孩子在参与中获得自信与快乐。";
                sessionhelp.wxshareUrl="http://www.share.example/h5/institution?id="+match.getId();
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
                sessionhelp.wxMshu="加入趣味机构，增长经验值，让孩子在参与中获得自信与快乐。";
                sessionhelp.wxshareUrl="http://www.share.example/h5/institution?id="+match.getId();
                Intent intent=new Intent(context,WXEntryActivity.class);
                intent.putExtra("int","02");
                context.startActivity(intent);
            }
        });
        builder.create().show();
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return matchList.size();
    }


    /**
     * Looks up each row's views once when the holder is created, so every later bind reuses them
     * instead of searching the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView imageView;
        private TextView t_date;
        private TextView t_name;
        private ImageView imageView2;
        private CardView cardView;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView= (ImageView)itemView.findViewById(R.id.shoucang_image);
            t_name=(TextView)itemView.findViewById(R.id.shoucangsai_name);
            t_date=(TextView)itemView.findViewById(R.id.decri);
            imageView2=(ImageView)itemView.findViewById(R.id.image_btn);
            cardView=(CardView)itemView.findViewById(R.id.ca_view_to);
        }
    }
}

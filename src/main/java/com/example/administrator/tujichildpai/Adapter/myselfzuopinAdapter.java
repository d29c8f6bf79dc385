/*
 * Lists the user's match entries, each showing the match name, entry name, baby name, submission
 * deadline and image, with two actions: view the entry in ChaKanZuoPinActivity, or share it
 * through a bottom popup offering QQ and two WeChat targets. Sharing relies on adapter fields:
 * match and id hold the record to share, view holds the most recently inflated row, and
 * fenxiangApp builds the popup whose buttons go to itemsOnClick. itemsOnClick reads match and id,
 * writes the title, description and URL into static sessionhelp fields, then starts the share
 * activity. For this to work, match and id have to be set before fenxiangApp is called.
 */
package com.example.administrator.tujichildpai.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.ChaKanZuoPinActivity;
import com.example.administrator.tujichildpai.Activity.Dialog.CustomPopWindow_FenXiang;
import com.example.administrator.tujichildpai.Entity.match.MatchRecord;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.R;
import com.example.administrator.tujichildpai.tencentqq.TencentqqActivity;
import com.example.administrator.tujichildpai.wxapi.WXEntryActivity;

import java.text.SimpleDateFormat;
import java.util.List;

public class myselfzuopinAdapter extends RecyclerView.Adapter<myselfzuopinAdapter.ViewHolder> {
    private Context context;
    private List<MatchRecord> mDatas;
    /**
     * match and id hold the record and match id for the next share; every bind overwrites both,
     * and the share click resets them to its own row.
     */
    private MatchRecord match;
    private Long id;
    /**
     * A new popup is created on each share; itemsOnClick dismisses this instance.
     */
    private  CustomPopWindow_FenXiang customPopWindow_fenXiang;
    /**
     * Last view returned by onCreateViewHolder; fenxiangApp looks up its popup anchor inside it.
     */
    private View view;
    public myselfzuopinAdapter(List<MatchRecord> datas, Context mContext) {
        this.context = mContext;
        mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mysaishi_soso, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        match = mDatas.get(position);
        final MatchRecord record = match;
        // loopid is the record's own id, while id is the id of the match it belongs to; the view
        // button passes the former, and sharing uses the latter.
        final Long loopid=match.getId();
        id=match.getMatch().getId();
        holder.textView.setText(match.getMatch().getName());
        holder.textView1.setText(match.getName());
        holder.textView2.setText(match.getBabyName());
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        // The date shown is the match's submission end time, not a date from the record itself.
        String date=simpleDateFormat.format(match.getMatch().getSubmitEndTime());
        holder.textView3.setText(date);
        Glide.with(context).load(match.getFile().getPath()).into(holder.imageView);
        holder.textView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, ChaKanZuoPinActivity.class);
                Bundle bundle=new Bundle();
                // The extras are the record id under "s" and the match name under "ma_name".
                bundle.putLong("s",loopid);
                bundle.putString("ma_name",record.getMatch().getName());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        holder.textView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // share the record of the clicked row, not the last bound one
                match = record;
                id = record.getMatch().getId();
                fenxiangApp();
            }
        });
    }

    private void fenxiangApp() {
        customPopWindow_fenXiang = new CustomPopWindow_FenXiang(context,itemsOnClick);
        // The popup is anchored to Lin_layout_f inside the stored row view and placed at the
        // bottom centre with zero offset.
        customPopWindow_fenXiang.showAtLocation((View) view.findViewById(R.id.Lin_layout_f), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Any button dismisses the popup first, before the chosen share activity starts.
            customPopWindow_fenXiang.dismiss();
            switch (v.getId()) {
                case R.id.re_back:
                    customPopWindow_fenXiang.dismiss();
                    break;
                case R.id.qq_comment:
                    // The title is the record name, and the URL ends with the match id, e.g. match
                    // id 12 gives a URL ending "?id=12"; these fields are written before
                    // startActivity so they hold this record's values when the activity launches.
                    sessionhelp.qqTitle = match.getName();
                    sessionhelp.qqMshu = "加入趣味赛事，增长经验值，让孩子在参与中获得自信与快乐";
                    sessionhelp.qqshareUrl = "http://www.share-host.example/h5/canvassing2?id=" + String.valueOf(id);
                    Intent intent=new Intent(context, TencentqqActivity.class);
                    intent.putExtra("number", "ban");
                    context.startActivity(intent);
                    break;
                // The two WeChat cases differ only in the "int" extra: "01" here and "02" below.
                case R.id.Wx_comment:
                    sessionhelp.wxTitle = match.getName();
                    sessionhelp.wxMshu = "加入趣味赛事，增长经验值，让孩子在参与中获得自信与快乐。";
                    sessionhelp.wxshareUrl = "http://www.share-host.example/h5/canvassing2?id=" + String.valueOf(id);
                    Intent intents= new Intent(context, WXEntryActivity.class);
                    intents.putExtra("int", "01");
                    context.startActivity(intents);
                    break;
                case R.id.Wx_f_comment:
                    sessionhelp.wxTitle = match.getName();
                    sessionhelp.wxMshu = "加入趣味赛事，增长经验值，让孩子在参与中获得自信与快乐。";
                    sessionhelp.wxshareUrl = "http://www.share-host.example/h5/canvassing2?id="+String.valueOf(id);
                    Intent intent1= new Intent(context, WXEntryActivity.class);
                    intent1.putExtra("int", "02");
                    context.startActivity(intent1);
                    break;
                default:
                    break;
            }
        }
    };
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;
        TextView textView1;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        TextView textView5;

        public ViewHolder(View itemView) {
            super(itemView);
            textView=(TextView)itemView.findViewById(R.id.saishi_name);
            imageView=(ImageView)itemView.findViewById(R.id.sai_imageview);
            textView1=(TextView)itemView.findViewById(R.id.ming_zuopin);
            textView2=(TextView)itemView.findViewById(R.id.zuizhe_name);
            textView3=(TextView)itemView.findViewById(R.id.saishi_jieshu);
            textView4=(TextView)itemView.findViewById(R.id.kan_zuopin);
            textView5=(TextView)itemView.findViewById(R.id.fenxiang_zuopin);
        }
    }
}

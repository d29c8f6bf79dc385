/*
 * Binds a list of Match objects to cards showing a name and a thumbnail loaded with Glide. The
 * list is kept by reference, so its size and items are read at bind time. A tap checks
 * connectivity first. When online it starts GameInfoActivity with the match's id and name in the
 * extras; otherwise it shows a toast and stays on the page.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.GameInfoActivity;
import com.example.administrator.tujichildpai.Entity.match.Match;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.isNetworkAvailable;
import com.example.administrator.tujichildpai.R;

import java.util.List;

/**
 * The home page's recommended matches (赛事推荐): image and name. A tap opens GameInfoActivity.
 */
public class HomeOneAdapter extends RecyclerView.Adapter<HomeOneAdapter.MyViewHolder> {
    private Context context;
    private List<Match> matchList;

    public HomeOneAdapter(Context context, List<Match> list) {
        this.context = context;
        this.matchList = list;
    }

    @Override
    public HomeOneAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeOneAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_one_item, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeOneAdapter.MyViewHolder holder, int position) {
        final Match match = matchList.get(position);
        holder.mTextView.setText(match.getName());
        // A missing thumbnail object gives a null path instead of a NullPointerException. timg
        // shows while the image loads and hui if the load fails.
        String path = match.getMinImg() == null ? null : match.getMinImg().getPath();
        Glide.with(context).load(path).error(R.drawable.hui).placeholder(R.drawable.timg).into(holder.mImageView);
        // The listener is set again on every bind because holders are recycled. The final local
        // ties each click to the match bound here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable.isNetworkConnected(context)) {
                    Intent intent = new Intent(context, GameInfoActivity.class);
                    Bundle bundle = new Bundle();
                    // The match goes out as a long under "id" and its name under "MatchName".
                    bundle.putLong("id", match.getId());
                    bundle.putString("MatchName", match.getName());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                    UIUtils.showToast(context, "网络不可用！");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return matchList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;
        private TextView mTextView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.home_one_image);
            mTextView = (TextView) itemView.findViewById(R.id.home_one_name);
        }
    }
}

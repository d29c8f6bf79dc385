/*
 * Feeds a ViewPager with one page per Opus, each inflated from home_layout_ta with a title and an
 * image. Tapping a page opens TwActivity with the customer id and opus id as longs. Each page's
 * own inflated View is the key object, so instantiateItem adds and returns it and destroyItem
 * removes it.
 */
package com.example.administrator.tujichildpai.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.TwActivity;
import com.example.administrator.tujichildpai.Entity.spy.Opus;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class Tw_Adapter extends PagerAdapter {
    private Context context;
    private List<Opus> video_list;
    /**
     * These view fields are reassigned for every page created, so they only ever point at the
     * latest page; each click listener captures its own Opus instead.
     */
    private TextView videoView;
    private ImageView imageView;
    private RelativeLayout relativeLayout;
    private LayoutInflater inflater;
    private static final String TAG="Video_Adapter";

    public Tw_Adapter(Context context, List<Opus> video_list){
        this.context=context;
        this.video_list=video_list;
        this.inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return video_list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // PagerAdapter's default returns null, so pages have no titles.
        return super.getPageTitle(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // instantiateItem returns the page View itself, so identity comparison is enough.
        return view==object;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position){
        View view=inflater.inflate(R.layout.home_layout_ta,container,false);
        videoView=(TextView)view.findViewById(R.id.home_tww_txt);
        imageView=(ImageView)view.findViewById(R.id.home_tww_image);
        relativeLayout=(RelativeLayout)view.findViewById(R.id.rec_click);
        // getCount equals the list size, so position is always in range and the modulo leaves it
        // unchanged; with 3 items position 2 stays 2.
        final Opus video_tv=video_list.get(position% video_list.size());
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,TwActivity.class);
                Bundle bundle=new Bundle();
                // The extras go as longs under "cutomer_id" and "opus_id"; the opus's customer
                // must be non-null when the page is tapped.
                bundle.putLong("cutomer_id",video_tv.getCustomer().getId());
                bundle.putLong("opus_id",video_tv.getId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        if (video_tv.getName()!=null){
            videoView.setText(video_tv.getName());
        }
        // Only the image object is checked; its path goes straight to Glide, which shows hui if
        // the load fails.
        if(video_tv.getImg()!=null){
            Glide.with(context).load(video_tv.getImg().getPath()).error(R.drawable.hui).into(imageView);
        }
        // The page must be in the container before it is returned, since the pager treats the
        // returned object as that page.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}

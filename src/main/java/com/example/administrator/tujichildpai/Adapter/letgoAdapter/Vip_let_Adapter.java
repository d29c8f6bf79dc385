/*
 * Feeds a ViewPager with one page per travelAll entry. instantiateItem inflates a page, loads its
 * image with Glide, sets its text and adds it to the container; destroyItem removes that same
 * view. The page view itself serves as the page's key object, so isViewFromObject compares by
 * identity. A tap on a page starts artTravelActivity with the entry's id.
 */
package com.example.administrator.tujichildpai.Adapter.letgoAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.HuodongActivity.artTravelActivity;
import com.example.administrator.tujichildpai.Entity.travelAll;
import com.example.administrator.tujichildpai.R;

import java.util.List;

/**
 * Pages through travelAll entries (精彩推荐): image and text. A tap opens artTravelActivity.
 */
public class Vip_let_Adapter extends PagerAdapter {
    private Context context;
    private List<travelAll> list;
    private LayoutInflater inflater;

    public Vip_let_Adapter(Context context, List<travelAll> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity is the matching test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is added to the container explicitly below.
        // Attaching it here as well would give it a parent twice.
        View inflate = inflater.inflate(R.layout.vp_let_item, container, false);
        ImageView im = (ImageView) inflate.findViewById(R.id.vip_let_image);
        TextView textView = (TextView) inflate.findViewById(R.id.vip_let_text);
        // Final so the click listener refers to this page's entry.
        final travelAll travel = list.get(position);
        Glide.with(context).load(travel.getTravelImgUrl()).error(R.drawable.hui).placeholder(R.drawable.timg).into(im);
        textView.setText(travel.getTravelText());
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, artTravelActivity.class);
                Bundle bundle = new Bundle();
                // artTravelActivity reads getLong("traveId")
                bundle.putLong("traveId", travel.getTravelID());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView from instantiateItem for the page the pager is discarding.
        container.removeView((View) object);
    }
}

/*
 * Feeds a ViewPager with one page per Match from vp_item, showing the image, the submission end
 * date, the name and a count. Tapping the image opens GameInfoActivity with the match id and name
 * when the network is connected, or shows a toast otherwise. Each page keeps its Match in a final
 * local, so clicks never depend on adapter state. The page View is both added to and returned from
 * instantiateItem and removed in destroyItem.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.GameInfoActivity;
import com.example.administrator.tujichildpai.Entity.match.Match;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.isNetworkAvailable;
import com.example.administrator.tujichildpai.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class Vip_Adapter extends PagerAdapter{
    private Context context;
    private List<Match> list;
    private LayoutInflater inflater;

    public Vip_Adapter(Context context, List<Match> list) {
        this.context=context;
        this.list=list;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Read directly, so the caller's list changes show after notifyDataSetChanged.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View inflate = inflater.inflate(R.layout.vp_item, container, false);
        ImageView  im= (ImageView) inflate.findViewById(R.id.vip_image_View);
        TextView textView1 = (TextView) inflate.findViewById(R.id.vip_time);
        TextView textView3 = (TextView) inflate.findViewById(R.id.match_name);
        TextView textView2 = (TextView) inflate.findViewById(R.id.bming_renshu);
        // position is already below the list size, so the modulo leaves it as is; with 5 matches
        // position 4 stays 4.
        final Match match = list.get(position % list.size());
        // A formatter is made per page. getSubmitEndTime must be non-null; it is shown as year,
        // month and day joined by hyphens.
        SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = dateFormat.format(match.getSubmitEndTime());

        // Without a medium image Glide is not called, so the ImageView keeps whatever the layout
        // gives it.
        if (match.getMediumImg()!=null)
            Glide.with(context).load(match.getMediumImg().getPath()).error(R.drawable.hui).placeholder(R.drawable.timg).into(im);
        textView3.setText(match.getName());
        textView1.setText(dateStr);
        // getCount() must be non-null because toString is called on it.
        textView2.setText(match.getCount().toString());
        // Only the image is clickable; the texts do nothing.
        im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable.isNetworkConnected(context)){
                    Intent intent=new Intent(context,GameInfoActivity.class);
                    // putLong unboxes the Long, so the id must be non-null; it is sent under "id"
                    // together with the name under "MatchName".
                    Long id = match.getId();
                    Bundle bundle=new Bundle();
                    bundle.putString("MatchName",match.getName());
                    bundle.putLong("id",id);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else {
                    UIUtils.showToast(context,"网络不可用！");
                }
            }
        });


        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

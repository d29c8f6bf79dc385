/*
 * Feeds a ViewPager with one page per video entry, each showing a thumbnail built from the video's
 * path. Every page records its path and position in a shared map. A tap hands the page view, its
 * position, that map and the video's name to a listener the caller registers. Pages are added in
 * instantiateItem and removed in destroyItem, keyed by their own View.
 */
package com.example.administrator.tujichildpai.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.administrator.tujichildpai.Entity.video_tv;
import com.example.administrator.tujichildpai.Helper.getBitmapfromInent;
import com.example.administrator.tujichildpai.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Video_Adapter extends PagerAdapter {
    private Context context;
    private List<video_tv> video_list;
    private ImageView imageView;
    private RelativeLayout relativeLayout;
    private LayoutInflater inflater;
    private video_tv video_tv;
    /**
     * Maps each created page's video path to its position. A path used by two pages keeps the
     * later one: the same path at page 0 and then at page 2 leaves 2. destroyItem does not touch
     * it, and the whole map is passed on every click.
     */
    Map<String,Integer> map=new HashMap<>();
    private OnRecyclerVideoLisenter onRecyclerVideoLisenter;
    private static final String TAG="Video_Adapter";

    public Video_Adapter(Context context, List<video_tv> video_tvs){
        this.context=context;
        this.video_list =video_tvs;
        this.inflater=LayoutInflater.from(context);
    }
    /**
     * Registers the click callback. It must be called before any page is tapped, since the click
     * calls the listener without a check.
     */
    public void OnRecyclerVideoLisenter(OnRecyclerVideoLisenter videoLisenter) {
        this.onRecyclerVideoLisenter=videoLisenter;
    }

    @Override
    public int getCount() {
        return video_list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
    @Override
    public Object instantiateItem(ViewGroup container, final int position){
        View viewpa=inflater.inflate(R.layout.home_layout_video,container,false);
        // getCount is the list size, so the modulo never changes position; with 4 videos position
        // 3 stays 3.
        video_tv = video_list.get(position% video_list.size());
        imageView=(ImageView) viewpa.findViewById(R.id.Video_image);
        relativeLayout=(RelativeLayout) viewpa.findViewById(R.id.Re);
        Log.e("error", "instantiateItem: "+video_tv.getPath() );
        // The thumbnail is made from the path on the calling thread while the page is created,
        // with the two sizes passed as given.
        Bitmap videoThumbanail = getBitmapfromInent.createVideoThumbanail(video_tv.getPath(), 194, 345);
        imageView.setImageBitmap(videoThumbanail);
        map.put(video_tv.getPath(),position);
        // neighbouring pages overwrite the field, so keep this page's name for its click
        final String name = video_tv.getName();
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the final parameter, so each page reports its own index and not the
                // latest one.
                onRecyclerVideoLisenter.OnItemClick(view,position,map, name);
            }
        });
        container.addView(viewpa);
        return viewpa;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    /**
     * Callback for page taps; it receives the tapped view, page index, path-to-position map and
     * video name.
     */
    public interface OnRecyclerVideoLisenter{
        public void OnItemClick(View view, int position, Map<String,Integer> map, String name);
    }
}

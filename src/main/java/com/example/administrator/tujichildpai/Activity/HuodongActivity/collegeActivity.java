/*
 * Shows one venue's detail screen and fades in its title bar as the page scrolls. onCreate
 * inflates the layout, binds the view fields, sets up the scroll listener and both lists, and
 * then, only if the starting intent holds a nonzero "venue_id", asks the presenter for that venue.
 * The presenter replies through newVenueInfo with a map. Its entries fill the text views and the
 * header image and supply rows for the two lists. When the "maps" entry is absent, a block of
 * three views is hidden.
 */
package com.example.administrator.tujichildpai.Activity.HuodongActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Adapter.letgoAdapter.rec_hua_zhan_adapter;
import com.example.administrator.tujichildpai.Adapter.letgoAdapter.rec_huodong_xingchengAdapter;
import com.example.administrator.tujichildpai.Helper.ObservableScrollView;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.View.newVenueInfoView;
import com.example.administrator.tujichildpai.Presenter.newVenueInfoPersenter;
import com.example.administrator.tujichildpai.R;

import java.util.List;
import java.util.Map;

public class collegeActivity extends AppCompatActivity  implements ObservableScrollView.ScrollViewListener, newVenueInfoView {
    /**
     * Created only inside initgo, so it stays null when the activity starts without a usable venue
     * id.
     */
    private  newVenueInfoPersenter newVenueInfoPersenter;

    @Bind(R.id.college_title_back)
    ImageView college_title_back;//标题背景
    @Bind(R.id.college_title_txt)
    TextView college_title_txt;//标题名称
    @Bind(R.id.bian_q_1)
    LinearLayout bian_q_1;//标签背景色设置的区间
    @Bind(R.id.txt_biao_q_1)
    TextView txt_biao_q_1;//标签名称
    @Bind(R.id.college_iphone)
    TextView college_iphone;//电话
    @Bind(R.id.college_open_time)
    TextView college_open_time;//开馆时间
    @Bind(R.id.college_open_time_1)
    TextView college_open_time_1;//开馆后时间
    @Bind(R.id.college_end_time)
    TextView college_end_time;//休息时间
    @Bind(R.id.college_address_txt)
    TextView college_address_txt;//地址
    @Bind(R.id.college_you_zheng)
    TextView college_you_zheng;//邮编
    @Bind(R.id.txt_www_college)
    TextView txt_www_college;//网址
    @Bind(R.id.college_introduce)
    TextView college_introduce;//简介
    @Bind(R.id.rec_college_into)
    RecyclerView rec_college_into;//文化馆介绍
    @Bind(R.id.com)
    TextView com;//距离
    @Bind(R.id.title_linear_layout)
    LinearLayout title_linear_layout;//第一个layout
    @Bind(R.id.text_college)
    TextView text_college;//标题名称
    @Bind(R.id.rec_new_art_show)
    RecyclerView rec_new_art_show;//最近演出
    /**
     * Reports its scroll offset to onScrollChanged once init registers this activity as its
     * listener.
     */
    @Bind(R.id.ob_scrollview_college)
    ObservableScrollView ob_scrollview_college;
    /**
     * Hidden together with R_2 and close_view when the reply has no "maps" entry.
     */
    @Bind(R.id.rec_1)
    RelativeLayout rec_1;
    @Bind(R.id.R_2)
    RelativeLayout R_2;
    @Bind(R.id.close_view)
    View close_view;
    /**
     * Shows the reply's "venueQueryNum" value.
     */
    @Bind(R.id.txt_yan)
    TextView txt_yan;

    /**
     * setContentView, then ButterKnife.bind, then init: init uses the bound fields, and binding
     * needs the inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college);
        ButterKnife.bind(this);
      Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        init();
        // Bundle.getLong returns 0 for an absent key, so a missing id and an id of 0 are both
        // treated as no venue, and no request is made.
        if (bundle!=null&&0!=bundle.getLong("venue_id")){
           long  chang_id=bundle.getLong("venue_id");
            initgo(chang_id);
        }
    }

    /**
     * Sends the venue id together with the static location and session values held in sessionhelp.
     * The answer arrives later through newVenueInfo.
     */
    private void initgo(long id) {
        newVenueInfoPersenter=new newVenueInfoPersenter(this);
        newVenueInfoPersenter.newVenueInfo(id, sessionhelp.addressWei, sessionhelp.addressXing, sessionhelp.sessionId);
    }

    private void init() {

        ob_scrollview_college.setScrollViewListener(this);

        // The introduction list scrolls vertically, while the list below scrolls horizontally.
        rec_college_into.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list does not take vertical drags itself, so the outer
        // scroll view scrolls the whole page and keeps its fling.
        rec_college_into.setNestedScrollingEnabled(false);//不让禁止滑动，惯性滑动

        rec_new_art_show.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rec_new_art_show.setNestedScrollingEnabled(false);//不让禁止滑动，惯性滑动

    }



    /**
     * Maps the vertical offset y to the title bar's alpha. At y <= 0 the bar is fully transparent.
     * From 1 to 400 it fades in linearly. Above 400 it is opaque yellow.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {


        if (y <= 0) {   //设置标题的背景颜色
            title_linear_layout.setBackgroundColor(Color.argb((int) 0, 227, 29, 26));
        } else if (y > 0 && y <= 400) { //滑动距离小于banner图的高度时，设置背景颜色透明度渐变
            // The cast to float avoids integer division, which would give 0 for every y below 400.
            // Example: y = 100 gives scale 0.25, alpha 63.75, and the int cast makes it 63. At y =
            // 400 the alpha is 255.
            float scale = (float) y / 400;
            float alpha = (255 * scale); //颜色透明度
            title_linear_layout.setBackgroundColor(Color.argb((int) alpha, 255, 201, 31));
        } else {    //滑动到banner下面设置普通颜色
            title_linear_layout.setBackgroundColor(Color.argb((int) 255, 255, 201, 31));
        }
    }

    /**
     * Each text entry is cast to String, so a value of another type would throw
     * ClassCastException. Only "distance" and "venueQueryNum" are converted instead of cast.
     */
    @Override
    public void newVenueInfo(Map<String, Object> map) {
        // Loads the image URL into the header background and shows R.drawable.timg if the load
        // fails.
        Glide.with(this).load((String) map.get("venueImgUrl")).error(R.drawable.timg).into(college_title_back);
        college_title_txt.setText((String) map.get("venueName"));
        text_college.setText((String) map.get("venueName"));
        txt_biao_q_1.setText((String) map.get("activityTypeText"));
        txt_www_college.setText((String) map.get("venueWeb"));
        college_you_zheng.setText((String) map.get("venueCode"));
        college_iphone.setText((String) map.get("venuePhone"));
        college_introduce.setText((String) map.get("venueText"));
        college_address_txt.setText((String) map.get("venueAddress"));
        // Concatenating with an empty string accepts any value type and turns it into text through
        // its string form.
        com.setText(map.get("distance")+"");
        txt_yan.setText(String.valueOf(map.get("venueQueryNum")));
        college_open_time.setText((String) map.get("venueIngTime"));
        college_open_time_1.setText((String) map.get("venueIngEndTime"));
        college_end_time.setText((String) map.get("venueIngWeekTime"));
        //获取返回list展示内容
        if (map.get("maps")!=null){
            // The cast is unchecked: the list's element types are not verified here, only later
            // inside the adapter.
            List< Map< String, Object > > maps_list = (List<Map<String, Object>>) map.get("maps");
            rec_new_art_show.setAdapter(new rec_hua_zhan_adapter(this,maps_list));
        }else {
            // Without "maps" there is no recent-shows list, so the two layouts and close_view are
            // removed from the layout with GONE instead of leaving an empty area.
            rec_1.setVisibility(View.GONE);
            R_2.setVisibility(View.GONE);
            close_view.setVisibility(View.GONE);

        }
        // When "mapList" is absent, rec_college_into keeps no adapter and shows no rows.
        if (map.get("mapList")!=null) {
            List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("mapList");
            rec_college_into.setAdapter(new rec_huodong_xingchengAdapter(this,list));//介绍
        }

    }
}

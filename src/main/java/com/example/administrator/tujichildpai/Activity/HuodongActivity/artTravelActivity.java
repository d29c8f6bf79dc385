/*
 * Shows the detail page of one travel entry. onCreate binds the layout's views and prepares the
 * scroll view and the two lists, then, if the starting Intent carries a non-zero "traveId", asks a
 * travelPresenter to load it. The presenter reports back through travelinfo, which fills the text
 * views, up to three labels and the two list adapters from a map keyed by field name. While the
 * page scrolls, onScrollChanged fades the top bar from transparent to opaque over the first 400
 * pixels of scroll.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Adapter.letgoAdapter.rec_huodong_infoAdapter;
import com.example.administrator.tujichildpai.Adapter.letgoAdapter.rec_huodong_xingchengAdapter;
import com.example.administrator.tujichildpai.Helper.ObservableScrollView;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.View.travelView;
import com.example.administrator.tujichildpai.Presenter.travelPresenter;
import com.example.administrator.tujichildpai.R;

import java.util.List;
import java.util.Map;

/**
 * Implements travelView to receive the loaded data, and ScrollViewListener to react to the scroll
 * view registered in init.
 */
public class artTravelActivity extends AppCompatActivity implements travelView,ObservableScrollView.ScrollViewListener{
    /**
     * Fields annotated with Bind are filled by the generated binder during ButterKnife.bind and
     * must not be read before onCreate reaches that call.
     */
    @Bind(R.id.travel_imgeurl)
    ImageView travel_imgeurl;

    @Bind(R.id.travel_name)
    TextView travel_name;
    @Bind(R.id.travel_type)
    TextView travel_type;
    @Bind(R.id.travel_iphone)
    TextView travel_iphone;
    @Bind(R.id.travel_activity_time)
    TextView travel_activity_time;
    @Bind(R.id.travel_activity_end_time)
    TextView travel_activity_end_time;
    @Bind(R.id.travel_lng_start_time)
    TextView travel_lng_start_time;
    @Bind(R.id.travel_lng_end_time)
    TextView travel_lng_end_time;
    @Bind(R.id.travel_boolean)
    TextView travel_boolean;
    @Bind(R.id.travel_txt)
    TextView travel_txt;
    @Bind(R.id.home_name)
    TextView home_name;
    @Bind(R.id.travel_com)
    TextView travel_com;
    @Bind(R.id.travel_www)
    TextView travel_www;
    @Bind(R.id.travel_age)
    TextView travel_age;
    @Bind(R.id.travel_go_where)
    TextView travel_go_where;
    @Bind(R.id.travel_people_number)
    TextView travel_people_number;
    @Bind(R.id.travel_baoming_number)
    TextView travel_baoming_number;
    @Bind(R.id.rec_travel)
    RecyclerView rec_travel;
    @Bind(R.id.text_college)
    TextView text_college;
    @Bind(R.id.rec_travel_info)
    RecyclerView rec_travel_info;
    @Bind(R.id.travel_scrollview_college)
    ObservableScrollView travel_scrollview_college;
    @Bind(R.id.travel_back)
    LinearLayout travel_back;

    //标签
    @Bind(R.id.travel_type_1)
    TextView travel_type_1;
    @Bind(R.id.travel_type_2)
    TextView travel_type_2;
    @Bind(R.id.travel_type_3)
    TextView travel_type_3;
    @Bind(R.id.Lin_layout_1)
    LinearLayout Lin_layout_1;
    @Bind(R.id.Lin_layout_2)
    LinearLayout Lin_layout_2;
    @Bind(R.id.Lin_layout_3)
    LinearLayout Lin_layout_3;

    /**
     * Created only when a usable id is present, so it stays null when the page opens without one.
     */
    private travelPresenter travelPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binder looks every field up in it.
        setContentView(R.layout.activity_art_travel);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // init runs before the load request, so the listener and layout managers are in place by
        // the time travelinfo sets adapters.
        init();
        // getLong returns 0 for a missing key, so both an absent "traveId" and an explicit 0 skip
        // loading and leave the page with its layout defaults.
        if (bundle!=null && 0 != bundle.getLong("traveId")){
            long traveId = bundle.getLong("traveId");
            initgo(traveId);
        }
    }


    private void initgo(long traveId) {
        travelPresenter = new travelPresenter(this);
        // Passes the id together with the location and session values held in sessionhelp; the
        // result arrives later through travelinfo.
        travelPresenter.travelInfo(traveId,sessionhelp.addressWei,sessionhelp.addressXing,sessionhelp.sessionId);
    }

    private void init() {
        travel_scrollview_college.setScrollViewListener(this);

        rec_travel.setLayoutManager(new LinearLayoutManager(this));
        // Turning off nested scrolling lets the outer scroll view move the lists with the page,
        // instead of each list scrolling on its own.
        rec_travel.setNestedScrollingEnabled(false);
        rec_travel_info.setLayoutManager(new LinearLayoutManager(this));
        rec_travel_info.setNestedScrollingEnabled(false);

    }

    @Override
    public void travelinfo(Map<String, Object> map) {
        // A null map leaves every view unchanged.
        if (map!=null){

            // If the image fails to load, the hui drawable is shown instead.
            Glide.with(this).load((String) map.get("travelImgUrl")).error(R.drawable.hui).into(travel_imgeurl);
            travel_name.setText((String) map.get("travelName"));  //标题  用户
            text_college.setText((String) map.get("travelName"));  //标题 游记

            travel_type.setText((String) map.get("activityTypeText"));  //游记类型
            travel_iphone.setText((String) map.get("userPhone"));  //电话

            String travelLabel = (String) map.get("travelLabelText");  //标签   如果这个里面有标签就显示出来
            if (travelLabel != null) {
                // Labels arrive as one comma-separated string, and only the first three pieces are
                // shown, each by setting its text and making its container visible. For "a,b" the
                // first two containers appear and the third keeps its layout visibility; the
                // branches match no index past 2, so further pieces are skipped.
                String[] sp = travelLabel.split(",");
                for (int i =0;i<sp.length;i++){
                    if (i==0){
                        travel_type_1.setText(sp[i]);
                        Lin_layout_1.setVisibility(View.VISIBLE);
                    }else if (i==1){
                        travel_type_2.setText(sp[i]);
                        Lin_layout_2.setVisibility(View.VISIBLE);
                    }else if (i==2){
                        travel_type_3.setText(sp[i]);
                        Lin_layout_3.setVisibility(View.VISIBLE);
                    }
                }
            }



            travel_activity_time.setText((String) map.get("travelCreateTime")); // 报名时间开始
            travel_activity_end_time.setText((String) map.get("travelEndTime"));   //报名时间截至
            travel_lng_start_time.setText((String) map.get("travelIngTime"));   //活动时间开始
            travel_lng_end_time.setText((String) map.get("travelIngEndTime"));   //活动时间截至
            // distance goes through String.valueOf rather than a cast, so a numeric value is
            // accepted; a missing one shows as "null".
            travel_com.setText(String.valueOf(map.get("distance")));   //距离 单位 m
            travel_go_where.setText((String) map.get("travelAddress"));  //地址
            travel_txt.setText((String) map.get("travelText"));  //描述
            home_name.setText((String) map.get("userName"));  //登录人昵称
            travel_www.setText((String) map.get("userAddress"));  //登录人地址
            travel_age.setText((String) map.get("activityAgeTypeID"));  //登录人年龄
            travel_people_number.setText((String) map.get("travelNum"));  //报名人数
            //行程安排
            if (map.get("detailList")!=null){
                // Each list gets an adapter only when its key is present; otherwise the
                // RecyclerView keeps no adapter and shows nothing.
                List<Map<String, Object>> maps = (List<Map<String, Object>>) map.get("detailList");
                rec_travel.setAdapter(new rec_huodong_xingchengAdapter(this,maps));

            }
            if (map.get("travelJourneyImgID")!=null){
                List<Map<String, Object>> journeyImg = (List<Map<String, Object>>) map.get("travelJourneyImgID");
                rec_travel_info.setAdapter(new rec_huodong_infoAdapter(this, journeyImg));
            }



        }
    }

    @Override//滑动时
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // At or above the top the bar is fully transparent, so its colour channels have no visible
        // effect at alpha 0.
        if (y <= 0) {
            travel_back.setBackgroundColor(Color.argb(0, 227, 29, 26));
        } else if (y > 0 && y <= 400) {
            // Alpha grows linearly with scroll: y = 200 gives a scale of 0.5 and an alpha of
            // 127.5, which the cast truncates to 127.
            float scale = (float) y / 400;
            float alpha = (255 * scale);
            travel_back.setBackgroundColor(Color.argb((int) alpha, 0xff, 0xC9, 0x1F));
        } else {
            // Past 400 the bar stays fully opaque in the same colour as the fading range.
            travel_back.setBackgroundColor(Color.argb(0xff, 0xff, 0xC9, 0x1F));
        }
    }
}

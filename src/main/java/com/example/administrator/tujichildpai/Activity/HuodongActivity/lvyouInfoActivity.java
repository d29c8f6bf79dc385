/*
 * Shows the detail page for one travel activity, identified by a "travelId" long passed in the
 * launching Intent's extras. onCreate inflates the layout, binds views through ButterKnife and
 * wires listeners and list layout managers in intit. When the id is nonzero, it then asks a
 * travelPresenter for the details, passing itself as the travelView. travelinfo takes a map of
 * details and copies them into text views, the header image and two RecyclerViews. As the page
 * scrolls, onScrollChanged fades the toolbar background in over the first 400 pixels.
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
 * Implementing both interfaces lets the activity pass itself to the presenter and to the scroll
 * view, so no extra listener objects are created.
 */
public class lvyouInfoActivity extends AppCompatActivity implements travelView,ObservableScrollView.ScrollViewListener {

    private static final String TAG = lvyouInfoActivity.class.getSimpleName();

    @Bind(R.id.imge_fen)
    ImageView imageView_fen;
    @Bind(R.id.info_title_textview)
    TextView textView_title_textview;
    @Bind(R.id.info_biap_qian_one)
    TextView info_biap_qian_one;
    @Bind(R.id.info_biap_qian_two)
    TextView info_biap_qian_two;
    @Bind(R.id.info_biap_qian_three)
    TextView info_biap_qian_three;
    @Bind(R.id.venue_qiandan_title)
    TextView venue_qiandan_title;
    @Bind(R.id.info_number_num)
    TextView info_number_num;
    @Bind(R.id.info_huodong_enable)
    TextView info_huodong_enable;

    @Bind(R.id.info_text_create_time)
    TextView info_text_create_time;
    @Bind(R.id.info_text_end_time)
    TextView info_text_end_time;
    @Bind(R.id.info_text_Am_time)
    TextView info_text_Am_time;
    @Bind(R.id.info_text_Pm_time)
    TextView info_text_Pm_time;

    @Bind(R.id.info_huodong_name)
    TextView info_huodong_name;
    @Bind(R.id.info_huodong_nianling)
    TextView info_huodong_nianling;
    @Bind(R.id.info_huodong_info_textview)
    TextView info_huodong_info_textview;
    @Bind(R.id.info_huodong_address)
    TextView info_huodong_address;
    @Bind(R.id.info_phone_info)
    TextView info_phone_info;
    @Bind(R.id.info_text_art)
    TextView info_text_art;

    @Bind(R.id.info_jigou_name)
    TextView info_jigou_name;
    @Bind(R.id.info_jigou_des)
    TextView info_jigou_des;

    @Bind(R.id.Reclative_lvyou_activit)
    RelativeLayout Reclative_lvyou_activit;
    @Bind(R.id.huodong_info_recycler)
    RecyclerView huodong_info_recycler;

    @Bind(R.id.ob_scrollview_huodong)
    ObservableScrollView observableScrollView;
    @Bind(R.id.linear_toolbar_huodong)
    LinearLayout linearLayout;

    @Bind(R.id.b1)
    LinearLayout linearLayout_b1;
    @Bind(R.id.b2)
    LinearLayout linearLayout_b2;
    @Bind(R.id.b3)
    LinearLayout linearLayout_b3;

    @Bind(R.id.text_info_address_km)
    TextView text_info_address_km;
    @Bind(R.id.rec_travel_xingcheng)
    RecyclerView rec_travel_xingcheng;

    @Bind(R.id.ima_lvyou_back)
    ImageView ima_lvyou_back;
    @Bind(R.id.text_chang_guan)
    TextView textView_chang_guan;


    /**
     * This is created only in inito, so it stays null when "travelId" is absent or zero.
     */
    private travelPresenter  travelPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lvyou_info);
        // Binding must follow setContentView, because the views are looked up in the just-inflated
        // layout. It must precede intit, which dereferences the bound fields.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The launching Intent must carry extras, because bundle is used without a null check.
        // getLong returns 0 when "travelId" is absent, which the test below treats as having no
        // id.
        Bundle bundle =intent.getExtras();
        // The listeners and layout managers are set before any request is made, so the
        // RecyclerViews can accept adapters whenever the data arrives.
        intit();
        // The request is only made when "travelId" is nonzero; otherwise the page keeps its layout
        // defaults.
        if (bundle.getLong("travelId")!=0){
            long chang_id = bundle.getLong("travelId");
            inito(chang_id);
        }




    }

    /**
     * The presenter is given this activity as its view, together with the current static values
     * sessionhelp.addressWei, sessionhelp.addressXing and sessionhelp.sessionId. Those values are
     * read at call time, so they must already be set before this screen opens.
     */
    private void inito(long traveId) {
        travelPresenter = new travelPresenter(this);
        travelPresenter.travelInfo(traveId,sessionhelp.addressWei,sessionhelp.addressXing,sessionhelp.sessionId);
    }

    /**
     * The back image simply finishes the activity. Both lists get a vertical LinearLayoutManager,
     * which a RecyclerView needs before it can show any adapter.
     */
    private void intit() {
        ima_lvyou_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        observableScrollView.setScrollViewListener(this);
        huodong_info_recycler.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list scrolls along with the outer ObservableScrollView
        // instead of taking scroll events itself. This keeps onScrollChanged receiving the whole
        // page offset.
        huodong_info_recycler.setNestedScrollingEnabled(false);

        rec_travel_xingcheng.setLayoutManager(new LinearLayoutManager(this));
        rec_travel_xingcheng.setNestedScrollingEnabled(false);
    }
    /**
     * y is the vertical scroll offset in pixels. At or below 0 the toolbar is fully transparent,
     * and because alpha is 0 its RGB values are not visible. Beyond 400 the toolbar is fully
     * opaque yellow.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {
            //设置标题的背景颜色
            linearLayout.setBackgroundColor(Color.argb((int)0, 227, 29, 26));
        } else if (y > 0 && y <= 400) {
            //滚动距离与总距离的比例
            float scale = (float)y / 400;
            // For example, y = 100 gives scale 0.25 and alpha 63.75, which the int cast truncates
            // to 63. At y = 400 the alpha reaches exactly 255.
            float alpha = (255 * scale);

            linearLayout.setBackgroundColor(Color.argb((int) alpha,255, 201, 31));
        } else {
            linearLayout.setBackgroundColor(Color.argb((int) 255,255, 201, 31));
        }

    }

    /**
     * Each value is cast to String, so a present value of another type throws ClassCastException.
     * A missing key yields null, which TextView shows as empty text.
     */
    @Override
    public void travelinfo(Map<String, Object> map) {
        textView_title_textview.setText((String) map.get("travelText"));
        venue_qiandan_title.setText((String)map.get("travelSimpleText"));
        // "travelLabelText" must be present, or split throws NullPointerException. Only the
        // first three comma-separated labels are shown. Extra labels are ignored, and tag rows for
        // missing ones keep their layout visibility.
        String[] sp = ((String)map.get("travelLabelText")).split(",");
        // String.split drops trailing empty parts, so "a,b," gives two labels. With "x,y", only
        // rows b1 and b2 are filled and made visible.
        for (int i=0;i<sp.length;i++){
            if(i==0){
                info_biap_qian_one.setText(sp[i]);
                linearLayout_b1.setVisibility(View.VISIBLE);
            }else if(i==1){
                info_biap_qian_two.setText(sp[i]);
                linearLayout_b2.setVisibility(View.VISIBLE);
            }else if(i==2){
                info_biap_qian_three.setText(sp[i]);
                linearLayout_b3.setVisibility(View.VISIBLE);
            }
        }
        textView_chang_guan.setText((String)map.get(""));
        info_number_num.setText((String) map.get("travelNum"));
        info_huodong_enable.setText((String) map.get("travelIngTypeID"));
        info_text_create_time.setText((String) map.get("travelCreateTime"));
        info_text_end_time.setText((String) map.get("travelEndTime"));
        info_text_Am_time.setText((String) map.get("travelIngTime"));
        info_text_Pm_time.setText((String) map.get("travelIngEndTime"));
        info_huodong_name.setText((String) map.get("travelName"));
        // This overwrites the text set on textView_chang_guan a few lines above, so the header
        // ends up showing travelName.
        textView_chang_guan.setText((String) map.get("travelName"));
        info_huodong_nianling.setText((String) map.get("activityAgeTypeID"));
        info_huodong_info_textview.setText((String) map.get("travelDetail"));
        info_huodong_address.setText((String) map.get("travelAddress"));
        info_phone_info.setText((String) map.get("userPhone"));
        info_text_art.setText((String) map.get("travelAlert"));
        info_jigou_name.setText((String) map.get("userName"));
        info_jigou_des.setText((String) map.get("userAddress"));
        // The value is passed through String.valueOf instead of being cast, so a numeric distance
        // is accepted. A missing key shows the text "null".
        text_info_address_km.setText(String.valueOf(map.get("distance")));


        String venueImgUrl = (String) map.get("travelImgUrl");
        // Glide loads the URL asynchronously and tied to this activity's lifecycle, so the image
        // can appear after the text fields are filled.
        Glide.with(this).load(venueImgUrl).into(imageView_fen);


        // The unchecked cast is trusted, and the list is only tested for null. When "detailList"
        // is missing, the recycler keeps no adapter and shows nothing.
        List<Map<String,Object>>  venueDetailImgList = (List<Map<String, Object>>) map.get("detailList");
        if (venueDetailImgList!=null){
            huodong_info_recycler.setAdapter(new rec_huodong_infoAdapter(this, venueDetailImgList));
        }


        // The itinerary list follows the same rule: an adapter is attached only when
        // "travelJourneyImgID" is present.
        List<Map<String,Object>> travelJourneyImgID = (List<Map<String, Object>>) map.get("travelJourneyImgID");
        if (travelJourneyImgID!= null){

            rec_travel_xingcheng.setAdapter(new rec_huodong_xingchengAdapter(this, travelJourneyImgID));
        }

    }
}

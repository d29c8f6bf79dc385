/*
 * Shows a venue's detail page: it reads a venue ID from the launching intent, asks
 * artschoolPresenter for that venue, and fills the header, text fields and two lists from the
 * returned map. onCreate must bind the views, configure them in init() and only then start the
 * request, because the later steps use the bound fields. artschool(Map) is the artschoolView
 * method that renders a result. While the page scrolls, onScrollChanged fades in the title bar's
 * background over the first 400 pixels of vertical offset.
 */
package com.example.administrator.tujichildpai.Activity.HuodongActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Adapter.letgoAdapter.rec_huodong_xingchengAdapter;
import com.example.administrator.tujichildpai.Adapter.letgoAdapter.schoolteacherAdapter;
import com.example.administrator.tujichildpai.Helper.ObservableScrollView;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.View.artschoolView;
import com.example.administrator.tujichildpai.Presenter.artschoolPresenter;
import com.example.administrator.tujichildpai.R;

import java.util.List;
import java.util.Map;

/*
    活动地址：场馆详情
 */
public class venuesActivity extends AppCompatActivity implements artschoolView,ObservableScrollView.ScrollViewListener{
    @Bind(R.id.school_scrollview_college)
    ObservableScrollView school_scrollview_college;
    @Bind(R.id.linear_title)
    LinearLayout linear_title;
    @Bind(R.id.school_imge_fen)
    ImageView school_imge_fen;
    @Bind(R.id.scholl_querynum)
    TextView scholl_querynum;
    @Bind(R.id.school_college_title)
    TextView school_college_title;
    @Bind(R.id.school_type)
    TextView school_type;
    @Bind(R.id.school_iphone)
    TextView school_iphone;
    @Bind(R.id.school_code)
    TextView school_code;
    @Bind(R.id.school_address)
    TextView school_address;
    @Bind(R.id.school_distance)
    TextView school_distance;
    @Bind(R.id.school_www)
    TextView school_www;
    @Bind(R.id.T_3)
    TextView T_3;
    @Bind(R.id.school_txt)
    TextView school_txt;//简介
    @Bind(R.id.text_college)
    TextView text_college;
    @Bind(R.id.rec_mingren)
    RecyclerView rec_mingren;
    @Bind(R.id.Rec_activity)
     RecyclerView Rec_activity;
 /**
  * Created only when a nonzero venue ID arrives; otherwise it stays null and no request is made.
  */
 private artschoolPresenter artschoolPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venues);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();  //获取会场ID
        init();
        // getExtras is null when the intent carries no extras, and Bundle.getLong returns 0 for a
        // missing key, so 0 also means no venue ID.
        if (bundle!=null){
            if (0L != bundle.getLong("venue_Id")){
                long chang_id = bundle.getLong("venue_Id");
                initData(chang_id);
            }
        }
    }

    private void initData(long schoolId) {

        artschoolPresenter = new artschoolPresenter(this);
         // This activity is passed in as the view; the session ID and the two location values are
         // read from sessionhelp's static fields as they stand when the request starts.
         artschoolPresenter.artschool(schoolId, sessionhelp.sessionId,sessionhelp.addressWei, sessionhelp.addressXing);
    }

    private void init() {
        school_scrollview_college.setScrollViewListener(this);
        // The horizontal manager lays the maps entries side by side; turning off nested scrolling
        // on both lists means they start no nested scrolls of their own, and the page moves
        // through school_scrollview_college.
        rec_mingren.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rec_mingren.setNestedScrollingEnabled(false);
        Rec_activity.setLayoutManager(new LinearLayoutManager(this));
        Rec_activity.setNestedScrollingEnabled(false);
    }

    @Override
    public void artschool(Map<String, Object> map) {
        if (map!=null){
            // R.drawable.hui is shown instead when the image load fails.
            Glide.with(this).load((String) map.get("schoolImgUrl")).error(R.drawable.hui).into(school_imge_fen);
            // schoolName fills both text_college and the title line.
            text_college.setText((String) map.get("schoolName"));
            school_college_title.setText((String) map.get("schoolName"));
            school_iphone.setText((String) map.get("schoolConsultingTelePhone"));
            school_code.setText((String) map.get("schoolCode"));
            school_address.setText((String) map.get("schoolAddress"));
            school_www.setText((String) map.get("schoolWeb"));
            school_txt.setText((String) map.get("schoolText"));
            school_type.setText((String) map.get("activityTypeText"));
            // String.valueOf accepts non-string values such as numbers; a missing key is shown as
            // the text null.
            scholl_querynum.setText(String.valueOf(map.get("schoolQueryNum")));
            T_3.setText(String.valueOf(map.get("schoolCareer")));
            school_distance.setText(String.valueOf(map.get("distance")));
            // Each list gets an adapter only when its key is present; otherwise that RecyclerView
            // has no adapter and shows nothing.
            if (map.get("maps")!=null){
                List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("maps");
                schoolteacherAdapter schoolteacherAdapter = new schoolteacherAdapter(this, list);
                rec_mingren.setAdapter(schoolteacherAdapter);
            }
            if (map.get("detailList")!=null){
                List<Map<String, Object>> maps = (List<Map<String, Object>>) map.get("detailList");
                rec_huodong_xingchengAdapter rec_huodong_xingcheng = new rec_huodong_xingchengAdapter(this, maps);
                Rec_activity.setAdapter(rec_huodong_xingcheng);
            }

        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {//为0时则背景图要完全透明显示
        // At alpha 0 the RGB part has no visible effect, so the bar is fully transparent at the
        // top of the page.
        if (y <= 0) {
            linear_title.setBackgroundColor(Color.argb((int) 0, 227, 29, 26));
        } else if (y > 0 && y <= 400) {   //完全不透明背景所需要滑动到的位置
            // Example: y = 100 gives scale 0.25 and alpha 63.75, which the cast turns into 63; y =
            // 400 gives 255, matching the opaque branch, so the fade has no jump at that point.
            float scale = (float) y / 400;//算出滑动距离比例
            float alpha = (255 * scale);//得到透明度
            linear_title.setBackgroundColor(Color.argb((int) alpha, 255, 201, 31));//这是背景颜色
        } else {    //上滑过程中一直为完全不透，下滑时要求背景颜色在原来完全透明的基础上显示
            linear_title.setBackgroundColor(Color.argb((int) 255, 255, 201, 31));
        }
    }
}

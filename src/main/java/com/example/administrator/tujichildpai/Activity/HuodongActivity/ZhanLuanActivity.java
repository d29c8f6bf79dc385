/*
 * Shows the detail screen for one exhibition record. onCreate inflates the layout, binds the view
 * fields and prepares both lists. It then reads the id passed under the key traveId and sends it
 * to an AtrShowInfoPresenter. The presenter holds this activity as its view, and AtrShowInfo(Map)
 * copies the returned values into images, texts, up to three label rows and two RecyclerView
 * adapters. When the intent carries no extras, no request is made and the screen keeps its layout
 * defaults.
 */
package com.example.administrator.tujichildpai.Activity.HuodongActivity;

import android.content.Intent;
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
import com.example.administrator.tujichildpai.Adapter.letgoAdapter.rec_hua_zhan;
import com.example.administrator.tujichildpai.Adapter.letgoAdapter.rec_huodong_infoAdapter;
import com.example.administrator.tujichildpai.Helper.CircleImageViewNew;
import com.example.administrator.tujichildpai.Helper.ObservableScrollView;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.AtrShowInfoPresenter;
import com.example.administrator.tujichildpai.Presenter.View.AtrShowInfoView;
import com.example.administrator.tujichildpai.R;

import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ZhanLuanActivity extends AppCompatActivity implements AtrShowInfoView {

    @Bind(R.id.hua_zhan_image)
    ImageView imageView_hua_zhan;
    @Bind(R.id.huan_zhuan_black)
    ImageView imageView_hua_zhuan_back;
    @Bind(R.id.atr_name)
    TextView textView_atr_name;
    @Bind(R.id.atr_time)
    TextView textView_atr_time;
    /**
     * The get prefix is part of this field's name; it is not an accessor method.
     */
    @Bind(R.id.atr_end_time)
    TextView getTextView_atr_end_time;
    @Bind(R.id.atr_text)
    TextView textView_atr_text;
    @Bind(R.id.hua_zhan_textview_txt)
    TextView hua_zhan_textview_txt;

    @Bind(R.id.atr_circle_title_view)
    CircleImageViewNew circleImagerView;
    @Bind(R.id.atr_user_name)
    TextView textView_atr_user_name;
    @Bind(R.id.atr_user_des)
    TextView textView_atr_user_des;
    @Bind(R.id.atr_rec_user)
    RecyclerView recyclerView_atr_rec_user;
    @Bind(R.id.atr_zhanlan_time)
    TextView textView_atr_zhanlan_time;
    @Bind(R.id.atr_zhanlan_open_time)
    TextView textView_atr_zhanlan_open_time;
    @Bind(R.id.atr_zhanlan_address)
    TextView textView_atr_zhanlan_address;
    @Bind(R.id.atr_recy_tw)
    RecyclerView recyclerView_atr_recy_tw;


    /**
     * Each bq_ layout pairs with the yh_ text view of the same number. AtrShowInfo fills yh_n and
     * shows bq_n together, and this code never hides them again.
     */
    @Bind(R.id.bq_1)
    LinearLayout bq_1;
    @Bind(R.id.yh_1)
    TextView yh_1;

    @Bind(R.id.bq_2)
    LinearLayout bq_2;
    @Bind(R.id.yh_2)
    TextView yh_2;

    @Bind(R.id.bq_3)
    LinearLayout bq_3;
    @Bind(R.id.yh_3)
    TextView yh_3;
    @Bind(R.id.atr_zhanlan_use)
    TextView atr_zhanlan_use;

    @Bind(R.id.text_view_huazhuan_name)
    TextView text_view_huazhuan_name;


    @Bind(R.id.ob_srview)
    ObservableScrollView observableScrollView;

    private  AtrShowInfoPresenter atrShowInfoPresenter;
    /**
     * Stays 0 unless the starting intent carries extras. It is the id sent with the presenter
     * request.
     */
    private  int atrShowId=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up its views in
        // this layout.
        setContentView(R.layout.activity_zhan_luan);
        //绑定视图
        ButterKnife.bind(this);
        Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        // intto runs whether or not extras exist, so both lists get a layout manager before any
        // adapter can be set on them.
        intto();
        if(null!=bundle) {
            // getInt returns 0 when traveId is absent from a non-null bundle, and the request is
            // still made with that 0.
            atrShowId = bundle.getInt("traveId");
            init();
        }
    }
    /**
     * Gives the user list a horizontal layout and the detail list a vertical one. Nested scrolling
     * is turned off on both so they do not take part in nested scrolling with the surrounding
     * scroll view.
     */
    private void intto(){
        //横向的加载 也可
        LinearLayoutManager linearLayoutManagerTw = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView_atr_rec_user.setLayoutManager(linearLayoutManagerTw);
        recyclerView_atr_rec_user.setNestedScrollingEnabled(false);

        recyclerView_atr_recy_tw.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_atr_recy_tw.setNestedScrollingEnabled(false);

    }

    private void init(){
         // A new presenter is created for each request and given this activity as its view. The
         // session id and the two address values are read from sessionhelp's static fields at the
         // moment of the call.
         atrShowInfoPresenter=new AtrShowInfoPresenter(this);
        atrShowInfoPresenter.AtrShowInfo(sessionhelp.sessionId,atrShowId,1,10,0,0,sessionhelp.addressWei,sessionhelp.addressXing);
    }
    @Override
    public void AtrShowInfo(Map<String, Object> map) {
        // A null map leaves every view unchanged.
        if(map != null) {
            Glide.with(this).load(map.get("atrShowImgUrl")).error(R.drawable.hui).into(imageView_hua_zhan);
            // Requires userImgID to be present and to hold a map. The avatar URL is read from that
            // nested map's own atrShowImgUrl entry.
            Glide.with(this).load(((Map<String,Object>)map.get("userImgID")).get("atrShowImgUrl")).error(R.drawable.hui).into(circleImagerView);
            // Loads the same image as the header, blurred through BlurTransformation, into the
            // back image. If any of the three loads fails, R.drawable.hui is shown.
            Glide.with(this).load(map.get("atrShowImgUrl")).bitmapTransform(new BlurTransformation(this,14,3)).error(R.drawable.hui).into(imageView_hua_zhuan_back);

            // The adapter is set only when this list exists, so a missing entry leaves the user
            // list empty.
            if(map.get("atrShowStarID") != null) {
                List<Map<String, Object>> listTw = (List) map.get("atrShowStarID");
                recyclerView_atr_rec_user.setAdapter(new rec_hua_zhan(this,listTw));
            }
            // Requires activityLabelTypeID to be a non-null string. For example, "a,b,c,d" splits
            // into four parts: indices 0 to 2 fill yh_1 to yh_3 and show their rows, and index 3
            // matches no branch and is dropped. An empty string splits into one empty part, so
            // bq_1 is shown with empty text.
            String lab[]=((String)map.get("activityLabelTypeID")).split(",");
            for(int i=0;i<lab.length;i++){

                if(i==0){
                    yh_1.setText(lab[i]);
                    bq_1.setVisibility(View.VISIBLE);
                }else if(i==1){
                    yh_2.setText(lab[i]);
                    bq_2.setVisibility(View.VISIBLE);

                }else if(i==2){
                    yh_3.setText(lab[i]);
                    bq_3.setVisibility(View.VISIBLE);

                }

            }


            // Joins start and end with a hyphen, so start A and end B appear as A-B. A missing
            // entry is concatenated as the text null.
            textView_atr_zhanlan_time.setText((String) map.get("atrShowCreateTime")+"-"+(String)map.get("atrShowEndTime"));
            textView_atr_zhanlan_address.setText((String) map.get("atrShowAddress"));
            textView_atr_zhanlan_open_time.setText((String)map.get("atrShowIngWeekTime"));
            atr_zhanlan_use.setText((String)map.get("atrShowCuratorsName"));
            textView_atr_name.setText((String)map.get("atrShowName"));
            text_view_huazhuan_name.setText((String)map.get("atrShowName"));
            // The same start and end values are also shown in separate header fields, here and two
            // lines below.
            textView_atr_time.setText((String) map.get("atrShowCreateTime"));
            textView_atr_text.setText((String) map.get("atrShowAddress"));
            getTextView_atr_end_time.setText((String)map.get("atrShowEndTime"));
            hua_zhan_textview_txt.setText((String)map.get("atrShowText"));
            textView_atr_user_name.setText((String) map.get("userName"));
            textView_atr_user_des.setText((String)map.get("userAddress"));

            // Set only when the list exists. Its rows feed rec_huodong_infoAdapter in the vertical
            // list.
            if(map.get("atrShowDetailImgList") != null) {
                List<Map<String, Object>> listTw = (List) map.get("atrShowDetailImgList");
                recyclerView_atr_recy_tw.setAdapter(new rec_huodong_infoAdapter(this,listTw));
            }
        }
    }
}

/*
 * Shows one venue's detail screen for the id passed in the "instid" intent extra. onCreate binds
 * the views, and init then sets the layout managers, the scroll listener and the tab clicks. After
 * that, initdata starts two independent loads: a presenter request using the venue id and the
 * sessionhelp coordinates, and a Retrofit call that fills the two-column photo grid.
 * newenwVenuesInfo fills the header and the people lists from the data handed to it through the
 * view interface. The tabs share the isonclick flag, and scrolling fades the top bar in over the
 * first 400 pixels.
 */
package com.example.administrator.tujichildpai.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Adapter.rec_newVenues_teacher_recycler;
import com.example.administrator.tujichildpai.Adapter.recycler_photoes_new_adapter;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Api.URLApi;
import com.example.administrator.tujichildpai.Helper.CircleImageViewNew;
import com.example.administrator.tujichildpai.Helper.ObservableScrollView;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.View.newnewVenuesInfoView;
import com.example.administrator.tujichildpai.Presenter.newnewVenuesInfoPersenter;
import com.example.administrator.tujichildpai.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 场馆详情
 */
public class newVenuesActivity extends AppCompatActivity implements newnewVenuesInfoView
,ObservableScrollView.ScrollViewListener  ,View.OnClickListener{

    /**
     * Only assigned in initdata, which gives it this activity as its view.
     */
    private newnewVenuesInfoPersenter mnewnewVenuesInfoPersenter;

    //场馆背景
    @Bind(R.id.venues_bg)
    ImageView venues_bg;
    /**
     * Gets the image at the "path" key, loaded without blur in newenwVenuesInfo.
     */
    @Bind(R.id.venues_cil)
    CircleImageViewNew venues_cil;
    //场馆名字
    @Bind(R.id.venues_name)
    TextView venues_name;
    /**
     * This counter and the next three show instQueryNum, instSignNum, Fans and Focus from the
     * venue map, exactly as received.
     */
    @Bind(R.id.see_number)
    TextView see_number;
    @Bind(R.id.look_cate_number)
    TextView look_cate_number;
    @Bind(R.id.fans_number)
    TextView fans_number;
    @Bind(R.id.update_number)
    TextView update_number;
    @Bind(R.id.venues_center_name)
    TextView venues_center_name;
    //场馆电话
    @Bind(R.id.venues_lookat_iphone)
    TextView venues_lookat_iphone;
    //邮箱
    @Bind(R.id.venues_email_address)
    TextView venues_email_address;
    //场馆地址
    @Bind(R.id.venues_txt_address)
    TextView venues_txt_address;
    //距离
    @Bind(R.id.venues_txt_how_much)
    TextView venues_txt_how_much;
    //导航go
    @Bind(R.id.rela_venues_address_to_baidu)
    RelativeLayout rela_venues_address_to_baidu;
    //网址
    @Bind(R.id.venues_www)
    TextView venues_www;
    //去看看
    @Bind(R.id.lin_to_www)
    LinearLayout lin_to_www;
    //描述
    @Bind(R.id.textView16)
    TextView textView16;
    //老师
    @Bind(R.id.teacher_recycler)
    RecyclerView teacher_recycler;
    //学生
    @Bind(R.id.student_recycler)
    RecyclerView student_recycler;
    //场馆图册
    @Bind(R.id.btn_venues_photoes)
    LinearLayout btn_venues_photoes;
    //作品图册
    @Bind(R.id.btn_opus_photoes)
    LinearLayout btn_opus_photoes;
    //瀑布流图片
    @Bind(R.id.recycler_photoes)
    RecyclerView recycler_photoes;
    //滑动布局
    @Bind(R.id.new_ob_scoll_view)
    ObservableScrollView new_ob_scoll_view;
    /**
     * Its background alpha follows the scroll position in onScrollChanged.
     */
    @Bind(R.id.lin_attr_top)
    LinearLayout lin_attr_top;
    /**
     * Recolored by onClick: highlighted while isonclick is true, and t2 while it is false.
     */
    @Bind(R.id.t1)
    TextView t1;
    @Bind(R.id.t2)
    TextView t2;
    @Bind(R.id.txt_center)
    TextView txt_center;

    //是否选中场馆图册
    private boolean isonclick;
    /**
     * ButterKnife.bind has to come before init, because init dereferences the bound fields.
     * isonclick starts true, treating the venue album tab as selected.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_venues);

        ButterKnife.bind(this);
        isonclick=true;
        // Without an intent, neither init nor the loads run. A missing extra yields null, which is
        // passed on as is.
        Intent mintent=getIntent();
        if(mintent!=null){
            String instid=mintent.getStringExtra("instid");
            init();
            initdata(instid);
        }
    }

    private void init() {
        new_ob_scoll_view.setScrollViewListener(this);
        teacher_recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        student_recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        // Two columns, each stacking its items by their own heights.
        recycler_photoes.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recycler_photoes.setNestedScrollingEnabled(false);
        btn_venues_photoes.setOnClickListener(this);
        btn_opus_photoes.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Each branch acts only when its tab isn't already selected, so tapping the current tab
        // changes nothing; the chosen label turns #ffc91f and the other turns #121212.
        switch (view.getId()){
            case R.id.btn_venues_photoes:
                if(isonclick==false){
                    isonclick=true;
                    t1.setTextColor(Color.parseColor("#ffc91f"));
                    t2.setTextColor(Color.parseColor("#121212"));
                }
                break;
            case R.id.btn_opus_photoes:
                if(isonclick==true) {
                    isonclick = false;
                    t2.setTextColor(Color.parseColor("#ffc91f"));
                    t1.setTextColor(Color.parseColor("#121212"));
                }
                break;
        }
    }

    /**
     * Both requests start back to back and may finish in either order; they write to different
     * views.
     */
    private void initdata(String ss) {
        mnewnewVenuesInfoPersenter=new newnewVenuesInfoPersenter(this);
        // addressWei and addressXing are static values, read at the moment of the call.
        mnewnewVenuesInfoPersenter.newnewVenuesInfo(ss, sessionhelp.addressWei,sessionhelp.addressXing);

        addVenuesPhotoes(ss);

    }
    /**
     * enqueue runs the request off the main thread, and Retrofit on Android posts its callbacks to
     * the main thread, so setAdapter may run inside onResponse.
     */
    private void  addVenuesPhotoes(String inst){
        URLApi userService = ApiService.getApiServices();
        Call<ResponseBody> call= userService.pageList(inst,1,20);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    try {
                        // string() reads the whole body once; an IOException while reading goes to
                        // the catch and leaves the grid without an adapter.
                        String mString=response.body().string();
                        JSONObject js= JSON.parseObject(mString);
                        // A missing or empty "list" array sets no adapter, so the grid stays
                        // empty.
                        if(js.getJSONArray("list")==null || js.getJSONArray("list").size()==0){

                        }else {
                            List<Map<String, String>> photoes=new ArrayList<Map<String, String>>();
                            // Each element becomes a map with only instPhotoText and instPhotoUrl,
                            // and a missing key stores null; three elements give three maps, in
                            // reply order.
                            for(int i=0;i<js.getJSONArray("list").size();i++){
                                JSONObject mjs=js.getJSONArray("list").getJSONObject(i);
                                Map<String, String> mmap=new HashMap<String, String>();
                                mmap.put("instPhotoText",mjs.getString("instPhotoText"));
                                mmap.put("instPhotoUrl",mjs.getString("instPhotoUrl"));
                                photoes.add(mmap);
                            }

                            recycler_photoes_new_adapter mrecycler_photoes_new_adapter=new recycler_photoes_new_adapter(newVenuesActivity.this,photoes);
                            recycler_photoes.setAdapter(mrecycler_photoes_new_adapter);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        })    ;


    }

    /**
     * Each of the three inputs is skipped when null: the venue map fills the header and contact
     * fields, and the teacher and student lists go to horizontal recyclers through the same
     * adapter class.
     */
    @Override
    public void newenwVenuesInfo(Map<String, String> hashMap, List<Map<String, String>> mstringlistteacher, List<Map<String, String>> mstringliststudent) {
        //赋值
        if(hashMap!=null){
            //背景图
            Glide.with(this).load(hashMap.get("instImgID")).dontAnimate().error(R.drawable.hui).bitmapTransform(new BlurTransformation(this, 14,1)).into(venues_bg);
            // Unlike the blurred background above, the avatar loads unblurred with the default
            // animation; both fall back to R.drawable.hui on error.
            Glide.with(this).load(hashMap.get("path")).error(R.drawable.hui).into(venues_cil);
            // Strings are set as received; a missing key gives null, which the TextView shows as
            // empty.
            venues_name.setText(hashMap.get("instName"));
            see_number.setText(hashMap.get("instQueryNum"));
            look_cate_number.setText(hashMap.get("instSignNum"));
            fans_number.setText(hashMap.get("Fans"));
            update_number.setText(hashMap.get("Focus"));
            venues_center_name.setText(hashMap.get("instName"));
            venues_lookat_iphone.setText(hashMap.get("instPhone"));
            venues_email_address.setText(hashMap.get("instEmail"));
            venues_txt_address.setText(hashMap.get("instAddress"));
            //距离（米）除以1000（公里）后向下保留一位小数
            double mm=Double.parseDouble(hashMap.get("distance").toString());
            // "distance" must be present and numeric, or parsing throws before the website,
            // description and title are set.
            double nn=(mm/1000);
            // Floors rather than rounds to one decimal: 12345 gives 12.345, then
            // floor(123.45)/10 = 12.3.
            double aa=Math.floor(nn * 10) / 10;
            // The value is printed as a plain double with no unit, so a reading of exactly 12 km
            // shows as "12.0".
            venues_txt_how_much.setText(String.valueOf(aa));
            venues_www.setText(hashMap.get("instWeb"));
            textView16.setText(hashMap.get("instText"));

            txt_center.setText(hashMap.get("instName"));

        }
        // A null list leaves the recycler without an adapter, but an empty list still installs
        // one.
        if(mstringlistteacher!=null){
            rec_newVenues_teacher_recycler mrec_newVenues_teacher_recycler=new rec_newVenues_teacher_recycler(this,mstringlistteacher);
            teacher_recycler.setAdapter(mrec_newVenues_teacher_recycler);
        }
        if(mstringliststudent!=null){
            rec_newVenues_teacher_recycler mrec_newVenues_student_recycler=new rec_newVenues_teacher_recycler(this,mstringliststudent);
            student_recycler.setAdapter(mrec_newVenues_student_recycler);
        }
    }

    /**
     * Turns vertical scroll y into the top bar's alpha: transparent at or above the top, a linear
     * fade up to 400, opaque beyond. For example, y=200 gives scale 0.5 and alpha 127.5, cast to
     * 127.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {   //设置标题的背景颜色
            // Alpha 0 makes the bar fully transparent, so these color channels never show.
            lin_attr_top.setBackgroundColor(Color.argb((int) 0, 227,29,26));
        }else if( y>0 && y<=400) { //滑动距离不超过400的时候，改变透明度
            // Float.valueOf avoids integer division, since y/400 in ints would be 0 for every y
            // below 400.
            float scale = Float.valueOf(y)/400;
            float alpha =(255 * scale);
            lin_attr_top.setBackgroundColor(Color.argb((int) alpha, 255,201,31));
        }else {    //滑动到banner下面设置普通颜色
            lin_attr_top.setBackgroundColor(Color.argb((int) 255, 255,201,31));
        }
    }
}

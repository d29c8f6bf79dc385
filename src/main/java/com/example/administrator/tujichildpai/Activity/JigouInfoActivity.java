/*
 * Shows one institution's details, identified by the "instid" extra, and offers navigation,
 * dialing, sharing, reporting and favoriting. onCreate binds the views and wires listeners in
 * init. It then asks JiGouInfoPresenter for the record and, when a session exists, asks
 * isJigouPresenter whether the institution is favorited; the answers arrive through the view
 * callbacks jigouInfo and isjigou. jigouInfo fills the screen and writes the coordinates, name and
 * street address into sessionhelp static fields, which invokingBD later reads as the destination.
 * The favorite toggle calls JigouScPresenter, and its jigouSc callback re-queries the status so
 * aBoolean follows the server.
 */
package com.example.administrator.tujichildpai.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.Dialog.Custdialog;
import com.example.administrator.tujichildpai.Activity.Dialog.CustomPopWindow_FenXiang;
import com.example.administrator.tujichildpai.Adapter.RecylerviewJigouInfoMessageAdapter;
import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.Entity.match.InstitutionCategory;
import com.example.administrator.tujichildpai.Entity.match.InstitutionImg;
import com.example.administrator.tujichildpai.Helper.CircleImageViewNew;
import com.example.administrator.tujichildpai.Helper.SystemUtil;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.isNetworkAvailable;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.JiGouInfoPresenter;
import com.example.administrator.tujichildpai.Presenter.JigouScPresenter;
import com.example.administrator.tujichildpai.Presenter.View.JiGouInfoView;
import com.example.administrator.tujichildpai.Presenter.View.JigouScView;
import com.example.administrator.tujichildpai.Presenter.View.isJigouView;
import com.example.administrator.tujichildpai.Presenter.isJigouPresenter;
import com.example.administrator.tujichildpai.R;
import com.example.administrator.tujichildpai.tencentqq.TencentqqActivity;
import com.example.administrator.tujichildpai.wxapi.WXEntryActivity;

import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 机构详情界面
 */
public class JigouInfoActivity extends AppCompatActivity implements JiGouInfoView,isJigouView,JigouScView,View.OnClickListener{
    private static final String TAG = "JigouInfoActivity";
    @Bind(R.id.game_text)      TextView game_TextView;//主题
    @Bind(R.id.jigou_info_toolbar_back)   ImageView imageViewBack;//返回
    @Bind(R.id.jigou_info_cilcleimager)   CircleImageViewNew mCircleImagerView;//小头像
    @Bind(R.id.jigou_info_image)          ImageView mImageView;//大图片
    @Bind(R.id.image_fen) RelativeLayout imageView_fern;//分享

    private JigouScPresenter jigouScPresenter;//机构收藏
    private JiGouInfoPresenter mJiGouInfoPresenter;
    private List<InstitutionCategory> mInstitutionCategoriesList;
    private isJigouPresenter isJigouPresenter;//是否收藏
    /**
     * Null until jigouInfo runs; while it is null, the share listener returns early for every
     * share option.
     */
    private Institution institution;
    private Long customerId;
    private String instid;                                             //机构id
    /**
     * Numeric form of instid, parsed once in onCreate and used for the info request, the report
     * extra, the favorite toggle and the share links.
     */
    private long longid;
    /**
     * Favorite status, which is null before isjigou answers or when there is no session; the popup
     * treats null the same as not favorited.
     */
    private Boolean aBoolean;

    private TextView tv_mingcheng;//机构名称
    private TextView tv_time;//机构创建时间
    private TextView tv_leixing;//机构案例类型
    private TextView tv_address;//机构地址
    private TextView tv_phone;//机构电话
    private TextView tv_email;//机构邮箱
    private RelativeLayout re_map;//地图
    private RelativeLayout re_call;//拨打电话
    private TextView textView;
    private RecyclerView recyclerView;

    /**
     * Recreated on each fenxiangApp call; itemsOnClick dismisses whichever instance was shown
     * last.
     */
    private CustomPopWindow_FenXiang customPopWindow_fenXiang;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Binding must come before init, which sets a listener on imageView_fern. init must come
        // before the presenter calls because jigouInfo writes into the views that init looks up.
        ButterKnife.bind(this);
        //获取传过来的参数
        Intent intent = getIntent();
        // The extra must be a decimal long string: Long.parseLong throws NumberFormatException on
        // null or non-numeric text, so the screen cannot open without a valid id.
        instid = intent.getExtras().getString("instid");//机构id
        longid=Long.parseLong(instid);
        init();
        imageViewBack.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Without a session no status is requested, so aBoolean stays null and the favorite icon
        // shows the not-favorited state.
        if (sessionhelp.sessionId != null){
            isJigouPresenter = new isJigouPresenter(this);
            isJigouPresenter.isJigou(Long.valueOf(instid),sessionhelp.sessionId);//判断用户是否收藏了机构
        }
        mJiGouInfoPresenter  = new JiGouInfoPresenter(this);
        // The loaded record comes back through jigouInfo.
        mJiGouInfoPresenter.jigouInfo(longid);
    }
    //findviewby
    private void init() {
        // Only this view uses the activity itself as its click listener, which is why onClick
        // handles just image_fen.
        imageView_fern.setOnClickListener(this);
        //确认后跳转地图导航
        re_map=(RelativeLayout)findViewById(R.id.toGaoDe_map);
        re_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Custdialog.Builder builder=new Custdialog.Builder(JigouInfoActivity.this).setTitle("确定跳转百度地图进行导航吗？");
                // The dialog is built after both button listeners are set on the builder.
                builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        invokingBD();//跳转至地图导航
                    }
                });
                builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                Custdialog mDialog = builder.create();
                // Tapping outside the dialog cancels it without starting navigation.
                mDialog.setCanceledOnTouchOutside(true);
                mDialog.show();
         }
        });
        re_call = (RelativeLayout) findViewById(R.id.phone_call);
        re_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number from tv_phone filled in, so no
                // call is placed until the user confirms; before jigouInfo runs, the text is
                // whatever the layout holds.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+tv_phone.getText()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.jigou_info_fragment);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the list does not take part in a parent's nested scroll
        // handling.
        recyclerView.setNestedScrollingEnabled(false);
        tv_mingcheng =(TextView)findViewById(R.id.jigou_tv_mingchen);
        tv_time =(TextView)findViewById(R.id.jigou_tv_time);
        tv_leixing =(TextView)findViewById(R.id.jigou_tv_leixing);
        tv_address =(TextView)findViewById(R.id.jigou_address);
        tv_phone =(TextView)findViewById(R.id.jigou_phone);
        tv_email =(TextView)findViewById(R.id.jigou_email);
        textView = (TextView) findViewById(R.id.tv_show);
    }
    //跳至百度导航，未安装时尝试高德地图
    private void invokingBD() {
        Intent intent = new Intent();
        // Baidu Maps is tried first, then AMap. The origin comes from
        // sessionhelp.addressWei/addressXing (latitude first), and the destination comes from the
        // lat/lng that jigouInfo stores.
        if (SystemUtil.isInstalled(JigouInfoActivity.this, "com.baidu.BaiduMap")){
            try {
                intent = Intent.parseUri("intent://map/direction?origin=latlng:"+sessionhelp.addressWei+","+sessionhelp.addressXing+"|name:我的位置"+"&destination=latlng:"+sessionhelp.lat+","+sessionhelp.lng+"|name:"+Uri.encode(sessionhelp.xianqing_address)+"&mode=driving&src=Name|AppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end", 0);
            } catch (URISyntaxException e) {
                Toast.makeText(JigouInfoActivity.this,""+e.getMessage(),Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
            startActivity(intent);
        }else if (SystemUtil.isInstalled(JigouInfoActivity.this, "com.autonavi.minimap")){
            // Carries the same origin and destination as query parameters of the second app's own
            // scheme; again only the destination name is encoded.
            intent.setData(Uri.parse("androidamap://route?sourceApplication=softname&slat="
                    +sessionhelp.addressWei+"&slon="+sessionhelp.addressXing+"&dlat="+sessionhelp.lat+"&dlon="+sessionhelp.lng+"&dname="
                    +Uri.encode(sessionhelp.xianqing_address)+"&dev=0&m=0&t=2"));
            startActivity(intent);
        }else {
            // Reached when neither map package is installed, so nothing is launched.
            Toast.makeText(JigouInfoActivity.this,"ssssssssssssssssssss",Toast.LENGTH_SHORT).show();
        }

    }

    //机构信息
    @Override
    public void jigouInfo(Institution mInstitution, List<InstitutionImg> mInstitutionImgs) {
        institution = mInstitution;
        // getCustomer, getLogo, getImg, getAddress and getPca results are dereferenced without
        // checks, so this callback expects all of them to be present.
        customerId = mInstitution.getCustomer().getId();
        game_TextView.setText(mInstitution.getName());//主题
        Glide.with(this)
                .load(mInstitution.getLogo().getPath())
                .into(mCircleImagerView);//小人头像
        // The error drawable replaces the large image if loading fails, and a successful load is
        // blurred by BlurTransformation before display.
        Glide.with(this)
                .load(mInstitution.getImg().getPath())
                .error(R.drawable.hui)
                .bitmapTransform(new BlurTransformation(JigouInfoActivity.this, 14,3))
                .into(mImageView);//大图
        // Stored in sessionhelp so that invokingBD, run later from the map dialog, can use them as
        // the navigation destination.
        sessionhelp.lat=mInstitution.getLat();
        sessionhelp.lng=mInstitution.getLng();
        String name = "";
        // Category names are concatenated with no separator, so categories "Art" and "Dance"
        // display as "ArtDance"; an empty list leaves the type field blank.
        for (InstitutionCategory mo : mInstitution.getInstitutionCategories()) {//多个案例类型
            mInstitutionCategoriesList = new ArrayList<>();
            mInstitutionCategoriesList.add(mo);
            name = name + mo.getName();
            Log.e("op", "jigouInfo: " + mo.getName());
        }
        // When there is no description, tv_show keeps the text the layout gave it.
        if (mInstitution.getDescription()!=null){
            textView.setText(mInstitution.getDescription());
        }
        sessionhelp.jigou_name = mInstitution.getName();
        tv_mingcheng.setText(mInstitution.getName());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Formats the founding time as year, month and day separated by dashes, using the device's
        // default locale.
        String dateStr = simpleDateFormat.format(mInstitution.getFoundTime());
        tv_time.setText(dateStr);
        tv_leixing.setText(name);
        // Province, city, area and street are joined with no separator for display.
        tv_address.setText(mInstitution.getAddress().getPca().getProvince()+ mInstitution.getAddress().getPca().getCity() +mInstitution.getAddress().getPca().getArea() +mInstitution.getAddress().getAddress());
        // Only the street part is kept, and invokingBD uses it as the destination name.
        sessionhelp.xianqing_address = mInstitution.getAddress().getAddress();
        tv_phone.setText(mInstitution.getPhoneNumber());
        tv_email.setText(mInstitution.getEmail());
        // The image list goes straight to a new adapter, replacing any previous one.
        recyclerView.setAdapter(new RecylerviewJigouInfoMessageAdapter(JigouInfoActivity.this, mInstitutionImgs));//适配器
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.image_fen:
                Log.e(TAG, "onClick: " + customerId );
                showPopupWindow1(view);
                break;
        }
    }
    /**
     * Builds a fresh popup from showpopwindow_fa on every call and drops it below the share button
     * v.
     */
    public void showPopupWindow1(View v) {

        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.showpopwindow_fa, null);

        LinearLayout Text1 = (LinearLayout) contentView.findViewById(R.id.lin_op1);
        LinearLayout Text2 = (LinearLayout) contentView.findViewById(R.id.lin_op2);
        LinearLayout Text3 = (LinearLayout) contentView.findViewById(R.id.lin_op3);
        ImageView imageView_zhong = (ImageView) contentView.findViewById(R.id.image_zhong);
        ImageView imageView_null = (ImageView) contentView.findViewById(R.id.image_null);
        // Boolean.TRUE.equals treats a null status as false: image_zhong is made visible when
        // favorited, image_null otherwise.
        if (Boolean.TRUE.equals(aBoolean)){
            imageView_zhong.setVisibility(View.VISIBLE);
        }else {
            imageView_null.setVisibility(View.VISIBLE);
        }
        //设置按钮监听
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // 设置背景透明
        ColorDrawable cd = new ColorDrawable(0x0000);
        // Setting a background drawable is what lets outside touches dismiss the popup on older
        // platform versions.
        popupWindow.setBackgroundDrawable(cd);
        // Text1 opens the share sheet, Text2 opens the report screen and Text3 toggles the
        // favorite; each one closes the popup.
        Text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fenxiangApp();
                popupWindow.dismiss();
            }
        });
        Text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The report screen opens only when a network connection exists, and it receives
                // the id back as a string under "instid".
                if (isNetworkAvailable.isNetworkConnected(JigouInfoActivity.this)) {
                    Intent intent = new Intent(JigouInfoActivity.this, ReportActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("instid", String.valueOf(longid));
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    UIUtils.showToast(JigouInfoActivity.this, "网络不可用！请检查网络是否连接");
                }
                popupWindow.dismiss();
            }
        });
        Text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a session, the favorite action does nothing except close the popup.
                if (sessionhelp.sessionId == null){
                    popupWindow.dismiss();
                    return;
                }
                // The request flips the current state: favorited sends false, otherwise true. The
                // toast appears at once, before the server replies, and aBoolean changes only
                // after jigouSc triggers a new isjigou callback.
                if (Boolean.TRUE.equals(aBoolean)){
                    jigouScPresenter = new JigouScPresenter(JigouInfoActivity.this);
                    jigouScPresenter.jigouSc(longid,sessionhelp.sessionId,false);
                    UIUtils.showToast(JigouInfoActivity.this,"已取消收藏");
                }else {
                    jigouScPresenter = new JigouScPresenter(JigouInfoActivity.this);
                    jigouScPresenter.jigouSc(longid,sessionhelp.sessionId,true);
                    UIUtils.showToast(JigouInfoActivity.this,"已收藏");
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(v);

    }
    //弹出分享框（评论框）
    private void fenxiangApp() {
        // The share sheet receives itemsOnClick and is shown at the bottom centre of the root
        // lin_jigou_info view.
        customPopWindow_fenXiang = new CustomPopWindow_FenXiang(this, itemsOnClick);
        customPopWindow_fenXiang.showAtLocation((View) this.findViewById(R.id.lin_jigou_info), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    //弹出分享框监听
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            // The sheet is closed before the id check, so every tap dismisses it, including one
            // made before the institution has loaded.
            customPopWindow_fenXiang.dismiss();
            // Share options read institution's name and description, so they return early until
            // jigouInfo has stored it; re_back is let through because it needs no data.
            if (institution == null && v.getId() != R.id.re_back) {
                return;
            }
            switch (v.getId()) {
                case R.id.re_back:
                    customPopWindow_fenXiang.dismiss();
                    break;
                case R.id.qq_comment://qq分享
                    // The link ends with the institution id.
                    sessionhelp.qqTitle = institution.getName();
                    sessionhelp.qqMshu = institution.getDescription();
                    sessionhelp.qqshareUrl = "http://www.app.example/h5/institution?id=" + longid;
                    Intent intentqq = new Intent(JigouInfoActivity.this,
                            TencentqqActivity.class);
                    intentqq.putExtra("number", "ban");
                    startActivity(intentqq);
                    break;
                // Both WXEntryActivity options fill the same wx fields and differ only in the
                // "int" extra: "01" here and "02" for the moments option.
                case R.id.Wx_comment://微信分享
                    sessionhelp.wxTitle = institution.getName();
                    sessionhelp.wxMshu = institution.getDescription();
                    sessionhelp.wxshareUrl = "http://www.app.example/h5/institution?id=" + longid;
                    Intent intent = new Intent(JigouInfoActivity.this, WXEntryActivity.class);
                    intent.putExtra("int", "01");
                    startActivity(intent);
                    break;
                case R.id.Wx_f_comment://朋友圈分享
                    sessionhelp.wxTitle = institution.getName();
                    sessionhelp.wxMshu = institution.getDescription();
                    sessionhelp.wxshareUrl = "http://www.app.example/h5/institution?id=" + longid;
                    Intent intent1 = new Intent(JigouInfoActivity.this, WXEntryActivity.class);
                    intent1.putExtra("int", "02");
                    startActivity(intent1);
                    break;
            }

        }
    };
//判断是否收藏
    @Override
    public void isjigou(String msg, int result, Boolean isJigou) {
        // Overwrites the cached status that the popup reads; msg and result are only logged.
        aBoolean = isJigou;
        Log.e(TAG, "isjigou: " + msg + result + isJigou );
    }
//机构收藏
    @Override
    public void jigouSc(String msg, int result) {
        // msg and result are ignored: after any toggle the status is requested again, and its
        // answer updates aBoolean through isjigou. sessionhelp.sessionId was non-null when the
        // toggle was sent.
        isJigouPresenter = new isJigouPresenter(this);
        isJigouPresenter.isJigou(Long.valueOf(instid),sessionhelp.sessionId);
    }
}

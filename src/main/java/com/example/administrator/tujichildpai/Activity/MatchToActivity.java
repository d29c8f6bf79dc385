/*
 * Shows one contest entry: it reads the entry id from the intent, asks looProPresenter for the
 * record, and fills the text views in the looPro callback. To pick a frame for the artwork, a
 * background thread reads only the image's size from its URL and passes height and width to the
 * main-thread handler, which loads the image with Glide into the tall or the wide frame. A dialog
 * shown at start and a share icon both open a share popup whose buttons put a title, text and link
 * in sessionhelp before opening the QQ or WeChat activity.
 */
package com.example.administrator.tujichildpai.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.Dialog.CustDiag;
import com.example.administrator.tujichildpai.Activity.Dialog.CustomPopWindow_FenXiang;
import com.example.administrator.tujichildpai.Entity.match.MatchRecord;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.View.lookProView;
import com.example.administrator.tujichildpai.Presenter.looProPresenter;
import com.example.administrator.tujichildpai.R;
import com.example.administrator.tujichildpai.tencentqq.TencentqqActivity;
import com.example.administrator.tujichildpai.wxapi.WXEntryActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

public class MatchToActivity extends AppCompatActivity implements lookProView {

    @Bind(R.id.ima_back_pp)
    ImageView ima;//返回键
    @Bind(R.id.cucucucu)
    TextView cuccu;//倒数计时
    @Bind(R.id.pro_name)
    TextView textview_pro;//作品名称
    @Bind(R.id.zuozhe_name)
    TextView textView_name;//制作人
    @Bind(R.id.lianxi_fang)
    TextView textView_phone;//指导老师
    @Bind(R.id.back_homepage)
    TextView textView_back_home;//返回首页
    @Bind(R.id.R_layout_3)
    RelativeLayout relativeLayout_3;
    @Bind(R.id.R_layout_4)
    RelativeLayout relativeLayout_4;

    @Bind(R.id.src_image_view_1)
    ImageView imageView_view_1;//长形
    @Bind(R.id.src_image_view_kk_2)
    ImageView imageView_view_2;//高

    @Bind(R.id.ima_fenxixix)
    ImageView imageView_fen;
    @Bind(R.id.txuan_jg)
    TextView textView_jgg;
    @Bind(R.id.zhi_laoshi)
    TextView textView_lsss;

    @Bind(R.id.match_name_tingo)
    TextView match_name;
    /**
     * Entry id taken from the intent extra zuopinInfo; it is sent to the presenter and appended to
     * every share link.
     */
    private long aLong;
    /**
     * Written only by the loader thread; handleMessage reads height and width from the message
     * bundle, not from these fields.
     */
    private int height;
    private int outWidth;
    /**
     * Set on the calling thread before the loader thread starts, so that thread sees it;
     * handleMessage reads it again for the Glide load.
     */
    private String imageUrl;
    private looProPresenter mLooProPresenter;
    private CustomPopWindow_FenXiang customPopWindow_fenXiang;
    private boolean destroyed;

    /**
     * Created on the main thread while the activity is built, so handleMessage runs on the main
     * thread and may touch views and call Glide even though the message comes from the loader
     * thread.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The loader thread can still post after onDestroy has cleared the queue, so this flag
            // drops such late messages before any view or Glide call on a finished activity.
            if (destroyed) {
                return;
            }
            Bundle data=msg.getData();
            int height=data.getInt("height");
            int outWidth=data.getInt("outWidth");//宽度
            // Only a strictly taller image uses the tall frame; a square image, or the failure
            // message whose empty bundle gives 0 for both sizes (0 < 0 is false), takes the wide
            // branch. For example 600 wide by 800 high shows relativeLayout_4.
            if(outWidth<height){
                relativeLayout_4.setVisibility(View.VISIBLE);
                Glide.with(MatchToActivity.this).load(imageUrl).error(R.drawable.timg).into(imageView_view_2);
            }else{
                Glide.with(MatchToActivity.this).load(imageUrl).error(R.drawable.timg).into(imageView_view_1);
                relativeLayout_3.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_to);
        // Binding has to come before init, which sets text and listeners on the bound views.
        ButterKnife.bind(this);
        init();
        initit();
    }

    @Override
    protected void onDestroy() {
        // The flag is set before the queue is cleared, so a message posted after the removal is
        // still ignored.
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initit() {
        CustDiag.Builder builder = new CustDiag.Builder(MatchToActivity.this);
        // Confirming the start-up dialog dismisses it and opens the same share popup as the share
        // icon.
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                fenxiangApp();
            }
        });
        CustDiag carDialog = builder.create();
        carDialog.setCanceledOnTouchOutside(false);
        carDialog.show();
    }

    private void init() {
        Intent intent=getIntent();
        // The caller must supply extras: getExtras returns null when none were set, and getLong
        // gives 0 when the zuopinInfo key is absent.
        aLong = intent.getExtras().getLong("zuopinInfo");
        match_name.setText(sessionhelp.sessionhelp_Match_name);

        mLooProPresenter=new looProPresenter(this);
        mLooProPresenter.lookPro(aLong);

        ima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        textView_back_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        imageView_fen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fenxiangApp();
            }
        });

    }

    //获取作品详情信息
    @Override
    public void looPro(MatchRecord record) {
        // Teacher and electing institution fall back to fixed placeholder text when blank after
        // trimming; otherwise the untrimmed value is shown.
        if(!record.getTeacher().trim().equals("")){
            textView_phone.setText(record.getTeacher());
        }else{
            textView_phone.setText("无指导老师");
        }
        if(!record.getElectInstitution().trim().equals("")){
            textView_jgg.setText(record.getElectInstitution());
        }else{
            textView_jgg.setText("无推选机构");
        }
        //计算剩余时间
        Date date=record.getEndTime();//比赛结束时间
        Date nowDate=new Date();
        Long time=date.getTime()-nowDate.getTime();
        long oneDay=1000 * 60 * 60 * 24;
        // Whole days left by integer division, truncated toward zero: an end time 36 hours away
        // gives 129600000 / 86400000 = 1, shown as 1天; once the end time has passed the count is 0
        // or negative.
        long day=time/oneDay;
        cuccu.setText(day+"天");

        textview_pro.setText(record.getName());
        textView_name.setText(record.getBabyName());
        textView_lsss.setText(record.getDescription());
        // Starts the size check that picks the artwork frame; the file path is used as a full URL.
        loadImageFromNetwork(record.getFile().getPath());
    }

    /**
     * The network read happens off the main thread. inJustDecodeBounds decodes only the size, so
     * no bitmap is made. On any exception an empty message is sent, so the wide frame shows the
     * error image.
     */
    private void loadImageFromNetwork(final String path) {
        imageUrl=path;
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection con = null;
                InputStream in = null;
                try {
                    URL m_url=new URL(imageUrl);
                    con =(HttpURLConnection)m_url.openConnection();
                    in = con.getInputStream();
                    BitmapFactory.Options op=new BitmapFactory.Options();
                    op.inJustDecodeBounds=true;
                    // Bounds-only decoding returns null and fills just outHeight and outWidth; if
                    // the stream is not a readable image both stay -1, and since -1 < -1 is false
                    // the wide frame is used.
                    BitmapFactory.decodeStream(in,null,op);

                    height=op.outHeight;
                    outWidth=op.outWidth;
                    Message msg=new Message();
                    Bundle data=new Bundle();
                    data.putInt("height",height);
                    data.putInt("outWidth",outWidth);
                    msg.setData(data);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(0);
                } finally {
                    // Stream and connection are released whether the request succeeded or threw;
                    // close errors are swallowed so disconnect still runs.
                    if (in != null) {
                        try {
                            in.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (con != null) {
                        con.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Each call builds a new popup and replaces the field, so itemsOnClick dismisses whichever
     * popup was created last; it is anchored at the bottom centre of match_to_rela.
     */
    private void fenxiangApp(){
        //创建PopupWindow对象
        customPopWindow_fenXiang=new CustomPopWindow_FenXiang(MatchToActivity.this,itemsOnClick);
        customPopWindow_fenXiang.showAtLocation((View) findViewById(R.id.match_to_rela), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
    }
    /**
     * Closes the popup on any click, then acts by button id. Share buttons write title, message
     * and link to sessionhelp static fields before startActivity is called; the link ends with id=
     * and aLong, so entry 42 gives id=42. The two WeChat buttons differ only in the int extra, 01
     * or 02.
     */
    private View.OnClickListener itemsOnClick= new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            customPopWindow_fenXiang.dismiss();
            switch (v.getId()) {
                // Only closes the popup; no share starts.
                case R.id.re_back:
                    customPopWindow_fenXiang.dismiss();
                    break;
                case R.id.qq_comment:
                    sessionhelp.qqTitle=sessionhelp.sessionhelp_Match_name;
                    sessionhelp.qqMshu="我亲爱的小伙伴帮我来投一票吧";
                    sessionhelp.qqshareUrl="http://www.share.example/h5/canvassing2?id="+aLong;
                    Intent intentqq=new Intent(MatchToActivity.this,TencentqqActivity.class);
                    intentqq.putExtra("number","ban");
                    startActivity(intentqq);
                    break;
                case R.id.Wx_comment:
                    sessionhelp.wxTitle=sessionhelp.sessionhelp_Match_name;
                    sessionhelp.wxMshu="我亲爱的小伙伴帮我来投一票吧";
                    sessionhelp.wxshareUrl="http://www.share.example/h5/canvassing2?id="+aLong;
                    Intent intent=new Intent(MatchToActivity.this, WXEntryActivity.class);
                    intent.putExtra("int","01");
                    startActivity(intent);
                    break;
                case R.id.Wx_f_comment:
                    sessionhelp.wxTitle=sessionhelp.sessionhelp_Match_name;
                    sessionhelp.wxMshu="我亲爱的小伙伴帮我来投一票吧";
                    sessionhelp.wxshareUrl="http://www.share.example/h5/canvassing2?id="+aLong;
                    Intent intent1=new Intent(MatchToActivity.this, WXEntryActivity.class);
                    intent1.putExtra("int","02");
                    startActivity(intent1);
                    break;
            }
        }
    };
}

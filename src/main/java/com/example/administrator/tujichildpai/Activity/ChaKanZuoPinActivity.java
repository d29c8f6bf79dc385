/*
 * Shows one contest entry. onCreate reads the record id ("s") and the topic name ("ma_name") from
 * the intent extras and passes the id to looProPresenter. looPro, the lookProView callback, fills
 * the text views and starts the image probe. loadImageFromNetwork reads only the picture's
 * dimensions on a background thread and sends them to the handler; on the main thread the handler
 * shows either the portrait or the landscape container and loads imageUrl into it with Glide. The
 * destroyed flag and onDestroy keep late messages away from views, and the share icon opens a
 * popup that stages share text in sessionhelp before opening the QQ or WeChat activity.
 */
package com.example.administrator.tujichildpai.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.Dialog.CustomPopWindow_FenXiang;
import com.example.administrator.tujichildpai.Entity.match.MatchRecord;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.View.lookProView;
import com.example.administrator.tujichildpai.Presenter.looProPresenter;
import com.example.administrator.tujichildpai.R;
import com.example.administrator.tujichildpai.tencentqq.TencentqqActivity;
import com.example.administrator.tujichildpai.wxapi.WXEntryActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

public class ChaKanZuoPinActivity extends Activity implements lookProView {

    @Bind(R.id.p_name)
    TextView pro_name_tv;

    @Bind(R.id.tv_zhuti)
    TextView tv_zhuti;

    @Bind(R.id.bb_name)
    TextView tv_zhuzhe_name;

    @Bind(R.id.ls_laoshi)
    TextView textView__ls;

    @Bind(R.id.tx_jigou)
    TextView textView_jg;

    @Bind(R.id.ss_miaoshu)
    TextView wenzi_miaoshu;

    @Bind(R.id.cansai_time)
    TextView cansai_tv;

    @Bind(R.id.imavc_ock)
    ImageView imageView_ock;

    @Bind(R.id.R_layout_heng)
    RelativeLayout relativeLayout_heng;

    @Bind(R.id.src_image_view_shu)
    ImageView imageView_shu;

    private String ma_name;

    private long recordId;
    private Long id;


    @Bind(R.id.R_layout_shu)
    RelativeLayout relativeLayout_shu;

    @Bind(R.id.src_image_view_kk_heng)
    ImageView imageView_heng;

    /**
     * Set before the image thread starts; both that thread and the handler's Glide call read it.
     */
    private String imageUrl; //图片路径

    private looProPresenter mLooProPresenter;

    private CustomPopWindow_FenXiang customPopWindow_fenXiang;



    /**
     * Written by the image thread; the handler uses its own copies from the message bundle
     * instead.
     */
    private int height;
    private int outWidth;

    /**
     * Set in onDestroy and checked first in the handler. It is needed beside
     * removeCallbacksAndMessages because the image thread can still send a message after the queue
     * is cleared.
     */
    private boolean destroyed;

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (destroyed) {
                return;
            }
            // An error message sent by sendEmptyMessage(0) carries no data, so getData returns an
            // empty Bundle and both sizes read as 0.
            Bundle data = msg.getData();
            int height = data.getInt("height");
            int outWidth = data.getInt("outWidth");
            // Only images strictly taller than wide use the portrait container. A width of 600 and
            // height of 800 shows portrait, while 800 by 600, square images and the 0 by 0 error
            // case all take the landscape branch.
            if(outWidth<height){
                relativeLayout_shu.setVisibility(View.VISIBLE);
                // The timg drawable is shown if Glide cannot load imageUrl, which also covers the
                // error path.
                Glide.with(ChaKanZuoPinActivity.this)
                        .load(imageUrl).error(R.drawable.timg)
                        .into(imageView_shu);
            }else{
                Glide.with(ChaKanZuoPinActivity.this)
                        .load(imageUrl).error(R.drawable.timg)
                        .into(imageView_heng);
               relativeLayout_heng.setVisibility(View.VISIBLE);
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cha_kan_zuo_pin);
        ButterKnife.bind(this);

        imageView_ock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fenxiangApp();
            }
        });

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Requires non-null extras; getLong gives 0 if "s" is absent.
        recordId = bundle.getLong("s");
        ma_name     = bundle.getString("ma_name");

        mLooProPresenter        = new looProPresenter(this);

        // Only the id is passed here; the screen is filled later in looPro.
        mLooProPresenter.lookPro(recordId);

    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        // Drops any size message already queued so handleMessage is not run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }




    @Override
    public void looPro(MatchRecord record) {

        id = record.getId();

        // A missing teacher or institution shows fixed placeholder text instead of an empty view.
        if(record.getTeacher()!=null){
            textView__ls.setText(record.getTeacher());
        }else{
            textView__ls.setText("无指导老师");
        }

        if(record.getElectInstitution()!=null) {
            textView_jg.setText(record.getElectInstitution());
        }else{
            textView_jg.setText("无推选机构");
        }
        Date date = record.getEndTime();

        Date nowDate=new Date();
        // Milliseconds left until the record's end time, which must be non-null.
        Long time = date.getTime()-nowDate.getTime();
        long oneDay   =3600*24*1000;
        // Integer division truncates toward zero: 2.5 days left shows 2, an end time half a day
        // past shows 0, and more than a day past gives a negative count.
        long day = time/oneDay;
        cansai_tv.setText(day+"天");

        pro_name_tv.setText(record.getName());

        tv_zhuti.setText(ma_name);

        tv_zhuzhe_name.setText(record.getBabyName());

        wenzi_miaoshu.setText(record.getDescription());

        // The file path is used as a full URL; the image itself is loaded only after its size is
        // known.
        loadImageFromNetwork(record.getFile().getPath());

    }
    private void loadImageFromNetwork(String url) {
        imageUrl = url;
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection con = null;
                InputStream in = null;
                try {
                    URL m_url = new URL(imageUrl);
                    con = (HttpURLConnection) m_url.openConnection();
                    in = con.getInputStream();
                    BitmapFactory.Options options = new BitmapFactory.Options(); // 图片不加载使用options
                    // Bounds-only decoding fills outWidth and outHeight without allocating pixels,
                    // so no full bitmap is held in memory.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(in, null, options);
                    height = options.outHeight;
                    outWidth = options.outWidth;

                    Message msg = new Message();
                    Bundle data = new Bundle();
                    data.putInt("height",height);
                    data.putInt("outWidth",outWidth);
                    msg.setData(data);
                    handler.sendMessage(msg);

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure still sends a message (what 0, no data), so the handler falls
                    // back to the landscape container.
                    handler.sendEmptyMessage(0);
                } finally {
                    // Closing the stream and disconnecting run on both success and failure.
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (con != null) {
                        con.disconnect();
                    }
                }
            }
        }).start();

    }


    private void fenxiangApp() {

            // A new popup is built on each tap, with itemsOnClick handling its buttons; it is
            // anchored at the bottom centre of the rela_la view.
            customPopWindow_fenXiang = new CustomPopWindow_FenXiang(this,itemsOnClick);
        //显示窗口
        customPopWindow_fenXiang.showAtLocation((View) this.findViewById(R.id.rela_la), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置

    }

    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every button closes the popup first, so the back entry needs nothing more.
            customPopWindow_fenXiang.dismiss();
            switch (v.getId()) {
                case R.id.re_back:
                    customPopWindow_fenXiang.dismiss();
                    break;
                case R.id.qq_comment:
                    // The share title, text and link go into static sessionhelp fields, not the
                    // intent; the link carries recordId from the launching intent.
                    sessionhelp.qqTitle ="咱两铁吗？铁就投我一票";
                    sessionhelp.qqMshu = "我在童画打比赛，小伙伴等待你的一票啊，多谢啦";
                    sessionhelp.qqshareUrl = "http://www.share.example/h5/canvassing2?id="+recordId;
                    Intent intentqq = new Intent(ChaKanZuoPinActivity.this,TencentqqActivity.class);
                    intentqq.putExtra("number","ban");
                    startActivity(intentqq);
                    break;
                case R.id.Wx_comment:
                    sessionhelp.wxTitle ="咱两铁吗？铁就投我一票";
                    sessionhelp.wxMshu = "我在童画打比赛，小伙伴等待你的一票啊，多谢啦";
                    sessionhelp.wxshareUrl = "http://www.share.example/h5/canvassing2?id="+recordId;
                    // Both WeChat entries set the same share fields and differ only in the "int"
                    // extra, 01 here and 02 below.
                    Intent intent = new Intent(ChaKanZuoPinActivity.this, WXEntryActivity.class);
                    intent.putExtra("int", "01");
                    startActivity(intent);
                    break;

                case R.id.Wx_f_comment:
                    sessionhelp.wxTitle ="咱两铁吗？铁就投我一票";
                    sessionhelp.wxMshu = "我在童画打比赛，小伙伴等待你的一票啊，多谢啦";
                    sessionhelp.wxshareUrl = "http://www.share.example/h5/canvassing2?id="+recordId;
                    Intent intent1 = new Intent(ChaKanZuoPinActivity.this, WXEntryActivity.class);
                    intent1.putExtra("int", "02");
                    startActivity(intent1);
                    break;
            }
        }
    };


}

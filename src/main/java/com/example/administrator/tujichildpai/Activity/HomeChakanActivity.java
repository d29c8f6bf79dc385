/*
 * Shows one entry's record in detail and lets the user follow or unfollow its author. onCreate
 * binds the views, reads the id extra, wires the back and follow buttons, and asks
 * caiyiinfoPresenter for the record. The answer arrives in caiyiinfo, which fills the texts,
 * stores the author's id and then asks isGuanzhuPersenter whether the session already follows that
 * author. The image's size is read over the network on a background thread, and its width against
 * its height picks which of two frames shows the picture. The field like is shared: the follow
 * button flips it, isGuanzhu sets it from the server, and GuanzhuInfo reads it for the toast.
 */
package com.example.administrator.tujichildpai.Activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Entity.match.MatchRecord;
import com.example.administrator.tujichildpai.Helper.CircleImageViewNew;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.GuanzhuInfoPersenter;
import com.example.administrator.tujichildpai.Presenter.View.GuanzhuInfoView;
import com.example.administrator.tujichildpai.Presenter.View.caiyiinfoView;
import com.example.administrator.tujichildpai.Presenter.View.isGuanzhuView;
import com.example.administrator.tujichildpai.Presenter.caiyiinfoPresenter;
import com.example.administrator.tujichildpai.Presenter.isGuanzhuPersenter;
import com.example.administrator.tujichildpai.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Detail screen for one work: shows its record, puts the image in a landscape or portrait frame,
 * and toggles whether the user follows its author.
 */
public class HomeChakanActivity extends AppCompatActivity implements caiyiinfoView, isGuanzhuView, GuanzhuInfoView {
    private caiyiinfoPresenter caiyiinfoPresenter;
    /**
     * Work id parsed from the "instid" extra; the follow calls use the work's author, authorId.
     */
    private long let;
    private Long authorId;
    @Bind(R.id.ima_back)
    ImageView imageView;
    @Bind(R.id.home_chakan_txt_guanzhu)
    TextView guanzhu_txt;
    private isGuanzhuPersenter isGuanzhuPersenter;
    /**
     * Follow state: null until isGuanzhu answers, then set from the server and flipped locally on
     * each tap.
     */
    private Boolean like;
    private GuanzhuInfoPersenter guanzhuInfoPersenter;
    @Bind(R.id.ima_touxiang)
    CircleImageViewNew circleImageViewNew;
    @Bind(R.id.tv_zhuti)
    TextView tv_zhutwu;
    @Bind(R.id.src_image_view)
    ImageView imageView_1;
    @Bind(R.id.src_image_view_kk)
    ImageView imageView_2;
    @Bind(R.id.R_layout_2)
    RelativeLayout relativeLayout_2;
    @Bind(R.id.R_layout_1)
    RelativeLayout relativeLayout_1;
    @Bind(R.id.pro_name_op)
    TextView textView_op_Name;
    @Bind(R.id.zhuzhe_name)
    TextView tv_zhuzhe_name;
    @Bind(R.id.wenzi_miaoshu)
    TextView wenzi_miaoshu_text;
    /**
     * Pixel size of the image, written by loadImageFromNetwork on the background thread and read
     * back on the main thread; both start at 0.
     */
    private int width;
    private int height;
    private String path;
    @Bind(R.id.zhuzhe_mingchen)
    TextView textView_mingchen;
    @Bind(R.id.zhidao_laoshi)
    TextView textView_laoshi;
    @Bind(R.id.tuixuan_jigou)
    TextView textView_tuixuan;
    private static final String TAG = "HomeChakanActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_chakan);
        // Binding must follow setContentView, because the lookups search the inflated layout, and
        // init then uses the bound views.
        ButterKnife.bind(this);
//        获取作品id
        String name = getIntent().getExtras().getString("instid");
        // Long.parseLong throws NumberFormatException unless the extra is a plain decimal number;
        // for example "42" gives 42.
        let = Long.parseLong(name);
        init();
        ininfo();
    }

    private void ininfo() {
        caiyiinfoPresenter = new caiyiinfoPresenter(this);
        caiyiinfoPresenter.caiyiinfo(let);
    }


    private void init() {
//        返回
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
//        关注
        guanzhu_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null like, meaning the status is not yet known, counts as not followed, so the
                // first tap sends a follow. For example, null or false becomes true and shows 已关注,
                // while true becomes false and shows 未关注.
                if (like != null && like) {
                    like = false;
                    guanzhu_txt.setText("未关注");
                    // The label changes before the server replies, and the new value of like is
                    // what gets sent, so the request asks for the state now on screen.
                    guanzhuInfoPersenter = new GuanzhuInfoPersenter(HomeChakanActivity.this);
                    guanzhuInfoPersenter.GuanzhuInfo(sessionhelp.sessionId, like, authorId);
                } else {
                    like = true;
                    guanzhu_txt.setText("已关注");
                    guanzhuInfoPersenter = new GuanzhuInfoPersenter(HomeChakanActivity.this);
                    guanzhuInfoPersenter.GuanzhuInfo(sessionhelp.sessionId, like, authorId);
                }

            }
        });
    }

    @Override
    public void caiyiinfo(final MatchRecord matchRecord) {
        // A missing teacher or institution falls back to a fixed placeholder text instead of
        // leaving the label empty.
        if (matchRecord.getTeacher() != null) {
            textView_laoshi.setText(matchRecord.getTeacher());
        } else {
            textView_laoshi.setText("无指导老师");
        }
        if (matchRecord.getElectInstitution() != null) {
            textView_tuixuan.setText(matchRecord.getElectInstitution());
        } else {
            textView_tuixuan.setText("无推选机构");
        }

        textView_mingchen.setText(matchRecord.getCustomer().getName());
//        查询是否关注过该作品的作者
        authorId = matchRecord.getCustomer().getId();
        isGuanzhuPersenter = new isGuanzhuPersenter(this);
        isGuanzhuPersenter.isGuanzhu(authorId, sessionhelp.sessionId);
        tv_zhutwu.setText(matchRecord.getMatch().getName());
        textView_op_Name.setText(matchRecord.getName());
        tv_zhuzhe_name.setText(matchRecord.getBabyName());
        wenzi_miaoshu_text.setText(matchRecord.getDescription());
        // path is kept in a field so the background thread can read it; the Glide loads below take
        // the same path from matchRecord.
        path = matchRecord.getFile().getPath();

        // The size is read on its own thread, as Android allows no network on the main one; the
        // frame is then picked back on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadImageFromNetwork(path);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The activity may be closed while the size is being fetched; returning
                        // here keeps Glide from loading into a screen that is gone.
                        if (isDestroyed()) {
                            return;
                        }
                        // Only a strictly wider image takes the landscape frame: 800×600 goes to
                        // relativeLayout_2 and imageView_2, while 600×800 or a square 500×500 goes
                        // to relativeLayout_1 and imageView_1. If the size could not be read,
                        // width and height keep 0, 0 > 0 is false, and the portrait frame is used.
                        if (width > height) {
                            relativeLayout_2.setVisibility(View.VISIBLE);
                            Glide.with(HomeChakanActivity.this).load(matchRecord.getFile().getPath()).into(imageView_2);
                        } else {
                            Glide.with(HomeChakanActivity.this).load(matchRecord.getFile().getPath()).into(imageView_1);
                            relativeLayout_1.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }).start();

        // Without a customer picture, the avatar keeps whatever the layout gives it.
        if (matchRecord.getCustomer().getPic() != null) {
            Glide.with(this).load(matchRecord.getCustomer().getPic().getPath()).into(circleImageViewNew);
        }


    }



    /**
     * Runs on the background thread and fills only width and height, never a bitmap. Any
     * exception, such as a malformed URL or a failed connection, is printed and leaves both fields
     * at their earlier values.
     */
    private void loadImageFromNetwork(String pth) {
        try {
            InputStream inputsteam = null;
            URL m_url = new URL(pth);
            //从网络上获得链接,获得一个HttpURLConnection 对象
            HttpURLConnection con = (HttpURLConnection) m_url.openConnection();
            //获得图像的数据流
            inputsteam = con.getInputStream();
            BitmapFactory.Options options = new BitmapFactory.Options();
            //若该属性设置为true,解码时将不会返回bitmap,只会返回图片的尺寸
            options.inJustDecodeBounds = true;
            //解码获得图片尺寸
            BitmapFactory.decodeStream(inputsteam, null, options);
            //获取宽度高度值
            height = options.outHeight;
            width = options.outWidth;
            String str = "高度是" + height + "宽度是" + width;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void isGuanzhu(String msg, int code, Boolean likes) {
        // Stores the server's answer so the next tap toggles from the real state.
        like = likes;
        Log.e(TAG, "isGuanzhu: " + msg + code + likes);
        if (likes == true) {
            guanzhu_txt.setText("已关注");
        } else {
            guanzhu_txt.setText("未关注");
        }
    }

    @Override
    public void GuanzhuInfo(String msg, int code) {
//        code  判断
        if (code == 0) {
            // like already holds the value that was sent, so it tells whether this reply is for a
            // follow or an unfollow.
            if (like == true) {
                UIUtils.showToast(this, "已关注");
            } else {
                UIUtils.showToast(this, "已取消关注");
            }
        }
    }
}

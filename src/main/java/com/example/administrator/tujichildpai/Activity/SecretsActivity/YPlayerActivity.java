/*
 * Plays one audio work from a remote path with a PLMediaPlayer and fills the screen with its text,
 * four banner images and lists. onCreate reads a work id or an album id from the launching intent
 * and asks the matching presenter for data. albumAll picks the album's first work and requests its
 * details, so both paths end in opusInfo, which stores the work in s, prepares playback and starts
 * the banner loop. The player field is shared by the click handler, the phone-call listener and
 * release, so each of them checks it for null. onDestroy resets sessionhelp.po and stops the
 * banner handler, the call listener and the player.
 */
package com.example.administrator.tujichildpai.Activity.SecretsActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.Dialog.CustomPopWindow_FenXiang;
import com.example.administrator.tujichildpai.Adapter.recyler_video_gengxin_mucis;
import com.example.administrator.tujichildpai.Adapter.video_paly_bottom_adapter;
import com.example.administrator.tujichildpai.Entity.spy.Opus;
import com.example.administrator.tujichildpai.Helper.CircleImageViewNew;
import com.example.administrator.tujichildpai.Helper.ObservableScrollView;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.AlbumAllPresenter;
import com.example.administrator.tujichildpai.Presenter.OpusInfoPresenter;
import com.example.administrator.tujichildpai.Presenter.View.albumAllView;
import com.example.administrator.tujichildpai.Presenter.View.opusInfoView;
import com.example.administrator.tujichildpai.Presenter.View.opusListView;
import com.example.administrator.tujichildpai.Presenter.opusListPresenter;
import com.example.administrator.tujichildpai.R;
import com.example.administrator.tujichildpai.tencentqq.TencentqqActivity;
import com.example.administrator.tujichildpai.wxapi.WXEntryActivity;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class YPlayerActivity extends AppCompatActivity implements opusInfoView, View.OnClickListener, opusListView, ObservableScrollView.ScrollViewListener, albumAllView {

    @Bind(R.id.tv_fanscount)
    TextView textView_fanscount;            //粉丝数
    @Bind(R.id.tv_followcount)
    TextView textView_followcount;          //关注数
    @Bind(R.id.cil_view_yp)
    CircleImageViewNew circleImageViewNew;  //头像
    @Bind(R.id.tv_yp_name)
    TextView textView_yp_name;
    @Bind(R.id.view_pager_img_banner)
    ViewPager viewPager_img_bannner;        //多图片布局
    @Bind(R.id.yinpin_customer_name)
    TextView textView_customer_name;
    @Bind(R.id.yinpin_relative)
    RelativeLayout relativeLayout_yinpin;   //标题布局背景
    @Bind(R.id.my_yinpin_Scrollview)
    ObservableScrollView observableScrollView;
    @Bind(R.id.image_start)
    ImageView imageView_start;              //开始按钮
    @Bind(R.id.image_next)
    ImageView imageView_next;               //next播放按钮
    @Bind(R.id.txt_start)
    TextView textView_start;                //开始时间
    @Bind(R.id.txt_end)
    TextView textView_end;                  //结束时间
    @Bind(R.id.yinping_seekBar)
    SeekBar seekBar;                        //滑动条
    @Bind(R.id.image_stop)
    ImageView imageView_stop;               //暂停按钮
    @Bind(R.id.bottom_rec_yinpin)
    RecyclerView recyclerView_yinpin_bottom;
    @Bind(R.id.recycler_view_yinpin_quanji)
    RecyclerView recyclerView_yinpin_quanji; //阅享全纪
    @Bind(R.id.tv_tips)
    TextView textView_tips;                 //心情
    @Bind(R.id.music_opus_info)
    TextView textView_opus_info;            //大内容
    @Bind(R.id.music_comment)
    TextView textView_music_comment;        //评论
    @Bind(R.id.rec_music_talk)
    RecyclerView rec_music_talking;   //评论
    @Bind(R.id.image_btn_timg)
    ImageView image_btn_timg;               //评论输入框
    @Bind(R.id.imageview_back)
    ImageView imageView_back;               //返回按钮
    @Bind(R.id.rela_back)
    RelativeLayout rela_back;
    /**
     * Set only when the intent carries a non-zero opus_id; the album path leaves it at 0.
     */
    private long opusid;                    //作品id
    private OpusInfoPresenter opusInfoPresenter;
    private opusListPresenter opusListPresenter;
    private AVOptions mAVOptions;
    /**
     * Created lazily in prepare and set back to null by release, so null means no player exists;
     * prepare reuses a non-null one.
     */
    private PLMediaPlayer mMediaPlayer;
    private View mLoadingView;
    private boolean mIsStopped = false;
    private boolean isSeekBarChanging;
    /**
     * The work most recently delivered to opusInfo. The share menu reads its name, description and
     * id, and the episode listener compares against its id. It stays null until the first opusInfo
     * callback.
     */
    private Opus s;
    /**
     * Kept so that showToastTips can cancel the previous toast before showing a new one, which
     * stops quick successive errors from stacking up.
     */
    private Toast mToast = null;
    @Bind(R.id.btn_share)
    ImageView btn_share;
    private String YinPinPath = null;
    /**
     * Rebuilt on every opusInfo call with four image paths, in the order img, img2, img3, img4.
     */
    private List<String> StrList;
    private CustomPopWindow_FenXiang customPopWindow_fenXiang;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yplayer);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // A missing key reads as 0 and is skipped. Both checks can pass, and then a work request
        // and an album request both run and each can end in opusInfo.
        if (0 != bundle.getLong("opus_id")) {
            opusid = bundle.getLong("opus_id");
            opusInfoPresenter = new OpusInfoPresenter(this);
            opusInfoPresenter.opusInfo(sessionhelp.sessionId, opusid, true);
        }
        if (0 != bundle.getLong("albumId")) {
            albumAllPresenter = new AlbumAllPresenter(this);
            albumAllPresenter.albumAll(bundle.getLong("albumId"));
        }

        opusListPresenter = new opusListPresenter(this);
        // The bottom list is requested on every launch, whichever id arrived; its result comes
        // back through opusList.
        opusListPresenter.opusList(sessionhelp.sessionId, 1, 5, 0, null, null, null, 2);
        init();
        // Registered here and removed in onDestroy; it pauses the player when a call is answered
        // and resumes it when the line goes idle.
        startTelephonyListener();
    }

    private void init() {
        textView_music_comment.setVisibility(View.VISIBLE);
        // Both recycler views scroll horizontally with nested scrolling turned off, leaving
        // vertical drags to the surrounding ObservableScrollView.
        observableScrollView.setScrollViewListener(this);
        //全纪
        recyclerView_yinpin_quanji.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView_yinpin_quanji.setNestedScrollingEnabled(false);
        // 底部
        recyclerView_yinpin_bottom.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView_yinpin_bottom.setNestedScrollingEnabled(false);

        // Six views report to onClick. It handles four of these ids, so taps on image_btn_timg and
        // image_next reach it and fall through the switch.
        imageView_start.setOnClickListener(this);
        image_btn_timg.setOnClickListener(this);
        imageView_next.setOnClickListener(this);
        imageView_stop.setOnClickListener(this);
        imageView_back.setOnClickListener(this);
        btn_share.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_start:
                // Start and stop swap visibility so that only one of the two buttons shows. The
                // icons change even when no player exists yet, and then nothing plays.
                if (mMediaPlayer != null) {
                    mMediaPlayer.start();
                }
                imageView_start.setVisibility(View.GONE);
                imageView_stop.setVisibility(View.VISIBLE);
                break;
            case R.id.image_stop:
                if (mMediaPlayer != null) {
                    mMediaPlayer.pause();
                }
                imageView_start.setVisibility(View.VISIBLE);
                imageView_stop.setVisibility(View.GONE);
                break;
            case R.id.imageview_back:
                finish();
                break;
            case R.id.btn_share:
                fenxiangApp();
                break;
        }
    }

    private void fenxiangApp() {
        // A new popup is built on each tap and stored in the field that itemsOnClick dismisses. It
        // is anchored to rela_back at the bottom centre.
        customPopWindow_fenXiang = new CustomPopWindow_FenXiang(this, itemsOnClick);
        //显示窗口
        customPopWindow_fenXiang.showAtLocation((View) findViewById(R.id.rela_back), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置窗口显示位置
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // opusInfo fills the episode list only while this value is 0. Resetting it here lets the
        // next player screen build the list again.
        sessionhelp.po = 0;
        stopTelephonyListener();
        // Removing all pending messages ends the three-second banner loop, which otherwise keeps
        // reposting itself through pagercirculation after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        release();
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Stops and releases the player, then nulls the field. The next prepare call then builds a new
     * player, and the null checks elsewhere skip playback control in the meantime.
     */
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void stopTelephonyListener() {
        // Unregisters with LISTEN_NONE and drops both references. If startTelephonyListener got no
        // TelephonyManager, both are null and nothing happens here.
        if (mTelephonyManager != null && mPhoneStateListener != null) {
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
            mTelephonyManager = null;
            mPhoneStateListener = null;
        }
    }

    @Override
    public void opusList(List<Opus> opusList) {
        // A null or empty result leaves the bottom recycler as it was, with no adapter set.
        if (opusList != null && opusList.size() != 0) {
            video_paly_bottom_adapter video_paly_bottom_adapter = new video_paly_bottom_adapter(this, opusList);
            recyclerView_yinpin_bottom.setAdapter(video_paly_bottom_adapter);
        }
    }

    @Override
    public void opusListError(String s) {

    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Fades the title bar in over the first 400 pixels of scroll. At y = 100 the scale is 0.25
        // and the alpha 63.75, which the cast truncates to 63. At y = 400 the alpha reaches 255,
        // and anything past that is drawn opaque. The y <= 0 branch uses different colour values,
        // but with alpha 0 it is fully transparent.
        if (y <= 0) {   //设置标题的背景颜色
            relativeLayout_yinpin.setBackgroundColor(Color.argb(0, 227, 29, 26));
        } else if (y > 0 && y <= 400) { //滑动距离不超过400时，背景透明度渐变
            float scale = (float) y / 400;
            float alpha = (255 * scale);
            relativeLayout_yinpin.setBackgroundColor(Color.argb((int) alpha, 255, 201, 31));
        } else {
            relativeLayout_yinpin.setBackgroundColor(Color.argb(255, 255, 201, 31));
        }
    }

    private AlbumAllPresenter albumAllPresenter;

    @Override
    public void albumAll(List<Opus> opusList) {
        // Only the album's first work is fetched, and an id of 0 counts as no work. An empty list
        // does nothing at all, not even the toast.
        long id = 0;
        if (opusList.size() != 0) {
            // 取专辑中的第一个作品
            Iterator<Opus> iterator = opusList.iterator();
            if (iterator.hasNext()) {
                Opus listCuiJi = iterator.next();
                id = listCuiJi.getId();
            }
            if (0 != id) {
                opusInfoPresenter = new OpusInfoPresenter(this);
                opusInfoPresenter.opusInfo(sessionhelp.sessionId, id, true);
            } else {
                UIUtils.showToast(this, "此专辑还没有作品");
            }
        }

    }

    @Override
    public void opusInfo(final Opus opus, List<Opus> opusList) {
        // Stored first, so the share menu and the episode listener, which reads s at tap time,
        // both see the work just delivered.
        s = opus;
        // The episode adapter and its listener are set only while sessionhelp.po is 0. Otherwise
        // the existing adapter stays in place when another episode loads.
        if (opusList != null && opusList.size() != 0 && sessionhelp.po == 0) {
            final recyler_video_gengxin_mucis recyler_video_gengxin = new recyler_video_gengxin_mucis(YPlayerActivity.this, opusList);
            recyclerView_yinpin_quanji.setAdapter(recyler_video_gengxin);
            recyler_video_gengxin.setOnRecVideoToListener(new recyler_video_gengxin_mucis.OnRecVideoToListener() {
                @Override
                public void OnItemVideo(View view, int position, final Long OpusId) {
                    isSeekBarChanging = true;
                    // The opus playing now (s) keeps playing. For another one, release() drops the
                    // player, so prepare() builds a fresh one, and the fetched opus's opusInfo
                    // callback refills the screen and starts playback.
                    if (!OpusId.equals(s.getId())) {
                        release();
                        opusInfoPresenter = new OpusInfoPresenter(YPlayerActivity.this);
                        opusInfoPresenter.opusInfo(sessionhelp.sessionId, OpusId, true);
                    }
                }
            });
        }
        textView_opus_info.setText(opus.getDescription());
        if (opus.getCustomer() != null) {
            textView_customer_name.setText(opus.getCustomer().getName());
        }
        // With no file, preparation is skipped and only a toast reports it; the rest of the screen
        // is still filled in.
        if (opus.getFile() != null) {
            YinPinPath = opus.getFile().getPath();
            prepare(opus.getFile().getPath());
        } else {
            Toast.makeText(YPlayerActivity.this, "mp3文件为空", Toast.LENGTH_SHORT).show();
        }
        // The banner is built from exactly these four image paths; each getter's result is used
        // directly, without a null check.
        String path = opus.getImg().getPath();
        String path1 = opus.getImg2().getPath();
        String path2 = opus.getImg3().getPath();
        String path3 = opus.getImg4().getPath();
        StrList = new ArrayList<>();
        StrList.add(path);
        StrList.add(path1);
        StrList.add(path2);
        StrList.add(path3);
        List<ImageView> listimg = new ArrayList<>();
        // Each image view is created once and reused by MyYinPinAdapter for every pager position
        // with the same index modulo four.
        for (int i = 0; i < StrList.size(); i++) {
            ImageView imageView = new ImageView(YPlayerActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(YPlayerActivity.this).load(StrList.get(i)).into(imageView);
            listimg.add(imageView);
        }
        viewPager_img_bannner.setAdapter(new MyYinPinAdapter(listimg));
        // Starts the banner loop: a message three seconds from now advances the pager one page and
        // schedules the next.
        pagercirculation();
        if (opus.getTips() != null) {
            textView_tips.setText(opus.getTips());
        }
        if (opus.getName() != null) {
            textView_yp_name.setText(opus.getName());
        }
        if (opus.getCustomer() != null) {
            Glide.with(YPlayerActivity.this).load(opus.getCustomer().getPic().getPath()).into(circleImageViewNew);
        }
        if (opus.getFansCount() != null) {
            textView_followcount.setText(opus.getFollowCount());
        }
        if (opus.getFollowCount() != null) {
            textView_fanscount.setText(opus.getFansCount());
        }
    }

    /**
     * Message 0 advances the banner by one page and re-posts itself through pagercirculation. The
     * loop runs until onDestroy removes all messages, and the adapter's huge count lets the index
     * keep growing without reaching an end.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 0) {
                viewPager_img_bannner.setCurrentItem(viewPager_img_bannner.getCurrentItem() + 1);
                pagercirculation();
            }
        };
    };

    public void pagercirculation() {
        // The delay is in milliseconds, so a page turns about every three seconds.
        handler.sendEmptyMessageDelayed(0, 3000);
    }

    /**
     * Shows the banner images as an endless pager: getCount reports Integer.MAX_VALUE and
     * instantiateItem maps each position back into the list with modulo. With four images,
     * position 9 shows index 1.
     */
    class MyYinPinAdapter extends PagerAdapter {
        private List<ImageView> listimg = null;

        public MyYinPinAdapter() {
            super();
        }

        public MyYinPinAdapter(List<ImageView> listimg) {
            this.listimg = listimg;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Pages are the image views themselves, so identity comparison matches a page to its
            // key.
            return arg0 == arg1;
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Each list view serves every position with the same remainder. With four images and
            // the pager keeping one page on each side by default, at most three positions are
            // attached at once, so no view is added twice.
            position = position % listimg.size();
            View view = listimg.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaching the view lets it be added again when its remainder comes back into range.
            container.removeView((View) object);
        }

    }

    private PLMediaPlayer.OnInfoListener mOnInfoListener = new PLMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(PLMediaPlayer mp, int what, int extra) {
            // Only logs; returning true reports the event as handled.
            Log.i("pa", "OnInfo, what = " + what + ", extra = " + extra);
            return true;
        }
    };
    /**
     * 准备播放
     */
    private PLMediaPlayer.OnPreparedListener mOnPreparedListener = new PLMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(PLMediaPlayer mp, int preparedTime) {
            Log.i("pa", "On Prepared !");
            // Playback starts as soon as preparation finishes, so opening the screen or picking an
            // episode plays without a tap.
            mMediaPlayer.start();
            mIsStopped = false;
        }
    };
    /**
     * 缓冲进度
     */
    private PLMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener = new PLMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(PLMediaPlayer mp, int percent) {
            Log.d("pa", "onBufferingUpdate: " + percent + "%");
        }
    };
    /**
     * 音频播放完毕
     */
    private PLMediaPlayer.OnCompletionListener mOnCompletionListener = new PLMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(PLMediaPlayer mp) {
            Log.d("pa", "Play Completed !");
            // Completion closes the whole screen, and onDestroy then releases the player.
            finish();
        }
    };


    private PLMediaPlayer.OnErrorListener mOnErrorListener = new PLMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(final PLMediaPlayer mp, int errorCode) {
            Log.e("pa", "Error happened, errorCode = " + errorCode);
            // Codes -4, -2 and any other code show a toast and close the screen. -3 shows its
            // toast and returns false without calling finish, so the screen stays open.
            switch (errorCode) {
                case -4:
                    showToastTips("failed to seek !");
                    break;
                case -3:
                    showToastTips("IO Error !");
                    return false;
                case -2:
                    showToastTips("failed to open player !");
                    break;
                default:
                    showToastTips("unknown error !");
                    break;
            }
            finish();
            return true;
        }
    };

    /**
     * Builds options from intent extras, takes audio focus and creates the player only if none
     * exists. It then sets the source and starts asynchronous preparation, and playback begins in
     * mOnPreparedListener. An episode tap calls release before the new work is fetched, so each
     * new work normally gets a fresh player. An IOException from setDataSource is only printed,
     * and nothing plays.
     */
    private void prepare(String musicPath) {
        //初始化音频播放配置
        mAVOptions = new AVOptions();
        // the unit of timeout is ms
        mAVOptions.setInteger("timeout", 10 * 1000);
        // 1 -> hw codec enable, 0 -> disable [recommended]
        int codec = getIntent().getIntExtra("mediaCodec", 0);
        mAVOptions.setInteger("mediacodec", codec);

        // 请求音频焦点
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (mMediaPlayer == null) {
            mMediaPlayer = new PLMediaPlayer(getApplicationContext(), mAVOptions);
            mMediaPlayer.setDebugLoggingEnabled(true);
            // Looping is on unless the launching intent sets loop to false.
            mMediaPlayer.setLooping(getIntent().getBooleanExtra("loop", true));//是否循环播放
            mMediaPlayer.setOnPreparedListener(mOnPreparedListener);//准备播放
            mMediaPlayer.setOnCompletionListener(mOnCompletionListener);//音频播放完毕
            mMediaPlayer.setOnErrorListener(mOnErrorListener);//音频播放有错误
            mMediaPlayer.setOnInfoListener(mOnInfoListener);//音频播放信息
            mMediaPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);//缓冲进度
            // A partial wake lock keeps the CPU running so audio continues with the screen off.
            mMediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        }
        try {
            mMediaPlayer.setDataSource(musicPath);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Toast Tips
     */

    private void showToastTips(final String tips) {
        // Error callbacks may arrive off the main thread, so the toast work is posted to the UI
        // thread. Cancelling the previous toast first means only the newest message shows.
        runOnUiThread(new Runnable() {
            public void run() {
                if (mToast != null)
                    mToast.cancel();
                mToast = Toast.makeText(YPlayerActivity.this, tips, Toast.LENGTH_SHORT);
                mToast.show();
            }
        });
    }

    /**
     * 监听电话状态
     */
    private PhoneStateListener mPhoneStateListener;
    private TelephonyManager mTelephonyManager;
    /**
     * If the telephony service is unavailable, both fields stay null and stopTelephonyListener
     * later skips the unregister.
     */
    private void startTelephonyListener() {
        mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (mTelephonyManager == null)
            Log.e("pa", "Failed to initialize TelephonyManager!!!");
        else {
            mPhoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    super.onCallStateChanged(state, incomingNumber);
                    switch (state) {
                        case TelephonyManager.CALL_STATE_IDLE:
                            Log.d("pa", "PhoneStateListener: CALL_STATE_IDLE");
                            // Going idle calls start whether the pause came from a call or from
                            // the stop button, and the start and stop icons are left as they were.
                            if (mMediaPlayer != null)
                                mMediaPlayer.start();
                            break;
                        case TelephonyManager.CALL_STATE_OFFHOOK:
                            Log.d("pa", "PhoneStateListener: CALL_STATE_OFFHOOK");
                            // Pauses only while actually playing, so an answered call leaves a
                            // paused player untouched.
                            if (mMediaPlayer != null && mMediaPlayer.isPlaying())
                                mMediaPlayer.pause();
                            break;
                        case TelephonyManager.CALL_STATE_RINGING:
                            // Ringing only logs; playback continues until the call is answered.
                            Log.d("pa", "PhoneStateListener: CALL_STATE_RINGING: " + incomingNumber);
                            break;
                        default:
                            break;
                    }
                }
            };

            try {
                // A failure here is printed and ignored. The fields stay set, so
                // stopTelephonyListener still calls listen with LISTEN_NONE.
                mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Handles taps inside the share popup. The popup is dismissed first, and nothing more happens
     * until a work has been loaded into s.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener(){
        public void onClick(View v) {
            customPopWindow_fenXiang.dismiss();
            if (s == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.re_back:
                    customPopWindow_fenXiang.dismiss();
                    break;

                case R.id.qq_comment:
                    // The QQ and both WeChat branches copy the work's name, description and a
                    // share link carrying its id into sessionhelp fields, then start the share
                    // activity. The two WeChat branches differ only in the int extra, 01 or 02.
                    sessionhelp.qqTitle = s.getName();
                    sessionhelp.qqMshu = s.getDescription();
                    sessionhelp.qqshareUrl = "http://www.share.example/Html/WedAudio.html?ID=" + s.getId() + "&Type=2";
                    Intent intentqq = new Intent(YPlayerActivity.this, TencentqqActivity.class);
                    intentqq.putExtra("number", "ban");
                    startActivity(intentqq);
                    break;

                case R.id.Wx_comment:
                    sessionhelp.wxTitle = s.getName();
                    sessionhelp.wxMshu = s.getDescription();
                    sessionhelp.wxshareUrl = "http://www.share.example/Html/WedAudio.html?ID=" + s.getId() + "&Type=2";
                    Intent intent = new Intent(YPlayerActivity.this, WXEntryActivity.class);
                    intent.putExtra("int", "01");
                    startActivity(intent);
                    break;

                case R.id.Wx_f_comment:
                    sessionhelp.wxTitle = s.getName();
                    sessionhelp.wxMshu = s.getDescription();
                    sessionhelp.wxshareUrl = "http://www.share.example/Html/WedAudio.html?ID=" + s.getId() + "&Type=2";
                    Intent intent1 = new Intent(YPlayerActivity.this, WXEntryActivity.class);
                    intent1.putExtra("int", "02");
                    startActivity(intent1);
                    break;
            }
        }
    };
}

/*
 * Plays an opus video at the top of a scrolling page and fills the page around it with author,
 * description, materials, image-text steps, likes, comments and related opuses. onCreate reads the
 * opus_id and albumId extras and asks presenters for data. Each presenter answers through one of
 * the view interfaces this activity implements. opusInfo is the hub: it stores the opus as
 * currentOpus and opusid, starts playback through videoplay and requests that opus's comments, so
 * like, comment and share act on whichever opus was loaded last. Scrolling moves a header between
 * two containers, and the lifecycle callbacks forward to the player and manage a screen wake lock.
 */
package com.example.administrator.tujichildpai.Activity.SecretsActivity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dou361.ijkplayer.bean.VideoijkBean;
import com.dou361.ijkplayer.listener.OnShowThumbnailListener;
import com.dou361.ijkplayer.widget.PlayerView;
import com.example.administrator.tujichildpai.Activity.Dialog.CustomPopWindow_FenXiang;
import com.example.administrator.tujichildpai.Adapter.HPlayerCailiaoApater;
import com.example.administrator.tujichildpai.Adapter.HPlayerTuwenApater;
import com.example.administrator.tujichildpai.Adapter.opusCommentList_adapter;
import com.example.administrator.tujichildpai.Adapter.recyler_video_gengxin;
import com.example.administrator.tujichildpai.Adapter.video_paly_bottom_adapter;
import com.example.administrator.tujichildpai.Entity.spy.Opus;
import com.example.administrator.tujichildpai.Entity.spy.OpusComment;
import com.example.administrator.tujichildpai.Helper.CircleImageViewNew;
import com.example.administrator.tujichildpai.Helper.MediaUtils;
import com.example.administrator.tujichildpai.Helper.MyScrollView;
import com.example.administrator.tujichildpai.Helper.TextEditTextView;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.AlbumAllPresenter;
import com.example.administrator.tujichildpai.Presenter.OpusCommentPresenter;
import com.example.administrator.tujichildpai.Presenter.OpusInfoPresenter;
import com.example.administrator.tujichildpai.Presenter.View.OpusCommentView;
import com.example.administrator.tujichildpai.Presenter.View.albumAllView;
import com.example.administrator.tujichildpai.Presenter.View.btnNiceView;
import com.example.administrator.tujichildpai.Presenter.View.opusCommentListView;
import com.example.administrator.tujichildpai.Presenter.View.opusInfoView;
import com.example.administrator.tujichildpai.Presenter.View.opusListView;
import com.example.administrator.tujichildpai.Presenter.btnNicePresenter;
import com.example.administrator.tujichildpai.Presenter.opusCommentListPresenter;
import com.example.administrator.tujichildpai.Presenter.opusListPresenter;
import com.example.administrator.tujichildpai.R;
import com.example.administrator.tujichildpai.tencentqq.TencentqqActivity;
import com.example.administrator.tujichildpai.wxapi.WXEntryActivity;

import java.io.File;
import java.util.List;

/**
 * Every presenter result arrives through one of the interface methods implemented here, and clicks
 * on the tabs, the like button and the send-comment text all go to the single onClick below.
 */
public class HPlayerActivity extends AppCompatActivity implements albumAllView, OpusCommentView, btnNiceView, MyScrollView.OnScrollListener, opusCommentListView, opusInfoView, opusListView, View.OnClickListener {
    @Bind(R.id.scrollview_top)
    LinearLayout relativeLayout_meitop;
    @Bind(R.id.sea_1)
    LinearLayout sea_1;
    @Bind(R.id.sea_2)
    LinearLayout sea_2;
    @Bind(R.id.my_Scrollview)
    MyScrollView myScrollView;
    @Bind(R.id.lin_quan_layout)
    LinearLayout getLinearLayout;
    @Bind(R.id.video_title)
    TextView textView_video_title;
    @Bind(R.id.author_Name)
    TextView textView_author_Name;
    @Bind(R.id.cil_author_pic)
    CircleImageViewNew circleImageViewNew_author_pic;
    @Bind(R.id.opus_decrip)
    TextView textView_opus_decrip;
    @Bind(R.id.recycler_cailiao)
    RecyclerView recyclerView_cailiao;
    @Bind(R.id.recy_tuwen)
    RecyclerView recyclerView_tuwen;
    @Bind(R.id.tv_followcount_cutom)
    TextView textView_tv_followcount_cutom;
    @Bind(R.id.tv_fanscount_cotom)
    TextView textView_fans_count;
    @Bind(R.id.tab_more)
    TextView textView_tab_more;
    @Bind(R.id.tab_show_info)
    TextView textView_tab_info;
    @Bind(R.id.tab_talk_ing)
    TextView textView_talk_ing;
    @Bind(R.id.reclative_rec_tuwen)
    RelativeLayout  relativeLayout_rec_tuwen;
    @Bind(R.id.to_opsu_comment)
    TextView TextView_opus_comment;
    @Bind(R.id.ed_opus_comment)
    TextEditTextView editText_opus_comment;
    @Bind(R.id.rec_talk_ing)
    RecyclerView getRecyclerView_taik_ing;
    @Bind(R.id.recy_cir_view_bottom)
    RecyclerView getRecyclerView_view_bottom;
    @Bind(R.id.tv_morem_no_comment)
    TextView textView_no_comment;
    @Bind(R.id.All_video_text)
    TextView textView_all_video;
    @Bind(R.id.nice_count_image)
    ImageView imageView_nice_count_image;
    @Bind(R.id.nice_null_image)
    ImageView imageView_nice_null_image;
    @Bind(R.id.linear_layout_nice)
    LinearLayout linearLayout_linear_layout_nice;
    @Bind(R.id.nice_number)
    TextView tv_nice_number;
    @Bind(R.id.R)
    LinearLayout Lin_r;
    @Bind(R.id.tv_tips)
    TextView textView_tips;
    @Bind(R.id.tv_video_guanzhu)
    TextView tv_video_guanzhu;
    @Bind(R.id.card_btn_guanzhu)
    CardView cardView_btn;
    @Bind(R.id.re)
    RelativeLayout re;

    private static final String[] DATA = {"简介", "节目", "评论"};
    private Context mContext;
    /**
     * Created on the first videoplay call and never replaced; it is null until then, which
     * onResume checks.
     */
    private PowerManager.WakeLock wakeLock;
    private ImageView shareview;
    View rootView;
    /**
     * Null until the first opusInfo that has a complete name, image and file. Each later videoplay
     * destroys the previous PlayerView before it creates a new one.
     */
    private PlayerView player;
    private OpusInfoPresenter opusInfoPresenter;
    private opusCommentListPresenter opusCommentListPresenter;
    private OpusCommentPresenter opusCommentPresenter;
    private opusListPresenter opusListPresenter;
    /**
     * Starts as the opus_id extra and is replaced by each opusInfo result; like and comment
     * requests send this value.
     */
    private long opusid;
    private long customer_id;
    /**
     * Pixel bottom of getLinearLayout, read when the window gains focus and 0 before that.
     * onScroll uses it as the scroll offset at which the header moves, and the info tab scrolls to
     * it.
     */
    private int bottom;
    private CustomPopWindow_FenXiang customPopWindow_fenXiang;
    /**
     * Null until opusInfo arrives; while it is null, the share popup only closes itself.
     */
    private Opus currentOpus;
    private btnNicePresenter btnNicePresenter;
    private AlbumAllPresenter albumAllPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        getLayoutInflater();
        // Inflated with no parent and kept in rootView, because PlayerView is built on this view
        // and the layout listener in videoplay measures it.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_shi_pinmvice, null);
        setContentView(rootView);
        // Must follow setContentView, because binding looks the views up in the content that is
        // now attached.
        ButterKnife.bind(this);
        // The share icon is looked up in rootView by hand; it is not among the bound fields.
        shareview = (ImageView) rootView.findViewById(R.id.app_video_menu);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // getLong returns 0 for a missing key, so 0 means the extra is absent. The two extras are
        // checked separately; with both present, opusInfo is requested for the extra and again for
        // the album's first opus, and whichever answer arrives last is shown.
        if (0 != bundle.getLong("opus_id")) {
            opusid = bundle.getLong("opus_id");
            opusInfoPresenter = new OpusInfoPresenter(this);
            opusInfoPresenter.opusInfo(sessionhelp.sessionId, opusid, true);
        }
        if (0 != bundle.getLong("albumId")) {
            albumAllPresenter = new AlbumAllPresenter(this);
            albumAllPresenter.albumAll(bundle.getLong("albumId"));
        }
        opusListPresenter=new opusListPresenter(this);
        // Fills the bottom list through opusList; this request does not depend on either extra.
        opusListPresenter.opusList(sessionhelp.sessionId,1,5,0,null,null,null,1);
        // init sets listeners and layout managers and creates opusCommentListPresenter, which
        // opusInfo uses to request comments.
        init();
    }

    /**
     * Horizontal list of related opuses, filled in opusInfo; it is found by id, not bound.
     */
    private RecyclerView recyclerView;

    private void init() {
        shareview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fenxiangApp();
            }
        });
        TextView_opus_comment.setOnClickListener(this);
        textView_tab_info.setOnClickListener(this);
        textView_talk_ing.setOnClickListener(this);
        textView_tab_more.setOnClickListener(this);
        linearLayout_linear_layout_nice.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_gengduo);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        myScrollView.setOnScrollListener(this);
        recyclerView_cailiao.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // Nested scrolling is turned off on each inner list so the lists move with myScrollView as
        // one page instead of scrolling on their own.
        recyclerView_cailiao.setNestedScrollingEnabled(false);

        recyclerView_tuwen.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerView_tuwen.setNestedScrollingEnabled(false);

        getRecyclerView_view_bottom.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        getRecyclerView_view_bottom.setNestedScrollingEnabled(false);

        getRecyclerView_taik_ing.setLayoutManager(new LinearLayoutManager(this));
        getRecyclerView_taik_ing.setNestedScrollingEnabled(false);

        // The comments are requested in opusInfo, for the opus on screen.
        opusCommentListPresenter = new opusCommentListPresenter(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Layout positions are only known once the views have been laid out. Reading them when the
        // window gains focus gives real values, and they are read again on every later focus gain.
        if (hasFocus) {
            bottom = getLinearLayout.getBottom();
            top = relativeLayout_rec_tuwen.getTop();
        }
    }
    private int top;
    @Override
    public void onScroll(int scrollY) {
        // Moves relativeLayout_meitop into sea_1 once the scroll offset reaches bottom, and back
        // into sea_2 below it. With bottom 600, scrollY 650 moves it to sea_1 and scrollY 500
        // moves it back. The parent checks make repeated events on the same side do nothing;
        // without removing it first, addView would throw because the view still has a parent.
        if (scrollY >= bottom) {
            if (relativeLayout_meitop.getParent() != sea_1) {
                sea_2.removeView(relativeLayout_meitop);
                sea_1.addView(relativeLayout_meitop);
            }
        } else {
            if (relativeLayout_meitop.getParent() != sea_2) {
                sea_1.removeView(relativeLayout_meitop);
                sea_2.addView(relativeLayout_meitop);
            }
        }
    }

    /**
     * Builds a new popup on each tap, wired to itemsOnClick, and shows it at the bottom centre
     * over the re view.
     */
    private void fenxiangApp() {
        customPopWindow_fenXiang = new CustomPopWindow_FenXiang(this, itemsOnClick);
        customPopWindow_fenXiang.showAtLocation((View) findViewById(R.id.re),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Every item dismisses the popup first. Each share writes the title, description and link into
     * static sessionhelp fields before starting the share activity, which is how the data reaches
     * it; the two WeChat cases differ only in the "int" extra.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            customPopWindow_fenXiang.dismiss();
            if (currentOpus == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.re_back:
                    customPopWindow_fenXiang.dismiss();
                    break;

                case R.id.qq_comment:
                    sessionhelp.qqTitle = currentOpus.getName();
                    sessionhelp.qqMshu = currentOpus.getDescription();
                    // The link is built from the opus id followed by Type=1.
                    sessionhelp.qqshareUrl = "http://www.share.example/Html/Video.html?ID=" + currentOpus.getId() + "&Type=1";
                    Intent intentqq = new Intent(HPlayerActivity.this, TencentqqActivity.class);
                    intentqq.putExtra("number", "ban");
                    startActivity(intentqq);
                    break;

                case R.id.Wx_comment:
                    sessionhelp.wxTitle = currentOpus.getName();
                    sessionhelp.wxMshu = currentOpus.getDescription();
                    sessionhelp.wxshareUrl = "http://www.share.example/Html/Video.html?ID=" + currentOpus.getId() + "&Type=1";
                    Intent intent = new Intent(HPlayerActivity.this, WXEntryActivity.class);
                    intent.putExtra("int", "01");
                    startActivity(intent);
                    break;

                case R.id.Wx_f_comment:
                    sessionhelp.wxTitle = currentOpus.getName();
                    sessionhelp.wxMshu = currentOpus.getDescription();
                    sessionhelp.wxshareUrl = "http://www.share.example/Html/Video.html?ID=" + currentOpus.getId() + "&Type=1";
                    Intent intent1 = new Intent(HPlayerActivity.this, WXEntryActivity.class);
                    intent1.putExtra("int", "02");
                    startActivity(intent1);
                    break;
                default:
                    break;
            }
        }

    };

    @Override
    public void opusInfo(Opus opus, List<Opus> opusList) {
        currentOpus = opus;
        // The opus on screen, however it was opened (extra, album or related item): like and
        // comments use it.
        opusid = opus.getId();
        opusCommentListPresenter.opusCommentList(opusid, null, null);
        // Reset from the server value for each opus, so the like state never carries over from the
        // previous one.
        isOpusNice = opus.getOpusNice();
        // The player, author and counts change only when the name, image path and file path are
        // all non-empty; otherwise the previous opus's header and video stay on screen.
        if (!opus.getName().equals("") && !opus.getImg().getPath().equals("") && !opus.getFile().getPath().equals("")) {
            Glide.with(this).load(opus.getCustomer().getPic().getPath()).error(R.drawable.hui).into(circleImageViewNew_author_pic);
            videoplay(opus.getName(), opus.getImg().getPath(), opus.getFile().getPath());
            textView_video_title.setText(opus.getName());
            textView_author_Name.setText(opus.getCustomer().getName());
            textView_tv_followcount_cutom.setText(opus.getFollowCount());
            textView_fans_count.setText(opus.getFansCount());
            tv_nice_number.setText(String.valueOf(opus.getOpusNiceCount()));
        }
        // The related list is rebuilt only when it has items and sessionhelp.po is 0; onDestroy
        // restores po to 0.
        if (opusList!=null&&opusList.size() != 0&&sessionhelp.po==0) {
            recyler_video_gengxin recyclerViewAdapter = new recyler_video_gengxin(this, opusList);
            recyclerView.setAdapter(recyclerViewAdapter);
            recyclerViewAdapter.setOnRecVideoToListener(new recyler_video_gengxin.OnRecVideoToListener() {
                @Override
                public void OnItemVideo(View view, int position, Long OpusId) {
                    player.stopPlay();
                    if (opus.getId() != OpusId) {
                        opusInfoPresenter = new OpusInfoPresenter(HPlayerActivity.this);
                        opusInfoPresenter.opusInfo(sessionhelp.sessionId, OpusId, true);
                    }
                }
            });
        }
        // Tips and description are set only when present, so a later opus without them keeps the
        // earlier text.
        if(opus.getTips()!=null){
            textView_tips.setText(opus.getTips());
        }
        if (!opus.getDescription().equals("")) {
            textView_opus_decrip.setText(opus.getDescription());
        }
        // Both lists come from the opus on screen every time; an opus without them shows none.
        recyclerView_cailiao.setAdapter(opus.getDetailedList() == null ? null : new HPlayerCailiaoApater(this, opus.getDetailedList()));
        recyclerView_tuwen.setAdapter(opus.getOpusImgTxts() == null ? null : new HPlayerTuwenApater(this, opus.getOpusImgTxts()));
    }

    /**
     * 播放视频
     */
    private void videoplay(String VideoName, String ImgPath, String VideoPath) {
        // player is null only before the first video, so the layout listener is added once; later
        // calls destroy the old player instead.
        if (player == null) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Height of the whole window minus this content view. Above 100 pixels the
                    // system bars are shown, otherwise the navigation bar is hidden; a window of
                    // 1920 with content of 1200 gives 720 and shows them.
                    int heightDiff = rootView.getRootView().getHeight() - rootView.getHeight();
                    if (heightDiff > 100) {
                        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    } else {
                        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                }
            });
        } else {
            player.onDestroy();
        }
        // Keeps the screen bright while playing. It is acquired again in onResume and released in
        // onBackPressed after the activity's own back handling, and in onDestroy.
        if (wakeLock == null) {
            wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "liveTAG");
            // Without reference counting, the repeated acquire calls from each video and from
            // onResume hold the lock only once, so a single release frees it.
            wakeLock.setReferenceCounted(false);
        }
        wakeLock.acquire();
        // The anonymous subclass ties the duration layout to orientation: in portrait it calls
        // hideSteam(true) with value 0, otherwise hideSteam(false) with value 1. Its
        // setPlaySource(List) only passes through to the parent.
        player = new PlayerView(this, rootView) {
            @Override
            public PlayerView toggleProcessDurationOrientation() {
                hideSteam(getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return setProcessDurationOrientation(getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 0 : 1);
            }

            @Override
            public PlayerView setPlaySource(List<VideoijkBean> list) {
                return super.setPlaySource(list);
            }
        }
                .setTitle(VideoName)
                .setProcessDurationOrientation(0)
                .setScaleType(1)
                .forbidTouch(false)
                .hideSteam(true)
                .hideCenterPlayer(true)
                .showThumbnail(new OnShowThumbnailListener() {
                    @Override
                    public void onShowThumbnail(ImageView ivThumbnail) {
                        // Loads the cover from ImgPath into the player's thumbnail view; ImgPath
                        // is captured from this videoplay call.
                        Glide.with(mContext)
                                .load(ImgPath)
                                .into(ivThumbnail);
                    }
                })
                .setPlaySource(VideoPath)
                .startPlay();

    }

    /**
     * Joins the external storage root and fileName with the separator; a root of /sdcard and
     * "a.mp4" give "/sdcard/a.mp4".
     */
    private String getLocalVideoPath(String fileName) {
        String path;
        String sdCard = Environment.getExternalStorageDirectory().getPath();
        path = sdCard + File.separator + fileName;
        return path;
    }

    @Override
    protected void onPause() {
        // Pauses playback when a player exists and calls MediaUtils.muteAudioFocus with true;
        // onResume makes the same call with false.
        super.onPause();
        if (player != null) {
            player.onPause();
        }
        MediaUtils.muteAudioFocus(mContext, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.onResume();
        }
        MediaUtils.muteAudioFocus(mContext, false);
        // The lock exists only after the first video, so a resume before any video acquires
        // nothing.
        if (null != wakeLock) {
            wakeLock.acquire();
        }
    }

    @Override
    protected void onDestroy() {
        // sessionhelp.po is reset only when a player was created. It is static, so the reset is
        // what the next opusInfo reads.
        super.onDestroy();
        if (player != null) {
            player.onDestroy();
            sessionhelp.po=0;
        }
        // Released only if held, since onBackPressed may already have released it.
        if (null != wakeLock && wakeLock.isHeld()) {
            wakeLock.release();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onBackPressed() {
        // The player handles back first; when it returns true, the activity stays open and the
        // wake lock is kept.
        if (player != null && player.onBackPressed()) {
            return;
        }
        super.onBackPressed();
        if (null != wakeLock) {
            wakeLock.release();
        }

    }

    /**
     * Set by opusInfo; onClick and btnNice both treat "1" as the current user having liked the
     * opus.
     */
    private String isOpusNice;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_show_info:
              // The info tab scrolls to the measured bottom, the comments tab to a fixed 2200
              // pixels, and the more tab to the end of the page.
              myScrollView.smoothScrollTo(0, bottom);
                break;
            case R.id.tab_talk_ing:
                myScrollView.smoothScrollTo(0,2200);
                break;
            case R.id.tab_more:
                myScrollView.fullScroll(View.FOCUS_DOWN);
                break;
            case R.id.linear_layout_nice:
                // The request follows isOpusNice: "1" sends false to remove the like, and anything
                // else sends true. isOpusNice is null until opusInfo has arrived, and the tap is
                // ignored until then.
                if (isOpusNice == null) {
                    break;
                }
                if (isOpusNice.equals("1")) {
                    btnNicePresenter = new btnNicePresenter(this);
                    btnNicePresenter.btnNice(sessionhelp.sessionId, opusid, false);
                } else {
                    btnNicePresenter = new btnNicePresenter(this);
                    btnNicePresenter.btnNice(sessionhelp.sessionId, opusid, true);
                }
                break;
            case R.id.to_opsu_comment:
                // Sends the trimmed text for opusid with the last two arguments null; the result
                // comes back in OpusComment.
                opusCommentPresenter = new OpusCommentPresenter(this);
                opusCommentPresenter.OpusComment(sessionhelp.sessionId, editText_opus_comment.getText().toString().trim(), opusid, null, null);
                break;
        }

    }

    @Override
    public void opusList(List<Opus> opusList) {
        // An empty list leaves any earlier adapter in place.
        if (opusList.size() != 0) {
            getRecyclerView_view_bottom.setAdapter(new video_paly_bottom_adapter(this,opusList));
        }
    }

    /**
     * Errors from the related-list request are ignored.
     */
    @Override
    public void opusListError(String error) {

    }

    @Override
    public void OpusComment(String outMsg, int outStatus) {
        // Status 0 is success: the comment list is requested again for opusid and the input is
        // cleared. Any other status shows outMsg; the "" + prefix turns a null message into the
        // text "null".
        if (outStatus == 0) {
            UIUtils.showToast(this, "发表评论成功");
            opusCommentListPresenter = new opusCommentListPresenter(this);
            opusCommentListPresenter.opusCommentList(opusid, null, null);
            editText_opus_comment.setText("");
        } else {
            Toast.makeText(mContext, "" + outMsg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void opusCommentList(List<OpusComment> opusCommentList) {
        // An empty list hides the recycler and shows the placeholder; a later non-empty list
        // shows the recycler again.
        if (opusCommentList.size() != 0) {
            getRecyclerView_taik_ing.setAdapter(new opusCommentList_adapter(this, opusCommentList));
            getRecyclerView_taik_ing.setVisibility(View.VISIBLE);
            textView_no_comment.setVisibility(View.GONE);
        } else {
            getRecyclerView_taik_ing.setVisibility(View.GONE);
            textView_no_comment.setVisibility(View.VISIBLE);
            textView_no_comment.setText("此作品目前还没有任何评论");
        }

    }

    @Override
    public void btnNice(String outMsg, int outStatus) {
        if (outStatus == 0) {
            // The toast text is chosen from isOpusNice (set by opusInfo, flipped after each
            // success). Only status 0 shows anything.
            if (isOpusNice.equals("1")) {
                UIUtils.showToast(this, "已取消点赞");
            } else {
                UIUtils.showToast(this, "点赞成功");
            }
            // the next tap sends the opposite request
            isOpusNice = isOpusNice.equals("1") ? "0" : "1";
        }
    }
    @Override
    public void albumAll(List<Opus> opusList) {
        // ids stays 0 when the album is empty or its first opus has id 0; only the second case
        // shows the toast, and an empty list does nothing.
        long ids=0;
        if(opusList.size()!=0){
            // only the first opus of the album is opened
            for (Opus options:opusList) {
                ids = options.getId();
                break;
            }
            if(0!= ids){
                opusInfoPresenter = new OpusInfoPresenter(this);
                opusInfoPresenter.opusInfo(sessionhelp.sessionId, ids, true);
            }else {
                UIUtils.showToast(this,"此专辑还没有作品");
            }
        }

    }
}

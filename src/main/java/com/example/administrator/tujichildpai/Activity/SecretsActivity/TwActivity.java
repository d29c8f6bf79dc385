/*
 * Shows one picture-and-text work: cover, author, name, description, tags, material list,
 * image-text list and comments, plus two horizontal lists of other works. onCreate reads an opus
 * id and an album id from the intent extras and starts presenter requests; each presenter answers
 * through one of the view callbacks (opusInfo, opusList, opusCommentList, albumAll), which fill
 * the bound views. An album id resolves to its first work and then to the same opusInfo path, and
 * tapping a work in the more list reloads opusInfo in place. Scrolling moves a header container
 * between two parents once the scroll passes a bottom measured on linearLayout_yin_ju. Sharing
 * hands the current work's name, description and a link to the share activities through static
 * sessionhelp fields.
 */
package com.example.administrator.tujichildpai.Activity.SecretsActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.Dialog.CustomPopWindow_FenXiang;
import com.example.administrator.tujichildpai.Adapter.HPlayerCailiaoApater;
import com.example.administrator.tujichildpai.Adapter.HPlayerTuwenApater;
import com.example.administrator.tujichildpai.Adapter.opusCommentList_adapter;
import com.example.administrator.tujichildpai.Adapter.recyler_video_gengxin_tw;
import com.example.administrator.tujichildpai.Adapter.video_paly_bottom_adapter;
import com.example.administrator.tujichildpai.Entity.spy.Opus;
import com.example.administrator.tujichildpai.Entity.spy.OpusComment;
import com.example.administrator.tujichildpai.Helper.CircleImageViewNew;
import com.example.administrator.tujichildpai.Helper.MyScrollView;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.AlbumAllPresenter;
import com.example.administrator.tujichildpai.Presenter.OpusInfoPresenter;
import com.example.administrator.tujichildpai.Presenter.View.albumAllView;
import com.example.administrator.tujichildpai.Presenter.View.opusCommentListView;
import com.example.administrator.tujichildpai.Presenter.View.opusInfoView;
import com.example.administrator.tujichildpai.Presenter.View.opusListView;
import com.example.administrator.tujichildpai.Presenter.opusCommentListPresenter;
import com.example.administrator.tujichildpai.Presenter.opusListPresenter;
import com.example.administrator.tujichildpai.R;
import com.example.administrator.tujichildpai.tencentqq.TencentqqActivity;
import com.example.administrator.tujichildpai.wxapi.WXEntryActivity;

import java.util.Iterator;
import java.util.List;

/**
 * 图文
 */

public class TwActivity extends AppCompatActivity implements
        opusInfoView,
        opusListView,
        opusCommentListView,
        MyScrollView.OnScrollListener,
        albumAllView {

//      分享
    @Bind(R.id.ima_share_tu)
    ImageView ima_share_tu;
//      返回
    @Bind(R.id.reala_1)
    RelativeLayout reala_1;
//    客户
    @Bind(R.id.cil_title_view)
    CircleImageViewNew circleImageViewNew;

    /**
     * Author name shown next to the large author picture.
     */
    @Bind(R.id.cil_title_txt)
    TextView textView_cil_title_txt;
//    标签
    @Bind(R.id.tv_tips)
    TextView textView_tips;
//一键制图点赞
    @Bind(R.id.nice_count_image)
    ImageView nice_count_image;
    /**
     * Bound but not read or written by any method here.
     */
    @Bind(R.id.nice_null_image)
    ImageView nice_null_image;
//    显示客户名
    @Bind(R.id.tv_customer_name)
    TextView tv_customer_name;

//    音频播放的客户图片
    @Bind(R.id.cil_view_yp)
    CircleImageViewNew circleImageViewNew_view_yp;
//    图文描述
    @Bind(R.id.tv_tuern_des)
    TextView textView_des;
//    图文名字
    @Bind(R.id.tv_tuwen_name)
    TextView textView_tw_name;
//    播放界面 标题图
    @Bind(R.id.img_dingbu_backimgview)
    ImageView imageView_dingbu_backimgview;
//    阴居
    @Bind(R.id.lin_yin_ju)
    LinearLayout linearLayout_yin_ju;
//    屏幕滚动条到阴居的时候 更多视频的总容器
    @Bind(R.id.lin_vivic)
    LinearLayout getLinearLayout_yin_ju_vivic;
//    屏幕滚动视频更多的适配器
    @Bind(R.id.bottom_rec_twn)
    RecyclerView getRecyclerView_rec_tw;
//    图文列表
    @Bind(R.id.rec_view_tuwen)
    RecyclerView recyclerView_tuwen;
//    material 素材列表
    @Bind(R.id.rec_view_cailiao_list)
    RecyclerView recyclerView_cailiao_list;
//    顶部 到视频的title小图
    @Bind(R.id.sea_tw_1)
    LinearLayout linearLayout_sea_tw_1;
//    默认 视频的title大屏图
    @Bind(R.id.sea_tw_2)
    LinearLayout linearLayout_sea_tw_2;
//    到顶的回到顶部view
    @Bind(R.id.scrollview_to_top)
    LinearLayout linearLayout_sc_to_top;
//    更多作品列表
    @Bind(R.id.recycler_tw_genguo)
    RecyclerView RecyclerView_tuwen_gengduo;
//    评论列列表
    @Bind(R.id.rec_tw_talk)
    RecyclerView RecyclerView_tuwen_talk;
//：无评论
    @Bind(R.id.tv_pinglun)
    TextView textview_pinglun;
//      所有整个scrollview 容器
    @Bind(R.id.to_tw_scrollview)
    MyScrollView myScrollView;

    /**
     * Replaced by a new presenter for every work request (intent id, first work of an album,
     * tapped item in the more list), so it always refers to the latest one.
     */
    private OpusInfoPresenter opusInfoPresenter;
    private opusListPresenter opusListPresenter;
    private AlbumAllPresenter albumAllPresenter;

    /**
     * Scroll threshold for onScroll; it stays 0 until the window first gains focus, so before then
     * every scroll position counts as past it.
     */
    private int bottom; //  阴居的底部位置

    /**
     * Rebuilt on every share tap in fenxiangApp; itemsOnClick dismisses whichever popup was
     * created last.
     */
    private CustomPopWindow_FenXiang customPopWindow_fenXiang;

    /**
     * The work currently on screen, set by opusInfo; null until the first answer arrives, which
     * the share handler checks before using it.
     */
    private Opus opus;

    /**
     * Only set from the intent in onCreate; later work loads pass their ids straight to the
     * presenter and leave this unchanged.
     */
    private long opusid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects window features requested after content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);      //  去掉标题栏
        setContentView(R.layout.activity_tw);
        // Binding after setContentView is required because every bound id must already be in the
        // inflated layout.
        butterknife.ButterKnife.bind(this);
//       取出传进来的opusid
        Intent intent = getIntent();

        Bundle b = intent.getExtras();

        // getLong returns 0 for a missing key, so 0 is treated as no opus id passed.
        if (0 != b.getLong("opus_id")){
            opusid = b.getLong("opus_id");
            opusInfoPresenter = new OpusInfoPresenter(TwActivity.this);
            opusInfoPresenter.opusInfo(sessionhelp.sessionId,opusid,true);
        }

        // Independent of the opus id: if both extras are present both requests run, and each
        // answer goes through opusInfo, which overwrites the screen.
        if (0 != b.getLong("albumId")){

            albumAllPresenter = new AlbumAllPresenter(TwActivity.this);
            albumAllPresenter.albumAll( b.getLong("albumId"));
        }




        // Requested on every open regardless of extras; the answer fills the bottom horizontal
        // list in opusList.
        opusListPresenter = new opusListPresenter(TwActivity.this);
        opusListPresenter.opusList(sessionhelp.sessionId, 1, 5, 0, null, null, null, 3 );


        // init only wires listeners and layout managers on the bound views and does not depend on
        // any loaded data.
        init() ;

    }

    private void init() {
//        分享
        ima_share_tu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fenxiangApp();
            }
        });

        /**
         *   返回按钮来完成
         */
        reala_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // From here on every scroll of the outer view calls onScroll with the current y.
        myScrollView.setOnScrollListener(this);

//        更多作品
        RecyclerView_tuwen_gengduo.setLayoutManager(new LinearLayoutManager(TwActivity.this,LinearLayoutManager.HORIZONTAL, false));
        // Nested scrolling is turned off on each inner list so the outer MyScrollView does the
        // vertical scrolling and reports it to onScroll.
        RecyclerView_tuwen_gengduo.setNestedScrollingEnabled(false);
        getRecyclerView_rec_tw.setLayoutManager(new LinearLayoutManager(TwActivity.this,LinearLayoutManager.HORIZONTAL, false));
        getRecyclerView_rec_tw.setNestedScrollingEnabled(false);


//        材料
        recyclerView_cailiao_list.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_cailiao_list.setNestedScrollingEnabled(false);
//        图片
        recyclerView_tuwen.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_tuwen.setNestedScrollingEnabled(false);
//        评论
        RecyclerView_tuwen_talk.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView_tuwen_talk.setNestedScrollingEnabled(false);
    }

    //   分享类容四个点击的监听
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        // The popup is dismissed first, so even a tap made before any work has loaded closes it.
        // Each share case copies the work's name, description and a link built from its id into
        // static sessionhelp fields, then starts the share activity with only a mode flag as an
        // extra.
        @Override
        public void onClick(View v) {
            customPopWindow_fenXiang.dismiss();
            if (opus == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.re_back:          //  返回
                    customPopWindow_fenXiang.dismiss();
                    break;
                case R.id.qq_comment:           //  QQ 好友 从这儿进去
                    // These values go into static fields rather than the intent, so they are
                    // written before startActivity runs.
                    sessionhelp.qqTitle =opus.getName();
                    sessionhelp.qqMshu = opus.getDescription();
                    sessionhelp.qqshareUrl =
                            "http://www.share-host.example/Html/Graphic.html?ID="+ opus.getId()+"&Type=3";

                    Intent intentqq = new Intent(TwActivity.this, TencentqqActivity.class);
                    intentqq.putExtra("number","ban");
                    startActivity(intentqq);
                    break;
                case R.id.Wx_comment:           //  分享到微信好友
                    // The WeChat friend and moments cases differ only in the int extra, 01 here
                    // and 02 below.
                    sessionhelp.wxTitle =opus.getName();
                    sessionhelp.wxMshu = opus.getDescription();
                    sessionhelp.wxshareUrl =
                            "http://www.share-host.example/Html/Graphic.html?ID="+ opus.getId()+"&Type=3";
                    Intent intent = new Intent(TwActivity.this, WXEntryActivity.class);   //  从app跳到微信
                    intent.putExtra("int","01");
                    startActivity(intent);

                    break;
                case R.id.Wx_f_comment:         //  分享到微信朋友圈
                    sessionhelp.wxTitle =opus.getName();
                    sessionhelp.wxMshu = opus.getDescription();
                    sessionhelp.wxshareUrl =
                            "http://www.share-host.example/Html/Graphic.html?ID="+ opus.getId()+"&Type=3";
                    Intent intent1 = new Intent(TwActivity.this, WXEntryActivity.class);   //  从app跳到微信
                    intent1.putExtra("int","02");
                    startActivity(intent1);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * A new popup is created on every tap and shown at the bottom centre, with no offset, of the
     * window that holds the share icon.
     */
    private void fenxiangApp() {
//      实例化分享弹窗
        customPopWindow_fenXiang = new CustomPopWindow_FenXiang(TwActivity.this,itemsOnClick);
        //  弹出popwindow  从底部弹出的
        customPopWindow_fenXiang.showAtLocation((View) this.findViewById(R.id.ima_share_tu),
                Gravity.BOTTOM| Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //   在这个 window 获得 到焦点的时候 linearLayout_yin_ju 数据就有了
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            // getBottom is 0 until layout has run; focus arrives after the first layout, so the
            // value is read here and re-read each time focus returns.
            bottom = linearLayout_yin_ju.getBottom();
        }
    }

    /**
     *    opusInfo
     */
    @Override
    public void opusInfo(Opus opus, List<Opus> opusList) {
        // Stored first so the share handler works with this work from now on.
        this.opus = opus;
        // the comments of the opus on screen arrive in opusCommentList()
        new opusCommentListPresenter(this).opusCommentList(opus.getId(), null, null);
        // The more list is only rebuilt when sessionhelp.po is 0; otherwise any adapter set by an
        // earlier answer stays. onDestroy resets po to 0 for the next screen.
        if (opusList != null&& opusList.size() != 0  ) {
            if (sessionhelp.po == 0){

            recyler_video_gengxin_tw recyler_video_gengxin = new recyler_video_gengxin_tw(this,opusList);
            RecyclerView_tuwen_gengduo.setAdapter(recyler_video_gengxin);
                recyler_video_gengxin.setOnRecVideoToListener(new recyler_video_gengxin_tw.OnRecVideoToListener() {
                    @Override
                    public void OnItemVideo(View view, int position, Long OpusId) {
                        // opus here is this callback's parameter, the work the list was built for,
                        // not the field. Example: built for id 12, tapping id 12 is ignored, while
                        // tapping id 15 starts a new opusInfo request that replaces the whole
                        // screen.
                        if (opus.getId()!=OpusId){
                            opusInfoPresenter = new OpusInfoPresenter(TwActivity.this);
                            opusInfoPresenter.opusInfo(sessionhelp.sessionId,OpusId,true);
                        }
                    }
                });
        }}
//        背景图
        Glide.with(this).load(opus.getImg().getPath()).into(imageView_dingbu_backimgview);
        //      作者头像
        Glide.with(this).load(opus.getCustomer().getPic().getPath()).into(circleImageViewNew_view_yp);
//        大与头像
        Glide.with(this).load(opus.getCustomer().getPic().getPath()).into(circleImageViewNew);

//        客户名称
        textView_cil_title_txt.setText(opus.getCustomer().getName());
//        图文名字
        textView_tw_name.setText(opus.getName());
//        客户名称
        tv_customer_name.setText(opus.getCustomer().getName());
//        描述
        textView_des.setText(opus.getDescription());
        // A null tip keeps the previous text.
        if (opus.getTips() != null){
            //        标签
            textView_tips.setText(opus.getTips());
        }

        // Both lists come from the opus on screen every time; an opus without them shows none.
        recyclerView_cailiao_list.setAdapter(opus.getDetailedList() == null ? null : new HPlayerCailiaoApater(this, opus.getDetailedList()));
        recyclerView_tuwen.setAdapter(opus.getOpusImgTxts() == null ? null : new HPlayerTuwenApater(this, opus.getOpusImgTxts()));
    }

    /**                               滚动到顶部的滚动监听
     * 里面含有 myScrollView 的滚动 的回调接口  传递的是当前 y
     * 顶  顶部 到视频的title小图 ，屏 默认 视频的title大屏图 ，阴 到顶的回到顶部view
     * 如果是阴居滚出去就把阴居放到顶部
     * @param scrollY
     */
    @Override
    public void onScroll(int scrollY) {
            // Example with bottom 600: scrollY 650 shows the extra strip and moves the header into
            // sea_tw_1; scrolling back to 300 hides the strip and returns it to sea_tw_2. The
            // parent checks make each move happen once per crossing instead of on every scroll
            // event.
            if(scrollY>=bottom){ //  阴居的高度 滚动距离
                if (linearLayout_sc_to_top.getParent() != linearLayout_sea_tw_1) {

                    getLinearLayout_yin_ju_vivic.setVisibility(View.VISIBLE);
                    // Removal must come before addView, because a view that still has a parent
                    // cannot be added to another one.
                    linearLayout_sea_tw_2.removeView(linearLayout_sc_to_top);
                    linearLayout_sea_tw_1.addView(linearLayout_sc_to_top);
                }
            }else {
                if (linearLayout_sc_to_top.getParent() != linearLayout_sea_tw_2) {

                    getLinearLayout_yin_ju_vivic.setVisibility(View.GONE);
                    linearLayout_sea_tw_1.removeView(linearLayout_sc_to_top);
                    linearLayout_sea_tw_2.addView(linearLayout_sc_to_top);
                }
            }
    }


    /**
     *  请求到关联的的视频的信息 opusList
     * @param opusList
     */
    @Override
    public void opusList(List<Opus> opusList) {
        // An empty result leaves the list without an adapter; the list itself is not hidden.
        if (opusList.size() != 0) {
            video_paly_bottom_adapter adapter = new video_paly_bottom_adapter(TwActivity.this,opusList);
            getRecyclerView_rec_tw.setAdapter(adapter);
        }
    }

    @Override
    public void opusListError(String message) {

    }


    /**
     *   获取到opusComment 评论
     * @param opusComments
     */
    @Override
    public void opusCommentList(List<OpusComment> opusComments) {
        // With no comments, the list is hidden and the placeholder text is shown in its place; a
        // later non-empty list shows the list again.
        if (opusComments.size() != 0){
            opusCommentList_adapter s = new opusCommentList_adapter(this,opusComments);
            RecyclerView_tuwen_talk.setAdapter(s);
            RecyclerView_tuwen_talk.setVisibility(View.VISIBLE);
            textview_pinglun.setVisibility(View.GONE);
        }else {
            RecyclerView_tuwen_talk.setVisibility(View.GONE);
            textview_pinglun.setVisibility(View.VISIBLE);
            textview_pinglun.setText("此作品目前还没有任何评论");
        }

    }

    /**
     *   获取到 专辑列表，打开第一个作品
     * @param opusList
     */
    @Override
    public void albumAll(List<Opus> opusList) {
        // Only the first work of the album is used; its id starts the same opusInfo request as an
        // id passed in the intent. An empty album does nothing at all, while a first work with id
        // 0 shows the no-works toast.
        long id = 0L;
        if (opusList.size() != 0){
            Iterator<Opus> iterator = opusList.iterator();
            if (iterator.hasNext()) {
                Opus opusItem = iterator.next();
                id = opusItem.getId();
            }

            if (0 != id){
                opusInfoPresenter = new OpusInfoPresenter(TwActivity.this);
                opusInfoPresenter.opusInfo(sessionhelp.sessionId,id,true);
            }else {
                UIUtils.showToast(this,"此专辑还没有作品");
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting po here lets the next TwActivity build its more list in opusInfo.
        sessionhelp.po = 0;

    }
}

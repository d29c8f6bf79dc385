/*
 * Shows a match's detail screen. It reads the match id and name from the launching intent, asks
 * GameInfoPresenter for the match's images and lists them in a RecyclerView. When a session id
 * exists, it also asks whether the match is a favorite and whether the user may join. Results
 * arrive through the callbacks gameInfo, userIftoGame, isshouCang and saishiShou. aBooleans holds
 * the last known favorite state, which the overflow popup reads to pick its marker and to decide
 * between adding and removing the favorite. Share choices write title, description and URL into
 * static sessionhelp fields before starting the QQ or WeChat activity.
 */
package com.example.administrator.tujichildpai.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.Dialog.CustomPopWindow_FenXiang;
import com.example.administrator.tujichildpai.Entity.match.MatchImg;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.GameInfoPresenter;
import com.example.administrator.tujichildpai.Presenter.SaiShiShouCangPresenter;
import com.example.administrator.tujichildpai.Presenter.UserIftoGamePresenter;
import com.example.administrator.tujichildpai.Presenter.View.GameInfoView;
import com.example.administrator.tujichildpai.Presenter.View.SaiShiShouCangView;
import com.example.administrator.tujichildpai.Presenter.View.UserIftoGameView;
import com.example.administrator.tujichildpai.Presenter.View.isShouCangView;
import com.example.administrator.tujichildpai.Presenter.isShouCangPresenter;
import com.example.administrator.tujichildpai.R;
import com.example.administrator.tujichildpai.tencentqq.TencentqqActivity;
import com.example.administrator.tujichildpai.wxapi.WXEntryActivity;

import java.util.List;

/**
 * 赛事详情
 *
 */
public class GameInfoActivity extends AppCompatActivity implements GameInfoView, UserIftoGameView ,isShouCangView ,SaiShiShouCangView {

    @Bind(R.id.match_info_back)
    ImageView match_back;

    @Bind(R.id.game_info_image_relactive)
    RelativeLayout relativeLayout;

    @Bind(R.id.game_info_view)
    RecyclerView recyclerView;
    @Bind(R.id.game_info_btn)
    Button button;
    @Bind(R.id.match_scroll_view)
    ScrollView scrollView;
    private GameInfoPresenter mGameInfoPresenter;
    private UserIftoGamePresenter mUserIftoGamePresenter;
    private isShouCangPresenter isShouCangPresenter;
    /**
     * Set by gameInfo just before the adapter is attached; the adapter reads it directly, so no
     * rows bind while it is still null.
     */
    private List<MatchImg> matchList;
    private long longid;
    private String matchName;
    private CustomPopWindow_FenXiang customPopWindow_fenXiang;
    @Bind(R.id.game_info_fen)
    ImageView info_fen ;
    /**
     * Stays null until isshouCang answers, and always stays null without a session; every check
     * treats null as not favorited.
     */
    private Boolean aBooleans ;
    private SaiShiShouCangPresenter saiShiShouCangPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_info);

        // Must follow setContentView, since the views are looked up in that layout and are used by
        // the listeners set up right after.
        ButterKnife.bind(this);

        match_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameInfoActivity.this.finish();
            }
        });

        info_fen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow(view);
            }
        });

        // Hides the header image layout on a downward scroll step larger than 15 px and shows it
        // on an upward step larger than 15. For example, oldt 100 and t 120 give 20, so it hides;
        // t 110 gives 10, so it is left unchanged.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int l, int t, int oldl, int oldt) {
                //向下滚动
                if (oldt < t && (t - oldt) > 15) {
                    relativeLayout.setVisibility(View.GONE);
                } else if (oldt > t && (oldt - t) > 15) {//向上滚动
                    relativeLayout.setVisibility(View.VISIBLE);

                }
            }
        });

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // The intent must carry extras holding a long "id" and a "MatchName" string; getLong
        // yields 0 when "id" is absent.
        longid = bundle.getLong("id");
        matchName = bundle.getString("MatchName");
        sessionhelp.sessionhelp_Match_name = matchName ;


        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // With nested scrolling off, the list moves with the surrounding ScrollView instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);

        mGameInfoPresenter = new GameInfoPresenter(this);
        mGameInfoPresenter.gameInfo(longid);

        // Both queries need a session id. Without one, aBooleans stays null and the join button
        // keeps its layout state.
        if (sessionhelp.sessionId != null) {
            isShouCangPresenter = new isShouCangPresenter(this);
            isShouCangPresenter.isShouCang(longid, sessionhelp.sessionId);

            mUserIftoGamePresenter = new UserIftoGamePresenter(this);
            mUserIftoGamePresenter.userIftoGame(longid, sessionhelp.sessionId);
        }
    }
    /**
     * 为弹出窗口实现监听类
     */

    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        // Every tap first dismisses the share window. A share target then sets title, description
        // and a URL built from longid, for example id 42 gives a URL ending in m_share?id=42,
        // before starting the matching share activity.
        public void onClick(View v) {

            customPopWindow_fenXiang.dismiss();
            switch (v.getId()) {
                case R.id.re_back:
                    customPopWindow_fenXiang.dismiss();
                    break;
                case R.id.qq_comment:

                    sessionhelp.qqTitle = matchName;
                    sessionhelp.qqMshu = "加入趣味赛事，增长经验值，让孩子在参与中获得自信与快乐";
                    sessionhelp.qqshareUrl = "http://www.share-host.example/h5/m_share?id=" + longid;


                    Intent intentqq = new Intent(GameInfoActivity.this, TencentqqActivity.class);
                    intentqq.putExtra("number", "ban");
                    startActivity(intentqq);

                    break;
                case R.id.Wx_comment:
                    sessionhelp.wxTitle = matchName;
                    sessionhelp.wxMshu = "加入趣味赛事，增长经验值，让孩子在参与中获得自信与快乐。";
                    sessionhelp.wxshareUrl = "http://www.share-host.example/h5/m_share?id=" + longid;


                    Intent intent = new Intent(GameInfoActivity.this, WXEntryActivity.class);
                    // Wx_comment and Wx_f_comment differ only in this "int" extra, "01" here and
                    // "02" below.
                    intent.putExtra("int", "01");
                    startActivity(intent);
                    break;

                case R.id.Wx_f_comment:
                    sessionhelp.wxTitle = matchName;
                    sessionhelp.wxMshu = "加入趣味赛事，增长经验值，让孩子在参与中获得自信与快乐。";
                    sessionhelp.wxshareUrl = "http://www.share-host.example/h5/m_share?id=" + longid;



                    Intent intent1 = new Intent(GameInfoActivity.this, WXEntryActivity.class);
                    intent1.putExtra("int", "02");
                    startActivity(intent1);
                    break;
                default:
                    break;

            }


        }


    };

    /**
     * Creates a fresh share window on each call and stores it in the field that itemsOnClick
     * dismisses. The window is shown at the bottom centre of the Lin_match_info view with no
     * offset.
     */
    private void fenxiangApp() {
        //初始化自定义的弹出窗口类
        customPopWindow_fenXiang = new CustomPopWindow_FenXiang(GameInfoActivity.this, itemsOnClick);
        //最后一个参数时设置popupwindow中view的离底部的距离
        customPopWindow_fenXiang.showAtLocation(
                (View) GameInfoActivity.this.findViewById(R.id.Lin_match_info),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Only game_info_btn acts: it opens UpMatchInfoActivity with the match id under "matchId" and
     * closes this screen.
     */
    public void gameinfoOnClick(View view) {

        switch (view.getId()) {
            case R.id.game_info_btn:
                Intent intent = new Intent(this, UpMatchInfoActivity.class);
                Bundle bundle = new Bundle();

                bundle.putLong("matchId", longid);
                intent.putExtras(bundle);
                startActivity(intent);
                this.finish();
        }
    }


    /**
     * Inflates a new popup on each tap, anchored below the tapped view. It is focusable and
     * touchable outside, so a tap elsewhere closes it.
     */
    public void showPopupWindow(View v) {
        //得到自定义窗体布局文件
        View contentView = LayoutInflater.from(this).inflate(R.layout.showpopwindow_one, null);
        //得到布局文件中的控件
        LinearLayout Text1 = (LinearLayout) contentView.findViewById(R.id.lin_op1);
        LinearLayout Text2 = (LinearLayout) contentView.findViewById(R.id.lin_op2);

        ImageView imageView_null = (ImageView) contentView.findViewById(R.id.image_null);
        ImageView imageView_zhong = (ImageView) contentView.findViewById(R.id.image_zhong);

        // Shows image_zhong only when the match is known to be a favorite; null or false shows
        // image_null.
        if(aBooleans != null && aBooleans){
            imageView_zhong.setVisibility(View.VISIBLE);
        }else {
            imageView_null.setVisibility(View.VISIBLE);
        }

        //实例化弹出窗口布局类
        final PopupWindow popupWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        //设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//要为popWindow设置一个背景才有效果
        Text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fenxiangApp();
                popupWindow.dismiss();
            }
        });
        Text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a session the favorite option only closes the popup.
                if (sessionhelp.sessionId == null) {
                    popupWindow.dismiss();
                    return;
                }
                // Sends the opposite of the current state: a favorite is removed with false,
                // anything else is added with true. The toast appears at once, before any reply.
                // aBooleans is not changed here; it is refreshed through saishiShou.
                if(aBooleans != null && aBooleans == true){
                    saiShiShouCangPresenter = new SaiShiShouCangPresenter(GameInfoActivity.this);
                    saiShiShouCangPresenter.saishiShou(longid,sessionhelp.sessionId,false) ;
                    UIUtils.showToast(GameInfoActivity.this,"已取消收藏");

                }else {
                    saiShiShouCangPresenter = new SaiShiShouCangPresenter(GameInfoActivity.this);
                    saiShiShouCangPresenter.saishiShou(longid,sessionhelp.sessionId,true) ;
                    UIUtils.showToast(GameInfoActivity.this,"已收藏");

                }



                popupWindow.dismiss();
            }
        });
        //设置好参数之后再show
        popupWindow.showAsDropDown(v);
    }
    /**
     * price is ignored. Each call attaches a new adapter over the new list.
     */
    @Override
    public void gameInfo(List<MatchImg> matchInfoList,String price) {

        matchList = matchInfoList;
        recyclerView.setAdapter(new GameInfoAdapter());


    }

    /**
     * Result 0 leaves the button as the layout set it. Any other result shows msg on the button,
     * greys it and stops it taking clicks.
     */
    @Override
    public void userIftoGame(String msg, int result) {

        if (result == 0) {
        } else {
            button.setText("" + msg);
            button.setBackgroundResource(R.color.btn_hui);
            button.setClickable(false);
        }
    }

    @Override
    public void isshouCang(String msg, int result , Boolean aBoolean) {
        //收藏
         aBooleans = aBoolean ;

    }

    /**
     * Ignores msg and result and queries the favorite state again, so aBooleans changes only when
     * isshouCang answers. The session id is non-null here because the toggle returns early without
     * one.
     */
    @Override
    public void saishiShou(String msg, int result) {

        isShouCangPresenter = new isShouCangPresenter(this);
        isShouCangPresenter.isShouCang(longid, sessionhelp.sessionId);
    }


    /**
     * One row per MatchImg, each image loaded with Glide and falling back to R.drawable.hui on
     * failure. As an inner class it reads matchList and uses the activity as Glide's context.
     */
    public class GameInfoAdapter extends RecyclerView.Adapter<GameInfoAdapter.ViewHolder> {

        @Override
        public GameInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recylerview_game_info, parent, false);
            ViewHolder holder = new ViewHolder(inflate);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each MatchImg must have a non-null image with a path.
            MatchImg match = matchList.get(position);
            Glide.with(GameInfoActivity.this).load(match.getImg().getPath()).error(R.drawable.hui).into(holder.mImageView);
        }

        @Override
        public int getItemCount() {
            // Reads matchList at the moment it is asked, so replacing the list without setting an
            // adapter or notifying it leaves stale rows.
            return matchList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView mImageView;

            public ViewHolder(View itemView) {
                super(itemView);
                mImageView = (ImageView) itemView.findViewById(R.id.game_info_img);
            }
        }
    }
}

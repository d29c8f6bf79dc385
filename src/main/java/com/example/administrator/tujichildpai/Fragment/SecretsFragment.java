/*
 * Hosts a page with a banner carousel, a title bar that reacts to scrolling, three tabs that swap
 * child fragments in one container, and a pull-to-refresh layout that passes refresh and load-more
 * on to the visible tab. The static sessionhelp.OnUpdate links the tab click handler to the
 * refresh callbacks. A tab click sets it to 1, 2 or 3 and switches the child fragment. Two seconds
 * after each refresh or load-more, a local broadcast is sent whose action is chosen from that
 * value. Banner data arrives through the AppBanner callback of AppBannerPresenter and is kept for
 * banner clicks. A round button opens a popup whose items start the upload screens once a network
 * check passes.
 */
package com.example.administrator.tujichildpai.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatImageView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.HPlayerActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.TwActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.UploadTuWenActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.UploadYinPinActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.YPlayerActivity;
import com.example.administrator.tujichildpai.Entity.Banner;
import com.example.administrator.tujichildpai.Helper.CircleImageViewNew;
import com.example.administrator.tujichildpai.Helper.PullToRefreshLayout;
import com.example.administrator.tujichildpai.Helper.PullableScrollView;
import com.example.administrator.tujichildpai.Helper.RecyclerViewBanner;
import com.example.administrator.tujichildpai.Helper.RewritePopwindow;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.isNetworkAvailable;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.AppBannerPresenter;
import com.example.administrator.tujichildpai.Presenter.View.AppBannerView;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class SecretsFragment extends Fragment implements View.OnClickListener, AppBannerView, PullableScrollView.ScrollViewListeners {
    /**
     * Root view inflated in onCreateView; init looks every child view up in it, and topopwinow
     * anchors the popup to it.
     */
    private View view;
    private FragmentManager fragmentManager;
    private RelativeLayout relativeLayout;
    private TextView textView_bibibi, textView_bipi;
    private ImageView imageView_1,imageView_2,imageView_3;
    private AppBannerPresenter appBannerPresenter;
    private RewritePopwindow rewritePopwindow;

    private RecyclerViewBanner recyclerViewBanner;
    /**
     * Null until AppBanner receives a non-empty list; banner clicks do nothing while it is null.
     */
    private List<Banner> banners;
    /**
     * Set in onAttach and used by the banner click handler to start the player activities.
     */
    private Context context;
    /**
     * Child fragments for the three tabs, each created on first selection in setChioceItem or
     * recovered by tag in onCreateView; null means that tab has not been added yet.
     */
    private Secrets_quanbu_Fragment fg1;
    private Secrets_tuwen_Fragment fg2;
    private Secrets_shipin_Fragment fg3;
    private FrameLayout frameLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_secrets, container, false);
        // The child manager keeps the tab fragments inside this fragment. Looking them up by tag
        // picks up instances the manager already holds, so setChioceItem shows those instead of
        // adding a second copy.
        fragmentManager = getChildFragmentManager();
        fg1 = (Secrets_quanbu_Fragment) fragmentManager.findFragmentByTag("fg1");
        fg2 = (Secrets_tuwen_Fragment) fragmentManager.findFragmentByTag("fg2");
        fg3 = (Secrets_shipin_Fragment) fragmentManager.findFragmentByTag("fg3");
        // init must run before the selection calls below, because it is what assigns imageView_1
        // to imageView_3.
        init();
        showInit();
        imageView_1.setSelected(true);
        imageView_2.setSelected(false);
        imageView_3.setSelected(false);
        // tab 0 is shown, so refresh and load-more go to it until another tab is picked
        sessionhelp.OnUpdate = 1;
        setChioceItem(0);
        return view;
    }



    private void showInit() {
        // The request completes later; its list comes back through AppBanner, which stores it and
        // fills the carousel.
        appBannerPresenter = new AppBannerPresenter(this);
        appBannerPresenter.appbanner(null, null, 3);
    }

    private void init() {
        final PullableScrollView scrollView = (PullableScrollView) view.findViewById(R.id.obser_view);
        scrollView.setScrollViewListener(this);
        recyclerViewBanner = (RecyclerViewBanner) view.findViewById(R.id.xx_banner);
        recyclerViewBanner.setOnRvBannerClickListener(new RecyclerViewBanner.OnRvBannerClickListener() {
            @Override
            public void onClick(int position) {
                if (banners != null) {
                    long type = banners.get(position).getType();
                    switch ((int) type) {
                        case 1:
                            Intent intent = new Intent(context, HPlayerActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putLong("opus_id", banners.get(position).getId());
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                            break;
                        case 2:
                            Intent intent1 = new Intent(context, YPlayerActivity.class);
                            Bundle bundle1 = new Bundle();
                            bundle1.putLong("opus_id", banners.get(position).getId());
                            intent1.putExtras(bundle1);
                            context.startActivity(intent1);
                            break;
                        case 3:
                            Intent intent2 = new Intent(context, TwActivity.class);
                            Bundle bundle2 = new Bundle();
                            bundle2.putLong("opus_id", banners.get(position).getId());
                            intent2.putExtras(bundle2);
                            context.startActivity(intent2);
                            break;
                    }
                }
            }
        });
        view.findViewById(R.id.Fra_1).setOnClickListener(this);
        view.findViewById(R.id.Fra_2).setOnClickListener(this);
        view.findViewById(R.id.Fra_3).setOnClickListener(this);
        imageView_1 = (ImageView) view.findViewById(R.id.cil_click_1);
        imageView_2 = (ImageView) view.findViewById(R.id.cil_click_2);
        imageView_3 = (ImageView) view.findViewById(R.id.cil_click_3);


        textView_bibibi = (TextView) view.findViewById(R.id.secerste_bibibi);
        textView_bipi = (TextView) view.findViewById(R.id.secerste_bipi);
        textView_bipi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollView.scrollTo(0, 0);
            }
        });
        final PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.refresh_view);
        pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // The handler fires after 2000 ms. By then the fragment may have been detached, so
                // a null activity drops the message and leaves the refresh indicator running.
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (getActivity() == null) return;
                        // OnUpdate picks the action: 1 sends "video", 2 sends "tw" and 3 sends
                        // "music", each with change set to "yes_ss". Secrets_quanbu_Fragment
                        // listens for "video" and treats that value as a reload from page 1. Only
                        // these three values send a broadcast and call refreshFinish.
                        switch (sessionhelp.OnUpdate) {
                            case 1:
                                Intent intent = new Intent("video");
                                intent.putExtra("change", "yes_ss");
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                pullToRefreshLayout.refreshFinish(0);
                                break;
                            case 2:
                                Intent intent1 = new Intent("tw");
                                intent1.putExtra("change", "yes_ss");
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent1);
                                pullToRefreshLayout.refreshFinish(0);
                                break;
                            case 3:
                                Intent intent2 = new Intent("music");
                                intent2.putExtra("change", "yes_ss");
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent2);
                                pullToRefreshLayout.refreshFinish(0);
                                break;
                        }

                    }
                }.sendEmptyMessageDelayed(0, 2000);
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                // Same delay, activity guard and action choice as onRefresh, but the extra is
                // "yes", which the listening fragment treats as a request for the next page.
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (getActivity() == null) return;
                        switch (sessionhelp.OnUpdate) {
                            case 1:
                                Intent intent = new Intent("video");
                                intent.putExtra("change", "yes");
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                pullToRefreshLayout.refreshFinish(0);
                                break;
                            case 2:
                                Intent intent1 = new Intent("tw");
                                intent1.putExtra("change", "yes");
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent1);
                                pullToRefreshLayout.refreshFinish(0);
                                break;
                            case 3:
                                Intent intent2 = new Intent("music");
                                intent2.putExtra("change", "yes");
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent2);
                                pullToRefreshLayout.refreshFinish(0);
                                break;
                        }

                    }
                }.sendEmptyMessageDelayed(0, 2000);

            }
        });
        // Title bar whose background alpha onScrollChanged sets from the scroll offset.
        relativeLayout = (RelativeLayout) view.findViewById(R.id.textview_fsit);
        CircleImageViewNew imageView = (CircleImageViewNew) view.findViewById(R.id.update_shipin);
        // The round button opens the upload popup built in topopwinow.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                topopwinow();
            }
        });
        frameLayout = (FrameLayout) view.findViewById(R.id.quan_Fragment);
    }

    /**
     * 切换显示的子Fragment
     *
     * @param index
     */

    private void setChioceItem(int index) {
        // Every tab created so far is hidden first; then the chosen one is either added under its
        // tag on first use or shown again. An index outside 0 to 2 leaves every tab hidden.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // 清空, 重新设置
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                if (fg1 == null) {
                    fg1 = new Secrets_quanbu_Fragment();
                    // The tag lets onCreateView find this instance again through findFragmentByTag
                    // when the view is rebuilt.
                    fragmentTransaction.add(R.id.quan_Fragment, fg1, "fg1");
                } else {
                    fragmentTransaction.show(fg1);
                }
                break;
            case 1:
                if (fg2 == null) {
                    fg2 = new Secrets_tuwen_Fragment();
                    fragmentTransaction.add(R.id.quan_Fragment, fg2, "fg2");
                } else {
                    fragmentTransaction.show(fg2);
                }
                break;
            case 2:
                if (fg3 == null) {
                    fg3 = new Secrets_shipin_Fragment();
                    fragmentTransaction.add(R.id.quan_Fragment, fg3, "fg3");
                } else {
                    fragmentTransaction.show(fg3);
                }
                break;
        }
        // 提交事务
        fragmentTransaction.commit();
    }

    private void hideFragments(FragmentTransaction fragmentTransaction) {
        // The null checks are needed because each tab is only created when it is first selected.
        if (fg1 != null) {
            fragmentTransaction.hide(fg1);
        }
        if (fg2 != null) {
            fragmentTransaction.hide(fg2);
        }
        if (fg3 != null) {
            fragmentTransaction.hide(fg3);
        }
    }

    private void topopwinow() {
        // A new popup is built on every tap, shown at the bottom centre of this fragment's root
        // view, and its items are handled by itemsOnClick.
        rewritePopwindow = new RewritePopwindow(getActivity(), itemsOnClick);
        //显示窗口
        rewritePopwindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
    }

    /***
     * 为弹出窗口实现监听类
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            // The popup is dismissed and the window background alpha is set back to 1 before any
            // action, so the screen is not left dimmed whether or not an upload screen starts.
            rewritePopwindow.dismiss();
            rewritePopwindow.backgroundAlpha(getActivity(),1f);
            switch (v.getId()) {
                case R.id.tuwen_fa:
                    // An upload screen starts only when a connection is reported; otherwise a
                    // toast is shown and nothing else happens.
                    if (isNetworkAvailable.isNetworkConnected(getActivity())) {
                        startActivity(new Intent(getContext(), UploadTuWenActivity.class));
                    } else {
                        UIUtils.showToast(getActivity(), "网络不可用！");
                    }

                    break;
                case R.id.yinpin_fa:
                    if (isNetworkAvailable.isNetworkConnected(getActivity())) {
                        startActivity(new Intent(getContext(), UploadYinPinActivity.class));
                    } else {
                        UIUtils.showToast(getActivity(), "网络不可用！");
                    }


                    break;
                default:
                    break;
            }

        }

    };

    @Override
    public void onClick(View view) {
        // Each tab keeps four things in step: the selected indicator, sessionhelp.OnUpdate (tab
        // index plus one), the title text and the visible child fragment. Refresh and load-more
        // rely on OnUpdate matching the visible tab.
        switch (view.getId()) {
            case R.id.Fra_1:
                imageView_1.setSelected(true);
                imageView_2.setSelected(false);
                imageView_3.setSelected(false);
                sessionhelp.OnUpdate = 1;
                textView_bibibi.setText("视频");
                setChioceItem(0);
                break;
            case R.id.Fra_2:
                imageView_2.setSelected(true);
                imageView_1.setSelected(false);
                imageView_3.setSelected(false);
                sessionhelp.OnUpdate = 2;
                textView_bibibi.setText("图文");
                setChioceItem(1);
                break;
            case R.id.Fra_3:
                imageView_3.setSelected(true);
                imageView_1.setSelected(false);
                imageView_2.setSelected(false);
                sessionhelp.OnUpdate = 3;
                textView_bibibi.setText("音频");
                setChioceItem(2);
                break;
        }
    }

    @Override
    public void AppBanner(final List<Banner> bannerList) {
        // A null or empty result leaves both the carousel and banners as they were, so earlier
        // data and clicks stay in effect.
        if (bannerList != null && bannerList.size() != 0) {
            banners = bannerList;
            recyclerViewBanner.setRvBannerData(bannerList);
            recyclerViewBanner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
                // The carousel asks for each image as it switches. The listener loads that
                // banner's url into the given view with Glide and falls back to R.drawable.hui on
                // failure. It reads the captured bannerList, the same list stored in banners.
                @Override
                public void switchBanner(int position, AppCompatImageView bannerView) {
                    Glide.with(bannerView.getContext())
                            .load(bannerList.get(position).getUrl())
                            .error(R.drawable.hui)
                            .into(bannerView);
                }
            });
        }

    }

    @Override
    public void onScrollChanged(PullableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // At the top or above, the bar is fully transparent and both title texts are hidden.
        if (y <= 0) {   //设置标题的背景颜色
            relativeLayout.setBackgroundColor(Color.argb((int) 0, 227, 29, 26));
            textView_bibibi.setVisibility(View.GONE);
            textView_bipi.setVisibility(View.GONE);
        } else if (y > 0 && y <= 400) { //滑动距离在400以内时，背景透明度渐变
            // Alpha grows linearly with the offset: y = 100 gives scale 0.25 and alpha 63.75, cast
            // to 63, and y = 400 gives 255. Text visibility is not touched in this band, so it
            // keeps whatever the last outer band set.
            float scale = (float) y / 400;
            float alpha = (255 * scale);
            relativeLayout.setBackgroundColor(Color.argb((int) alpha, 255, 201, 31));
        } else {    //滑动超过400时设置不透明背景
            // Past 400 the bar is opaque and both title texts are shown.
            relativeLayout.setBackgroundColor(Color.argb((int) 255, 255, 201, 31));
            textView_bibibi.setVisibility(View.VISIBLE);
            textView_bipi.setVisibility(View.VISIBLE);
        }
    }

}

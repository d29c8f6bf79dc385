/*
 * Builds a scrolling screen of art travel and venue content. onCreateView inflates the layout,
 * then ini() looks up the banner, the three lists and the title bar and wires their listeners.
 * init() then starts two presenters, whose results arrive through AppBanner and activityAll. ini()
 * must run first because both callbacks write into views that ini() assigns. The banner list is
 * shared: AppBanner stores it and the banner click listener indexes it. Scrolling recolours the
 * title bar, and each of the three category buttons sets a static type before opening its screen.
 */
package com.example.administrator.tujichildpai.Fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.HuodongActivity.YishuChangguanActivity;
import com.example.administrator.tujichildpai.Activity.HuodongActivity.YishuHuodongActivity;
import com.example.administrator.tujichildpai.Activity.HuodongActivity.YishuZhongXinActivity;
import com.example.administrator.tujichildpai.Activity.HuodongActivity.artTravelActivity;
import com.example.administrator.tujichildpai.Adapter.letgoAdapter.RemenAdapter;
import com.example.administrator.tujichildpai.Adapter.letgoAdapter.Vip_let_Adapter;
import com.example.administrator.tujichildpai.Adapter.letgoAdapter.recylview_letAdapter;
import com.example.administrator.tujichildpai.Entity.Banner;
import com.example.administrator.tujichildpai.Entity.travelAll;
import com.example.administrator.tujichildpai.Entity.venueAll;
import com.example.administrator.tujichildpai.Helper.ObservableScrollView;
import com.example.administrator.tujichildpai.Helper.RecyclerViewBanner;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.AppBannerPresenter;
import com.example.administrator.tujichildpai.Presenter.View.AppBannerView;
import com.example.administrator.tujichildpai.Presenter.View.activityView;
import com.example.administrator.tujichildpai.Presenter.activityPresenter;
import com.example.administrator.tujichildpai.R;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class LetGoFragment extends android.support.v4.app.Fragment implements AppBannerView, activityView, ObservableScrollView.ScrollViewListener, View.OnClickListener {
    private View view;
    private RecyclerViewBanner recyclerViewBanner;
    private RecyclerView recyclerView;
    /**
     * Holds the last non-empty list delivered to AppBanner. It stays null until then, and that is
     * how the banner click listener tells that there is nothing to open yet.
     */
    private List<Banner> banners;
    private AppBannerPresenter appBannerPresenter;
    private RecyclerView recyclerView_remen;
    private com.example.administrator.tujichildpai.Presenter.activityPresenter activityPresenter;
    private ViewPager viewPager1;
    private ObservableScrollView observableScrollView;
    private RelativeLayout relativeLayout_title;
    private Vip_let_Adapter vip_adapter;

    public LetGoFragment() {
        // Required empty public constructor


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_let_go, container, false);
        ini();
        init();

        return view;
    }

    /**
     * Each presenter is given this fragment as its view, so its results come back through
     * AppBanner and activityAll.
     */
    private void init() {
        appBannerPresenter = new AppBannerPresenter(this);
        appBannerPresenter.appbanner(null, null, 2);
        activityPresenter = new activityPresenter(this);
        activityPresenter.activityAll("");
    }

    private void ini() {
        recyclerViewBanner = (RecyclerViewBanner) view.findViewById(R.id.ys_banner);
        recyclerViewBanner.setOnRvBannerClickListener(new RecyclerViewBanner.OnRvBannerClickListener() {
            @Override
            public void onClick(int position) {
                // Clicks that arrive before any banner data are ignored. The position indexes the
                // same list that was passed to setRvBannerData, so it matches the clicked slide.
                // Its id is sent under the key traveId exactly as written.
                if (banners != null) {
                    long travelId = banners.get(position).getId();
                    Intent intent = new Intent(getActivity(), artTravelActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("traveId", travelId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        recyclerView = (RecyclerView) view.findViewById(R.id.recy_view_tuijian);
        recyclerView_remen = (RecyclerView) view.findViewById(R.id.remen_zhanshi_recylview);
        viewPager1 = (ViewPager) view.findViewById(R.id.jingcai_viewpager);
        observableScrollView = (ObservableScrollView) view.findViewById(R.id.letgo_view);
        observableScrollView.setScrollViewListener(this);
        relativeLayout_title = (RelativeLayout) view.findViewById(R.id.textview_title_letgo);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The trending list scrolls horizontally. Nested scrolling is turned off on both lists so
        // they do not take part in nested scrolling with the enclosing scroll view.
        recyclerView_remen.setLayoutManager(linearLayoutManager);
        //禁止滑动
        recyclerView_remen.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        // The margin and starting page set here apply before any adapter exists. activityAll sets
        // them again, with margin 20 and page 1, once the featured adapter is attached.
        viewPager1.setPageMargin(15);
        viewPager1.setCurrentItem(1);
        //艺术活动等点击事件
        view.findViewById(R.id.Yishu_huodong).setOnClickListener(this);
        view.findViewById(R.id.Yishu_Changguan).setOnClickListener(this);
        view.findViewById(R.id.Yishu_zhongxin).setOnClickListener(this);
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        //顶部控件的透明度，为：0->透明  255->实际颜色
        //滑动的距离
        if (y <= 0) {   //设置标题的背景颜色
            // At or above the top the alpha is 0, so the colour channels have no visible effect
            // and the bar is fully transparent.
            relativeLayout_title.setBackgroundColor(Color.argb((int) 0, 227, 29, 26));
        } else if (y > 0 && y <= 400) { //滑动距离不超过400
            // Between 1 and 400 the alpha rises linearly. For y = 200, scale is 0.5 and alpha is
            // 127.5, which the int cast truncates to 127. At y = 400 the alpha reaches 255.
            float scale = (float) y / 400;//算出滑动距离比例
            float alpha = (255 * scale);//得到透明度
            relativeLayout_title.setBackgroundColor(Color.argb((int) alpha, 255, 201, 31));//设置标题的背景颜色
        } else {    //滑动到banner下面设置普通颜色
            // Past 400 the bar stays fully opaque in the same colour the fade ends on, so the bar
            // does not jump at the boundary.
            relativeLayout_title.setBackgroundColor(Color.argb((int) 255, 255, 201, 31));
        }

    }


    /**
     * activity类型（艺术活动 = 1 艺术场馆 = 2艺术中心 = 3）
     * 艺术活动跳转
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The static type is written before each launch and stays set for the whole process until
        // another click overwrites it. Clicks on any other view do nothing.
        switch (v.getId()) {
            case R.id.Yishu_huodong:
                sessionhelp.isTypeforArt = 1;
                startActivity(new Intent(getContext(), YishuHuodongActivity.class));
                break;
            case R.id.Yishu_Changguan:
                sessionhelp.isTypeforArt = 2;
                startActivity(new Intent(getContext(), YishuChangguanActivity.class));
                break;
            case R.id.Yishu_zhongxin:
                sessionhelp.isTypeforArt = 3;
                startActivity(new Intent(getContext(), YishuZhongXinActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 热门等数据返回
     *
     * @param travelAlls
     * @param travelAllList
     */
    @Override
    public void activityAll(List<travelAll> travelAlls, List<travelAll> travelAllList, List<venueAll> venueAlls) {
        //热门艺术
        if (travelAllList.size() != 0) {
            // An empty list skips its section and leaves whatever adapter that view already had,
            // which is none on the first call. travelAllList feeds the horizontal trending list.
            RemenAdapter remenAdapter = new RemenAdapter(getContext(), travelAllList);
            recyclerView_remen.setAdapter(remenAdapter);
        }

        //精彩推荐
        if (travelAlls.size() != 0) {
            // travelAlls feeds the paged featured view. The page margin and page 1 are applied
            // again here because the adapter now exists.
            vip_adapter = new Vip_let_Adapter(getContext(), travelAlls);
            viewPager1.setAdapter(vip_adapter);
            viewPager1.setPageMargin(20);
            viewPager1.setCurrentItem(1);

        }
        //艺术推荐
        if (venueAlls.size() != 0) {
            // venueAlls fills the vertical recommendation list. An empty list leaves it as it was.
            recylview_letAdapter recylview_letAdapter = new recylview_letAdapter(getContext(), venueAlls);
            recyclerView.setAdapter(recylview_letAdapter);
        }
    }

    /**
     * 轮播
     *
     * @param bannerList
     */
    @Override
    public void AppBanner(final List<Banner> bannerList) {
        // A null or empty result is ignored, so banners and the carousel keep their previous
        // contents.
        if (bannerList != null && bannerList.size() != 0) {
            banners = bannerList;
            recyclerViewBanner.setRvBannerData(bannerList);
            // The switch listener captures bannerList rather than the banners field. It loads the
            // image URL for each position as the carousel shows it and falls back to a colour
            // resource if the load fails.
            recyclerViewBanner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
                @Override
                public void switchBanner(int position, AppCompatImageView bannerView) {
                    Glide.with(bannerView.getContext())
                            .load(bannerList.get(position).getUrl())
                            .error(R.color.xia_xian)
                            .into(bannerView);
                }
            });
        }
    }


}

/*
 * Builds a screen with a horizontal category strip, a clickable banner, and a vertical list of
 * entries filtered by city, parent category and sort option. onCreateView runs init to find views
 * and register listeners, then intData, which starts the subcategory, city-id, banner and category
 * requests. Presenter callbacks (jigoulist, AppBanner, findAllvenuesList) install the adapters
 * once data arrives. venId, venParentList and venparentId are shared state, and every list reload
 * passes all three, so changing one keeps the other two. Scrolling moves the search bar between
 * two containers so it can stay pinned at the top.
 */
package com.example.administrator.tujichildpai.Fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.AddressSelectorActivity;
import com.example.administrator.tujichildpai.Activity.JigouInfoActivity;
import com.example.administrator.tujichildpai.Activity.Start.StarBar;
import com.example.administrator.tujichildpai.Activity.jigou_edittextActivity;
import com.example.administrator.tujichildpai.Activity.newVenuesActivity;
import com.example.administrator.tujichildpai.Adapter.shuaixuanMyAdapter;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Api.URLApi;
import com.example.administrator.tujichildpai.Entity.Banner;
import com.example.administrator.tujichildpai.Entity.match.InstitutionCategory;
import com.example.administrator.tujichildpai.Helper.MyScrollView;
import com.example.administrator.tujichildpai.Helper.RecyclerViewBanner;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.AppBannerPresenter;
import com.example.administrator.tujichildpai.Presenter.JigouListPersenter;
import com.example.administrator.tujichildpai.Presenter.View.AppBannerView;
import com.example.administrator.tujichildpai.Presenter.View.JigoulistView;
import com.example.administrator.tujichildpai.Presenter.View.findAllVenuesListView;
import com.example.administrator.tujichildpai.Presenter.findAllVenuesListPersenter;
import com.example.administrator.tujichildpai.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the view callbacks of three presenters, the grid item listener used by the filter
 * popup, and MyScrollView's scroll listener. Each of these is registered with this instance in
 * init, intData or showPopupWindow2.
 */
public class GameFragment extends Fragment implements JigoulistView, findAllVenuesListView, AppBannerView, AdapterView.OnItemClickListener, MyScrollView.OnScrollListener {
    private View view;
    private JigouListPersenter mJigouListPersenter;
    /**
     * Top-level categories from jigoulist. jigouAdapter reads this list in its constructor and in
     * getItemCount, so it must be set before that adapter is created.
     */
    private List<InstitutionCategory> institutionList;
    private RecyclerView jigou_recyclerview;
    private RecyclerView jigou_recyclerview1;
    /**
     * Subcategories rebuilt by getVenlist for the current venParentList. The field stays null
     * until the first response arrives, and the filter button only opens its popup when the list
     * is non-empty.
     */
    private List<InstitutionCategory> childrens;
    private shuaixuanMyAdapter mAdapter;
    private findAllVenuesListPersenter finfallvenueslistPersenter;
    private AppBannerPresenter appBannerPresenter;
    /**
     * Set only when AppBanner receives a non-empty list. The banner click listener uses this list,
     * with the same positions as the data given to the banner view.
     */
    private List<Banner> banners = null;
    /**
     * City id from a successful likeName lookup. It stays null until a lookup returns result 0,
     * and every list reload passes it exactly as it is.
     */
    private String venId;
    /**
     * Rows shown by newjigouAdapter, replaced as a whole each time findAllvenuesList receives a
     * non-null list.
     */
    private List<Map<String, Object>> venList = null;
    private RecyclerViewBanner recyclerViewBanner;
    private LinearLayout liwozuijin_linea;
    private LinearLayout shaixuan_linear;
    private TextView mapTextview;
    private TextView liwo_textview;
    /**
     * Sort option 1, 2 or 3, set by the three entries of showPopupWindow. intData starts it at 1,
     * which matches the first entry and its label.
     */
    private Integer venparentId;
    /**
     * Id of the selected top-level category, sent with every list reload and subcategory request.
     * intData sets a default, and each case of jigouAdapter's click switch replaces it.
     */
    private String venParentList;
    private LinearLayout search_edit;
    private MyScrollView myScrollView;
    /**
     * search02 and search01 are the two containers that onScroll moves search_edit between.
     */
    private LinearLayout search02;
    private LinearLayout search01;
    RelativeLayout rlayout;
    private RelativeLayout getRlayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent and returned, so the fragment's container
        // attaches it. init depends on this field because it finds every view through it.
        view = View.inflate(getContext(), R.layout.fragment_game, null);

        // init must run before intData: intData writes mapTextview, and the presenter callbacks it
        // triggers use the recycler views and banner that init sets up.
        init();
        intData();
        return view;
    }

    /**
     * Starts every initial load. The city lookup, banner and category requests all run
     * asynchronously, so their callbacks may arrive in any order.
     */
    private void intData() {
        // Default parent category. It is the same value the first case of jigouAdapter's switch
        // assigns.
        venParentList = "e657c3a3e6ab437ab45acf763bf1c81c";
        // Loads the subcategories for the default parent so the filter popup has data. The result
        // arrives later in childrens.
        getVenlist(venParentList);
        // Set here, before the asynchronous city lookup reads it in its callback, so the first
        // list request uses sort option 1.
        venparentId = 1;
        // The list request depends on a known city. Without one, no lookup runs, venId stays null,
        // and a toast is shown instead.
        if (sessionhelp.city!=null){
            mapTextview.setText(sessionhelp.city);
            URLApi urlApi = ApiService.getApiServices();
            // likeName resolves the city name into an id. The id is then used as venId for every
            // later list request.
            Call<ResponseBody> call = urlApi.likeName(sessionhelp.city);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Unsuccessful responses and onFailure leave venId and the list unchanged.
                    if (response.isSuccessful()) {
                        try {
                            String string = response.body().string();
                            JSONObject json = JSON.parseObject(string);
                            // Only result 0 counts as a match. Any other value leaves venId as it
                            // was and skips the reload.
                            int result = json.getInteger("result");
                            if (result==0){
                                venId = json.getString("id");
                                // A new presenter bound to this fragment is made for each request.
                                // Its result comes back through findAllvenuesList.
                                finfallvenueslistPersenter = new findAllVenuesListPersenter(GameFragment.this);
                                finfallvenueslistPersenter.findAllVenuesList(venId, null, venParentList, 1, 500, venparentId, sessionhelp.addressWei, sessionhelp.addressXing);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {  //请求失败执行方法
                }
            });
        }else {
            Toast.makeText(getContext(), "您没有给予定位权限！", Toast.LENGTH_SHORT).show();
        }
        // The banner and category requests do not depend on the city, so they run whether or not a
        // city is known.
        appBannerPresenter = new AppBannerPresenter(this);
        appBannerPresenter.appbanner(null, null, 4);
        mJigouListPersenter = new JigouListPersenter(this);
        mJigouListPersenter.jigouList(true);
    }

    /**
     * Looks up every view from the inflated layout and registers all click and scroll listeners.
     * It does not start any network request.
     */
    private void init() {
        search_edit = (LinearLayout) view.findViewById(R.id.jigou_info_linear);
        myScrollView = (MyScrollView) view.findViewById(R.id.scrollView);
        search01 = (LinearLayout) view.findViewById(R.id.search01);
        search02 = (LinearLayout) view.findViewById(R.id.search02);
        rlayout = (RelativeLayout) view.findViewById(R.id.rlayout);
        // From here on, every scroll of MyScrollView calls onScroll, which moves search_edit
        // between search01 and search02.
        myScrollView.setOnScrollListener(this);
        getRlayout = (RelativeLayout) view.findViewById(R.id.relative_s);
        recyclerViewBanner = (RecyclerViewBanner) view.findViewById(R.id.jg_banner);
        // Opens JigouInfoActivity for the tapped banner, passing its id as the string extra
        // "instid". The click is ignored until AppBanner has stored a list.
        recyclerViewBanner.setOnRvBannerClickListener(new RecyclerViewBanner.OnRvBannerClickListener() {
            @Override
            public void onClick(int position) {
                if (banners != null) {
                    long id = banners.get(position).getId();
                    Intent intent = new Intent(getActivity(), JigouInfoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("instid", String.valueOf(id));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        liwo_textview = (TextView) view.findViewById(R.id.liwo_textview);
        liwozuijin_linea = (LinearLayout) view.findViewById(R.id.liwozuijin_linea);
        mapTextview = (TextView) view.findViewById(R.id.jigou_baidu_map);
        shaixuan_linear = (LinearLayout) view.findViewById(R.id.shaixuan_linear);
        jigou_recyclerview = (RecyclerView) view.findViewById(R.id.jigou_recylerview);
        // The horizontal category strip. With nested scrolling disabled, this list and the one
        // below scroll together with the enclosing MyScrollView.
        jigou_recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        jigou_recyclerview.setNestedScrollingEnabled(false);

        jigou_recyclerview1 = (RecyclerView) view.findViewById(R.id.jigou_recylerview_);
        // The vertical list of entries, filled by findAllvenuesList through newjigouAdapter.
        jigou_recyclerview1.setLayoutManager(new LinearLayoutManager(getContext()));
        jigou_recyclerview1.setNestedScrollingEnabled(false);

        getRlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), jigou_edittextActivity.class));
            }
        });
        mapTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 is the only case onActivityResult handles, so both values must
                // stay equal.
                int requestCode = 1;
                startActivityForResult(new Intent(getContext(), AddressSelectorActivity.class), requestCode);
            }
        });
        liwozuijin_linea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow(view);
            }
        });

        shaixuan_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The subcategory popup needs childrens from getVenlist. Until that response
                // arrives, or if it holds no entries, a toast is shown instead.
                if (childrens != null && childrens.size() != 0) {
                    showPopupWindow2(view);
                } else {
                    UIUtils.showToast(getContext(), "请选择大类别！");
                }
            }
        });
    }

    /**
     * Receives the city picked in AddressSelectorActivity, looks up its id, and reloads the list
     * with the current category and sort.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //在这里实现接收返回值的逻辑
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent carries no city, so nothing changes.
        if (data == null) {
            return;
        }
        String city = data.getStringExtra("city");
        switch (requestCode) {
            case 1:
                // The label changes right away, before the lookup finishes. If the lookup fails or
                // returns a nonzero result, the label shows the new city while venId and the list
                // still belong to the previous one.
                mapTextview.setText(city);
                URLApi urlApi = ApiService.getApiServices();
                Call<ResponseBody> call = urlApi.likeName(city);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String string = response.body().string();
                                JSONObject json = JSON.parseObject(string);
                                int result = json.getInteger("result");
                                if (result==0){
                                    // The city id is kept in venId, so later sort or category
                                    // selections reload this city, in the sort the label shows.
                                    venId = json.getString("id");
                                    finfallvenueslistPersenter = new findAllVenuesListPersenter(GameFragment.this);
                                    finfallvenueslistPersenter.findAllVenuesList(venId, null, venParentList, 1, 500, venparentId, sessionhelp.addressWei, sessionhelp.addressXing);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {  //请求失败执行方法
                    }
                });
        }
    }

    /**
     * 展示附近的三个popwindow
     *
     * @param v
     */
    public void showPopupWindow(View v) {
        // Each of the three entries sets venparentId to 1, 2 or 3, updates the sort label, reloads
        // with the current venId and venParentList, and dismisses the popup.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.showpopwindow_two, null);
        TextView Text1 = (TextView) contentView.findViewById(R.id.tv_one);
        TextView Text2 = (TextView) contentView.findViewById(R.id.tv_two);
        TextView Text3 = (TextView) contentView.findViewById(R.id.tv_three);
        // Passing true makes the popup focusable. Together with outside touch and a background
        // drawable, a tap outside the popup dismisses it.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        //设置 pop 可点击，和setFocusable(true)一起使用
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                venparentId = 1;
                liwo_textview.setText("智能排序");
                finfallvenueslistPersenter = new findAllVenuesListPersenter(GameFragment.this);
                finfallvenueslistPersenter.findAllVenuesList(venId, null, venParentList, 1, 500, venparentId, sessionhelp.addressWei, sessionhelp.addressXing);
                popupWindow.dismiss();
            }
        });
        Text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                venparentId = 2;
                liwo_textview.setText("离我最近");
                finfallvenueslistPersenter = new findAllVenuesListPersenter(GameFragment.this);
                finfallvenueslistPersenter.findAllVenuesList(venId, null, venParentList, 1, 500, venparentId, sessionhelp.addressWei, sessionhelp.addressXing);
                popupWindow.dismiss();
            }
        });
        Text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                venparentId = 3;
                liwo_textview.setText("人气最高");
                finfallvenueslistPersenter = new findAllVenuesListPersenter(GameFragment.this);
                finfallvenueslistPersenter.findAllVenuesList(venId, null, venParentList, 1, 500, venparentId, sessionhelp.addressWei, sessionhelp.addressXing);
                popupWindow.dismiss();
            }
        });
        // The popup is shown anchored below the sort row that was clicked.
        popupWindow.showAsDropDown(v);
    }

    /**
     * 展示分类的popwindow
     *
     * @param view
     */
    private void showPopupWindow2(View view) {

        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popwindow_two, null);
        //控件;
        TextView twoText1 = (TextView) contentView.findViewById(R.id.qingchu_suaixuan);
        // twoText1 and twoText2 both only dismiss the popup. No request is sent from this popup.
        TextView twoText2 = (TextView) contentView.findViewById(R.id.wan_cheng);
        // 设置按钮的点击事件
        GridView gridView = (GridView) contentView.findViewById(R.id.gv_reply);
        // Grid clicks go to onItemClick, which forwards them to mAdapter.
        gridView.setOnItemClickListener(this);
        // A new adapter is made from the current childrens each time the popup opens. mAdapter
        // always refers to the grid that was opened most recently.
        mAdapter = new shuaixuanMyAdapter(getActivity(), childrens);
        gridView.setAdapter(mAdapter);

        // Same dismissal setup as showPopupWindow: focusable, outside touchable, and a transparent
        // background.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        //设置 pop 可点击，和setFocusable(true)一起使用
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        twoText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        twoText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(view);
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        // Passes the tapped position to the adapter of the open grid, which keeps its own per-item
        // state.
        mAdapter.changeState(position);
    }

    /**
     * A null or empty list leaves the strip as it is.
     */
    @Override
    public void jigoulist(List<InstitutionCategory> institutionCategoryList) {
        //菜单列表
        if (institutionCategoryList != null && institutionCategoryList.size() > 0) {
            institutionList = institutionCategoryList;
            // institutionList is assigned first because the new adapter's constructor sizes its
            // selection flags from it.
            jigou_recyclerview.setAdapter(new jigouAdapter());
        }
    }

    @Override
    public void AppBanner(List<Banner> bannerList) {
        // A null or empty list leaves the banner untouched and banners null.
        if (bannerList != null && bannerList.size() != 0) {
            banners = bannerList;
            recyclerViewBanner.setRvBannerData(bannerList);
            recyclerViewBanner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
                @Override
                public void switchBanner(int position, AppCompatImageView bannerView) {
                    // The banner view asks for an image by position. The image is loaded from the
                    // list received here, with R.drawable.hui shown if the load fails.
                    Glide.with(getContext()).load(bannerList.get(position).getUrl()).error(R.drawable.hui).into(bannerView);
                }
            });
        }
    }

    /**
     * search02's top is the threshold. Once scrollY reaches it, search_edit moves into search01;
     * below it, search_edit moves back. For example, with search02 at 300, scrollY 320 moves it to
     * search01 and scrollY 120 moves it back. At scrollY 0 it always sits in search02, even if the
     * threshold is 0.
     */
    @Override
    public void onScroll(int scrollY) {
        int mHeight = search02.getTop();
        if (scrollY > 0 && scrollY >= mHeight) {
            // The parent check keeps each move to one transition instead of repeating it on every
            // scroll event. It also avoids adding a view that already has a parent, which Android
            // rejects.
            if (search_edit.getParent() != search01) {
                search02.removeView(search_edit);
                search01.addView(search_edit);
            }
        } else {
            if (search_edit.getParent() != search02) {
                search01.removeView(search_edit);
                search02.addView(search_edit);
            }
        }
    }

    /**
     * Binds each map in venList to a row showing the name, image, up to three type tags, distance
     * and star rating. A new instance is made for every list result.
     */
    public class newjigouAdapter extends RecyclerView.Adapter<newjigouAdapter.MyViewHolder> {
        @NonNull
        @Override
        public newjigouAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_newjigou_suosou, parent, false);
            newjigouAdapter.MyViewHolder holder = new newjigouAdapter.MyViewHolder(inflate);
            return holder;
        }

        public void update() {
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull newjigouAdapter.MyViewHolder holder, int position) {
            // Each row reads the keys instID, instTypeaArray, distance, instName, instImgUrl and
            // instEp from its map.
            final Map<String, Object> map = venList.get(position);
            final String instID = String.valueOf(map.get("instID"));
            List<Map<String, Object>> mapList = (List<Map<String, Object>>) map.get("instTypeaArray");
            // Recycled holders may still show tags from an earlier row, so all three tag views are
            // hidden first. The loop then shows only as many as the row has. Tags after the third
            // are ignored. For example, two tags make view_1 and view_2 visible and leave view_3
            // hidden.
            holder.view_1.setVisibility(View.GONE);
            holder.view_2.setVisibility(View.GONE);
            holder.view_3.setVisibility(View.GONE);
            for (int i = 0; i < mapList.size(); i++) {
                if (i == 0) {
                    holder.op1.setText(String.valueOf(mapList.get(i).get("instTypeText")));
                    holder.view_1.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    holder.op2.setText(String.valueOf(mapList.get(i).get("instTypeText")));
                    holder.view_2.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    holder.op3.setText(String.valueOf(mapList.get(i).get("instTypeText")));
                    holder.view_3.setVisibility(View.VISIBLE);
                }
            }

            if (map.get("distance") != null) {
                Double v1 = Double.parseDouble(map.get("distance").toString());
                // The server sends metres; shown in km, unformatted as a double. For example,
                // 2500 is shown as 2.5.
                double v = v1/1000;
                holder.dtain_address.setText(String.valueOf(v));
            }
            holder.mTextView.setText(String.valueOf(map.get("instName")));
            // Without an image URL the row's ImageView is cleared.
            if (map.get("instImgUrl") != null)
                Glide.with(getContext()).load(map.get("instImgUrl")).into(holder.mImageView);
            else
                Glide.with(getContext()).load((String) null).into(holder.mImageView);
            // instEp is converted through its string form, so it must hold an integer value. That
            // value becomes the star count.
            if (map.get("instEp") != null) {
                Integer instEp = Integer.valueOf(String.valueOf(map.get("instEp")));
                holder.starBar.setCurrentChoose(instEp);
            }
            // The row and its image, through the listener below, both open newVenuesActivity with
            // the same "instid" extra. Long.valueOf requires instID to be numeric, and the extra
            // is that number written back as a string.
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), newVenuesActivity.class);
                    Long id1 = Long.valueOf(instID);
                    Bundle bundle = new Bundle();
                    bundle.putString("instid", String.valueOf(id1));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            holder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), newVenuesActivity.class);
                    Long id1 = Long.valueOf(instID);
                    Bundle bundle = new Bundle();
                    bundle.putString("instid", String.valueOf(id1));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads venList directly. findAllvenuesList creates this adapter only after assigning
            // a non-null list.
            return venList.size();
        }

        /**
         * Caches the row's views so binding does not repeat the id lookups.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView mTextView;
            private ImageView mImageView;
            private RelativeLayout linearLayout;
            private TextView op1, op2, op3;
            private RelativeLayout view_1, view_2, view_3;
            private TextView dtain_address;
            private StarBar starBar;

            public MyViewHolder(View itemView) {
                super(itemView);
                mTextView = (TextView) itemView.findViewById(R.id.newjigou_textview);
                mImageView = (ImageView) itemView.findViewById(R.id.newjigou_cil);
                linearLayout = (RelativeLayout) itemView.findViewById(R.id.lin_quan);
                op1 = (TextView) itemView.findViewById(R.id.op1);
                op2 = (TextView) itemView.findViewById(R.id.op2);
                op3 = (TextView) itemView.findViewById(R.id.op3);
                view_1 = (RelativeLayout) itemView.findViewById(R.id.R_one);
                view_2 = (RelativeLayout) itemView.findViewById(R.id.R_two);
                view_3 = (RelativeLayout) itemView.findViewById(R.id.R_three);
                dtain_address = (TextView) itemView.findViewById(R.id.dtain_address);
                starBar = (StarBar) itemView.findViewById(R.id.start_bar);
            }
        }
    }

    /**
     * 解析大类别及类别ID
     **/
    public class jigouAdapter extends RecyclerView.Adapter<jigouAdapter.MyViewHolder> {
        /**
         * One selection flag per category, in the same order as institutionList. Only the first
         * starts as true, and the click handler keeps exactly one flag true.
         */
        private List<Boolean> isChicks = new ArrayList<>();

        public jigouAdapter() {
            for (int i = 0; i < institutionList.size(); i++) {
                if (i == 0) {
                    isChicks.add(true);
                } else {
                    isChicks.add(false);
                }
            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = null;
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_jigou_suosou, parent, false);
            MyViewHolder holder = new MyViewHolder(inflate);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
            // The selected category's name is drawn in the highlight color and every other name in
            // the darker color. Both branches set a color, so recycled holders never keep a stale
            // one.
            if (isChicks.get(position)) {
                holder.mTextView.setTextColor(Color.parseColor("#ffc91f"));
            } else {
                holder.mTextView.setTextColor(Color.parseColor("#121212"));
            }
            InstitutionCategory author = institutionList.get(position);
            final String name = author.getName();

            holder.mTextView.setText(name);
            // The image loads only when the category has an image with a path.
            if (author.getImg() != null && author.getImg().getPath() != null) {
                Glide.with(getContext()).load(author.getImg().getPath()).into(holder.mImageView);
            }
            // A tap clears every flag, marks this position, and redraws the strip. It then picks
            // the parent id by the category's display name.
            holder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < isChicks.size(); i++) {
                        isChicks.set(i, false);
                    }
                    isChicks.set(position, true);
                    notifyDataSetChanged();
                    // Each case runs the same four steps with a different parent id. It clears the
                    // list's views, stores the id in venParentList, reloads the entries with the
                    // current venId and venparentId, and refreshes childrens for the filter popup.
                    // A name with no case still moves the highlight but leaves venParentList and
                    // the list unchanged.
                    switch (name){
                        case "绘画":
                            jigou_recyclerview1.removeAllViews();
                            venParentList = "e657c3a3e6ab437ab45acf763bf1c81c";
                            finfallvenueslistPersenter = new findAllVenuesListPersenter(GameFragment.this);
                            finfallvenueslistPersenter.findAllVenuesList(venId,null,venParentList,1,500, venparentId,sessionhelp.addressWei,sessionhelp.addressXing);
                            getVenlist(venParentList);
                            break;
                        case "音乐":
                            jigou_recyclerview1.removeAllViews();
                            venParentList = "1ce3c5b3b9ef4bb3a1271878a2cf5161";
                            finfallvenueslistPersenter = new findAllVenuesListPersenter(GameFragment.this);
                            finfallvenueslistPersenter.findAllVenuesList(venId,null,venParentList,1,500, venparentId,sessionhelp.addressWei,sessionhelp.addressXing);
                            getVenlist(venParentList);
                            break;
                        case "科技":
                            jigou_recyclerview1.removeAllViews();
                            venParentList = "8316f44c581e4a1ea6740cfd5fd95982";
                            finfallvenueslistPersenter = new findAllVenuesListPersenter(GameFragment.this);
                            finfallvenueslistPersenter.findAllVenuesList(venId,null,venParentList,1,500, venparentId,sessionhelp.addressWei,sessionhelp.addressXing);
                            getVenlist(venParentList);
                            break;
                        case "舞蹈":
                            jigou_recyclerview1.removeAllViews();
                            venParentList = "81c5a051ce3241c698a681bec32c83f3";
                            finfallvenueslistPersenter = new findAllVenuesListPersenter(GameFragment.this);
                            finfallvenueslistPersenter.findAllVenuesList(venId,null,venParentList,1,500, venparentId,sessionhelp.addressWei,sessionhelp.addressXing);
                            getVenlist(venParentList);
                            break;
                        case "手工":
                            jigou_recyclerview1.removeAllViews();
                            venParentList = "8fdeebc469a2413fad0f83750b445cfb";
                            finfallvenueslistPersenter = new findAllVenuesListPersenter(GameFragment.this);
                            finfallvenueslistPersenter.findAllVenuesList(venId,null,venParentList,1,500, venparentId,sessionhelp.addressWei,sessionhelp.addressXing);
                            getVenlist(venParentList);
                            break;
                        case "体育":
                            jigou_recyclerview1.removeAllViews();
                            venParentList = "366fd71dd663421b9a7bc8526fb6c3ba";
                            finfallvenueslistPersenter = new findAllVenuesListPersenter(GameFragment.this);
                            finfallvenueslistPersenter.findAllVenuesList(venId,null,venParentList,1,500, venparentId,sessionhelp.addressWei,sessionhelp.addressXing);
                            getVenlist(venParentList);
                            break;
                        case "早教":
                            jigou_recyclerview1.removeAllViews();
                            venParentList = "ad9832256d6346a48ad1f37c8e79f622";
                            finfallvenueslistPersenter = new findAllVenuesListPersenter(GameFragment.this);
                            finfallvenueslistPersenter.findAllVenuesList(venId,null,venParentList,1,500, venparentId,sessionhelp.addressWei,sessionhelp.addressXing);
                            getVenlist(venParentList);
                            break;
                        case "国学":
                            jigou_recyclerview1.removeAllViews();
                            venParentList = "2b130c97804141538a5415bc6e7bd5bb";
                            finfallvenueslistPersenter = new findAllVenuesListPersenter(GameFragment.this);
                            finfallvenueslistPersenter.findAllVenuesList(venId,null,venParentList,1,500, venparentId,sessionhelp.addressWei,sessionhelp.addressXing);
                            getVenlist(venParentList);
                            break;
                        case "英语":
                            jigou_recyclerview1.removeAllViews();
                            venParentList = "461e585a6fde4275b21d2118cb20dc15";
                            finfallvenueslistPersenter = new findAllVenuesListPersenter(GameFragment.this);
                            finfallvenueslistPersenter.findAllVenuesList(venId,null,venParentList,1,500, venparentId,sessionhelp.addressWei,sessionhelp.addressXing);
                            getVenlist(venParentList);
                            break;
                        case "教育":
                            jigou_recyclerview1.removeAllViews();
                            venParentList = "dbae9f6654a94bd1bb041addbe6fe296";
                            finfallvenueslistPersenter = new findAllVenuesListPersenter(GameFragment.this);
                            finfallvenueslistPersenter.findAllVenuesList(venId,null,venParentList,1,500, venparentId,sessionhelp.addressWei,sessionhelp.addressXing);
                            getVenlist(venParentList);
                            break;
                        // Names not listed above fall through here, and no request is made.
                        default:
                            break;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Matches the size of isChicks, because the constructor builds one flag for each entry
            // of institutionList.
            return institutionList.size();
        }

        /**
         * Holds the image and name views of one category in the strip.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView mTextView;
            private ImageView mImageView;

            public MyViewHolder(View itemView) {
                super(itemView);
                mImageView = (ImageView) itemView.findViewById(R.id.jigousousuo_circleimagerview);
                mTextView = (TextView) itemView.findViewById(R.id.jigousousuo_name);
            }
        }
    }

    /**
     * Fetches the subcategories of parent id vid and rebuilds childrens from the response's "list"
     * array. Each entry's instTypeID is stored with setParentId and its instTypeText with setName.
     */
    public void getVenlist(String vid) {
        URLApi url = ApiService.getApiServices();
        Call<ResponseBody> call = url.newjigouList(vid);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // An unsuccessful response, or a call that fails, leaves childrens unchanged.
                if (!response.isSuccessful()) {
                    return;
                }
                try {
                    String string = response.body().string();
                    JSONObject json = JSON.parseObject(string);
                    // If "list" is absent, childrens keeps its previous value. Otherwise a new
                    // list replaces it. A popup that is already open keeps the adapter it was
                    // built with.
                    if (json.getJSONArray("list") != null) {
                        childrens = new ArrayList<>();
                        for (int i = 0; i < json.getJSONArray("list").size(); i++) {
                            JSONObject jsonObject = json.getJSONArray("list").getJSONObject(i);
                            InstitutionCategory imi = new InstitutionCategory();
                            imi.setParentId(jsonObject.getString("instTypeID"));
                            imi.setName(jsonObject.getString("instTypeText"));
                            childrens.add(imi);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {  //请求失败执行方法
            }
        });
    }

    /**
     * Receives the entry list from findAllVenuesListPersenter. This callback is shared by the city
     * lookup, the sort popup and the category strip.
     */
    @Override
    public void findAllvenuesList(List<Map<String, Object>> maps) {
        // A non-null list, even an empty one, installs a new adapter, so an empty result shows no
        // rows and no toast.
        if (maps != null) {
            venList = maps;
            newjigouAdapter newjigouAdapter = new newjigouAdapter();
            newjigouAdapter.notifyDataSetChanged();
            jigou_recyclerview1.setAdapter(newjigouAdapter);
        } else {
            // A null result shows a toast and removes the adapter, which clears the list on
            // screen.
            UIUtils.showToast(getContext(), "目前该城市还没有机构入住！");
            jigou_recyclerview1.setAdapter(null);
        }
    }
}

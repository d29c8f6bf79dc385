/*
 * Shows a list of institutions under a grid of categories, and reloads the list whenever the user
 * picks a category, a sort option or a city. Two presenters feed it. JigouListPersenter calls back
 * jigoulist with categories for cilRecyclerView, and chinajigouPersenter calls back chinajigoulist
 * with institutions for jigouRecyclerView. Each reload builds a new chinajigouPersenter and passes
 * the stored coordinates from sessionhelp. Tapping a category also stores its children in
 * childrens, which the filter popup lists, and scrolling moves the search bar between two
 * containers.
 */
package com.example.administrator.tujichildpai.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Adapter.shuaixuanMyAdapter;
import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.Entity.match.InstitutionCategory;
import com.example.administrator.tujichildpai.Helper.MyScrollView;
import com.example.administrator.tujichildpai.Helper.SpaceItemDecoration;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.JigouListPersenter;
import com.example.administrator.tujichildpai.Presenter.View.JigoulistView;
import com.example.administrator.tujichildpai.Presenter.View.chinajigoulistView;
import com.example.administrator.tujichildpai.Presenter.chinajigouPersenter;
import com.example.administrator.tujichildpai.R;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for both presenters, as the scroll listener of myScrollView and as the item
 * listener of the filter popup's grid.
 */
public class JigousousuoActivity extends AppCompatActivity implements JigoulistView, MyScrollView.OnScrollListener, chinajigoulistView, AdapterView.OnItemClickListener {

    //布局
    @Bind(R.id.jigou_sou_back)
    ImageView ji_back;

    @Bind(R.id.relative_sousuo)
    RelativeLayout getRlayout;

    @Bind(R.id.jigou_recylerview)
    RecyclerView cilRecyclerView;
    @Bind(R.id.jigou_recylerview_)
    RecyclerView jigouRecyclerView;


    @Bind(R.id.jigousousuo_viewpager)
    ViewPager mViewPager;


    @Bind(R.id.scrollView)
    MyScrollView myScrollView;//机构界面监听滚动的view

    /**
     * search01 and search02 are the two containers that search_edit moves between, and rlayout is
     * the header whose bottom edge sets the switch point.
     */
    LinearLayout search01, search02;
    RelativeLayout rlayout;
    /**
     * This is the scroll offset at which the search bar moves. It is set from rlayout's bottom in
     * onWindowFocusChanged and is 0 until then.
     */
    private int searchLayoutTop;//滑动位置

    @Bind(R.id.jigou_baidu_map)
    TextView mapTextview;//百度地图
    /**
     * Only the value 1 is ever stored here, for the city picker. onActivityResult compares its own
     * parameter, not this field, against 1.
     */
    private int requestCode;//地址requestcode
    @Bind(R.id.shaixuan_linear)
    LinearLayout linearLayout_shaixuan;
    @Bind(R.id.jigou_shangchuan)
    FloatingActionButton shangchuanActionBar;
    @Bind(R.id.jigou_zhiding)
    FloatingActionButton zhidingActionBar;
    @Bind(R.id.jigou_yincang)
    FloatingActionsMenu menu;
    @Bind(R.id.liwozuijin_linea)
    LinearLayout linearLayout_liwo;
    @Bind(R.id.liwo_textview)
    TextView liwotextView;
    private LinearLayout mIndicator;
    private ViewPager mContainer;
    /**
     * This is the adapter of the filter popup's grid. It is replaced on each opening of that
     * popup, and onItemClick uses whichever one was set last.
     */
    private shuaixuanMyAdapter getChangeState;

    //数据填充
    private JigouListPersenter mJigouListPersenter;
    private chinajigouPersenter mChinajigouPersenter;
    /**
     * These are the institutions shown by newjigouAdapter. The adapter reads this list on every
     * bind and count, so it must be set before an adapter is attached.
     */
    private List<Institution> strings;
    private List<InstitutionCategory> institutionList;
    /**
     * Holds the children of the last tapped category. It starts empty, so the filter popup refuses
     * to open until a category has been tapped.
     */
    private List<InstitutionCategory> childrens = new ArrayList<>();
    /**
     * Overwritten with each child's name in turn. After a tap it holds the last child's name, or
     * keeps its old value if the category has no children.
     */
    private String shaixuanname;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the keyboard stays hidden when the activity opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jigousousuo);
        // Fills the @Bind fields. This must come before init, which sets listeners on those
        // fields.
        ButterKnife.bind(this);

        // Only identity "2" shows the floating action menu; any other value hides it.
        if (sessionhelp.identity.equals("2")) {
            menu.setVisibility(View.VISIBLE);
        } else {
            menu.setVisibility(View.GONE);
        }
        init();
        jigouRecyclerView.setLayoutManager(new LinearLayoutManager(this));//布局LinearLayoutManager  适合内容较多的内容
        jigouRecyclerView.addItemDecoration(new SpaceItemDecoration(10));//设置item间隔
        // The list sits inside myScrollView, so its own nested scrolling is turned off and the
        // outer view does the scrolling.
        jigouRecyclerView.setNestedScrollingEnabled(false);//禁止嵌套滚动
        // Shows five category icons per row.
        cilRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        mJigouListPersenter = new JigouListPersenter(this);
        // The categories arrive later through jigoulist.
        mJigouListPersenter.jigouList(true);
        mChinajigouPersenter = new chinajigouPersenter(this);
        // Initial institution load, with no category id in the fourth argument and no city id in
        // the sixth. The sort choices change only the second argument, and the city picker changes
        // the third argument to 15. Results arrive through chinajigoulist.
        mChinajigouPersenter.chinajigoulist("", 0, 20, null, 0, null, sessionhelp.addressXing, sessionhelp.addressWei);

    }

    /**
     * Opens the sub-category filter below view and lists childrens in a grid. The only caller
     * checks first that childrens is not empty.
     */
    private void showPopupWindow2(View view) {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_two, null);
        TextView twoText1 = (TextView) contentView.findViewById(R.id.qingchu_suaixuan);
        TextView twoText2 = (TextView) contentView.findViewById(R.id.wan_cheng);
        GridView gridView = (GridView) contentView.findViewById(R.id.gv_reply);

        // Grid taps go to onItemClick, which toggles that item in the adapter created on the next
        // line.
        gridView.setOnItemClickListener(this);
        getChangeState = new shuaixuanMyAdapter(this, childrens);
        gridView.setAdapter(getChangeState);

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
//        2.设置点击除了窗口外可以消失
        popupWindow.setOutsideTouchable(true);
//        3.设置触摸窗口焦点
        popupWindow.setFocusable(true);
        // A background drawable is set so that touches outside the popup are delivered to it and
        // dismiss it, together with setOutsideTouchable above.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Each of the two buttons only dismisses the popup.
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the filter popup's grid registers this listener, and that popup creates
        // getChangeState first, so it is set whenever this runs.
        getChangeState.changeState(position);
    }

    /**
     * Sort menu shown below v. Each of the three choices sets the label text, requests
     * institutions with a different second argument and closes the popup.
     */
    public void showPopupWindow(View v) {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.showpopwindow_two, null);
        TextView Text1 = (TextView) contentView.findViewById(R.id.tv_one);
        TextView Text2 = (TextView) contentView.findViewById(R.id.tv_two);
        TextView Text3 = (TextView) contentView.findViewById(R.id.tv_three);

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
//        2.设置点击除了窗口外可以消失
        popupWindow.setOutsideTouchable(true);
//        3.设置触摸窗口焦点
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        Text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This choice passes 4 as the second argument, the next passes 1 and the last
                // passes 2. The other arguments match the first load in onCreate, so no category
                // id or city id is passed with a sort.
                liwotextView.setText("智能排序");
                // A fresh presenter replaces the field each time, and its result comes back
                // through chinajigoulist like every other load.
                mChinajigouPersenter = new chinajigouPersenter(JigousousuoActivity.this);
                mChinajigouPersenter.chinajigoulist("", 4, 20, null, 0, null, sessionhelp.addressXing, sessionhelp.addressWei);
                popupWindow.dismiss();
            }
        });
        Text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                liwotextView.setText("离我最近");
                mChinajigouPersenter = new chinajigouPersenter(JigousousuoActivity.this);
                mChinajigouPersenter.chinajigoulist("", 1, 20, null, 0, null, sessionhelp.addressXing, sessionhelp.addressWei);
                popupWindow.dismiss();
            }
        });
        Text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                liwotextView.setText("人气最高");
                mChinajigouPersenter = new chinajigouPersenter(JigousousuoActivity.this);
                mChinajigouPersenter.chinajigoulist("", 2, 20, null, 0, null, sessionhelp.addressXing, sessionhelp.addressWei);
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(v);
    }

    private void init() {
        search_edit = (LinearLayout) findViewById(R.id.jigou_info_linear);
        myScrollView = (MyScrollView) findViewById(R.id.scrollView);
        search01 = (LinearLayout) findViewById(R.id.search01);
        search02 = (LinearLayout) findViewById(R.id.search02);
        rlayout = (RelativeLayout) findViewById(R.id.rlayout);
        // Scroll changes are delivered to onScroll.
        myScrollView.setOnScrollListener(this);

        ji_back.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        linearLayout_liwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow(view);
            }
        });
        linearLayout_shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // childrens is filled only by a category tap in jigouAdapter.
                if (childrens.size() != 0) {
                    showPopupWindow2(view);
                } else {
                    UIUtils.showToast(JigousousuoActivity.this, "请选择大类别！");
                }
            }
        });
        // This button opens JigouapplyfroActivity, while shangchuanActionBar below scrolls back to
        // the top. Both collapse the floating menu afterwards.
        zhidingActionBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(JigousousuoActivity.this, JigouapplyfroActivity.class));
                menu.collapse();
            }
        });
        shangchuanActionBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myScrollView.scrollTo(0, 0);
                UIUtils.showToast(JigousousuoActivity.this, "已置顶！");
                menu.collapse();
            }
        });
        mapTextview.setOnClickListener(new View.OnClickListener() {//百度地图
            @Override
            public void onClick(View view) {
                // The picker's result comes back to onActivityResult with this code.
                requestCode = 1;
                startActivityForResult(new Intent(JigousousuoActivity.this, AddressSelectorActivity.class), requestCode);
            }
        });
        getRlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(JigousousuoActivity.this, jigou_edittextActivity.class));

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the picker returns no Intent, the city label and the list stay unchanged.
        if (data == null) {
            return;
        }
        // Both extras are read before the switch, but only case 1 uses them.
        String city = data.getStringExtra("city");
        String id = data.getStringExtra("id");
        switch (requestCode) {
            case 1:
                mapTextview.setText(city);
                mChinajigouPersenter = new chinajigouPersenter(JigousousuoActivity.this);
                // City reload: the picked id goes in the sixth argument, the third argument is 15
                // instead of 20, and no category id is passed.
                mChinajigouPersenter.chinajigoulist("", 0, 15, null, 0, id, sessionhelp.addressXing, sessionhelp.addressWei);
                break;
        }
    }

    private boolean is2 = false;
    private LinearLayout search_edit;
    /**
     * Each message it handles moves mContainer forward by one page.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mContainer.setCurrentItem(mContainer.getCurrentItem() + 1);
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Layout has finished once the window has focus, so getBottom gives a real value here.
            // The value is refreshed on every focus gain.
            searchLayoutTop = rlayout.getBottom();
        }

    }

    /**
     * Example with searchLayoutTop at 300: scrollY 350 moves the bar into search01, further
     * scrolling leaves it there, and scrollY 120 moves it back into search02.
     */
    @Override
    public void onScroll(int scrollY) {
        // 滚过顶部布局后把搜索栏移到悬浮容器，滚回时再移回原位
        if (scrollY >= searchLayoutTop) {
            // Moving the bar only when its parent differs avoids redoing the layout on every
            // scroll event. It also means search_edit is never added while it still has a parent,
            // which addView rejects.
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

    @Override
    public void jigoulist(List<InstitutionCategory> institutionCategoryList) {
        // A null or empty result keeps the current category adapter.
        if (institutionCategoryList != null && institutionCategoryList.size() > 0) {
            // Assigned before the adapter is built, because jigouAdapter's constructor sizes its
            // selection list from institutionList.
            institutionList = institutionCategoryList;
            cilRecyclerView.setAdapter(new jigouAdapter());
        }
    }

    @Override
    public void chinajigoulist(String keyword, List<Institution> institutions, List<InstitutionCategory> InstitutionCategoryList) {
        if (institutions != null && institutions.size() > 0) {
            // strings is replaced before the new adapter is attached, because the adapter reads it
            // directly.
            strings = institutions;
            for (InstitutionCategory li : InstitutionCategoryList) {
                li.getName();
            }
            newjigouAdapter newjigouAdapter = new newjigouAdapter();
            newjigouAdapter.notifyDataSetChanged();
            jigouRecyclerView.setAdapter(newjigouAdapter);
        } else {
            // With no institutions, the user gets a toast and the list is emptied by removing its
            // adapter. strings still holds the old data, but nothing displays it.
            UIUtils.showToast(this, "目前该城市还没有机构入住！");
            jigouRecyclerView.setAdapter(null);
        }
    }

    /**
     * Adapter over strings with one row per institution: its name, its image and up to three
     * category tags. Tapping the row or the image opens that institution's detail page.
     */
    public class newjigouAdapter extends RecyclerView.Adapter<newjigouAdapter.MyViewHolder> {

        /**
         * Holds a row's views. op1, op2 and op3 are the tag texts, and view_1, view_2 and view_3
         * are their containers.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout linearLayout;
            private ImageView mImageView;
            private TextView mTextView;
            private TextView op1;
            private TextView op2;
            private TextView op3;
            private TextView distance_txt;
            private RelativeLayout view_1;
            private RelativeLayout view_2;
            private RelativeLayout view_3;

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
            }
        }

        @Override
        public newjigouAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_newjigou_suosou, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(inflate);
            return myViewHolder;
        }

        public void update() {
            this.notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final Institution institution = strings.get(position);
            List<InstitutionCategory> institutionCategories = institution.getInstitutionCategories();
            // All three tags are hidden first, because a recycled holder may still show the tags
            // of another row.
            holder.view_1.setVisibility(View.GONE);
            holder.view_2.setVisibility(View.GONE);
            holder.view_3.setVisibility(View.GONE);
            // Only the first three categories are shown. For example, two categories show view_1
            // and view_2 and leave view_3 hidden, while five categories show all three tags and
            // drop the last two.
            for (int i = 0; i < institutionCategories.size(); i++) {
                if (i == 0) {
                    holder.op1.setText(institutionCategories.get(i).getName());
                    holder.view_1.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    holder.op2.setText(institutionCategories.get(i).getName());
                    holder.view_2.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    holder.op3.setText(institutionCategories.get(i).getName());
                    holder.view_3.setVisibility(View.VISIBLE);
                }
            }
            holder.mTextView.setText(institution.getName());
            // A null path still goes through Glide with a null model, so the picture left over
            // from a recycled row is replaced.
            if (institution.getImg().getPath() != null) {
                Glide.with(JigousousuoActivity.this).load(institution.getImg().getPath()).into(holder.mImageView);
            } else {
                Glide.with(JigousousuoActivity.this).load((String) null).into(holder.mImageView);
            }
            // Both the row and the image open JigouInfoActivity with the id as a string under
            // "instid". For example, id 42 is sent as "42", and a null id as "null" because
            // String.valueOf receives an object.
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(JigousousuoActivity.this, JigouInfoActivity.class);
                    Long id = institution.getId();
                    Log.e("errror", "onClick: " + id);
                    Bundle bundle = new Bundle();
                    bundle.putString("instid", String.valueOf(id));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            holder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(JigousousuoActivity.this, JigouInfoActivity.class);
                    Long id = institution.getId();
                    Log.e("errror", "onClick: " + id);
                    Bundle bundle = new Bundle();
                    bundle.putString("instid", String.valueOf(id));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Read on each call, so the count follows whatever list strings holds at that moment.
            return strings.size();
        }
    }

    /**
     * Category grid with single selection. isChicks keeps one flag per category, with the first
     * flag set at the start. Tapping an icon moves the selection, fills childrens and reloads the
     * institutions for that category.
     */
    public class jigouAdapter extends RecyclerView.Adapter<jigouAdapter.MyViewHolder> {
        /**
         * Runs parallel to institutionList and is sized once in the constructor. jigoulist builds
         * a new adapter for each new list, so the two lists stay the same length.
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

        class MyViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout linearLayout;
            private ImageView mImageView;
            private TextView mTextView;


            public MyViewHolder(View itemView) {
                super(itemView);
                linearLayout = (LinearLayout) itemView.findViewById(R.id.jg_lin);
                mImageView = (ImageView) itemView.findViewById(R.id.jigousousuo_circleimagerview);
                mTextView = (TextView) itemView.findViewById(R.id.jigousousuo_name);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_jigou_suosou, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(inflate);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // The selected category's name gets one colour and every other name gets another.
            if (isChicks.get(position)) {
                holder.mTextView.setTextColor(Color.parseColor("#ffc91f"));
            } else {
                holder.mTextView.setTextColor(Color.parseColor("#121212"));
            }
            final InstitutionCategory author = institutionList.get(position);
            holder.mTextView.setText(author.getName());
            // The image is loaded only when both the image and its path exist.
            if (author.getImg() != null && author.getImg().getPath() != null) {
                Glide.with(JigousousuoActivity.this).load(author.getImg().getPath()).into(holder.mImageView);

            }
            holder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // All flags are cleared and then the tapped one is set, so at most one is
                    // true. The redraw then recolours every name.
                    for (int i = 0; i < isChicks.size(); i++) {
                        isChicks.set(i, false);
                    }
                    isChicks.set(position, true);
                    notifyDataSetChanged();
                    // Finds the category whose id matches the tapped one and takes its children
                    // for the filter popup. If none matches, childrens keeps its previous value.
                    for (InstitutionCategory op : institutionList) {
                        if (op.getId() == author.getId()) {
                            childrens = op.getChildrens();
                            for (InstitutionCategory pp : childrens) {
                                shaixuanname = pp.getName();
                                Log.e("lplplp", "jigoulist: " + shaixuanname);
                            }
                        }
                    }

                    mChinajigouPersenter = new chinajigouPersenter(JigousousuoActivity.this);
                    // Reloads institutions filtered by the tapped category's id in the fourth
                    // argument, with 0 as the second argument and no city id.
                    mChinajigouPersenter.chinajigoulist("", 0, 20, author.getId(), 0, null, sessionhelp.addressXing, sessionhelp.addressWei);
                }
            });

        }

        @Override
        public int getItemCount() {
            // The count follows institutionList, and its size must match isChicks. That holds
            // because every new list gets its own adapter.
            return institutionList.size();
        }

    }
}

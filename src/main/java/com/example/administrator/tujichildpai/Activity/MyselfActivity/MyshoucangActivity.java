/*
 * Shows nine favorites categories in a swipeable pager with a custom tab strip. onCreate inflates
 * the layout and binds the views, then tabWithPager sets the adapter and links the tabs to the
 * pager. It then labels each tab from DATA and selects the first one. The page count is DATA's
 * length, and getItem maps each index to one category fragment. DATA's order and the switch cases
 * must therefore stay aligned.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.example.administrator.tujichildpai.Fragment.ShouCangJIgouFragment;
import com.example.administrator.tujichildpai.Fragment.ShouCangSaishiFragment;
import com.example.administrator.tujichildpai.Fragment.ShouCangTuWenFragment;
import com.example.administrator.tujichildpai.Fragment.ShouCangVideoFragment;
import com.example.administrator.tujichildpai.Fragment.ShouCangYiShuChangGuanFragment;
import com.example.administrator.tujichildpai.Fragment.ShouCangYinPinFragment;
import com.example.administrator.tujichildpai.Fragment.ShouCangYishuHuodongFragment;
import com.example.administrator.tujichildpai.Fragment.ShouCangYishuZhongXInFragment;
import com.example.administrator.tujichildpai.Fragment.ShouCangZhuanJiFragment;
import com.example.administrator.tujichildpai.R;

public class MyshoucangActivity extends AppCompatActivity {
    @Bind(R.id.shoucang_tablayout)
    XTabLayout tabLayout_shoucang;
    @Bind(R.id.view_pager_shoucang)
    ViewPager viewPager_shoucang;
    @Bind(R.id.shoucang_back)
    TextView textView_back;//返回上一页

    /**
     * Titles in page order: index i labels the tab for getItem(i), so reordering one without the
     * other mislabels pages.
     */
    private static final String[] DATA = new String[]{"赛事", "视频", "机构", "图文", "音频", "专辑", "艺术活动",
            "艺术场馆", "艺术中心"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myshoucang);
        ButterKnife.bind(this);
        tabWithPager();
    }

    private void tabWithPager() {
        viewPager_shoucang.setAdapter(new ShoucangAdapter(getSupportFragmentManager()));
        tabLayout_shoucang.setupWithViewPager(viewPager_shoucang);
        tabLayout_shoucang.setTabMode(0);
        // The loop runs to getTabCount rather than DATA.length. Both are 9 here, because the tabs
        // come from the adapter's count, which is DATA.length.
        for (int i = 0;i < tabLayout_shoucang.getTabCount();i++) {
            XTabLayout.Tab tab = tabLayout_shoucang.getTabAt(i);
            tab.setText(DATA[i]);
        }
        // Marks tab 0 selected after labeling, matching the pager's starting page.
        tabLayout_shoucang.getTabAt(0).select();
    }
    class ShoucangAdapter extends FragmentPagerAdapter{

        public ShoucangAdapter(FragmentManager fm) {

            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 8 each have a case, and getCount of 9 keeps requests in that range.
            // fragment stays null only for an index that no case covers.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new ShouCangSaishiFragment();
                    break;
                case 1:
                    fragment = new ShouCangVideoFragment();
                    break;
                case 2:
                    fragment = new ShouCangJIgouFragment();
                    break;
                case 3:
                    fragment = new ShouCangTuWenFragment();
                    break;
                case 4:
                    fragment = new ShouCangYinPinFragment();
                    break;
                case 5:
                    fragment = new ShouCangZhuanJiFragment();
                    break;
                case 6:
                    fragment = new ShouCangYishuHuodongFragment();
                    break;
                case 7:
                    fragment = new ShouCangYiShuChangGuanFragment();
                    break;
                case 8:
                    fragment = new ShouCangYishuZhongXInFragment();
                    break;

            }
            return fragment;
        }

        @Override
        public int getCount() {
            return DATA.length;
        }
    }
}

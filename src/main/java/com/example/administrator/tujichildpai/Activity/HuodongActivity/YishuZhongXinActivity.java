/*
 * Shows two tabs over a pager. onCreate sets the layout, binds the annotated views and makes the
 * back view finish the activity. tabWithPager then attaches a ZhongAdapter, links the tab layout
 * to the pager and names each tab from DATA. DATA's length sets the page count, so the titles and
 * the adapter's cases must match.
 */
package com.example.administrator.tujichildpai.Activity.HuodongActivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.example.administrator.tujichildpai.Fragment.HdongFragment.zh1Fragment;
import com.example.administrator.tujichildpai.Fragment.HdongFragment.zh2Fragment;
import com.example.administrator.tujichildpai.R;

public class YishuZhongXinActivity extends AppCompatActivity {

    /**
     * Two titles in page order, so there are two pages.
     */
    private static final String[] DATA = {"国际学院", "国内学院"};

    @Bind(R.id.zhongxin_tablayout)
    XTabLayout tabLayout;
    @Bind(R.id.view_pager_zhongxin)
    ViewPager viewPager;
    @Bind(R.id.yishu_huodong_back)
    RelativeLayout yishu_huodong_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yishu_zhong_xin);
        // Runs after setContentView, because the views are looked up in the inflated layout.
        ButterKnife.bind(this);

        yishu_huodong_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tabWithPager();
    }

    private void tabWithPager() {
        viewPager.setAdapter(new ZhongAdapter((getSupportFragmentManager())));
        tabLayout.setxTabDisplayNum(DATA.length);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        // Titles are set here because the adapter provides none; DATA[i] stays in range while the
        // tab count equals getCount (2).
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            XTabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setText(DATA[i]);
        }
        // Opens on the first tab.
        tabLayout.getTabAt(0).select();
    }

    /**
     * FragmentPagerAdapter creates a page's fragment through getItem only when the fragment
     * manager does not already hold it.
     */
    class ZhongAdapter extends FragmentPagerAdapter {

        public ZhongAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions other than 0 and 1 return null, so a new DATA entry needs its own case.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new zh1Fragment();
                    break;
                case 1:
                    fragment = new zh2Fragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return DATA.length;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Shows two tabs over a pager. onCreate sets the layout and binds the annotated views. init then
 * looks up the tab layout and a second reference to the pager, and makes the back view finish the
 * activity. tabWithPager attaches a NewTablayouAdapter, links the tabs to the pager and labels
 * them from DATE, which also sets the page count.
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
import com.example.administrator.tujichildpai.Fragment.HdongFragment.h1Fragment;
import com.example.administrator.tujichildpai.Fragment.HdongFragment.h2Fragment;
import com.example.administrator.tujichildpai.R;

public class YishuHuodongActivity extends AppCompatActivity {

    @Bind(R.id.view_pager_huodong)
    ViewPager mViewPager ;
    /**
     * Tab titles in page order; its length (2) is the page count.
     */
    private String[] DATE = {"免费体验", "艺术旅行"};
    private XTabLayout tabLayout;
    /**
     * init finds this by the same id as mViewPager, so both fields refer to one pager;
     * tabWithPager uses this one.
     */
    private ViewPager viewPager;
    @Bind(R.id.yishu_huodong_back)
    RelativeLayout relativeLayout_back;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yishu_huodong);
        // Must run before init, because init uses relativeLayout_back, which is null until bound.
        ButterKnife.bind(this);
        // init must come before tabWithPager, which needs tabLayout and viewPager set.
        init();
        tabWithPager();
    }

    private void init() {
        tabLayout= (XTabLayout) findViewById(R.id.huodong_tablayout);
        viewPager= (ViewPager) findViewById(R.id.view_pager_huodong);
        relativeLayout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void tabWithPager() {
        //这个需要关注的是FragmentManager的选择

        viewPager.setAdapter(new NewTablayouAdapter(getSupportFragmentManager()));
        tabLayout.setxTabDisplayNum(DATE.length);

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);

        // The adapter gives no page titles, so the tabs are named here; DATE[i] stays in range
        // only while the tab count matches getCount (2).
        for(int i=0;i<tabLayout.getTabCount();i++)
        {
            XTabLayout.Tab tab=tabLayout.getTabAt(i);
            tab.setText(DATE[i]);
        }
        // Opens on the first tab.
        tabLayout.getTabAt(0).select();
    }

    class NewTablayouAdapter extends FragmentPagerAdapter {

        public NewTablayouAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 or 1 returns null, so a new DATE entry needs its own case.
            Fragment fragment = null;
            switch (position)
            {
                case 0:
                    fragment = new h1Fragment();
                    break;
                case 1:
                    fragment= new h2Fragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return DATE.length;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Shows four tabs over a swipeable pager. onCreate sets the layout, binds the annotated views with
 * ButterKnife and makes the back view finish the activity. It then calls tabWithPager, which
 * attaches a GuanllAdapter, links the tab layout to the pager and writes the titles from DATA.
 * DATA sets both the page count and the tab labels, so its length and the adapter's switch cases
 * must stay in step.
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
import com.example.administrator.tujichildpai.Fragment.HdongFragment.ch0Fragment;
import com.example.administrator.tujichildpai.Fragment.HdongFragment.ch1Fragment;
import com.example.administrator.tujichildpai.Fragment.HdongFragment.ch2Fragment;
import com.example.administrator.tujichildpai.Fragment.HdongFragment.ch3Fragment;
import com.example.administrator.tujichildpai.R;

public class YishuChangguanActivity extends AppCompatActivity {

    /**
     * Tab titles in page order; index i labels page i.
     */
    private static final String[] DATA = {"少儿场馆", "艺术展馆", "国内场馆", "国际场馆"};
    @Bind(R.id.yishu_huodong_back)
    RelativeLayout yishu_huodong_back;
    @Bind(R.id.changguan_tablayout)
    XTabLayout tabLayout;
    @Bind(R.id.view_pager_changguan)
    ViewPager viewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yishu_changguan);
        // Must run after setContentView, because binding finds the views in the inflated layout;
        // until then the three fields are null.
        ButterKnife.bind(this);

        yishu_huodong_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tabWithPager();
    }

    private void tabWithPager()
    {
        viewPager.setAdapter(new GuanllAdapter(getSupportFragmentManager()));
        tabLayout.setxTabDisplayNum(DATA.length);
        // setupWithViewPager builds the tabs from the adapter, which supplies no page titles, so
        // the loop below names them.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        // DATA is indexed by tab position, so this relies on the tab count equalling getCount,
        // which is DATA.length (4).
        for (int i=0;i<tabLayout.getTabCount();i++)
        {
            XTabLayout.Tab tab=tabLayout.getTabAt(i);
            tab.setText(DATA[i]);
        }
        // Opens on the first tab, index 0.
        tabLayout.getTabAt(0).select();
    }

    /**
     * Supplies one fragment per DATA entry. FragmentPagerAdapter calls getItem only when the
     * fragment manager does not already hold the fragment for that position.
     */
    class GuanllAdapter extends FragmentPagerAdapter
    {

        public GuanllAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position outside 0 to 3 returns null, so a new DATA entry needs its own case
            // here.
            Fragment fragment = null;
            switch (position)
            {
                case 0:
                    fragment=new ch0Fragment();
                    break;
                case 1:
                    fragment=new ch1Fragment();
                    break;
                case 2:
                    fragment=new ch2Fragment();
                    break;
                case 3:
                    fragment=new ch3Fragment();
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

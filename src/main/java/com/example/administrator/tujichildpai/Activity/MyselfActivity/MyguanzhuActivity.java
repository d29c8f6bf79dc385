/*
 * Two-tab screen: a ViewPager fed by a FragmentPagerAdapter holds the follow list and the fan
 * list, and the TabLayout takes its tabs and labels from the adapter's titles in DATA. Tapping a
 * tab or swiping moves both together once setupWithViewPager has linked them.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.example.administrator.tujichildpai.Fragment.Guan_fensiFragment;
import com.example.administrator.tujichildpai.Fragment.Guan_guanFragment;
import com.example.administrator.tujichildpai.R;

/**
 * The user's follows ("关注") and fans ("粉丝") in two tabs.
 */
public class MyguanzhuActivity extends AppCompatActivity {
    private static final String[] DATA = new String[]{"关注", "粉丝"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myguanzhu);
        findViewById(R.id.guanzhu_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ViewPager viewPager = (ViewPager) findViewById(R.id.guanzhu_viewpager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.guanzhu_tablayout);
        viewPager.setAdapter(new GuanzhuAdapter(getSupportFragmentManager()));
        // Called after setAdapter so the tabs are built from this adapter's count and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    class GuanzhuAdapter extends FragmentPagerAdapter {

        public GuanzhuAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager asks for a position only when no fragment is kept for it yet; every
            // position other than 0 gets the fan list.
            if (position == 0) {
                return new Guan_guanFragment();
            }
            return new Guan_fensiFragment();
        }

        @Override
        public int getCount() {
            // The count follows DATA, so a new tab needs both a title there and a branch in
            // getItem.
            return DATA.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return DATA[position];
        }
    }
}

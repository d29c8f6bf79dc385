/*
 * Hosts a five-tab venue screen in which a ViewPager pages through the basic-info, teacher,
 * student, venue-photo and work fragments, linked to a tab strip. onCreate runs init before
 * tabWithPager because init looks up the pager and tab strip that tabWithPager then uses. init
 * also makes the go button open NewenActivity and the back container finish the screen.
 */
package com.example.administrator.tujichildpai.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.androidkun.xtablayout.XTabLayout;
import com.example.administrator.tujichildpai.Fragment.venuesFragment.myvenuesInfoFragment;
import com.example.administrator.tujichildpai.Fragment.venuesFragment.niceStudentFragment;
import com.example.administrator.tujichildpai.Fragment.venuesFragment.venuesTeacherFragment;
import com.example.administrator.tujichildpai.Fragment.venuesFragment.venuesopusFragment;
import com.example.administrator.tujichildpai.Fragment.venuesFragment.venuesphotoesFragment;
import com.example.administrator.tujichildpai.R;

public class newMyvenuesActivity extends AppCompatActivity {

    private RelativeLayout relativeLayout_back;
    /**
     * The length of this array sets the page count in getCount and the number of tab labels. Each
     * index must have a matching case in getItem, in the same order.
     */
    public static final String[] data = new String[]{
            "基本信息", "机构师资", "优秀学员", "机构相册", "作品相册"
    };
    private XTabLayout my_venues_xt;
    private ViewPager view_pager_my_venues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_myvenues);
        init();
        tabWithPager();
    }

    public void init() {
        // Only the click listener is needed, so no reference to this view is kept.
        findViewById(R.id.go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(newMyvenuesActivity.this,NewenActivity.class));
            }
        });
        relativeLayout_back = (RelativeLayout) findViewById(R.id.rel_myvenues_back);
        relativeLayout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These views are found by hand rather than bound, so they remain null until init has run.
        my_venues_xt = (XTabLayout) findViewById(R.id.my_venues_xt);
        view_pager_my_venues = (ViewPager) findViewById(R.id.view_pager_my_venues);
    }

    private void tabWithPager() {
        view_pager_my_venues.setAdapter(new GuanllAdapter(getSupportFragmentManager()));
        my_venues_xt.setxTabDisplayNum(data.length);

        my_venues_xt.setupWithViewPager(view_pager_my_venues);
        my_venues_xt.setTabMode(0);
        // setupWithViewPager has created one tab per adapter page, five in all, and this loop then
        // overwrites each tab's text by index from data.
        for (int i = 0; i < my_venues_xt.getTabCount(); i++) {
            XTabLayout.Tab tab = my_venues_xt.getTabAt(i);
            tab.setText(data[i]);
        }
        // Selecting tab 0 explicitly makes the basic-info page the starting page.
        my_venues_xt.getTabAt(0).select();
    }

    class GuanllAdapter extends FragmentPagerAdapter {
        public GuanllAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new myvenuesInfoFragment();
                    break;
                case 1:
                    fragment= new venuesTeacherFragment();
                    break;
                case 2:
                    fragment = new niceStudentFragment();
                    break;
                case 3:
                    fragment = new venuesphotoesFragment();
                    break;
                case 4:
                    fragment = new venuesopusFragment();
                    break;

            }
            return fragment;
        }

        @Override
        public int getCount() {
            return data.length;
        }
    }
}

/*
 * Shows an album detail screen with two tabs backed by a ViewPager. onCreate binds the views,
 * makes the back container finish the activity, and then connects the pager and tab strip. The
 * page count comes from the DATE labels, and pages 0 and 1 map to the two album fragments. Tab
 * labels are applied after the tab strip has been linked to the pager.
 */
package com.example.administrator.tujichildpai.Activity;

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
import com.example.administrator.tujichildpai.Fragment.ablum2Fragment;
import com.example.administrator.tujichildpai.Fragment.ablun1Fragment;
import com.example.administrator.tujichildpai.R;

public class ablumInfoActivity extends AppCompatActivity {
    @Bind(R.id.ablum_xtab)
    XTabLayout xtab;
    @Bind(R.id.ablum_pager)
    ViewPager xview;
    /**
     * These labels also set the page count, because getCount returns their length. Adding a label
     * needs a matching case in getItem.
     */
    private String[] DATE = new String[]{"简介", "节目"};
    @Bind(R.id.re_back)
    RelativeLayout re_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ablum_info);
        ButterKnife.bind(this);
        init();
        tabWithPager();
    }

    private void init() {
        re_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ablumInfoActivity.this.finish();
            }
        });
    }

    private void tabWithPager() {
        // The adapter is set before setupWithViewPager so the tab strip has pages to build tabs
        // from.
        xview.setAdapter(new NewlayouAdapter(getSupportFragmentManager()));
        xtab.setxTabDisplayNum(DATE.length);
        xtab.setupWithViewPager(xview);
        xtab.setTabMode(0);
        // getTabCount equals DATE.length here, since both follow the adapter's count, so DATE[i]
        // stays in range.
        for (int i = 0; i < xtab.getTabCount(); i++) {
            XTabLayout.Tab tab = xtab.getTabAt(i);
            tab.setText(DATE[i]);
        }
        xtab.getTabAt(0).select();
    }

    class NewlayouAdapter extends FragmentPagerAdapter {
        public NewlayouAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment=new ablun1Fragment();
                    break;
                case 1:
                    fragment=new ablum2Fragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return DATE.length;
        }
    }
}

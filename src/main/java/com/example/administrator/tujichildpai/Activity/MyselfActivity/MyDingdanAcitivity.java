/*
 * Shows four order-list pages in a swipeable pager with a matching tab strip. onCreate inflates
 * the layout and lets ButterKnife fill the two annotated fields, then init attaches the adapter
 * and links the tabs to the pager. That order matters because init dereferences the bound fields.
 * The inner adapter builds a new fragment for each position and takes each tab title from DATA.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.Fragment.AllshoppingFragment;
import com.example.administrator.tujichildpai.Fragment.NogetshoppingFragment;
import com.example.administrator.tujichildpai.Fragment.NoshoppingFragment;
import com.example.administrator.tujichildpai.Fragment.OverFragment;
import com.example.administrator.tujichildpai.R;

public class MyDingdanAcitivity extends AppCompatActivity {
    @Bind(R.id.Mydingdan_tablayout)
    TabLayout mTabLayout;
    @Bind(R.id.Mydingdan_viewpager)
    ViewPager mviewPager;
    /**
     * Tab titles in page order, where index i titles page i, so the array must keep at least the 4
     * entries that getCount reports.
     */
    private static final String[] DATA = new String[]{"全部", "待付款", "待收款", "已完成"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_dingdan_acitivity);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mviewPager.setAdapter(new NewTablayouAdapter(getSupportFragmentManager()));
        // setupWithViewPager builds the tabs from the adapter's pages and getPageTitle, so the
        // adapter has to be set on the pager first.
        mTabLayout.setupWithViewPager(mviewPager);
        mTabLayout.getTabAt(0).select();
    }
    class NewTablayouAdapter extends FragmentPagerAdapter{

        public NewTablayouAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getCount keeps positions within 0 to 3; any other index would fall through the
            // switch and return null.
            Fragment fragment = null;
            switch (position){
                case 0:
                    fragment = new AllshoppingFragment();
                    break;
                case 1:
                    fragment = new NoshoppingFragment();
                    break;
                case 2:
                    fragment = new NogetshoppingFragment();
                    break;
                case 3:
                    fragment = new OverFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return DATA[position];
        }
    }
}

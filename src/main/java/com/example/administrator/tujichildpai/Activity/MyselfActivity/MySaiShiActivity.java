/*
 * Shows two contest pages in a pager driven by a custom tab strip, with a back icon that closes
 * the screen. onCreate binds the views and then calls tablayoutinfo. That method wires the back
 * click, sets the adapter, links the tabs and finally writes each tab's text from DATA. The page
 * count is DATA's length, so DATA and the getItem switch must grow together.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.example.administrator.tujichildpai.Fragment.MyselfsaishiFragment;
import com.example.administrator.tujichildpai.Fragment.MyselfzuopinFragment;
import com.example.administrator.tujichildpai.R;

public class MySaiShiActivity extends AppCompatActivity {
    @Bind(R.id.Mysaishi_toolbar_back)
    ImageView saishi_back;//返回上一页
    @Bind(R.id.my_sai_viewpager)
    ViewPager viewPager;
    @Bind(R.id.jigou_info_f2)
    XTabLayout xTabLayout;//标签

    private static final String[] DATA = new String[]{"参赛作品" ,"参加赛事"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sai_shi);
        ButterKnife.bind(this);
        tablayoutinfo();
    }

    private void tablayoutinfo() {
        saishi_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager.setAdapter(new Mydatper(getSupportFragmentManager()));
        xTabLayout.setxTabDisplayNum(2);
        xTabLayout.setupWithViewPager(viewPager);
        // Mydatper does not override getPageTitle, so tab text is set here by hand. It has to come
        // after setupWithViewPager, because the tabs exist only once the pager is linked.
        for (int i = 0;i < DATA.length;i++) {
            XTabLayout.Tab tab = xTabLayout.getTabAt(i);
            tab.setText(DATA[i]);
        }

    }

    class Mydatper extends FragmentPagerAdapter{

        public Mydatper(FragmentManager fm) {

            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getCount is DATA.length, which is 2, so only positions 0 and 1 are requested. A
            // title added without a matching case would produce a null fragment.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new MyselfzuopinFragment();
                    break;
                case 1:
                    fragment = new MyselfsaishiFragment();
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

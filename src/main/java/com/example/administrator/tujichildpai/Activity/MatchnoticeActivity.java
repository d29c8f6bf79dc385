/*
 * Contest screen with two pages, a notice page and a look-back page, held in a pager and switched
 * by two tab images whose selected states are kept opposite. A link to the user's own contests is
 * shown only when sessionhelp.identity is "1", and the back image closes the screen.
 */
package com.example.administrator.tujichildpai.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.Activity.MyselfActivity.MySaiShiActivity;
import com.example.administrator.tujichildpai.Adapter.myFragmentPagerAdapter;
import com.example.administrator.tujichildpai.Fragment.MatchMessageFragment;
import com.example.administrator.tujichildpai.Fragment.MatchlookbackFragment;
import com.example.administrator.tujichildpai.Helper.NoScrollViewPager;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.R;

import java.util.ArrayList;
import java.util.List;

public class MatchnoticeActivity extends AppCompatActivity implements View.OnClickListener {
    @Bind(R.id.match_inform)
    ImageView match_inform;
    @Bind(R.id.match_lookback)
    ImageView match_lookback;
    private NoScrollViewPager mViewPager;
    private List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matchnotice);
        // Binding must run before the listeners and selected state are set on the two tabs, which
        // are null until then.
        ButterKnife.bind(this);
        TextView match_textView= (TextView) findViewById(R.id.match_myself);

        match_lookback.setOnClickListener(this);
        match_inform.setOnClickListener(this);
        // The first tab starts selected to match page 0 set on the pager below.
        match_inform.setSelected(true);
        // Any identity other than "1" hides the link; its listener is still attached, but a gone
        // view receives no taps.
        if(!sessionhelp.identity.equals("1")){
            match_textView.setVisibility(View.GONE);
        }
        match_textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MatchnoticeActivity.this,MySaiShiActivity.class));
            }
        });

        ImageView imageView_back= (ImageView) findViewById(R.id.match_back);
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewPager = (NoScrollViewPager) findViewById(R.id.game_view_page);
        // List order fixes the page indexes: MatchMessageFragment is page 0 and
        // MatchlookbackFragment is page 1, which the tab click handler relies on.
        fragments = new ArrayList<Fragment>();
        Fragment tab01 = new MatchMessageFragment();
        Fragment tab02 = new MatchlookbackFragment();
        fragments.add(tab01);
        fragments.add(tab02);

        FragmentManager fm = getSupportFragmentManager();
        myFragmentPagerAdapter mfpa = new myFragmentPagerAdapter(fm, fragments);
        mViewPager.setAdapter(mfpa);
        mViewPager.setCurrentItem(0);
    }

    /**
     * Each branch selects one tab, clears the other and moves the pager to that tab's index, so
     * highlight and visible page stay in step; other ids are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.match_inform:
                match_inform.setSelected(true);
                match_lookback.setSelected(false);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.match_lookback:
                match_lookback.setSelected(true);
                match_inform.setSelected(false);
                mViewPager.setCurrentItem(1);
                break;
        }
    }
}

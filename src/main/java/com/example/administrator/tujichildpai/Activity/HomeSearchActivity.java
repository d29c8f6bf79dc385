/*
 * Lets the user type a keyword to search institutions, and passes the same keyword on to the match
 * search. A tap on the search button trims the text and rejects an empty result with a toast.
 * Otherwise it starts chinajigouPersenter's request, stores the keyword in sessionhelp and
 * broadcasts it. The presenter's answer comes back through chinajigoulist, which fills the list.
 */
package com.example.administrator.tujichildpai.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.Adapter.ssoujigouAdapter;
import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.Entity.match.InstitutionCategory;
import com.example.administrator.tujichildpai.Helper.BroadCastManager;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.View.chinajigoulistView;
import com.example.administrator.tujichildpai.Presenter.chinajigouPersenter;
import com.example.administrator.tujichildpai.R;

import java.util.List;

/**
 * Search screen: sends the trimmed keyword and lists the institutions that come back; the hosted
 * home_sousuoFragment lists the matches.
 */
public class HomeSearchActivity extends AppCompatActivity implements chinajigoulistView {
    @Bind(R.id.jigou_sou_back)
    ImageView imageView;
    @Bind(R.id.edit_text)
    EditText edi_t;
    @Bind(R.id.tv_btn)
    RelativeLayout tv_btn;
    private chinajigouPersenter mChinajigouPersenter;
    @Bind(R.id.recycler_ssMatch)
    RecyclerView recycler_ssMatch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
//        隐藏输入法
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search);
        ButterKnife.bind(this);

        // The list needs its layout manager before any results arrive, since a RecyclerView
        // without one lays out nothing.
        recycler_ssMatch.setLayoutManager(new LinearLayoutManager(this));

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
//        网络请求
        tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming first means input made only of spaces counts as empty; for example "
                // art  " is sent as "art".
                if (edi_t.getText().toString().trim().equals("")) {
                    UIUtils.showToast(HomeSearchActivity.this, "请输入关键字！");
                } else {
//        获取搜索内容，然后去后台查询
                    String keywords = edi_t.getText().toString().trim();
//        获取到之后去查询
                    if (!keywords.equals("")) {
                        mChinajigouPersenter = new chinajigouPersenter(HomeSearchActivity.this);
                        mChinajigouPersenter.chinajigoulist(keywords, 0, 50, null, 0, null, null, null);
                        // the hosted match search reads the keyword from sessionhelp
                        sessionhelp.shenfenTrim = keywords;
                        // Receivers registered for the "fragment_home_left" action get the keyword
                        // in the "trim" extra.
                        BroadCastManager.getInstance().sendBroadcast(HomeSearchActivity.this,
                                new Intent("fragment_home_left").putExtra("trim", keywords));
                    } else {
                        UIUtils.showToast(HomeSearchActivity.this, "请输入关键字！");
                    }
                }
            }
        });
    }

    @Override
    public void chinajigoulist(String keyword, List<Institution> institutionList, List<InstitutionCategory> InstitutionCategoryList) {
        // Each answer replaces the adapter, so the list shows only the latest search's
        // institutions; the category list is not displayed.
        recycler_ssMatch.setAdapter(new ssoujigouAdapter(HomeSearchActivity.this, institutionList));
    }
}

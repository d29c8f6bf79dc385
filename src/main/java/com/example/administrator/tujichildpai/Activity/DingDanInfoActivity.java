/*
 * Shows the order-detail layout and installs DingDan_toolbar as the support action bar, so
 * AppCompat handles the title and menu through it.
 */
package com.example.administrator.tujichildpai.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.example.administrator.tujichildpai.R;

public class DingDanInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding_dan_info);
        Toolbar toolbar = (Toolbar) findViewById(R.id.DingDan_toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * Public with a single View parameter, the form a layout onClick attribute needs.
     */
    public void dingdanbtn(View v) {
        v.getId();
    }
}

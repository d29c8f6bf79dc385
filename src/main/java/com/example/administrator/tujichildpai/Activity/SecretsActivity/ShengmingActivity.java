/*
 * Shows a static statement page from its layout; its only behaviour is closing itself when the
 * back text is tapped.
 */
package com.example.administrator.tujichildpai.Activity.SecretsActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.example.administrator.tujichildpai.R;

/**
 * 声明
 */

public class ShengmingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shengming);

        //点击返回
        findViewById(R.id.tv_otw_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing pops this activity off the back stack, returning to whatever screen
                // opened it, with no result set.
                ShengmingActivity.this.finish();
            }
        });

    }
}

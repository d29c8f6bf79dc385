/*
 * Static certified-star page whose only behavior is a back button that finishes the activity,
 * returning to whichever screen started it.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.example.administrator.tujichildpai.R;

/**
 * Static "认证小咖" (certified star) page opened from MeMoryActivity.
 */
public class RenzhengXiaokaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renzheng_xiaoka);
        // No result is set, so a caller waiting for one gets RESULT_CANCELED.
        findViewById(R.id.xiaoka_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}

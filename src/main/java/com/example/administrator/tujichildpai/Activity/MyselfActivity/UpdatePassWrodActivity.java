/*
 * Shows the activity_update_pass_wrod layout and closes when gaimima_toolbar_back is tapped;
 * nothing else on the screen is handled here.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.example.administrator.tujichildpai.R;

public class UpdatePassWrodActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pass_wrod);

        findViewById(R.id.gaimima_toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpdatePassWrodActivity.this.finish();

            }
        });
    }
}

/*
 * Screen whose edit text, once tapped, closes it and opens RenzhengXiaokaActivity.
 */
package com.example.administrator.tujichildpai.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.Activity.MyselfActivity.RenzhengXiaokaActivity;
import com.example.administrator.tujichildpai.R;

public class MeMoryActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String[] Date = {"作品", "专辑", "赛事", "活动"};
    @Bind(R.id.me_bianji)
    TextView textView_bianji;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_mory);
        ButterKnife.bind(this);
        // Runs after binding because it attaches the click listener to textView_bianji.
        inti();
    }

    private void inti() {
        textView_bianji.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.me_bianji:
                // finish only marks this activity to close, so the startActivity after it still
                // works; this screen leaves the back stack, so back on the next screen does not
                // return here.
                finish();
                startActivity(new Intent(MeMoryActivity.this,RenzhengXiaokaActivity.class));
                break;
        }
    }
}

/*
 * Shows a screen that closes when its bound back view is tapped and that makes image_shayu visible
 * when created. ButterKnife.bind must follow setContentView so the imageView field is set before
 * the listener is attached.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class TuJihuizhengAcitivity extends AppCompatActivity {
    @Bind(R.id.tuji_huizhang_back)
    ImageView imageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tu_jihuizheng_acitivity);
        ButterKnife.bind(this);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TuJihuizhengAcitivity.this.finish();
            }
        });
        // This local variable shadows the bound field, which still refers to the back view.
        ImageView imageView = (ImageView) findViewById(R.id.image_shayu);
        imageView.setVisibility(View.VISIBLE);
    }
}

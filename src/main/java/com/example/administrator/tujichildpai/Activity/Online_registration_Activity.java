/*
 * Screen that only shows the online registration layout; it sets no listeners and has no other
 * behaviour.
 */
package com.example.administrator.tujichildpai.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.example.administrator.tujichildpai.R;

public class Online_registration_Activity extends AppCompatActivity{

    @Bind(R.id.online_back)
    RelativeLayout online_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_registration_);
    }

}

/*
 * Displays the activity_my_fabu layout with no further setup: no view binding, listeners or data
 * loading happen here.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.administrator.tujichildpai.R;

public class MyFabuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fabu);
    }
}

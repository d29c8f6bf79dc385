/*
 * Shows the activity_jigou_leixing layout and nothing else, with no fields, listeners or intent
 * handling.
 */
package com.example.administrator.tujichildpai.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.administrator.tujichildpai.R;

public class JigouLeixingActivity extends AppCompatActivity{

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jigou_leixing);
    }
}

/*
 * Opens a screen that only inflates its layout; no views are looked up or wired, so all it shows
 * comes from that layout.
 */
package com.example.administrator.tujichildpai.Activity.SecretsActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.administrator.tujichildpai.R;

public class VideoLookActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_look);
    }

}

/*
 * Only inflates the activity_goshpping layout; it reads no intent extras, binds no views and
 * registers no listeners.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.administrator.tujichildpai.R;

public class GoshppingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goshpping);
    }

}

package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.example.administrator.tujichildpai.R;

/**
 * Single-button screen. The button opens the add screen AddressUpActivity, and this screen stays on
 * the back stack beneath it.
 */
public class addressNullActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_null);
        findViewById(R.id.btn_addres_come).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(addressNullActivity.this,AddressUpActivity.class));
            }
        });
    }
}

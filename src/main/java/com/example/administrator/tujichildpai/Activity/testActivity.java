/*
 * Shows the activity_test2 layout and at once opens a LoadingDialog with a loading message over
 * it.
 */
package com.example.administrator.tujichildpai.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.administrator.tujichildpai.Activity.Dialog.LoadingDialog;
import com.example.administrator.tujichildpai.R;

public class testActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test2);
        // Nothing in this class dismisses the dialog after it is shown.
        LoadingDialog dialog=new LoadingDialog(this,"玩命加载中...");
       dialog.show();

    }
}

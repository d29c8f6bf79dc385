/*
 * Shows a fixed layout in which tapping the t_ba text closes the screen; no data comes in or goes
 * out.
 */
package com.example.administrator.tujichildpai.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class JBxzActivity extends AppCompatActivity {

    @Bind(R.id.t_ba)
    TextView textView_bac;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jbxz);
        // bind must come after setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);

        textView_bac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish returns to whichever screen started this one.
                JBxzActivity.this.finish();
            }
        });
    }
}

/*
 * Creates the SDK handle from the app id in sessionhelp at start, shows the order text taken from
 * the intent, and wires back to finish the screen and pay to a check on the handle.
 */
package com.example.administrator.tujichildpai.wxapi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat pay screen for the order number in the extra "name". The pay button only checks that
 * WeChat is installed: there is no pay endpoint, so no payment is made.
 */
public class PayActivity extends AppCompatActivity {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // Made once per onCreate and reused by every pay click.
        api = WXAPIFactory.createWXAPI(this, sessionhelp.WX_APP_ID);
        TextView orderView = (TextView) findViewById(R.id.pay_order);
        String order = getIntent().getStringExtra("name");
        // A missing extra shows as an empty label.
        orderView.setText(order == null ? "" : order);
        findViewById(R.id.pay_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.pay_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches only show a toast; neither starts an activity or sends a request.
                if (!api.isWXAppInstalled()) {
                    UIUtils.showToast(PayActivity.this, "您还未安装微信");
                } else {
                    UIUtils.showToast(PayActivity.this, "微信支付暂未开通");
                }
            }
        });
    }
}

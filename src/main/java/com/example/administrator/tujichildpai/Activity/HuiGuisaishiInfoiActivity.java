/*
 * Shows an event-review web page in a WebView and lets the user share the same page to QQ or
 * WeChat. onCreate reads the "huigu_id" extra and chooses one of three URLs. It records that
 * choice in isvenues as 0, 1 or 2, then calls init to wire the back button, the share button and
 * the progress bar. The share button opens a popup whose item clicks go to itemsOnClick. That
 * listener writes title, description and URL into static fields of sessionhelp before starting the
 * QQ or WeChat activity. The URL it writes is chosen by isvenues again, so the shared link matches
 * the page shown.
 */
package com.example.administrator.tujichildpai.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.Activity.Dialog.CustomPopWindow_FenXiang;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.R;
import com.example.administrator.tujichildpai.tencentqq.TencentqqActivity;
import com.example.administrator.tujichildpai.wxapi.WXEntryActivity;

public class HuiGuisaishiInfoiActivity extends AppCompatActivity{

    @Bind(R.id.wed_tv)
    TextView textView_wed;
    @Bind(R.id.webView_1)//webView
            WebView wed;
    @Bind(R.id.rec_bak)//返回
            RelativeLayout rec_bak;
    @Bind(R.id.review_fen)//分享
            RelativeLayout review_fen;
    @Bind(R.id.Frame_to_share)
    FrameLayout Frame_to_share;
    @Bind(R.id.wed_progressBar)
    ProgressBar wed_progressBar;

    /**
     * Both come from the launching intent; huigu_name is used as the page title and as the share
     * description.
     */
    private String huigu_id,huigu_name;
    /**
     * 0 when huigu_id is "11", 1 when it is "9", 2 for any other id; itemsOnClick relies on this
     * to rebuild the loaded URL.
     */
    private int isvenues;
    /**
     * Kept as a field so itemsOnClick can dismiss the popup that opened it; fenxiangApp replaces
     * it with a new one on each share tap.
     */
    private CustomPopWindow_FenXiang customPopWindow_fenXiang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hui_guisaishi_infoi);
        ButterKnife.bind(this);
        Intent intent=getIntent();
        huigu_id=intent.getStringExtra("huigu_id");
        // The caller must supply a "huigu_id" extra, because equals is called on it directly.
        if (huigu_id.equals("11")){
            isvenues=0;
            huigu_name=intent.getStringExtra("huigu_name");
            textView_wed.setText(huigu_name);
            // init runs before loadUrl so JavaScript and the progress client are already set when
            // the page starts loading.
            init();
            wed.loadUrl("http://www.matchreview.example/Html/Eventreview.html");
        }else if(huigu_id.equals("9")){
            isvenues=1;
            huigu_name=intent.getStringExtra("huigu_name");
            textView_wed.setText(huigu_name);
            init();
            wed.loadUrl("http://www.matchreview.example/Html/MatchGuIndex.html");
        }else {
            isvenues=2;
            huigu_name=intent.getStringExtra("huigu_name");
            textView_wed.setText(huigu_name);
            init();
            // For example, huigu_id "25" loads ".../h5/review?id=25" with isvenues 2.
            wed.loadUrl("http://www.matchreview.example/h5/review?id="+huigu_id);
        }
    }

    /**
     * Sets the button listeners and configures the WebView; onCreate calls it once in every
     * branch.
     */
    private void init(){
        rec_bak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HuiGuisaishiInfoiActivity.this.finish();
            }
        });
        review_fen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fenxiangApp();
            }
        });
        wed.getSettings().setJavaScriptEnabled(true);
        wed.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides only at 100; any lower value shows it again and updates it, so a
                // later navigation inside the page brings the bar back.
                if(newProgress == 100){
                    wed_progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                }else{
                    wed_progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条

                    wed_progressBar.setProgress(newProgress);//设置进度值

                }
            }
        });
    }

    /**
     * Builds a fresh popup with itemsOnClick as its item listener and shows it at the bottom
     * centre of the Frame_to_share view, with no offset.
     */
    private void fenxiangApp(){
        customPopWindow_fenXiang=new CustomPopWindow_FenXiang(HuiGuisaishiInfoiActivity.this,itemsOnClick);

        customPopWindow_fenXiang.showAtLocation((View) findViewById(R.id.Frame_to_share), Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL,0,0);
    }
    //为弹出窗口实现监听类
    private View.OnClickListener itemsOnClick=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Dismissing first closes the popup for every item, including ids that fall to the
            // default case.
            customPopWindow_fenXiang.dismiss();
            switch (view.getId()){
                case R.id.re_back:
                    customPopWindow_fenXiang.dismiss();
                    break;
                case R.id.qq_comment://QQ好友
                    // The QQ activity is given no data except the "number" extra; the title,
                    // description and URL travel through these static sessionhelp fields, so they
                    // must be set before startActivity.
                    sessionhelp.qqTitle="赛事回顾";
                    sessionhelp.qqMshu=huigu_name;
                    // These cases repeat onCreate's URL choice; when isvenues is 2 the id is
                    // appended again, e.g. ".../h5/review?id=25".
                    switch (isvenues){
                        case 0:
                            sessionhelp.qqshareUrl="http://www.matchreview.example/Html/Eventreview.html";
                            Intent intentqq=new Intent(HuiGuisaishiInfoiActivity.this,TencentqqActivity.class);
                            intentqq.putExtra("number","ban");
                            startActivity(intentqq);
                            break;
                        case 1:
                            sessionhelp.qqshareUrl="http://www.matchreview.example/Html/MatchGuIndex.html";
                            Intent intentqq1=new Intent(HuiGuisaishiInfoiActivity.this,TencentqqActivity.class);
                            intentqq1.putExtra("number","ban");
                            startActivity(intentqq1);
                            break;
                        case 2:
                            sessionhelp.qqshareUrl="http://www.matchreview.example/h5/review?id="+huigu_id;
                            Intent intentqq2=new Intent(HuiGuisaishiInfoiActivity.this,TencentqqActivity.class);
                            intentqq2.putExtra("number","ban");
                            startActivity(intentqq2);
                            break;
                    }
                    break;
                // Same flow as QQ, but through the sessionhelp wx fields and WXEntryActivity, with
                // "int" set to "01".
                case R.id.Wx_comment://微信好友
                    sessionhelp.wxTitle="赛事回顾";
                    sessionhelp.wxMshu=huigu_name;
                    switch (isvenues){
                        case 0:
                            sessionhelp.wxshareUrl="http://www.matchreview.example/Html/Eventreview.html";
                            Intent intent= new Intent(HuiGuisaishiInfoiActivity.this, WXEntryActivity.class);
                            intent.putExtra("int", "01");
                            startActivity(intent);
                            break;
                        case 1:
                            sessionhelp.wxshareUrl="http://www.matchreview.example/Html/MatchGuIndex.html";
                            Intent intent5= new Intent(HuiGuisaishiInfoiActivity.this, WXEntryActivity.class);
                            intent5.putExtra("int", "01");
                            startActivity(intent5);
                            break;
                        case 2:
                            sessionhelp.wxshareUrl="http://www.matchreview.example/h5/review?id="+huigu_id;
                            Intent intent4 = new Intent(HuiGuisaishiInfoiActivity.this, WXEntryActivity.class);
                            intent4.putExtra("int", "01");
                            startActivity(intent4);
                            break;
                    }
                    break;
                // Identical to the WeChat friends case except that "int" is "02", which is the
                // only value that tells the two targets apart.
                case R.id.Wx_f_comment://微信朋友圈
                    sessionhelp.wxTitle="赛事回顾";
                    sessionhelp.wxMshu=huigu_name;
                    switch (isvenues){
                        case 0:
                            sessionhelp.wxshareUrl="http://www.matchreview.example/Html/Eventreview.html";
                            Intent intent= new Intent(HuiGuisaishiInfoiActivity.this, WXEntryActivity.class);
                            intent.putExtra("int", "02");
                            startActivity(intent);
                            break;
                        case 1:
                            sessionhelp.wxshareUrl="http://www.matchreview.example/Html/MatchGuIndex.html";
                            Intent intent5= new Intent(HuiGuisaishiInfoiActivity.this, WXEntryActivity.class);
                            intent5.putExtra("int", "02");
                            startActivity(intent5);
                            break;
                        case 2:
                            sessionhelp.wxshareUrl="http://www.matchreview.example/h5/review?id="+huigu_id;
                            Intent intent4 = new Intent(HuiGuisaishiInfoiActivity.this, WXEntryActivity.class);
                            intent4.putExtra("int", "02");
                            startActivity(intent4);
                            break;
                    }
                    break;
                // Any other view id only gets the dismissal done above.
                default:
                    break;
            }
        }
    };
}

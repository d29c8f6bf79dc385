/*
 * Shows the settings screen with the user's photo and name, an icon picked by sign-in type, and
 * rows handled by onclick. onCreate binds the views through ButterKnife, then fills them from
 * sessionhelp's static fields. onclick dispatches on the clicked view's id. It can open
 * RenzhengshenFen4Activity or UpdatePassWrodActivity, or show a toast. The logout branch closes
 * this screen and NewHomeActivity.ix, ends the session, removes saved sign-in keys from one
 * preference file and opens UserLoginActivity.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.NewHomeActivity;
import com.example.administrator.tujichildpai.Activity.RenzhengshenFen4Activity;
import com.example.administrator.tujichildpai.Activity.UserLoginActivity;
import com.example.administrator.tujichildpai.Helper.CircleImageViewNew;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.R;

public class SettingActivity extends AppCompatActivity {
    @Bind(R.id.customer_tou)
    CircleImageViewNew circleImageViewNew;
    @Bind(R.id.tv_lp)
    TextView textView;
    @Bind(R.id.fen_iphone)
    ImageView imageView_iphone;
    @Bind(R.id.fen_wx)
    ImageView imageView_wx;
    @Bind(R.id.fen_qq)
    ImageView imageView_qq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must run after setContentView, because the binder looks the views up in that layout; the
        // bound fields are null until it returns.
        ButterKnife.bind(this);

        findViewById(R.id.setting_toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingActivity.this.finish();

            }
        });
        // At most one icon is shown, chosen by sessionhelp.DengluFangShi: 4 or 0 shows
        // imageView_iphone, 1 shows imageView_wx and 2 shows imageView_qq. Any other value changes
        // none of them.
        if (sessionhelp.DengluFangShi == 4){
            imageView_iphone.setVisibility(View.VISIBLE);
        }else if (sessionhelp.DengluFangShi == 0){
            imageView_iphone.setVisibility(View.VISIBLE);
        }else if (sessionhelp.DengluFangShi == 1){
            imageView_wx.setVisibility(View.VISIBLE);

        }else if (sessionhelp.DengluFangShi == 2){
            imageView_qq.setVisibility(View.VISIBLE);
        }
        // Glide loads the picture into the circle view; when getPic is null the view keeps
        // whatever the layout gives it.
        if (sessionhelp.getPic != null){
            Glide.with(this)
                    .load(sessionhelp.getPic)
                    .into(circleImageViewNew);
        }
        if (sessionhelp.userName != null){
            textView.setText(sessionhelp.userName);
        }

    }
    public void onclick(View view){

        // Ids not listed in the cases reach no branch and the click has no effect.
        switch (view.getId()){
            case R.id.relative_sop:
                // identity must be non-null here because equals is called on it; only "1" starts
                // another screen.
                if (sessionhelp.identity.equals("1")){
                    startActivity(new Intent(this,RenzhengshenFen4Activity.class));

                }else if (sessionhelp.identity.equals("2")){

                };

                break;
            case R.id.shezhi_updatePassword:
                startActivity(new Intent(this,UpdatePassWrodActivity.class));

                break;
            case R.id.shezhi_clean:
                UIUtils.showToast(this,"已清除缓存！");
                break;
            case R.id.Myself_match_onw:
                UIUtils.showToast(this,"已是最新版本！");
                break;
            // Logout. Both screens are finished and the session ended first, then stored login
            // data is cleared, then the login screen is opened.
            case R.id.tuichu_app:
                // finish only schedules the close, so the rest of this branch still runs.
                // NewHomeActivity.ix must hold an instance, or the next call throws.
                finish();
                NewHomeActivity.ix.finish();
                sessionhelp.logout();
                SharedPreferences preferences = getSharedPreferences("user" , 0);
                SharedPreferences preferences_wx = getSharedPreferences("userwx" , 0);
                SharedPreferences preferences_qq = getSharedPreferences("userqq" , 0);
                SharedPreferences preferences_isfer = getSharedPreferences("isfer" , 0);
                // Only the first non-empty file among user, userwx and userqq is cleared. For
                // example, if both user and userwx hold data, userName and passWrod are removed
                // and unionid stays.
                if ( preferences != null  &&  ! preferences.getAll().isEmpty()){
                    String mName = preferences.getString("userName" , "");
                    String mPassword = preferences.getString("passWrod" , "");
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.remove("userName");
                    editor.remove("passWrod");
                    // commit writes synchronously, so the keys are gone before the login screen is
                    // started.
                    editor.commit();
                }else if(preferences_wx != null  &&  ! preferences_wx.getAll().isEmpty()){
                    String unionid = preferences_wx.getString("unionid" , "");
                    SharedPreferences.Editor editor = preferences_wx.edit();
                    editor.remove("unionid");
                    editor.commit();
                }else if(preferences_qq != null  &&  ! preferences_qq.getAll().isEmpty()){
                    String openid_qq = preferences_qq.getString("openid" , "");
                    SharedPreferences.Editor editor = preferences_qq.edit();
                    editor.remove("openid");
                    editor.commit();
                }


                // Runs after the session ends and the stored keys are removed; the Intent carries
                // no extras.
                startActivity(new Intent(this,UserLoginActivity.class));

                break;
        }
    }


}

package com.example.administrator.tujichildpai.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.SetShenFenPresenter;
import com.example.administrator.tujichildpai.Presenter.View.SetShenFenView;
import com.example.administrator.tujichildpai.R;

/**
 * Personal identity certification. Identity "0" is not certified yet, "1" a certified person
 * (the plain profile, "my contests"), "2" an institution (NewenActivity). Submitting sets
 * identity 1; on success the screen returns RESULT_OK and closes, and the caller logs in again.
 */
public class RenzhengshenFen4Activity extends AppCompatActivity implements View.OnClickListener, SetShenFenView {
    /**
     * The identity this screen certifies.
     */
    private static final int IDENTITY_PERSONAL = 1;
    private SetShenFenPresenter setShenFenPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renzhengshen_fen4);
        findViewById(R.id.renzheng_back).setOnClickListener(this);
        findViewById(R.id.renzheng_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.renzheng_back:
                finish();
                break;
            case R.id.renzheng_submit:
                if (sessionhelp.sessionId == null) {
                    UIUtils.showToast(this, "您还未登录！");
                } else {
                    setShenFenPresenter = new SetShenFenPresenter(this);
                    setShenFenPresenter.setShenFen(IDENTITY_PERSONAL, sessionhelp.sessionId);
                }
                break;
        }
    }

    @Override
    public void setShenFen(String msg, int status) {
        if (status == 0) {
            setResult(RESULT_OK);
            finish();
        } else {
            UIUtils.showToast(this, msg);
        }
    }
}

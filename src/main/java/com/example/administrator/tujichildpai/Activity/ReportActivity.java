/*
 * Report screen for an institution. The user ticks at least one of six reason checkboxes and types
 * a description, and the submit button sends the combined text, the institution id from the
 * launching intent and sessionhelp.customerId through a JuBaojgPersenter. Each checkbox change
 * goes through onCheckedChanged, which caches that box's label in one of the s1 to s6 fields.
 * isReport only reads those cached strings when it builds the request. The presenter replies
 * through Jubaojg, where a result of 0 shows a success toast and closes the screen.
 */
package com.example.administrator.tujichildpai.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.JuBaojgPersenter;
import com.example.administrator.tujichildpai.Presenter.View.JuBaojgView;
import com.example.administrator.tujichildpai.R;

/**
 * 机构举报页面
 */

public class ReportActivity extends AppCompatActivity implements JuBaojgView,CompoundButton.OnCheckedChangeListener{
    @Bind(R.id.tv_back_back)
    TextView textView_back;
    @Bind(R.id.juxz)
    TextView textView_juxz;
    @Bind(R.id.btn)
    Button button;
    @Bind(R.id.ed_text_jubao)
    EditText editText_jubao;
    //checkboX
    @Bind(R.id.ck_1)
    CheckBox checkBox_1;
    @Bind(R.id.ck_2)
    CheckBox checkBox_2;
    @Bind(R.id.ck_3)
    CheckBox checkBox_3;
    @Bind(R.id.ck_4)
    CheckBox checkBox_4;
    @Bind(R.id.ck_5)
    CheckBox checkBox_5;
    @Bind(R.id.ck_6)
    CheckBox checkBox_6;
    //选中的举报理由，未选中为空串
    private String s1 = "",s2 = "",s3 = "",s4 = "",s5 = "",s6 = "";
    private JuBaojgPersenter juBaojgPersenter;
    private String instid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        //软键盘默认隐藏，弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN|WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_report);
        // Must run after setContentView so the bound views exist. Every listener call below relies
        // on these fields being non-null.
        ButterKnife.bind(this);
        Intent intent = getIntent();
            // The launching intent is expected to carry extras with an "instid" string, which is
            // sent with every report.
            instid = intent.getExtras().getString("instid");

        // All six boxes share this activity as their listener, so onCheckedChanged tells them
        // apart by view id.
        checkBox_1.setOnCheckedChangeListener(this);
        checkBox_2.setOnCheckedChangeListener(this);
        checkBox_3.setOnCheckedChangeListener(this);
        checkBox_4.setOnCheckedChangeListener(this);
        checkBox_5.setOnCheckedChangeListener(this);
        checkBox_6.setOnCheckedChangeListener(this);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交举报
                isReport();

            }
        });

        textView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //举报须知
        textView_juxz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到举报须知页面
                Intent intent = new Intent(ReportActivity.this,JBxzActivity.class);
                startActivity(intent);
            }
        });

    }
    /**
     * Checks come in order: at least one box ticked, then non-empty text, and a request is sent
     * only when both pass. The description and labels are joined with no separator. For example,
     * text "abc" with boxes 2 and 5 checked gives "abc" followed by label 2 and then label 5. Text
     * made only of spaces passes the empty check, and each submit creates a new presenter.
     */
    public void isReport(){
        if (!checkBox_1.isChecked()&&!checkBox_2.isChecked()&&!checkBox_3.isChecked()&&!checkBox_4.isChecked()&&!checkBox_5.isChecked()&&!checkBox_6.isChecked()){
            UIUtils.showToast(this,"至少选中一个");
        }else if(editText_jubao.getText().toString().equals("")){
            UIUtils.showToast(this,"举报内容不能为空");
        }else{
            String sql = editText_jubao.getText().toString()+s1+s2+s3+s4+s5+s6;
            //接口对接
            juBaojgPersenter = new JuBaojgPersenter(this);
            juBaojgPersenter.JuBaojg(sql,instid,sessionhelp.customerId);



        }
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case sets its field from the box's current state. Unchecking resets the field to
        // "", so a cleared reason drops out of the next submission.
        switch (buttonView.getId()){
            case R.id.ck_1:
                if (checkBox_1.isChecked()){
                    s1 = (String) checkBox_1.getText();
                }else{
                    s1 = "";
                }

                break;
            case R.id.ck_2:
                if (checkBox_2.isChecked()){
                    s2 = (String) checkBox_2.getText();
                }else{
                    s2 = "";
                }
                break;
            case R.id.ck_3:
                if (checkBox_3.isChecked()){
                    s3 = (String) checkBox_3.getText();
                }else{
                    s3 = "";
                }
                break;
            case R.id.ck_4:
                if (checkBox_4.isChecked()){
                    s4 = (String) checkBox_4.getText();
                }else{
                    s4 = "";
                }
                break;
            case R.id.ck_5:
                if (checkBox_5.isChecked()){
                    s5 = (String) checkBox_5.getText();
                }else{
                    s5 = "";
                }
                break;
            case R.id.ck_6:
                if (checkBox_6.isChecked()){
                    s6 = (String) checkBox_6.getText();
                }else{
                    s6 = "";
                }
                break;
            default:break;
        }


    }

    @Override
    public void Jubaojg(String msg, int result) {
        // Only result 0 is acted on. For any other result the screen stays open and msg is not
        // shown.
        if (result == 0){
            UIUtils.showToast(this,"提交举报成功");
            finish();
        }
    }
}

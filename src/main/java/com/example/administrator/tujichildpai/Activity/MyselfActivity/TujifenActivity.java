/*
 * Shows the user's total score and a list of qiandao records, with a button that sends a qiandao
 * request. init wires the listeners and asks UpdateGradePersenter for the total and
 * qiandaoInfoPresenter for the records, both keyed by sessionhelp.sessionId. The presenters answer
 * through this activity's updateGrade and qiandaoInfo methods. A qiandao reply with result 0
 * repeats both requests so the total and the list refresh. Any other result disables the button
 * and shows the message on it.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.Entity.customer.Grade;
import com.example.administrator.tujichildpai.Entity.customer.IntegralRecord;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.UpdateGradePersenter;
import com.example.administrator.tujichildpai.Presenter.View.UpdateGradeView;
import com.example.administrator.tujichildpai.Presenter.View.qiandaoInfoView;
import com.example.administrator.tujichildpai.Presenter.View.qiandaoView;
import com.example.administrator.tujichildpai.Presenter.qiandaoInfoPresenter;
import com.example.administrator.tujichildpai.Presenter.qiandaoPresenter;
import com.example.administrator.tujichildpai.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class TujifenActivity extends AppCompatActivity implements qiandaoView,qiandaoInfoView,UpdateGradeView {

    @Bind(R.id.jifen_toolbar_back)
    ImageView imageView_LO;
    @Bind(R.id.jifen_xiangqing)
    TextView textView_jifen_xiangqing;
    @Bind(R.id.qiandao_btn)
    Button button;
    @Bind(R.id.qiandao_recylerview)
    RecyclerView recyclerView;

    private UpdateGradePersenter updateGradePersenter;
    private qiandaoPresenter mQiandaoPresenter;
    private qiandaoInfoPresenter mQiandaoInfoPresenter;
    /**
     * Set only by qiandaoInfo. The adapter reads this field on every call, so it must be non-null
     * once an adapter is attached.
     */
    private List<IntegralRecord> integralRecords;
    private TextView textView_zong;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tujifen);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, because init uses the bound fields.
        init();
    }

    private void init() {
        textView_zong = (TextView) findViewById(R.id.zong_fen);
        imageView_LO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TujifenActivity.this.finish();
            }
        });
        updateGradePersenter = new UpdateGradePersenter(this);
        // Each presenter gets this activity as its view, and its answer comes back through
        // updateGrade or qiandaoInfo.
        updateGradePersenter.updateGrade(sessionhelp.sessionId);
        mQiandaoInfoPresenter = new qiandaoInfoPresenter(this);
        mQiandaoInfoPresenter.qiandaoInfo(sessionhelp.sessionId);
         button.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {

                 // A new presenter is created on every tap, so each tap sends another request
                 // until a nonzero result disables the button.
                 mQiandaoPresenter = new qiandaoPresenter(TujifenActivity.this);
                 mQiandaoPresenter.qiandao(sessionhelp.sessionId);
             }
         });
        // The layout manager is set here, but the adapter is attached only when qiandaoInfo
        // delivers records.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        textView_jifen_xiangqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TujifenActivity.this, JigouxiangqingActivity.class));
            }
        });
    }


    //      签到结果
    @Override
    public void qiandao(String msg, int result) {
       UIUtils.showToast(this,msg);
        // For example, result 0 fetches the total and the list again. Result 1 puts msg on the
        // button, sets its background to btn_hui and stops further clicks.
        if (result == 0){
            updateGradePersenter = new UpdateGradePersenter(this);
            updateGradePersenter.updateGrade(sessionhelp.sessionId);
            mQiandaoInfoPresenter = new qiandaoInfoPresenter(this);
            mQiandaoInfoPresenter.qiandaoInfo(sessionhelp.sessionId);
        }else  if ( result != 0){
          button.setText(""+msg);
            button.setBackgroundResource(R.color.btn_hui);
            button.setClickable(false);
        }
    }
//     签到记录
    @Override
    public void qiandaoInfo(String msg, int result, List<IntegralRecord> list) {
        // Each reply swaps in a new adapter over list, whatever result is. list must be non-null,
        // since getItemCount calls size on it.
        integralRecords = list;
        recyclerView.setAdapter(new tujiAdapter());
    }


    //      获取等级信息
    @Override
    public void updateGrade(Grade grade,String allScore,String msg, int result) {
        // Only allScore reaches the screen; grade, msg and result change nothing here.
        textView_zong.setText(allScore);

    }

    public class tujiAdapter extends RecyclerView.Adapter<tujiAdapter.MyViewHolder>{

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_getjifen,parent,false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            IntegralRecord ing = integralRecords.get(position);
            // getSeriesDay and getScore must be non-null, because toString is called on each of
            // them.
            holder.tv_day.setText(ing.getSeriesDay().toString());
            holder.tv_jifen.setText(ing.getScore().toString());
            // Every row shows the signed-in user's name from sessionhelp, not a name taken from
            // the record.
            holder.tv_name.setText(sessionhelp.userName);
            // The pattern gives year-month-day, two spaces, then 24-hour time to seconds.
            // getCreateTime must return a value DateFormat.format accepts, such as a Date.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            String dateStr = formatter.format(ing.getCreateTime());
            holder.tv_time.setText(dateStr);
        }

        @Override
        public int getItemCount() {
            return integralRecords.size();
        }
        class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_name;
            private TextView tv_day;
            private TextView tv_jifen;
            private TextView tv_time;
            /**
             * Looks up the four row text views once per holder, so onBindViewHolder only has to
             * set their text.
             */
            public MyViewHolder(View itemView) {
                super(itemView);
                tv_name = (TextView) itemView.findViewById(R.id.qiandao_name);
                tv_day = (TextView) itemView.findViewById(R.id.qiandao_day);
                tv_jifen = (TextView) itemView.findViewById(R.id.qiandao_jinbi);
                tv_time = (TextView) itemView.findViewById(R.id.qiandao_time);
            }
        }
    }

}

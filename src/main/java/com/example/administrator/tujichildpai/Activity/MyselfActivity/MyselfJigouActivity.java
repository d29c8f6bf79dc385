/*
 * Lists institutions and opens the institution application screen from the join row. init wires
 * the join row and back icon and gives the RecyclerView a linear layout manager. It then asks
 * MyselfMatchPresenter for data, passing the shared session id. The presenter answers through the
 * MyselfMatchView callback myselfMatch, which installs an adapter over the returned list. The
 * layout manager is set before the request, so the list can lay out as soon as an adapter arrives.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.Activity.JigouapplyfroActivity;
import com.example.administrator.tujichildpai.Adapter.jigou_infoAdapter;
import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.MyselfMatchPresenter;
import com.example.administrator.tujichildpai.Presenter.View.MyselfMatchView;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class MyselfJigouActivity extends AppCompatActivity implements MyselfMatchView{

    @Bind(R.id.recyleriview_jigouou)
    RecyclerView recyclerView_jigou;//机构信息
    @Bind(R.id.Myself_jigouruzhu)
    RelativeLayout relativeLayout_ruzhu;//机构入驻

    @Bind(R.id.jigou_back)
    ImageView jigou_back;//返回上一页

    private MyselfMatchPresenter myselfMatchPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myself_jigou);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        relativeLayout_ruzhu.setOnClickListener(new View.OnClickListener() {//机构入驻
            @Override
            public void onClick(View v) {
                //机构申请
                sessionhelp.jg_id = null;
                startActivity(new Intent(MyselfJigouActivity.this,JigouapplyfroActivity.class));
            }
        });
        jigou_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView_jigou.setLayoutManager(new LinearLayoutManager(this));
        myselfMatchPresenter = new MyselfMatchPresenter(this);
        myselfMatchPresenter.MyselfMatch(sessionhelp.sessionId,200);
    }
    @Override
    public void myselfMatch(List<Institution> institutions) {
        recyclerView_jigou.setAdapter(new jigou_infoAdapter(institutions,this));
    }
}

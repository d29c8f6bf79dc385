/*
 * Builds the home page: it inflates the layout, wires click handlers, sets up three lists and
 * starts a text ticker that shows a new line every three seconds. getData fills the ticker lines
 * locally, then asks titleappPresenter for title items and MatchListPesenter for matches twice,
 * once with type true and once with false. The presenters answer through titleapp and
 * matchListview, which install adapters on the matching lists. Clicks either start other
 * activities or ask the host NewHomeActivity to switch pages through set, and onDestroyView stops
 * the ticker.
 */
package com.example.administrator.tujichildpai.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.tujichildpai.Activity.GameInfoActivity;
import com.example.administrator.tujichildpai.Activity.HomeSearchActivity;
import com.example.administrator.tujichildpai.Activity.HuodongActivity.YishuHuodongActivity;
import com.example.administrator.tujichildpai.Activity.MatchnoticeActivity;
import com.example.administrator.tujichildpai.Activity.NewHomeActivity;
import com.example.administrator.tujichildpai.Activity.NewsActivity;
import com.example.administrator.tujichildpai.Adapter.HomeOneAdapter;
import com.example.administrator.tujichildpai.Adapter.MacthReviewAdapter;
import com.example.administrator.tujichildpai.Adapter.hometitleAdapter;
import com.example.administrator.tujichildpai.Entity.match.Match;
import com.example.administrator.tujichildpai.Helper.AutoTextView;
import com.example.administrator.tujichildpai.Helper.ObservableScrollView;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.isNetworkAvailable;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.MatchListPesenter;
import com.example.administrator.tujichildpai.Presenter.View.MatchListView;
import com.example.administrator.tujichildpai.Presenter.View.titleappView;
import com.example.administrator.tujichildpai.Presenter.titleappPresenter;
import com.example.administrator.tujichildpai.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class HomePagerFragment extends Fragment implements titleappView, MatchListView, View.OnClickListener {
    private View view;
    private RecyclerView recyclerView;
    private titleappPresenter til;
    private AutoTextView autoTextView;
    private int count = 0;
    private Handler handler = new Handler();
    private RecyclerView home_recylerview_1;
    private MatchListPesenter matchListPesenter;
    /**
     * Holds the ticker lines; getData fills it and the runnable reads from it in turn.
     */
    private List<String> arrList = new ArrayList<>();
    private RecyclerView recycler_view_match_huigu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_home_pager, container, false);
        autoTextView = (AutoTextView) view.findViewById(R.id.autoTextView);
        // init posts the ticker runnable before getData fills arrList. This still works because a
        // post with delay 0 runs on a later pass of the main loop, after onCreateView has
        // returned.
        init();
        getData();
        return view;

    }

    private void getData() {

        // Builds ten lines. Each starts from the digits 139 and appends eight values from
        // nextInt(9), each 0 to 8, giving an eleven-digit string such as 13912345678 before the
        // surrounding text is added.
        for (int i = 0; i < 10; i++) {
            String s = "139";

            Random ran = new Random(); //初始化随机数产生器
            for (int j = 0; j < 8; j++) {//这里可以修改你需要产生的随机数字个数

                s = s + ran.nextInt(9);
            }
            arrList.add("用户" + s + "参加了此赛事！");

        }
        til = new titleappPresenter(this);
        til.titleapp(1, 10);
        matchListPesenter = new MatchListPesenter(this);
        // Requests the recommended matches with type true. The field is then replaced by a second
        // presenter for the review list, so only the second presenter stays referenced by this
        // fragment.
        matchListPesenter.matchList(true, 1, null);
        matchListPesenter = new MatchListPesenter(this);
        matchListPesenter.matchList(false, 1, null);


    }

    private void init() {//开始切换

        // The runnable reschedules itself, so this single undelayed post starts a loop that runs
        // every 3000 ms until onDestroyView removes it.
        handler.postDelayed(runnable, 0);
        view.findViewById(R.id.huo_dong_zhu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), GameInfoActivity.class);
                Bundle bundle = new Bundle();
                // Passes id 5 and a fixed match name to GameInfoActivity; the same bundle is also
                // given as the options argument of startActivity.
                bundle.putLong("id", 5);
                bundle.putString("MatchName", "第三届海德堡国际青少儿童绘画大赛");
                intent.putExtras(bundle);
                getContext().startActivity(intent, bundle);

            }
        });
        TextView textView_ding = (TextView) view.findViewById(R.id.tv_dingding);
        // sessionhelp.city must be non-null here; an empty string shows the fallback label 未定位
        // instead.
        if (!sessionhelp.city.equals("")) {

            textView_ding.setText(sessionhelp.city);
        } else {
            textView_ding.setText("未定位");
        }
        home_recylerview_1 = (RecyclerView) view.findViewById(R.id.home_recylerview_1);
        home_recylerview_1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView = (RecyclerView) view.findViewById(R.id.home_recylerview_2);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recycler_view_match_huigu = (RecyclerView) view.findViewById(R.id.recycler_view_match_huigu);
        recycler_view_match_huigu.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turning off nested scrolling lets this vertical list move with the surrounding scroll
        // view instead of scrolling on its own.
        recycler_view_match_huigu.setNestedScrollingEnabled(false);

        view.findViewById(R.id.img_to_false).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), NewsActivity.class));
            }
        });
        view.findViewById(R.id.home_pager_lis).setOnClickListener(this);
        view.findViewById(R.id.home_pager_huo).setOnClickListener(this);
        view.findViewById(R.id.relative_s).setOnClickListener(this);
        view.findViewById(R.id.saishi_more).setOnClickListener(this);
        view.findViewById(R.id.saishi_huigu).setOnClickListener(this);
        view.findViewById(R.id.jigou_tuijian).setOnClickListener(this);
        view.findViewById(R.id.huodong_tuijian).setOnClickListener(this);
        view.findViewById(R.id.huodong_hou).setOnClickListener(this);
        ObservableScrollView ob_scrollview = (ObservableScrollView) view.findViewById(R.id.ob_scrollview);
        ob_scrollview.smoothScrollTo(0, 0);
        ob_scrollview.setFocusable(true);

    }

    @Override
    public void matchListview(boolean type, List<Match> matchList) {
        // A null or empty result leaves the target list without an adapter. Type true fills the
        // horizontal recommendation list and false fills the review list.
        if (matchList != null && matchList.size() > 0) {
            if (type) {//赛事推荐
                home_recylerview_1.setAdapter(new HomeOneAdapter(getContext(), matchList));

            } else {
                recycler_view_match_huigu.setAdapter(new MacthReviewAdapter(getContext(), matchList));

            }
        }

    }


    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Rescheduling comes first inside the try, so the ticker keeps running even if a
                // later line throws. With an empty arrList, count % 0 throws ArithmeticException,
                // which is caught and printed.
                handler.postDelayed(this, 3000);
                autoTextView.next();//不断的滚动，
                // With ten lines and count 12, the line at index 2 is shown and count becomes 13.
                autoTextView.setText(arrList.get(count % arrList.size()));
                count++;


            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    };

    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.huodong_tuijian:
                // These cases cast the host to NewHomeActivity, so the fragment must be attached
                // to that activity or a ClassCastException follows. The value passed to set is
                // handled there.
                NewHomeActivity newHomeActivity = ((NewHomeActivity) getActivity());
                newHomeActivity.set(3);
                break;
            case R.id.relative_s:
                startActivity(new Intent(getContext(), HomeSearchActivity.class));
                break;
            case R.id.home_pager_huo:  //艺术校园
                sessionhelp.isTypeforArt = 1;
                startActivity(new Intent(getContext(), YishuHuodongActivity.class));
                break;
            case R.id.saishi_more:
                // Both match buttons open MatchnoticeActivity, but only when isNetworkAvailable
                // reports a connection; otherwise a toast says the network is unavailable.
                if (isNetworkAvailable.isNetworkConnected(getContext())) {
                    startActivity(new Intent(getContext(), MatchnoticeActivity.class));

                } else {
                    UIUtils.showToast(getContext(), "网络不可用！");
                }
                break;
            case R.id.saishi_huigu:
                if (isNetworkAvailable.isNetworkConnected(getContext())) {
                    startActivity(new Intent(getContext(), MatchnoticeActivity.class));

                } else {
                    UIUtils.showToast(getContext(), "网络不可用！");

                }

                break;
            case R.id.jigou_tuijian:
                NewHomeActivity newHomeActivity2 = ((NewHomeActivity) getActivity());
                newHomeActivity2.set(1);
                break;
            case R.id.huodong_hou:
                NewHomeActivity newHomeActivity3 = ((NewHomeActivity) getActivity());
                newHomeActivity3.set(0);
                break;
            //活动猫
            case R.id.huodong_mao:
                NewHomeActivity newHomeActivity4 = ((NewHomeActivity) getActivity());
                newHomeActivity4.set(0);
                break;
            case R.id.home_pager_lis:
                NewHomeActivity newHomeActivity5 = ((NewHomeActivity) getActivity());
                newHomeActivity5.set(0);
                break;
        }
    }

    @Override
    public void titleapp(List<Map<Object, String>> mapList) {

        // Replaces the adapter of the second horizontal list each time title items arrive.
        recyclerView.setAdapter(new hometitleAdapter(getContext(), mapList));
    }

    @Override
    public void onDestroyView() {
        // Removing the callbacks stops the self-posting ticker; without it the runnable would keep
        // posting and updating autoTextView after the view is gone.
        handler.removeCallbacks(runnable);
        super.onDestroyView();
    }
}

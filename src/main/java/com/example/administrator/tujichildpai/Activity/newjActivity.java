/*
 * Lets the user pick up to three types from ten server-loaded lists and returns the picks to the
 * screen that started this activity. A tap that Onclick handles on one of rl1 to rl10 stores that
 * list's number in op, shows the list and starts a query. The query's callback turns the reply
 * into rows and gives them to a newjigoua_adpter on that list. Tapping a row fills the first empty
 * slot among check_one, check_two and check_three and copies the row's IDs into static sessionhelp
 * fields; the img_ taps clear those slots again. The back_over tap returns the three slot texts as
 * intent extras.
 */
package com.example.administrator.tujichildpai.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Api.URLApi;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity itself is the click listener for the three clear buttons only. The finish button
 * and the list rows use their own anonymous listeners.
 */
public class newjActivity extends AppCompatActivity implements View.OnClickListener {


    @Bind(R.id.r1)
    RecyclerView                         r1;
    @Bind(R.id.r2)
    RecyclerView                         r2;
    @Bind(R.id.r3)
    RecyclerView                         r3;
    @Bind(R.id.r4)
    RecyclerView                         r4;
    @Bind(R.id.r5)
    RecyclerView                         r5;
    @Bind(R.id.r6)
    RecyclerView                         r6;
    @Bind(R.id.r7)
    RecyclerView                         r7;
    @Bind(R.id.r8)
    RecyclerView                         r8;
    @Bind(R.id.r9)
    RecyclerView                         r9;
    @Bind(R.id.r10)
  RecyclerView                         r10;

    @Bind(R.id.check_one)
    TextView   check_one;
    @Bind(R.id.check_two)
    TextView check_two;
    @Bind(R.id.check_three)
    TextView check_three;





    @Bind(R.id.back_over)
  TextView back_over;


    @Bind(R.id.img_1)
    ImageView                            img_1;
    @Bind(R.id.img_2)
    ImageView                            img_2;
    @Bind(R.id.img_3)
    ImageView                            img_3;
    /**
     * Number 1 to 10 of the list being filled. Onclick sets it just before each query, and
     * venuesType copies it when the request starts. It is null until the first category tap.
     */
    private Integer op;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newj);
        // Must run after setContentView and before init, because init calls methods on the bound
        // fields, which are null until binding.
        ButterKnife.bind(this);


        Log.e("newjActivity", "onClick: "+sessionhelp.venuesone+"----"+sessionhelp.venuestwo+"----"+sessionhelp.venuesthree);
        init();

    }

    private void init() {
        // All three clear buttons share this activity's onClick, which tells them apart by view
        // ID.
        img_1.setOnClickListener(this);
        img_2.setOnClickListener(this);
        img_3.setOnClickListener(this);

        //完成选择的机构
        back_over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras go onto the intent that started this activity, and that intent is
                // passed back as the result. Each extra is the trimmed slot text, which is an
                // empty string when the slot was never filled or has been cleared.
                Intent data=getIntent();
                data.putExtra("check_one", check_one.getText().toString().trim());
                data.putExtra("check_two", check_two.getText().toString().trim());
                data.putExtra("check_three", check_three.getText().toString().trim());
                setResult(RESULT_OK,data);
                finish();

                Log.e("newjActivity", "onClick: "+sessionhelp.venuesone+"----"+sessionhelp.venuestwo+"----"+sessionhelp.venuesthree);

            }
        });
        // Each list lays its rows out in four vertical columns, so ten types take three rows (4 +
        // 4 + 2). Nested scrolling is turned off on every list.
        r1.setLayoutManager(new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL));
        r1.setNestedScrollingEnabled(false);

        r2.setLayoutManager(new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL));
        r2.setNestedScrollingEnabled(false);
        r3.setLayoutManager(new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL));
        r3.setNestedScrollingEnabled(false);
        r4.setLayoutManager(new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL));
        r4.setNestedScrollingEnabled(false);
        r5.setLayoutManager(new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL));
        r5.setNestedScrollingEnabled(false);
        r6.setLayoutManager(new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL));
        r6.setNestedScrollingEnabled(false);
        r7.setLayoutManager(new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL));
        r7.setNestedScrollingEnabled(false);
        r8.setLayoutManager(new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL));
        r8.setNestedScrollingEnabled(false);
        r9.setLayoutManager(new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL));
        r9.setNestedScrollingEnabled(false);
        r10.setLayoutManager(new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL));
        r10.setNestedScrollingEnabled(false);
        r1.setLayoutManager(new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL));
        r1.setNestedScrollingEnabled(false);
    }


    //取消处里
    @Override
    public void onClick(View v) {
        // Clearing a slot empties both its text and its two sessionhelp fields. The empty text is
        // what lets the next row tap in the adapter fill this slot again.
        switch (v.getId()) {
            case R.id.img_1:
               check_one.setText("");
                sessionhelp.venuesone = "";
                sessionhelp.venparent1 = "";
                break;
            case R.id.img_2:
                check_two.setText("");
                sessionhelp.venuestwo = "";
                sessionhelp.venparent2 = "";
                break;
            case R.id.img_3:
                check_three.setText("");
                sessionhelp.venuesthree = "";
                sessionhelp.venparent3 = "";
                break;
            default:
                break;
        }
    }

    public void Onclick(View v) {
        switch (v.getId()) {
            // Each branch sets op before calling venuesType, which unboxes op and so needs it to
            // be non-null. The list becomes visible at once but stays empty until the reply
            // arrives. Tapping the same row again sends a new query, and its reply replaces that
            // list's adapter.
            case R.id.rl1:
                op = 1;
                r1.setVisibility(View.VISIBLE);
                venuesType("e657c3a3e6ab437ab45acf763bf1c81c");
                break;
            case R.id.rl2:
                op = 2;
                r2.setVisibility(View.VISIBLE);

                venuesType("1ce3c5b3b9ef4bb3a1271878a2cf5161");
                break;
            case R.id.rl3:
                op = 3;
                r3.setVisibility(View.VISIBLE);
                venuesType("81c5a051ce3241c698a681bec32c83f3");
                break;
            case R.id.rl4:
                op = 4;
                r4.setVisibility(View.VISIBLE);
                venuesType("8fdeebc469a2413fad0f83750b445cfb");
                break;
            case R.id.rl5:
                op = 5;
                r5.setVisibility(View.VISIBLE);
                venuesType("8316f44c581e4a1ea6740cfd5fd95982");

                break;
            case R.id.rl6:
                op = 6;
                r6.setVisibility(View.VISIBLE);
                venuesType("366fd71dd663421b9a7bc8526fb6c3ba");
                break;
            case R.id.rl7:
                op = 7;
                r7.setVisibility(View.VISIBLE);
                venuesType("2b130c97804141538a5415bc6e7bd5bb");
                break;
            case R.id.rl8:
                op = 8;
                r8.setVisibility(View.VISIBLE);
                venuesType("461e585a6fde4275b21d2118cb20dc15");
                break;
            case R.id.rl9:
                op = 9;
                r9.setVisibility(View.VISIBLE);
                venuesType("dbae9f6654a94bd1bb041addbe6fe296");
                break;
            case R.id.rl10:
                op = 10;
                r10.setVisibility(View.VISIBLE);
                venuesType("ad9832256d6346a48ad1f37c8e79f622");
                break;
            default:
                break;
        }
    }

    /**
     * Sends the query for one type ID and, on a usable reply, builds one map per entry and puts
     * the maps into the list chosen by op at call time. Only a successful HTTP response whose
     * result is 0 and that has a list array changes the screen. Any other reply, a read error or a
     * network failure leaves the list as it was. For example, a reply with result 0 and three
     * entries, sent while op was 4, gives a three-row adapter on r4.
     */
    private void venuesType(String typeID) {
        // A new list is made for each call, so a reply fills only the adapter of its own request.
        final List<Map<String, String>> map = new ArrayList<Map<String, String>>();
        final int target = op;
        URLApi services = ApiService.getApiServices();
        Call<ResponseBody> call = services.findQueryList(typeID);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // An OkHttp response body can be read only once, so its text is kept in a
                        // string before parsing.
                        String string = response.body().string();
                        JSONObject parseObject = JSON.parseObject(string);
                        Integer result = parseObject.getInteger("result");
                        if (result == 0) {
                            if (parseObject.getJSONArray("list") != null) {
                                for (int i = 0; i < parseObject.getJSONArray("list").size(); i++) {
                                    JSONObject jsonObject = parseObject.getJSONArray("list").getJSONObject(i);
                                    // Each row keeps the three fields the adapter reads:
                                    // instTypeText for display, and instTypeID and parentID for
                                    // the slot the row fills.
                                    HashMap<String, String> stringStringHashMap = new HashMap<>();
                                    stringStringHashMap.put("instTypeID", jsonObject.getString("instTypeID"));
                                    stringStringHashMap.put("instTypeText", jsonObject.getString("instTypeText"));
                                    stringStringHashMap.put("parentID", jsonObject.getString("parentID"));
                                    map.add(stringStringHashMap);
                                }
                           // op is read when the request was sent, not now.
                           switch (target){
                               case 1:
                                   r1.setAdapter(new newjigoua_adpter(map));
                                   break;
                               case 2:
                                   r2.setAdapter(new newjigoua_adpter(map));
                                   break;
                               case 3:
                                   r3.setAdapter(new newjigoua_adpter(map));
                                   break;
                               case 4:
                                   r4.setAdapter(new newjigoua_adpter(map));
                                   break;
                               case 5:
                                   r5.setAdapter(new newjigoua_adpter(map));
                                   break;
                               case 6:
                                   r6.setAdapter(new newjigoua_adpter(map));
                                   break;
                               case 7:
                                   r7.setAdapter(new newjigoua_adpter(map));
                                   break;
                               case 8:
                                   r8.setAdapter(new newjigoua_adpter(map));
                                   break;
                               case 9:
                                   r9.setAdapter(new newjigoua_adpter(map));
                                   break;
                               case 10:
                                   r10.setAdapter(new newjigoua_adpter(map));
                                   break;
                           }

                            }
                        }
                    } catch (IOException e) {
                        // A read error is only printed; no message reaches the user.
                        e.printStackTrace();
                    }
                }
            }

            // Network failures are ignored, so a list that Onclick has shown stays empty.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }


    /**
     * Declared as an inner class so that row taps can write to the activity's check_ slots
     * directly. It shows one text cell per map and keeps a reference to the given list rather than
     * a copy.
     */
    public class newjigoua_adpter extends RecyclerView.Adapter<newjigoua_adpter.ViewHolder> {
        private List<Map<String, String>> mDatas;

        public newjigoua_adpter(List<Map<String, String>> travelAlls) {
            mDatas = travelAlls;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each cell is inflated from R.layout.r1 with attachToRoot false, because the
            // RecyclerView attaches the cell itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.r1, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // position indexes mDatas directly, so it is valid from 0 to getItemCount() - 1.
            final Map<String, String> ave = mDatas.get(position);
            holder.textView.setText(ave.get("instTypeText"));
            // A new listener is set on every bind and replaces the one a reused holder had, so
            // each tap acts on the map for the current position.
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Slots fill in order one, two, three. Once all three hold text, taps do
                    // nothing until a slot is cleared. Each slot also stores its type's parent ID.
                    if (check_one.getText().toString().equals("")){
                        // Only slot emptiness is checked, so tapping the same row twice fills two
                        // slots with the same type.
                        sessionhelp.venuesone=ave.get("instTypeID");
                        sessionhelp.venparent1=ave.get("parentID");
                        check_one.setText(ave.get("instTypeText"));

                    }else if (check_two.getText().toString().equals("")){

                        sessionhelp.venuestwo=ave.get("instTypeID");
                        sessionhelp.venparent2=ave.get("parentID");
                        check_two.setText(ave.get("instTypeText"));

                    }else if (check_three.getText().toString().equals("")){

                        sessionhelp.venuesthree=ave.get("instTypeID");
                        sessionhelp.venparent3=ave.get("parentID");
                        check_three.setText(ave.get("instTypeText"));

                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // One cell per map, so an empty reply list gives zero cells.
            return mDatas.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView textView;

            public ViewHolder(View itemView) {
                super(itemView);
                // The text view is looked up once, when the holder is made, and reused on every
                // bind.
                textView = (TextView) itemView.findViewById(R.id.tv);
            }
        }
    }
}

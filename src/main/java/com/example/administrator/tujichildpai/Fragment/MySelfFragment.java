/*
 * Builds the user's profile page: it inflates the layout, fills name, interest tags, signature,
 * avatar and a blurred backdrop from the static sessionhelp fields, and shows or hides sections by
 * sessionhelp.identity when the network is up. Taps open other screens, most of them only when a
 * sessionId exists, or a share popup. Three presenters reply through the view interfaces the class
 * implements: the score goes into the points label, the address list decides which address screen
 * opens, and a login reply rewrites sessionhelp and reruns init(). After either of the two
 * dialog-started flows returns RESULT_OK, onActivityResult changes the layout and replays login
 * from stored SharedPreferences credentials, which ends in that same login reply.
 */
package com.example.administrator.tujichildpai.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.Dialog.CustomDialog;
import com.example.administrator.tujichildpai.Activity.Dialog.CustomDialogThree;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.AddressInfoActivity;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.MySaiShiActivity;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.MyguanzhuActivity;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.MyshoucangActivity;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.SettingActivity;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.TuJihuizhengAcitivity;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.TujifenActivity;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.YijianFankuiActivity;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.addressNullActivity;
import com.example.administrator.tujichildpai.Activity.NewHomeActivity;
import com.example.administrator.tujichildpai.Activity.NewenActivity;
import com.example.administrator.tujichildpai.Activity.RenzhengshenFen4Activity;
import com.example.administrator.tujichildpai.Activity.UserLoginActivity;
import com.example.administrator.tujichildpai.Activity.newMyvenuesActivity;
import com.example.administrator.tujichildpai.Entity.common.Address;
import com.example.administrator.tujichildpai.Entity.customer.Customer;
import com.example.administrator.tujichildpai.Entity.customer.Grade;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;
import com.example.administrator.tujichildpai.Helper.ButtonUtils;
import com.example.administrator.tujichildpai.Helper.CircleImagerView;
import com.example.administrator.tujichildpai.Helper.FinishProjectPopupWindows;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.isNetworkAvailable;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.AddressInfoPresenter;
import com.example.administrator.tujichildpai.Presenter.UpdateGradePersenter;
import com.example.administrator.tujichildpai.Presenter.UserLoginPresenter;
import com.example.administrator.tujichildpai.Presenter.View.AddressInfoView;
import com.example.administrator.tujichildpai.Presenter.View.UpdateGradeView;
import com.example.administrator.tujichildpai.Presenter.View.UserLoginView;
import com.example.administrator.tujichildpai.R;
import com.example.administrator.tujichildpai.tencentqq.TencentqqActivity;
import com.example.administrator.tujichildpai.wxapi.WXEntryActivity;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class MySelfFragment extends Fragment implements View.OnClickListener,UserLoginView,AddressInfoView,UpdateGradeView {
    private static final String TAG = "MySelfFragment";
    private RelativeLayout toolbar;
    private FrameLayout frame_match_n;
    private FrameLayout myself_venues;
    private LinearLayout linear;
    private ImageView imageView;
    private TextView userNameTv;
    private TextView userXingqu;
    private TextView userXingqu_11;
    private TextView userXingqu_2;
    private TextView tv_gexing;
    private CircleImagerView circleImagerView;
    /**
     * Root view inflated in onCreateView; init() and fenxiangApp() find their children through it,
     * so both must run after inflation.
     */
    private View view;
    /**
     * Set in onAttach and used for the not-logged-in toasts in onClick.
     */
    private Context mContext;
    private UserLoginPresenter mUserLoginPresenter;
    private AddressInfoPresenter mAddressInfoPresenter;
    private TextView tuchuapp;
    private TextView view1;
    private UpdateGradePersenter updateGradePersenter;
    private TextView textView_jifen;
    private ScrollView scrollView;
    private ImageView i_1;
    private ImageView i_2;
    /**
     * Last list delivered to addressInfo(); only whether it is null decides which address screen
     * opens.
     */
    private List<Address> list;
    private FinishProjectPopupWindows mFinishProjectPopupWindow;
    /**
     * Tokens from splitting sessionhelp.interest on commas; only the first three reach the screen.
     */
    private String[] strArray = null;
    public MySelfFragment() {
        // Required empty public constructor
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_my_self, container, false);

        // init() must run before date(), because date() changes the visibility of views that
        // init() looks up; in the other order those fields would still be null.
        init();
        date();
        return view;
    }
    //按身份显示界面
    private void date() {
        // Without a connection no identity branch runs, so every section keeps the visibility from
        // the layout and only a toast appears.
        boolean networkConnected = isNetworkAvailable.isNetworkConnected(getContext());
        if (networkConnected){
            // Identity "0" shows only the zhengren_shenfen block; "2" shows the venues entry and
            // scroll view and hides the first interest label, the signature, the match entry and
            // both ima_o icons; "1" only shows the scroll view; any other value changes nothing.
            if(sessionhelp.identity.equals("0")){
                linear.setVisibility(View.VISIBLE);
            }else if (sessionhelp.identity.equals("2")){
                myself_venues.setVisibility(View.VISIBLE);
                userXingqu.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                tv_gexing.setVisibility(View.GONE);
                frame_match_n.setVisibility(View.GONE);
                i_1.setVisibility(View.GONE);
                i_2.setVisibility(View.GONE);
            }else if(sessionhelp.identity.equals("1")){
                scrollView.setVisibility(View.VISIBLE);
            }
        }else {
            UIUtils.showToast(getContext(),"网络不可用！");
        }
    }

    /**
     * Runs from onCreateView and again after each successful login reply in userLoginView, so it
     * rereads the sessionhelp fields and sets up listeners and the score request anew on every
     * call.
     */
    public void init() {
        tuchuapp = view.findViewById(R.id.tuchuapp);
        tuchuapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout: closes the home activity through its static reference, ends the session,
                // clears one stored credential set, then opens the login screen.
                NewHomeActivity.ix.finish();
                sessionhelp.logout();
                SharedPreferences sharedPreferences = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
                SharedPreferences sharedPreferences_wx = getContext().getSharedPreferences("userwx", Context.MODE_PRIVATE);
                SharedPreferences sharedPreferences_qq = getContext().getSharedPreferences("userqq", Context.MODE_PRIVATE);
                SharedPreferences sharedPreferences_i = getContext().getSharedPreferences("isfer", Context.MODE_PRIVATE);
                // Checked in the same order as LogoInfo: "user", then "userwx", then "userqq".
                // Only the first non-empty store loses its keys, so a later store keeps its entry.
                if (sharedPreferences != null && !sharedPreferences.getAll().isEmpty()) {
                    String userName = sharedPreferences.getString("userName", "");
                    String passWrod = sharedPreferences.getString("passWrod", "");
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.remove("userName");
                    edit.remove("passWrod");
                    edit.commit();
                } else if (sharedPreferences_wx != null && !sharedPreferences_wx.getAll().isEmpty()) {
                    String wx_login = sharedPreferences_wx.getString("unionid", "");
                    SharedPreferences.Editor edit = sharedPreferences_wx.edit();
                    edit.remove("unionid");
                    edit.commit();
                } else if (sharedPreferences_qq != null && !sharedPreferences_qq.getAll().isEmpty()) {
                    String userqq = sharedPreferences_qq.getString("openid", "");
                    SharedPreferences.Editor edit = sharedPreferences_qq.edit();
                    edit.remove("openid");
                    edit.commit();
                }
                startActivity(new Intent(getContext(), UserLoginActivity.class));
            }
        });
        ImageView image_iphone = view.findViewById(R.id.fen_iphone);
        ImageView image_wx = view.findViewById(R.id.fen_wx);
        ImageView image_qq = view.findViewById(R.id.fen_qq);
        // DengluFangShi 0 or 4 shows the fen_iphone icon, 1 shows fen_wx and 2 shows fen_qq; any
        // other value shows none. LogoInfo sets it to 0, 1 or 2 by the store it read.
        if (sessionhelp.DengluFangShi == 4) {
            image_iphone.setVisibility(View.VISIBLE);
        }else if (sessionhelp.DengluFangShi == 0) {
            image_iphone.setVisibility(View.VISIBLE);
        } else if (sessionhelp.DengluFangShi == 1) {
            image_wx.setVisibility(View.VISIBLE);
        } else if (sessionhelp.DengluFangShi == 2) {
            image_qq.setVisibility(View.VISIBLE);
        }
        textView_jifen = view.findViewById(R.id.textView3);
        updateGradePersenter = new UpdateGradePersenter(this);
        // The score arrives in updateGrade(), which writes into textView_jifen, so that field is
        // looked up before the request is sent.
        updateGradePersenter.updateGrade(sessionhelp.sessionId);
        i_1 = view.findViewById(R.id.ima_o1);
        i_2 = view.findViewById(R.id.ima_o2);
        linear = view.findViewById(R.id.zhengren_shenfen);
        scrollView = view.findViewById(R.id.game_scrollview_oed);
        frame_match_n = view.findViewById(R.id.Myself_match_onw_1);
        tv_gexing = view.findViewById(R.id.tv_gexing);
        toolbar = view.findViewById(R.id.textview_1);
        view1 = view.findViewById(R.id.tv_view_1);
        userXingqu = view.findViewById(R.id.xingqu_tv);
        userXingqu_11 = view.findViewById(R.id.xingqu_tv_1);
        userXingqu_2 = view.findViewById(R.id.xingqu_tv_2);
        circleImagerView = view.findViewById(R.id.my_self_circleimagview);
        userNameTv = view.findViewById(R.id.Myself_name);
        imageView = view.findViewById(R.id.Myself_back);
        myself_venues = view.findViewById(R.id.Myself_venues);
        myself_venues.setOnClickListener(this);
        frame_match_n.setOnClickListener(this);
        view.findViewById(R.id.Myself_shoucang).setOnClickListener(this);
        view.findViewById(R.id.Myself_tujihuizhang).setOnClickListener(this);
        view.findViewById(R.id.Myself_dizhi).setOnClickListener(this);
        view.findViewById(R.id.Myself_shezhi).setOnClickListener(this);
        view.findViewById(R.id.Myself_yijianfankui).setOnClickListener(this);
        view.findViewById(R.id.Myself_fenxiangapp).setOnClickListener(this);
        view.findViewById(R.id.Myself_text_two).setOnClickListener(this);
        view.findViewById(R.id.Myself_text_one).setOnClickListener(this);
        view.findViewById(R.id.jigou_shangchuan).setOnClickListener(this);
        view.findViewById(R.id.geren_shangchuan).setOnClickListener(this);
        // Each session field is applied only when non-null, so a missing value leaves the text
        // from the layout or from an earlier init() call.
        if (sessionhelp.userName != null) {
            userNameTv.setText(sessionhelp.userName);
        }
        if (sessionhelp.interest != null) {
            // Tokens fill the three interest labels in order; for "a,b,c,d" the labels get "a",
            // "b" and "c", and "d" is dropped.
            strArray = sessionhelp.interest.split(",");
            Log.e(TAG, "init: " + strArray.length);
            for (int i = 0; i < strArray.length; i++) {
                if (i == 0) {
                    userXingqu.setText(strArray[i]);
                    userXingqu.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    userXingqu_11.setText(strArray[i]);
                    userXingqu_11.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    userXingqu_2.setText(strArray[i]);
                    userXingqu_2.setVisibility(View.VISIBLE);
                }
            }

        }
        if (sessionhelp.autograph != null) {
            tv_gexing.setText(sessionhelp.autograph);
        }
        if (sessionhelp.getPic != null) {
            // The same picture loads twice: plainly into the round avatar, and blurred (radius 14,
            // sampling 1) into the Myself_back backdrop, which shows R.drawable.hui if loading
            // fails.
            Glide.with(getContext()).load(sessionhelp.getPic).into(circleImagerView);
            Glide.with(getContext()).load(sessionhelp.getPic)
                    .dontAnimate()
                    .error(R.drawable.hui)
                    .bitmapTransform(new BlurTransformation(getContext(), 14,1)) //设置高斯模糊
                    .into(imageView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the RenzhengshenFen4Activity flow and 2 from the NewenActivity
        // flow, both started in onClick; any result other than RESULT_OK leaves the page
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    linear.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                    // Replays the stored login; the reply reaches userLoginView, which updates
                    // sessionhelp and redraws through init().
                    LogoInfo();
                    break;
                // Applies the same layout that date() uses for identity "2", then replays login
                // the same way as case 1.
                case 2:
                    linear.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                    myself_venues.setVisibility(View.VISIBLE);
                    userXingqu.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                    tv_gexing.setVisibility(View.GONE);
                    frame_match_n.setVisibility(View.GONE);
                    i_1.setVisibility(View.GONE);
                    i_2.setVisibility(View.GONE);
                    LogoInfo();
                    break;
            }
        }
    }

    //获取登陆账号信息
    private void LogoInfo() {
        // Uses the first non-empty store in the order "user", "userwx", "userqq", records
        // DengluFangShi 0, 1 or 2 to match, and sends the stored values to UserLoginPresenter with
        // that same type number. For example, with both "user" and "userqq" filled, the name and
        // password pair is used and the openid is ignored.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences_wx = getContext().getSharedPreferences("userwx", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences_qq = getContext().getSharedPreferences("userqq", Context.MODE_PRIVATE);
        if (sharedPreferences != null && !sharedPreferences.getAll().isEmpty()) {
            sessionhelp.DengluFangShi = 0;
            String userName = sharedPreferences.getString("userName", "");
            String passWrod = sharedPreferences.getString("passWrod", "");
            mUserLoginPresenter = new UserLoginPresenter(this);
            mUserLoginPresenter.userLogin(0, userName, passWrod, "asd", "wods");
        } else if (sharedPreferences_wx != null && !sharedPreferences_wx.getAll().isEmpty()) {
            sessionhelp.DengluFangShi = 1;
            String wx_login = sharedPreferences_wx.getString("unionid", "");
            mUserLoginPresenter = new UserLoginPresenter(this);
            mUserLoginPresenter.userLogin(1, null, null, wx_login, null);
        } else if (sharedPreferences_qq != null && !sharedPreferences_qq.getAll().isEmpty()) {
            sessionhelp.DengluFangShi = 2;
            String userqq = sharedPreferences_qq.getString("openid", "");
            mUserLoginPresenter = new UserLoginPresenter(this);
            mUserLoginPresenter.userLogin(2, null, null, null, userqq);
        } else {
            startActivity(new Intent(getContext(), UserLoginActivity.class));
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jigou_shangchuan:
                // Runs only when ButtonUtils.isFastClick() returns true; the other guarded cases
                // below follow the same rule.
                if (ButtonUtils.isFastClick()) {
                    CustomDialogThree.Builder builder = new CustomDialogThree.Builder(getContext());
                    // The positive button only closes the dialog; the negative one closes it and
                    // starts NewenActivity with request code 2, handled in onActivityResult.
                    // Touches outside don't close the dialog, so one of the two buttons must be
                    // used.
                    builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            startActivityForResult(new Intent(getContext(), NewenActivity.class), 2);
                        }
                    });
                    CustomDialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
                break;
            case R.id.geren_shangchuan:
                if (ButtonUtils.isFastClick()) {
                    CustomDialogThree.Builder builder = new CustomDialogThree.Builder(getContext());
                    builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // Same dialog as above, but confirming starts RenzhengshenFen4Activity with
                    // request code 1.
                    builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            startActivityForResult(new Intent(getContext(), RenzhengshenFen4Activity.class), 1);
                        }
                    });
                    CustomDialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
                break;
            case R.id.Myself_text_one:
                // Account pages open only when sessionhelp.sessionId is set; otherwise a
                // not-logged-in toast appears. Myself_text_two must also pass the fast-click
                // check.
                if (sessionhelp.sessionId == null) {
                    UIUtils.showToast(mContext,"您还未登录！");
                }else {
                    startActivity(new Intent(getContext(), TujifenActivity.class));
                }
                break;
            case R.id.Myself_text_two:
                if (ButtonUtils.isFastClick()) {
                    if (sessionhelp.sessionId == null) {
                        UIUtils.showToast(mContext,"您还未登录！");
                    }else {
                        startActivity(new Intent(getContext(), MyguanzhuActivity.class));
                    }
                }
                break;
            case R.id.Myself_match_onw_1:
                if (sessionhelp.sessionId == null) {
                    UIUtils.showToast(mContext,"您还未登录！");
                }else {
                    startActivity(new Intent(getContext(), MySaiShiActivity.class));
                }
                break;
            case R.id.Myself_venues:
                if (ButtonUtils.isFastClick()) {
                    startActivity(new Intent(getContext(), newMyvenuesActivity.class));
                }
                break;
            case R.id.Myself_shoucang:
                if (sessionhelp.sessionId == null) {
                    UIUtils.showToast(mContext,"您还未登录！");
                }else {
                    startActivity(new Intent(getContext(), MyshoucangActivity.class));
                }
                break;
            case R.id.Myself_tujihuizhang:
                if (sessionhelp.sessionId == null) {
                    UIUtils.showToast(mContext,"您还未登录！");
                }else {
                    startActivity(new Intent(getContext(), TuJihuizhengAcitivity.class));
                }
                break;
            case R.id.Myself_dizhi:
                if (sessionhelp.sessionId == null) {
                    UIUtils.showToast(mContext,"您还未登录！");
                }else {
                    // No screen starts here: the presenter's reply arrives in addressInfo(), which
                    // picks between the two address screens.
                    mAddressInfoPresenter = new AddressInfoPresenter(this);
                    mAddressInfoPresenter.addressInfo(sessionhelp.sessionId);
                }
                break;
            // Settings, feedback and sharing open without a session check.
            case R.id.Myself_shezhi:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.Myself_yijianfankui:
                startActivity(new Intent(getContext(), YijianFankuiActivity.class));
                break;
            case R.id.Myself_fenxiangapp:
                fenxiangApp();
                break;
        }
    }

    private void fenxiangApp() {
        // The popup gets itemsOnClick for its buttons and is shown at the bottom centre over
        // my_self_pulltorefreshscrollview. It is kept in a field so that the listener can dismiss
        // it.
        mFinishProjectPopupWindow = new FinishProjectPopupWindows(getActivity(), itemsOnClick);
        mFinishProjectPopupWindow.showAtLocation((View) view.findViewById(R.id.my_self_pulltorefreshscrollview),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //点击事件
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            mFinishProjectPopupWindow.dismiss();
            switch (v.getId()) {
                case R.id.weixin_fen:
                    // Title, description and link go into static sessionhelp fields before the
                    // share activity starts; weixin_fen and weixinP_fen differ only in the "int"
                    // extra, "01" or "02".
                    sessionhelp.wxTitle = "艺术相伴,记忆成长的乐趣。";
                    sessionhelp.wxMshu = "趣味赛事，课外知识，艺术之旅，尽在童乐。";
                    sessionhelp.wxshareUrl = "http://www.app-download.example/h5/downLoad";
                    Intent intent = new Intent(getContext(), WXEntryActivity.class);
                    intent.putExtra("int", "01");
                    startActivity(intent);
                    break;
                case R.id.weixinP_fen:
                    sessionhelp.wxTitle = "艺术相伴,记忆成长的乐趣。";
                    sessionhelp.wxMshu = "趣味赛事，课外知识，艺术之旅，尽在童乐。";
                    sessionhelp.wxshareUrl = "http://www.app-download.example/h5/downLoad";
                    Intent i = new Intent(getContext(), WXEntryActivity.class);
                    i.putExtra("int", "02");
                    startActivity(i);
                    break;
                case R.id.qq_fen:
                    // This branch fills the qq fields instead and starts TencentqqActivity with
                    // the "number" extra set to "ban".
                    sessionhelp.qqTitle = "艺术相伴,记忆成长的乐趣。";
                    sessionhelp.qqMshu = "趣味赛事，课外知识，艺术之旅，尽在童乐。";
                    sessionhelp.qqshareUrl = "http://www.app-download.example/h5/downLoad";
                    Intent intentqq = new Intent(getContext(), TencentqqActivity.class);
                    intentqq.putExtra("number", "ban");
                    startActivity(intentqq);
                    break;
                default:
                    break;

            }

        }
    };

    /**
     * 获取我的地址传到地址列表
     */
    @Override
    public void addressInfo(List<Address> addressList, int result) {
        // Any non-null list, even an empty one, opens AddressInfoActivity; only null opens
        // addressNullActivity. The result code is not read, the intent carries no extras, and the
        // loop only logs ids.
        list = addressList;
        if (list != null) {
            for (Address address : list) {
                Long id = address.getId();
                Log.e("error", "addressInfo: " + id);
            }
        }

        if (list == null) {
            startActivity(new Intent(getContext(), addressNullActivity.class));
        } else {
            startActivity(new Intent(getContext(), AddressInfoActivity.class));
        }
    }
    @Override
    public void updateGrade(Grade grade, String allScore, String msg, int result) {
        // A null score leaves the label showing its earlier value.
        if (allScore != null) {
            textView_jifen.setText(allScore);
        }
    }
    @Override
    public void userLoginView(Customer user, int code, String msg) {
        // Code 0 copies name, gender and sessionId every time, and identity, interest, signature
        // and picture path only when non-null, so older values of those survive. init() then
        // redraws the page from sessionhelp.
        if (code == 0) {
            sessionhelp.userName = user.getName();
            sessionhelp.gender = user.getGender();
            sessionhelp.sessionId = user.getSessionId();
            Log.e(TAG, "userLoginViewSessionId received");
            if (user.getIdentity() != null) {
                sessionhelp.identity = user.getIdentity();
            }
            if (user.getInterest() != null) {
                sessionhelp.interest = user.getInterest();
            }
            if (user.getAutograph() != null) {
                sessionhelp.autograph = user.getAutograph();
            }
            if (user.getPic() != null) {
                SysFile pic = user.getPic();
                sessionhelp.getPic = pic.getPath();
            }
            init();
        } else {
            getActivity().finish();
            Toast.makeText(getContext(), "身份验证过期，请重新登陆", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getContext(), UserLoginActivity.class));
        }
    }
}

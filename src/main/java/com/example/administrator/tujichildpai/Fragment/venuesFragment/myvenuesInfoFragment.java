/*
 * Fetches the signed-in user's venue registration record and fills a form with it, showing a
 * loading dialog while the request runs. onCreateView inflates the layout, shows the dialog, binds
 * every widget in initView and then calls initializeData, which sends one Retrofit call keyed by
 * sessionhelp.sessionId. The reply is parsed with fastjson, and the eable value in its map object
 * picks the branch. Values 1 and 2 fill the same text fields and five images and reveal the scroll
 * view, differing only in the status label, while 3 sets the label alone. As side effects the
 * callback writes the static sessionhelp.instId and this fragment's cityId.
 */
package com.example.administrator.tujichildpai.Fragment.venuesFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.Dialog.LoadingDialog;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Api.URLApi;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.R;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 场馆信息
 */
public class myvenuesInfoFragment extends Fragment {

    /**
     * Root view inflated in onCreateView; initView finds every widget inside it, so it must be
     * assigned first.
     */
    private View view;
    /**
     * Status label: "正常" for eable 1, "审核未通过" for 2 and "审核中..." for 3.
     */
    private TextView viewtp;
    /**
     * Creation-time label, set from instStartTime exactly as the server sends it, with no date
     * formatting.
     */
    private TextView update_ven_create_time;
    /**
     * Shows the head-count bracket mapped from the instSum code, not the raw code.
     */
    private TextView update_ven_show;
    /**
     * Shows up to three instType texts joined with commas.
     */
    private TextView update_ven_type_show;
    /**
     * Region label from REGION_NAME; the matching id goes to cityId.
     */
    private TextView update_ven_address;
    private EditText updateven_edtext;
    private EditText update_ven_nunmber;
    private EditText update_ven_iphone;
    private EditText updateven_emaill;
    private EditText update_ven_www;
    private EditText update_ven_ed_address_info;
    private EditText update_ven_ed_viewl;
    private ImageView p_11;
    private ImageView p_22;
    private ImageView p_33;
    private ImageView p_44;
    private ImageView p_55;
    /**
     * Holds the ScrollView around the form; only the eable 1 and 2 branches set it to VISIBLE.
     */
    private ScrollView relativeLayout;
    /**
     * Loading dialog created and shown in onCreateView and closed from the network callback.
     */
    private LoadingDialog dialog;
    /**
     * REGION_ID from the reply, kept as an Integer so it can stay null when the key is absent or
     * before any reply.
     */
    private Integer cityId;

    /**
     * The public no-argument constructor lets the system re-create this fragment after a
     * configuration change or process restart.
     */
    public myvenuesInfoFragment() {
        // Required empty public constructor
    }

    /**
     * The steps run in a fixed order: the dialog is up before any request, and initView finishes
     * before initializeData, so the asynchronous callback finds every widget field assigned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // This changes the host activity's window, not just this fragment: the soft keyboard
        // starts hidden and, when it opens, the window pans instead of resizing. The mode stays on
        // the window until other code changes it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Inflate the layout for this fragment
        view =inflater.inflate(R.layout.fragment_myvenues_info, container, false);
        // The dialog is shown before the request. It is closed when eable is 1, 2 or 3, and when
        // the request or the body read fails. Every other path leaves it open.
        dialog = new LoadingDialog(getContext(),"加载中...");
        dialog.show();
        initView();
        initializeData();
        return view;
    }

    /**
     * Binds each widget field to its id in the inflated root. Two field names differ from their
     * ids: updateven_emaill uses updateven_email, and update_ven_ed_viewl uses update_ven_ed_view.
     */
    private void initView() {
        relativeLayout = (ScrollView) view.findViewById(R.id.rela_ven_info);
        viewtp = (TextView) view.findViewById(R.id.t_p);
        updateven_edtext = (EditText) view.findViewById(R.id.updateven_edtext);
        update_ven_create_time = (TextView) view.findViewById(R.id.update_ven_create_time);
        update_ven_nunmber = (EditText) view.findViewById(R.id.update_ven_nunmber);
        update_ven_show = (TextView) view.findViewById(R.id.update_ven_show);
        update_ven_type_show = (TextView) view.findViewById(R.id.update_ven_type_show);
        update_ven_iphone = (EditText) view.findViewById(R.id.update_ven_iphone);
        updateven_emaill = (EditText) view.findViewById(R.id.updateven_email);
        update_ven_www = (EditText) view.findViewById(R.id.update_ven_www);
        update_ven_address = (TextView) view.findViewById(R.id.update_ven_address);
        update_ven_ed_address_info = (EditText)view. findViewById(R.id.update_ven_ed_address_info);
        update_ven_ed_viewl = (EditText)view.findViewById(R.id.update_ven_ed_view);
        p_11 = (ImageView) view.findViewById(R.id.p_11);
        p_22 =  (ImageView)view.findViewById(R.id.p_22);
        p_33 =  (ImageView)view.findViewById(R.id.p_33);
        p_44 =  (ImageView)view.findViewById(R.id.p_44);
        p_55 = (ImageView) view.findViewById(R.id.p_55);
    }

    // 初始化接口数据
    private void initializeData() {
        // URLApi is the Retrofit service interface returned by ApiService.
        URLApi urlapi = ApiService.getApiServices();
        // The record is looked up only by the session id read at this moment; a later change to
        // sessionhelp.sessionId does not affect this call.
        Call<ResponseBody> call = urlapi.instqueryforId(sessionhelp.sessionId);
        // enqueue returns at once. On Android, Retrofit delivers onResponse and onFailure on the
        // main thread, so both may write to views directly.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx response is ignored with no UI change, as is any reply that comes
                // after the user has left the screen.
                if (response.isSuccessful() && getContext() != null) {
                    try {
                        // string() reads the whole body into memory and can be consumed only once,
                        // so the text is kept in a local.
                        String string = response.body().string();
                        // JSON.parseObject turns the text into a fastjson JSONObject; only its map
                        // member is read.
                        JSONObject js = JSON.parseObject(string);
                        // A reply with no map object, or an empty one, makes no UI change.
                        if (js.getJSONObject("map") != null && js.getJSONObject("map").size() != 0) {
                            JSONObject map = js.getJSONObject("map");
                            // fastjson's getString also turns a numeric eable into text, so both 1
                            // and "1" reach case "1".
                            String eable = map.getString("eable");
                            // A switch on a String compares with equals, so eable must match "1",
                            // "2" or "3" exactly, with no spaces.
                            switch (eable) {
                                case "1":
                                    //审核成功
                                    sessionhelp.instId = map.getString("instID");
                                    Log.e("instId", "onResponse: " + sessionhelp.instId);
                                    // Each setText takes map.getString as it is; a missing key
                                    // gives null, which a TextView shows as empty text.
                                    updateven_edtext.setText(map.getString("instName"));
                                    update_ven_create_time.setText(map.getString("instStartTime"));
                                    update_ven_nunmber.setText(map.getString("instNum"));
                                    // These start as null so that type slots the array does not
                                    // fill drop out of the joined text.
                                    String ttt = null;
                                    String xxxx =null;
                                    String iiii = null;
                                    String sum = map.getString("instSum");
                                    // Maps the instSum code to a head-count bracket; for example,
                                    // "3" shows "1000-5000人". A code outside 0 to 5 leaves the
                                    // label as it was.
                                    switch (sum) {
                                        case "0":
                                            update_ven_show.setText("100以下");
                                            break;
                                        case "1":
                                            update_ven_show.setText("100-500人");
                                            break;
                                        case "2":
                                            update_ven_show.setText("500-1000人");
                                            break;
                                        case "3":
                                            update_ven_show.setText("1000-5000人");
                                            break;
                                        case "4":
                                            update_ven_show.setText("5000-10000人");
                                            break;
                                        case "5":
                                            update_ven_show.setText("10000以上");
                                            break;
                                        default:
                                            break;
                                    }
                                    // Only the first three instType entries are used; missing ones
                                    // are left out. Two types A and B display as "A,B". Four types
                                    // display only the first three.
                                    if (map.getJSONArray("instType") != null) {
                                        // The loop walks the whole array, but only indices 0, 1
                                        // and 2 keep a text; later entries are read past and
                                        // dropped.
                                        for (int i = 0; i < map.getJSONArray("instType").size(); i++) {
                                            if (i == 0) {
                                                ttt = map.getJSONArray("instType").getJSONObject(i).getString("instTypeText");
                                                String ss = map.getJSONArray("instType").getJSONObject(i).getString("instTypeID");
                                            } else if (i == 1) {
                                                xxxx = map.getJSONArray("instType").getJSONObject(i).getString("instTypeText");
                                                String ss = map.getJSONArray("instType").getJSONObject(i).getString("instTypeID");
                                            } else if (i == 2) {
                                                iiii = map.getJSONArray("instType").getJSONObject(i).getString("instTypeText");
                                                String ss = map.getJSONArray("instType").getJSONObject(i).getString("instTypeID");
                                            }
                                        }
                                        // Example: a single type A gives "A,null,null", and
                                        // removing each ",null" leaves "A".
                                        update_ven_type_show.setText((ttt + "," + xxxx + "," + iiii).replace(",null", ""));
                                    }
                                    update_ven_iphone.setText(map.getString("instPhone"));
                                    updateven_emaill.setText(map.getString("instEmail"));
                                    update_ven_www.setText(map.getString("instWeb"));
                                    update_ven_address.setText(map.getString("REGION_NAME"));
                                    // getInteger returns null when REGION_ID is missing, which the
                                    // Integer field can hold.
                                    cityId = map.getInteger("REGION_ID");
                                    update_ven_ed_address_info.setText(map.getString("instAddress"));
                                    update_ven_ed_viewl.setText(map.getString("instText"));
                                    String yingImg = map.getJSONObject("instLicenseImg").getString("instImgID");
                                    String zhengIImg = map.getJSONObject("instIdentityN").getString("instImgID");
                                    String fanImg = map.getJSONObject("instIdentityS").getString("instImgID");
                                    String instlogoImg = map.getJSONObject("instLogoImg").getString("instImgID");
                                    String instlist = map.getJSONObject("instImgID").getString("instImgID");
                                    // Each image is the fixed host prefix plus instImgUrl, shown
                                    // with R.drawable.hui on load failure. p_11 gets
                                    // instLicenseImg, p_22 instIdentityN, p_33 instIdentityS, p_44
                                    // instLogoImg and p_55 instImgID.
                                    Glide.with(getContext()).load("http://file.venue-images.example/"+map.getJSONObject("instLicenseImg").getString("instImgUrl")).error(R.drawable.hui).into(p_11);
                                    Glide.with(getContext()).load("http://file.venue-images.example/"+map.getJSONObject("instIdentityN").getString("instImgUrl")).error(R.drawable.hui).into(p_22);
                                    Glide.with(getContext()).load("http://file.venue-images.example/"+map.getJSONObject("instIdentityS").getString("instImgUrl")).error(R.drawable.hui).into(p_33);
                                    Glide.with(getContext()).load("http://file.venue-images.example/"+map.getJSONObject("instLogoImg").getString("instImgUrl")).error(R.drawable.hui).into(p_44);
                                    Glide.with(getContext()).load("http://file.venue-images.example/"+map.getJSONObject("instImgID").getString("instImgUrl")).error(R.drawable.hui).into(p_55);
                                    // Closing the dialog and revealing the scroll view come last,
                                    // after every field is filled and every image load is started.
                                    dialog.close();
                                    viewtp.setText("正常");
                                    relativeLayout.setVisibility(View.VISIBLE);
                                    break;
                                // Fills exactly the same fields and images as case "1"; only the
                                // status label differs. Any change to how the form is filled has
                                // to be made in both branches.
                                case "2":
                                    //审核不通过
                                    sessionhelp.instId = map.getString("instID");
                                    Log.e("instId", "onResponse: " + sessionhelp.instId);
                                    updateven_edtext.setText(map.getString("instName"));
                                    update_ven_create_time.setText(map.getString("instStartTime"));
                                    update_ven_nunmber.setText(map.getString("instNum"));
                                    String ttt1 = null;
                                    String xxxx1 =null;
                                    String iiii1 = null;
                                    String sum1 = map.getString("instSum");
                                    // Same instSum-to-bracket mapping as in case "1", with a code
                                    // outside 0 to 5 again leaving the label unchanged.
                                    switch (sum1) {
                                        case "0":
                                            update_ven_show.setText("100以下");
                                            break;
                                        case "1":
                                            update_ven_show.setText("100-500人");
                                            break;
                                        case "2":
                                            update_ven_show.setText("500-1000人");
                                            break;
                                        case "3":
                                            update_ven_show.setText("1000-5000人");
                                            break;
                                        case "4":
                                            update_ven_show.setText("5000-10000人");
                                            break;
                                        case "5":
                                            update_ven_show.setText("10000以上");
                                            break;
                                        default:
                                            break;
                                    }
                                    // The type join repeats case "1" with its own locals ttt1,
                                    // xxxx1 and iiii1.
                                    if (map.getJSONArray("instType") != null) {
                                        for (int i = 0; i < map.getJSONArray("instType").size(); i++) {
                                            if (i == 0) {
                                                ttt1 = map.getJSONArray("instType").getJSONObject(i).getString("instTypeText");
                                                String ss = map.getJSONArray("instType").getJSONObject(i).getString("instTypeID");
                                            } else if (i == 1) {
                                                xxxx1 = map.getJSONArray("instType").getJSONObject(i).getString("instTypeText");
                                                String ss = map.getJSONArray("instType").getJSONObject(i).getString("instTypeID");
                                            } else if (i == 2) {
                                                iiii1 = map.getJSONArray("instType").getJSONObject(i).getString("instTypeText");
                                                String ss = map.getJSONArray("instType").getJSONObject(i).getString("instTypeID");
                                            }
                                        }
                                        update_ven_type_show.setText((ttt1 + "," + xxxx1 + "," + iiii1).replace(",null", ""));
                                    }
                                    update_ven_iphone.setText(map.getString("instPhone"));
                                    updateven_emaill.setText(map.getString("instEmail"));
                                    update_ven_www.setText(map.getString("instWeb"));
                                    update_ven_address.setText(map.getString("REGION_NAME"));

                                    // cityId is overwritten on every reply that reaches case "1"
                                    // or case "2".
                                    cityId = map.getInteger("REGION_ID");
                                    update_ven_ed_address_info.setText(map.getString("instAddress"));
                                    update_ven_ed_viewl.setText(map.getString("instText"));
                                    String yingImg1 = map.getJSONObject("instLicenseImg").getString("instImgID");
                                    String zhengIImg1 = map.getJSONObject("instIdentityN").getString("instImgID");
                                    String fanImg1 = map.getJSONObject("instIdentityS").getString("instImgID");
                                    String instlogoImg1 = map.getJSONObject("instLogoImg").getString("instImgID");
                                    String instlist1 = map.getJSONObject("instImgID").getString("instImgID");
                                    Glide.with(getContext()).load("http://file.venue-images.example/"+map.getJSONObject("instLicenseImg").getString("instImgUrl")).error(R.drawable.hui).into(p_11);
                                    Glide.with(getContext()).load("http://file.venue-images.example/"+map.getJSONObject("instIdentityN").getString("instImgUrl")).error(R.drawable.hui).into(p_22);
                                    Glide.with(getContext()).load("http://file.venue-images.example/"+map.getJSONObject("instIdentityS").getString("instImgUrl")).error(R.drawable.hui).into(p_33);
                                    Glide.with(getContext()).load("http://file.venue-images.example/"+map.getJSONObject("instLogoImg").getString("instImgUrl")).error(R.drawable.hui).into(p_44);
                                    Glide.with(getContext()).load("http://file.venue-images.example/"+map.getJSONObject("instImgID").getString("instImgUrl")).error(R.drawable.hui).into(p_55);
                                    viewtp.setText("审核未通过");
                                    dialog.close();
                                    // The form is made visible in this branch too, so the values
                                    // that failed review are shown.
                                    relativeLayout.setVisibility(View.VISIBLE);
                                    break;
                                // Under review: only the status label changes and the dialog
                                // closes. No field is filled and the scroll view is not made
                                // visible.
                                case "3":
                                    viewtp.setText("审核中...");
                                    dialog.close();
                                    break;
                                // Any other eable value falls through with no change to fields,
                                // label or visibility.
                                default:
                                    break;
                            }
                        }
                    } catch (IOException e) {
                        // Only a failed body read lands here. It is printed, and the dialog closes.
                        e.printStackTrace();
                        dialog.close();
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure is logged and, while the page is still shown, closes the
                // loading dialog. The form stays hidden.
                Log.e("onerror", "onFailure: " + t.toString());
                if (getContext() != null) {
                    dialog.close();
                }
            }
        });
    }

}

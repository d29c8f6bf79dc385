/*
 * Runs a form for organization details: name, creation date, registration number, size, type,
 * phone, email, website, region, street address, description and up to five pictures. Click
 * handlers open pickers and popups, and their results are written into the views, into fields such
 * as integer and p1 to p5, and into static sessionhelp fields. Submitting validates the form in a
 * fixed order and then runs a chain of calls: a request keyed by the chosen city returns an id,
 * the picked pictures are uploaded as multipart parts, and the reply's attachment keys go to
 * NewVenuesPresenter. The presenter answers through newVenuesView, whose confirm dialog starts
 * SetShenFenPresenter, and its setShenFen callback ends the activity. One progressDialog is shown
 * or dismissed at each step of that chain.
 */
package com.example.administrator.tujichildpai.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.AddressJson.JsonBean;
import com.example.administrator.tujichildpai.Activity.AddressJson.JsonFileReader;
import com.example.administrator.tujichildpai.Activity.Dialog.CustomDialogTwo;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.AllPhotoesActivity;
import com.example.administrator.tujichildpai.Activity.widget.CustomDatePicker;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Api.URLApi;
import com.example.administrator.tujichildpai.Helper.BottomPopupOption;
import com.example.administrator.tujichildpai.Helper.PhotoUtils;
import com.example.administrator.tujichildpai.Helper.ToastUtils;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.NewVenuesPresenter;
import com.example.administrator.tujichildpai.Presenter.SetShenFenPresenter;
import com.example.administrator.tujichildpai.Presenter.View.NewVenuesView;
import com.example.administrator.tujichildpai.Presenter.View.SetShenFenView;
import com.example.administrator.tujichildpai.R;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the single click listener for every registered view and as the view of both
 * presenters; the presenters' two callbacks are the last steps of the submit chain.
 */
public class NewenActivity extends AppCompatActivity implements View.OnClickListener,NewVenuesView, SetShenFenView {
    /**
     * The bound fields below are written by the generated binder during ButterKnife.bind in
     * onCreate and are null before that call.
     */
    @Bind(R.id.ven_edtext)
    EditText ven_edtext;
    @Bind(R.id.f_2)
    FrameLayout f_2;
    @Bind(R.id.ven_create_time)
    TextView ven_create_time;
    @Bind(R.id.ven_nunmber)
    EditText ven_number;
    @Bind(R.id.ven_show)
    TextView ven_show;
    @Bind(R.id.f_4)
    FrameLayout f_4;
    @Bind(R.id.ven_type_show)
    TextView ven_type_show;
    @Bind(R.id.f_5)
    FrameLayout f_5;
    @Bind(R.id.ven_iphone)
    EditText ven_iphone;
    @Bind(R.id.ven_email)
    EditText ven_email;
    @Bind(R.id.ven_www)
    EditText ven_www;
    @Bind(R.id.f_9)
    FrameLayout f_9;
    @Bind(R.id.ven_address)
    TextView ven_address;
    @Bind(R.id.ven_ed_address_info)
    EditText ven_ed_address_info;
    @Bind(R.id.ven_ed_view)
    EditText ven_ed_view;
    @Bind(R.id.p_11)
    ImageView p11;
    @Bind(R.id.p_22)
    ImageView p22;
    @Bind(R.id.p_33)
    ImageView p33;
    @Bind(R.id.p_44)
    ImageView p44;
    @Bind(R.id.p_55)
    ImageView p55;
    @Bind(R.id.checkbox_textview)
    CheckBox checkBox;
    @Bind(R.id.ven_btn)
    Button ven_btn;
    @Bind(R.id.shengming_textview)
    TextView shengming_textview;

    private CustomDatePicker customDatePicker1;
    /**
     * Holds the slot number 1 to 5 of the picture being chosen. onActivityResult unboxes it for
     * request 1 and for CODE_CAMERA_REQUEST, so a slot click must have set it before those results
     * arrive.
     */
    private Integer imageSlot;
    /**
     * Both showopo and showPopupWindow replace this field, so a dismiss call always closes
     * whichever popup was created last.
     */
    private BottomPopupOption bottomPopupOption;
    /**
     * Rebuilt on each submit with exactly five entries, p1 to p5 in order, and slots without a
     * picture stay in the list as null.
     */
    private List<String> stringList;
    /**
     * A new dialog is created on each submit; the network callbacks dismiss it, and the confirm
     * button in newVenuesView shows it again for the setShenFen step.
     */
    private ProgressDialog progressDialog;
    /**
     * Each slot holds the local path after picking, and keeps it after an upload.
     */
    private String p1,p2,p3,p4,p5;
    private NewVenuesPresenter newVenuesPresenter;
    /**
     * 请求相机
     */
    private static final int CODE_CAMERA_REQUEST =  0xa1;
    /**
     * 裁剪
     */
    private static final int CODE_RESULT_REQUEST =  0xa2;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    /**
     * The size code "0" to "5" chosen in showopo. ven_show's text is set at the same moment, so
     * the non-empty check on ven_show in NoNullApply also ensures that this value was chosen.
     */
    private String integer;
    private SetShenFenPresenter setShenFenPresenter;
    /**
     * The "id" from the first request's reply; it is passed on to newVenues after the upload.
     */
    private String addressid;
    private static final int ADDRESS_BACK = 0x64;
    /**
     * Starts as a file: URI for fileUri and is replaced by a FileProvider content URI on Android N
     * and later.
     */
    private Uri imageUri;
    private Uri cropImageUri;
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard starts hidden, and when a field takes focus the window pans instead of
        // resizing, so the form keeps its layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_newen);
        // bind must come before init, because init sets listeners on the bound frames and writes
        // to ven_create_time.
        ButterKnife.bind(this);
        init();
    }
    /**
     * initJsonData fills the three region lists before showPickerView can need them, and
     * initDatePicker sets the default date text. The list is created here because NoNullApply
     * clears it before each use.
     */
    private void init() {
        initJsonData();
        initDatePicker();
        f_2.setOnClickListener(this);
        f_4.setOnClickListener(this);
        f_5.setOnClickListener(this);
        f_9.setOnClickListener(this);
        ven_btn.setOnClickListener(this);
        stringList = new ArrayList<>();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.f_2:
                // Passing the date now shown makes the picker open on that date instead of its
                // range start.
                customDatePicker1.show(ven_create_time.getText().toString());
                break;
            case R.id.f_4: //选在的人数
                showopo(); //底部item 展示出来
                break;
            case R.id.f_5:
                // Request code 8 is handled in onActivityResult, which reads the extras check_one,
                // check_two and check_three into ven_type_show.
                startActivityForResult(new Intent(this,newjActivity.class),8);
                break;
            case R.id.f_9:
                showPickerView(); //地址
                break;
            case R.id.p_11:
                imageSlot = 1;
                showPopupWindow();
                break;
            case R.id.p_22:
                imageSlot = 2;
                showPopupWindow();
                break;
            case R.id.p_33:
                imageSlot = 3;
                showPopupWindow();
                break;
            case R.id.p_44:
                imageSlot = 4;
                showPopupWindow();
                break;
            case R.id.p_55:
                imageSlot = 5;
                showPopupWindow();
                break;
            case R.id.ven_btn:  //进行提交啊
                NoNullApply();
                break;
            case R.id.shengming_textview:
                dialog = new AlertDialog.Builder(this).create();
                dialog.setTitle("免责声明");
                dialog.setMessage("1.所有资源均系网友上传或者通过网络收集，我们仅提供一个展示、介绍、观摩学习的平台，我们不对其内容的准确性、可靠性、正当性、安全性、合法性等负责，亦不承担任何法律责任。\n"
                +"2.所有作品的著作权均归原作者享有，请您和我们一样尊重他人的著作权等合法权益。如果您对作品感到满意，请购买正版。\n" +
                        "3.所有作品仅供您个人学习、研究或欣赏，不得用于商业或者其他用途，否则，一切后果均由您自己承担，我们对此不承担任何法律责任。\n" +
                        "4、  您应当对刊载的所有信息资料的可靠性作出判断和评估，所有风险和责任由您独自承担。任何情况下，因使用或者信赖上述作品或者信息而可能遭致的意外、疏忽、侵权及其造成的一切直接或者间接的损失（包括因下载而感染电脑病毒），我们均不承担任何法律责任。\n" +
                        "5.对可能因第三方原因造成的互联网软硬件设备故障或失灵、或人为操作疏忽而全部或部分中断、延迟、遗漏、误导或造成资料传输或储存上的错误、或遭第三人侵入系统篡改或伪造变造资料等，我们均不承担任何责任。\n" +
                        "6.禁止制作、复制、发布和传播具有反动、淫秽、色情、暴力、凶杀等内容的信息，一经发现立即删除。若您因此触犯法律，一切后果自负，我们对此不承担任何责任。\n" +
                        "7.如涉及侵犯版权等问题，请您及时通知我们，并出示身份证明、著作权权属证明及侵权情况证明，我们将立即采取措施予以解决。\n" +
                        " 8.以任何方式登录或者进入网站或直接、间接使用上述信息资料，我们均视为您自愿接受并完全同意本声明。\n" +
                        "9.所有文字归属于示例APP所有。" +
                        "10.以上声明归属权为示例公司版权所有。");
                dialog.show();
                // The width 500 and height 600 are raw pixels. They are written after show(), once
                // the dialog's window exists, so this layout is the one it keeps.
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.width = 500;//设置dialog的宽
                lp.height = 600;//设置dialog的高
                dialog.getWindow().setAttributes(lp);
                break;
            default:
                break;
        }
    }
    /**
     * Image source popup for the slot in imageSlot. Position 0 opens the album with request code 0x01,
     * which is handled as case 1 in onActivityResult.
     */
    private void showPopupWindow() {
        bottomPopupOption = new BottomPopupOption(this);
        bottomPopupOption.setItemText("相册", "拍照");
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        Intent t = new Intent(NewenActivity.this, AllPhotoesActivity.class);
                        startActivityForResult(t, 0x01);
                        break;
                    default:
                        break;
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    switch (imageSlot) {
                        case 1:
                            // data is used without a null check, so any result sent back with
                            // RESULT_OK must carry an Intent with this extra.
                            String path = data.getStringExtra("YPpath");
                            // If the path cannot be loaded, Glide shows R.drawable.hui instead,
                            // but the path is still stored and will be uploaded.
                            Glide
                                    .with(this)
                                    .load(path)
                                    .error(R.drawable.hui)
                                    .into(p11);
                            p1 = path;
                            bottomPopupOption.dismiss();
                            break;
                        case 2:
                            String path1 = data.getStringExtra("YPpath");
                            Glide
                                    .with(this)
                                    .load(path1)
                                    .error(R.drawable.hui)
                                    .into(p22);
                            p2 = path1;
                            bottomPopupOption.dismiss();
                            break;
                        case 3:
                            String path2 = data.getStringExtra("YPpath");
                            Glide
                                    .with(this)
                                    .load(path2)
                                    .error(R.drawable.hui)
                                    .into(p33);
                            p3 = path2;
                            bottomPopupOption.dismiss();
                            break;
                        case 4:
                            String path3 = data.getStringExtra("YPpath");
                            Glide
                                    .with(this)
                                    .load(path3)
                                    .error(R.drawable.hui)
                                    .into(p44);
                            p4 = path3;
                            bottomPopupOption.dismiss();
                            break;
                        case 5:
                            String path4 = data.getStringExtra("YPpath");
                            Glide
                                    .with(this)
                                    .load(path4)
                                    .error(R.drawable.hui)
                                    .into(p55);
                            p5 = path4;
                            bottomPopupOption.dismiss();
                            break;
                        default:
                            break;
                    }
                    break;
                case 8:
                      // Java string concatenation turns a missing extra into the text "null". For
                      // example, if only check_one is "A", the result is "A,null,null", which
                      // still passes the non-empty check.
                      ven_type_show.setText(data.getStringExtra("check_one")+","+data.getStringExtra("check_two")+","+data.getStringExtra("check_three"));
                      break;
                /**
                 * 拍照返回
                 */
                case CODE_CAMERA_REQUEST:
                    switch (imageSlot) {
                        case 1:
                            String path = data.getStringExtra("YPpath");
                            Glide
                                    .with(this)
                                    .load(path)
                                    .error(R.drawable.hui)
                                    .into(p11);
                            p1 = path;
                            bottomPopupOption.dismiss();
                            break;
                        case 2:
                            String path1 = data.getStringExtra("YPpath");
                            Glide
                                    .with(this)
                                    .load(path1)
                                    .error(R.drawable.hui)
                                    .into(p22);
                            p2 = path1;
                            bottomPopupOption.dismiss();
                            break;
                        case 3:
                            String path2 = data.getStringExtra("YPpath");
                            Glide
                                    .with(this)
                                    .load(path2)
                                    .error(R.drawable.hui)
                                    .into(p33);
                            p3 = path2;
                            bottomPopupOption.dismiss();
                            break;
                        case 4:
                            String path3 = data.getStringExtra("YPpath");
                            Glide
                                    .with(this)
                                    .load(path3)
                                    .error(R.drawable.hui)
                                    .into(p44);
                            p4 = path3;
                            bottomPopupOption.dismiss();
                            break;
                        case 5:
                            String path4 = data.getStringExtra("YPpath");
                            Glide
                                    .with(this)
                                    .load(path4)
                                    .error(R.drawable.hui)
                                    .into(p55);
                            p5 = path4;
                            bottomPopupOption.dismiss();
                            break;
                        default:
                            break;
                    }
                    // This dismisses again after the switch, so the popup also closes when imageSlot
                    // matched no slot.
                    bottomPopupOption.dismiss();
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Checks the fields in a fixed order, shows the toast for the first one that fails and stops
     * there. Only when every check passes does it show the progress dialog and start the request
     * chain.
     */
    private void  NoNullApply(){
        if (TextUtils.isEmpty(ven_edtext.getText().toString().trim())){
            UIUtils.showToast(this,"机构名称不能为空");
        }else if (TextUtils.isEmpty(ven_number.getText().toString().trim())){
            UIUtils.showToast(this,"企业注册号不能为空");
        }else if (TextUtils.isEmpty(ven_show.getText().toString().trim())){
            UIUtils.showToast(this,"请选择企业规模");
        }else if (TextUtils.isEmpty(ven_type_show.getText().toString().trim())){
            UIUtils.showToast(this,"请选择机构类型");
        }else if (TextUtils.isEmpty(ven_iphone.getText().toString().trim())){
            UIUtils.showToast(this,"联系电话不能为空");
        }else if (TextUtils.isEmpty(ven_address.getText())){
            UIUtils.showToast(this,"地址信息不能为空不正确");
        }else if (TextUtils.isEmpty(ven_email.getText().toString().trim())){
            UIUtils.showToast(this,"邮箱地址不是为空");
        }else if (!ven_email.getText().toString().trim().matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")){
            UIUtils.showToast(this,"邮箱格式不正确");
        }else if (TextUtils.isEmpty(ven_ed_address_info.getText().toString().trim())){
            UIUtils.showToast(this,"请填写详细地址");
        }else if(!checkBox.isChecked()){
            UIUtils.showToast(this,"请阅读并同意!");
        }else {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("上传中...");
            progressDialog.show();
            // 重复提交时不保留上次的图片
            stringList.clear();
            // The order here fixes each image's part name: index i becomes AttachmentKey i, and
            // the reply's AttachmentKey0 to AttachmentKey4 are read back in that order.
            stringList.add(p1);
            stringList.add(p2);
            stringList.add(p3);
            stringList.add(p4);
            stringList.add(p5);
            //拿到Retrofit的实例
            URLApi urlApi = ApiService.getApiServices();
            //创建一个Call
            Call<okhttp3.ResponseBody> call = urlApi.likeName(sessionhelp.shix);
            call.enqueue(new Callback<okhttp3.ResponseBody>() {
                @Override
                public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            String string = response.body().string();
                            JSONObject js = JSON.parseObject(string);
                            // The chain goes on only when the HTTP call succeeded and "result" is
                            // 0. The progress dialog stays open because uploadtv dismisses it.
                            if (js.getInteger("result") == 0) {
                                addressid = js.getString("id");
                                uploadtv(stringList); //次级执行
                                return;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Reached on an HTTP error, on a non-zero result or on an IOException while
                    // reading the body; the return above is the only way to skip it.
                    progressDialog.dismiss();
                    Toast.makeText(NewenActivity.this,"服务器繁忙！请稍后重试！",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(Call<okhttp3.ResponseBody> call, Throwable throwable) {
                    progressDialog.dismiss();
                    Toast.makeText(NewenActivity.this,"服务器繁忙！请稍后重试！",Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
    @Override
    public void newVenuesView(String msg, int result) {
        progressDialog.dismiss();
        if (result==0){
            CustomDialogTwo.Builder builder = new CustomDialogTwo.Builder(this);
            builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The dialog is shown again so that the setShenFen callback has a visible
                    // dialog to dismiss.
                    progressDialog.show();
                    setShenFenPresenter = new SetShenFenPresenter(NewenActivity.this);
                    setShenFenPresenter.setShenFen(2,sessionhelp.sessionId);
                }
            });
            builder.create().show();
        }else {
            Toast.makeText(this, TextUtils.isEmpty(msg) ? "服务器繁忙！请稍后重试！" : msg, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Builds one multipart part per non-null path and sends all of them in a single upDataImg
     * call. If every slot is null, the map is empty and the request is still sent.
     */
    private void uploadtv(List<String> imgStrs) {
        Map<String, RequestBody> params = new HashMap<>();
        // i counts slots, not files. For example, if slots 1 and 3 have pictures, their parts are
        // AttachmentKey0 and AttachmentKey2, which match the reply keys read back below.
        int i=0;
        for (String imgStr : imgStrs) {
            if (imgStr == null) { // slot without a picked image: no part, the next keeps its key
                i++;
                continue;
            }
            File file = new File(imgStr);
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);

            int n = i + 1;
            // When the key is placed inside the quoted part name of Content-Disposition, the
            // embedded quotes also add a filename. For example, i = 2 and a.jpg give
            // name="AttachmentKey2"; filename="a.jpg".
            params.put("AttachmentKey"+i+"\"; filename=\"" + file.getName(), requestFile);
            i=n;
        }
        URLApi service = ApiService.getApiServicefile();
        Call<ResponseBody> resultCall = service.upDataImg(1, params);

        resultCall.enqueue(new Callback<okhttp3.ResponseBody>() {
            @Override
            public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {
                // Dismisses on every response. An unsuccessful HTTP status therefore only closes
                // the dialog and shows no toast.
                progressDialog.dismiss();
                if (response.isSuccessful()){
                    try {
                        String string = response.body().string();
                        Log.e("PLP", "onResponse: "+string );
                        JSONObject js = JSON.parseObject(string);
                        // Keys for slots that were not uploaded are absent from "map", and
                        // fastjson's getString returns null for them, so those k values are null.
                        if (1==js.getInteger("num")){
                            JSONObject map = js.getJSONObject("map");
                             String k1 = map.getString("AttachmentKey0");
                             String k2 = map.getString("AttachmentKey1");
                             String k3 = map.getString("AttachmentKey2");
                             String k4 = map.getString("AttachmentKey3");
                             String k5 = map.getString("AttachmentKey4");
                            String enenString = ven_ed_address_info.getText().toString().trim();
                            // The type values are read from the static sessionhelp fields, not
                            // from ven_type_show's text, and are joined with commas in their fixed
                            // order.
                            String sql = sessionhelp.venuesone+","+sessionhelp.venuestwo+","+sessionhelp.venuesthree;
                            String sqlop = sessionhelp.venparent1 +","+sessionhelp.venparent2+","+sessionhelp.venparent3;
                            newVenuesPresenter = new NewVenuesPresenter(NewenActivity.this);
                            // Joins province, city and district with no separator, the same way
                            // showPickerView builds ven_address's text.
                            String helpAddress = sessionhelp.shengx+sessionhelp.shix+sessionhelp.qux;
                            // The argument order must match newVenues exactly; integer is the size
                            // code from showopo and addressid is the id from the first request.
                            newVenuesPresenter.newVenues(sessionhelp.sessionId,ven_edtext.getText().toString().trim(),ven_create_time.getText().toString().trim(),ven_number.getText().toString().trim(),
                                    integer,sql,sqlop,ven_iphone.getText().toString().trim(),ven_email.getText().toString().trim(),ven_www.getText().toString().trim(),
                                    enenString,ven_ed_view.getText().toString().trim(),k1,k2,k3,k4,k5,addressid,helpAddress);
                        }else {
                            Toast.makeText(NewenActivity.this,"服务器繁忙！请稍后重试！",Toast.LENGTH_SHORT).show();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<okhttp3.ResponseBody> call, Throwable throwable) {
                Log.e("throwable", "onFailure: "+  throwable.toString() );
                progressDialog.dismiss();
                Toast.makeText(NewenActivity.this,"服务器繁忙！请稍后重试！",Toast.LENGTH_SHORT).show();

            }
        });
    }
    /**
     * Maps the chosen position to a label and a code string. For example, position 2 shows
     * "500-1000人" and sets integer to "2".
     */
    private void showopo() {
        bottomPopupOption  = new BottomPopupOption(this);
        bottomPopupOption.setItemText("100以下","100-500人","500-1000人","1000-5000人","5000-10000人","10000以上");
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        ven_show.setText("100以下");
                        integer = "0";
                        bottomPopupOption.dismiss();
                        break;
                    case 1:
                        ven_show.setText("100-500人");
                        integer = "1";
                        bottomPopupOption.dismiss();
                        break;
                    case 2:
                        ven_show.setText("500-1000人");
                        integer = "2";
                        bottomPopupOption.dismiss();
                        break;
                    case 3:
                        ven_show.setText("1000-5000人");
                        integer = "3";
                        bottomPopupOption.dismiss();
                        break;
                    case 4:
                        ven_show.setText("5000-10000人");
                        integer = "4";
                        bottomPopupOption.dismiss();
                        break;
                    case 5:
                        ven_show.setText("10000以上");
                        integer = "5";
                        bottomPopupOption.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }
    //所有的json数据
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Picked indexes (p, c, d) build the display text and also write province, city and district
     * into sessionhelp, where later requests read them. A city without districts has the single
     * entry "", so its text is only province plus city.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                sessionhelp.shengx = options1Items.get(options1).getPickerViewText();
                sessionhelp.shix = options2Items.get(options1).get(options2);
                sessionhelp.qux = options3Items.get(options1).get(options2).get(options3);
                ven_address.setText(tx);
            }
        })
                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.GRAY)
                .setContentTextSize(13)
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }
    /**
     * Fills the three parallel lists once, from the assets file, so every province has one city
     * list and each city has at least one district entry.
     */
    private void initJsonData() {//解析数据
        String JsonData = JsonFileReader.getJson(this,"province_data.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         */
        options1Items = jsonBean;
        // If parsing failed, jsonBean is empty and the picker opens with no entries.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);
                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }
    /**
     * Parses the whole text as a JSON array first, so malformed text yields an empty list. Each
     * element is then converted with Gson; an exception at element i is printed, and elements 0 to
     * i-1 are returned.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for an element that is not an object, and calling
                // toString on it throws; the catch below handles that case.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
    /**
     * Opens the camera only when both CAMERA and READ_EXTERNAL_STORAGE are granted; otherwise it
     * requests both together, and it first shows a toast if the user has refused before.
     */
    private void autoObtainCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                ) {
            // 系统相机
            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //通过FileProvider创建一个content类型的Uri
                    imageUri = FileProvider.getUriForFile(this, "com.example.administrator.tujichildpai.fileProvider", fileUri);
                }
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                ToastUtils.showShort(this, "设备没有SD卡！");
            }
        } else {
            // 申请相机和读取存储权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ToastUtils.showShort(this, "您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Returns true only for the state MEDIA_MOUNTED, so storage mounted read-only counts as
     * absent.
     */
    public static boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Both paths sit at the root of external storage and are fixed when the activity is
     * constructed, before onCreate runs.
     */
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");

    /**
     * Formats the current time with "yyyy-MM-dd HH:mm" and keeps the part before the space. The
     * picker's range ends at that same time, so a later date cannot be chosen.
     */
    private void initDatePicker() {
        //================日期选择器
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        //时间 只取年月日工作
        ven_create_time.setText(now.split(" ")[0]);
        // 初始化时间事件监听
        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns date and time together; only the date part before the space
                // is shown.
                ven_create_time.setText(time.split(" ")[0]);
            }
            // 初始化时间年月日起始值
        }, "1970-01-01 00:00", now);

        customDatePicker1.showSpecificTime(false); // 不显示时和分
        customDatePicker1.setIsLoop(false); // 不允许循环滚动
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void setShenFen(String msg, int result) {
        progressDialog.dismiss();
        if (result == 0) {
             setResult(RESULT_OK);
             finish();

        } else {
            Log.e("setShenFen", "setShenFen: "+msg);
            finish();
        }
    }

}

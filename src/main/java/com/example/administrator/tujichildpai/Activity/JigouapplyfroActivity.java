/*
 * Runs a form for applying to register an institution, or for editing one when an id extra is
 * given, and submits it in two server calls. The five fixed images and any number of image-text
 * step rows are each picked from the gallery or the camera, cropped into one shared file and
 * uploaded. The handler stores each returned id by the slot number recorded when its upload began:
 * fixed images go to sessionhelp fields, and step rows keep the id as their image view's tag.
 * Category tags come from jigouapplyPresenter and are mapped back to ids by name. Submitting first
 * sends the step rows through AddjigoutujiPresenter, and only a 0 reply from it sends the full
 * record through JigouUploadPresenter.
 */
package com.example.administrator.tujichildpai.Activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.geocoder.GeocodeSearch;
import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.Dialog.CustomDialogTwo;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.AddressInfoActivity;
import com.example.administrator.tujichildpai.Activity.flowlayout.FlowLayout;
import com.example.administrator.tujichildpai.Activity.flowlayout.TagAdapter;
import com.example.administrator.tujichildpai.Activity.flowlayout.TagFlowLayout;
import com.example.administrator.tujichildpai.Activity.widget.CustomDatePicker;
import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.Entity.match.InstitutionCategory;
import com.example.administrator.tujichildpai.Helper.BottomPopupOption;
import com.example.administrator.tujichildpai.Helper.ButtonUtils;
import com.example.administrator.tujichildpai.Helper.PhotoUtils;
import com.example.administrator.tujichildpai.Helper.ToastUtils;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.UploadUtil;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.AddjigoutujiPresenter;
import com.example.administrator.tujichildpai.Presenter.FoundJigouAllPresenter;
import com.example.administrator.tujichildpai.Presenter.JigouListPersenter;
import com.example.administrator.tujichildpai.Presenter.JigouUploadPresenter;
import com.example.administrator.tujichildpai.Presenter.View.AddjigoutujiView;
import com.example.administrator.tujichildpai.Presenter.View.FoundJigouAllView;
import com.example.administrator.tujichildpai.Presenter.View.JigouUploadView;
import com.example.administrator.tujichildpai.Presenter.View.jigouapplyView;
import com.example.administrator.tujichildpai.Presenter.jigouapplyPresenter;
import com.example.administrator.tujichildpai.R;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class JigouapplyfroActivity extends AppCompatActivity implements View.OnClickListener, UploadUtil.OnUploadProcessListener, FoundJigouAllView, JigouUploadView, AddjigoutujiView, jigouapplyView {
    /**
     * Category ids chosen in NoNullApply by matching the selected names against map. The list is
     * rebuilt on each submit.
     */
    private List<Long> ids;
    private List<InstitutionCategory> institutionList;
    private List<String> getName;
    private FoundJigouAllPresenter foundJigouAllPresenter;
    /**
     * Size code from 0 to 5, in the same order as the size labels. showopo sets it, or
     * foundjigouAll loads it from an existing record, and jigouUpload sends it as it is.
     */
    private Integer integer;
    private JigouUploadPresenter mjigouUploadPresenter;
    private AddjigoutujiPresenter mAddjigoutujiPresenter;
    private JigouListPersenter mJigouListPersenter;
    public static boolean isInto = true;
    public static boolean flag;
    private static final String TAG = "JigouapplyfroActivity";
    public static List<Long> longs = new ArrayList<>();
    private FrameLayout jigouAddress;
    private TextView jigouguimo;
    private EditText jigoumingcheng;
    private EditText jigouzhucehao;
    private EditText miaoshu;
    private TextView textViewjigoushow;
    private EditText missPhone;
    private EditText et_work;
    private EditText emailAddress;
    private TextView textView_xuanxiang;
    private TextView textView_xiugai;
    private TextView jigouLeixingText;
    private FrameLayout jigouTime;
    private TextView bt_add;
    private TextView textView_zeng;
    private GeocodeSearch geocodeSearch;
    private Long addressId;
    private View childView;
    private TextView addview;
    private TextView timetextView;
    private String photoes_trim;
    private String addressInfo;
    private double latitude;
    private double longitude;

    private jigouapplyPresenter jigouapplyPresenter;

    public static Long[] ls1;
    /**
     * Holders read at submit, one per step row in the order the rows were added. Each shares its
     * image and text views with the matching ls_vh holder, so a tag set through one holder is seen
     * through the other.
     */
    List<ViewHolder> viewHolderList = new ArrayList<>();
    private Long time_jigou;

    private Long jigouIp = null;
    /**
     * Only initView adds to this list.
     */
    private List<ViewHolder> list = new ArrayList<>();
    private Long[] longsjigouLeiXing = new Long[3];//机构类型
    private Long[] ls;
    private LinearLayout linearLayoutzengjia;
    private ImageView apply_zhizhao, shenfenzhangmian, shenfenfanmian, apply_logo, apply_fengmian;//营业执照，身份正反面，logo,封面
    private CheckBox checkBox;//申明选择框
    private TextView shengming_textview;//申明。
    private TextView jigou_postAddress;//机构地址
    private LayoutInflater inflater;
    private UploadUtil uploadUtil;
    /**
     * Id of the address chosen in AddressInfoActivity. It stays 0 until an address result comes
     * back, and jigouUpload sends it as it is.
     */
    private long address_id_post;
    private List<ViewHolder> ls_vh;//获取viewholder集合
    private int imageId = 0;


    private AlertDialog dialog;
    private static final String CROP_IMAGE_FILE_NAME = "crop_photo.jpg";
    private static final String IMAGE_FILE_NAME = "photo.jpg";
    /**
     * Camera output file at the root of external storage. The camera writes here, and the
     * CODE_CAMERA_REQUEST case reads its size back.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/" + IMAGE_FILE_NAME);
    /**
     * Target of every crop and source of every upload, whichever slot the image belongs to.
     */
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/" + CROP_IMAGE_FILE_NAME);
    private Uri imageUri;
    private Uri cropImageUri;
    /**
     * Which image the next pick is for. Values 1 to 5 are the fixed licence, ID front, ID back,
     * logo and cover images, and 6 is a step row. A cancelled pick leaves it set, and it is read
     * when the crop result arrives.
     */
    private int imageSlot = 0;
    /**
     * Copy of imageSlot taken when an upload starts. The handler routes the reply by this copy,
     * not by imageSlot, because the user can start another pick while the upload is running.
     */
    private int uploadingSlot = 0;
    /**
     * Step-row holder captured together with uploadingSlot. It is used only when that slot is 6.
     */
    private ViewHolder uploadVh;
    private BottomPopupOption bottomPopupOption;
    /**
     * Category id to name, filled from the jigouapply callback. It is a HashMap, so its iteration
     * order is unspecified.
     */
    private Map<Long, String> map = new HashMap<>();
    /**
     * Category names in server order. Tag positions in the flow layout index into this array.
     */
    private String[] items;
    private TagFlowLayout flowLayout;
    private String str;
    /**
     * Child index where the next step row is inserted. It equals the number of rows added so far.
     */
    private int mark = 0;
    private ViewHolder vh;
    /**
     * The ls_vh holder whose image was clicked last. toUploadFile reads it.
     */
    private ViewHolder vhT;
    /**
     * Names of the category tags selected right now. onSelected rebuilds the list on each change.
     */
    private List<String> names = new ArrayList<>();

    private CustomDatePicker customDatePicker1;


    private ImageView mImageView;
    public static final int TO_SELECT_PHOTO = 3;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 4;
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    private static final int ADDRESS_BACK = 100;
    /**
     * Created with no Looper on the activity's thread, so upload callbacks posted here run on the
     * main thread, where views can be touched. TO_UPLOAD_FILE starts an upload and
     * UPLOAD_FILE_DONE stores its id. The two progress codes arrive here but nothing is done with
     * them.
     */
    private Handler handler = new Handler() {
        public static final String TAG = "UpMatchInfoActivity";

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TO_UPLOAD_FILE:
                    toUploadFile();
                    break;
                case UPLOAD_IN_PROCESS:
                    // 更新进度
                    break;
                case UPLOAD_INIT_PROCESS:
                    // 准备上传
                    break;
                case UPLOAD_FILE_DONE://显示网络上传结果，成功和重复，和失败
                    // Built only for the log line at the end of this case. arg1 is the response
                    // code passed in by onUploadDone.
                    String result = "响应码：" + msg.arg1 + "\n响应信息：" + msg.obj + "\n耗时：" + UploadUtil.getRequestTime() + "秒";

                    Object obj = msg.obj;
                    Log.e(TAG, "handleMessage: " + obj);
                    int msgid = 0;
                    try {
                        // The server reply must be JSON with an integer "id". If it is not, the
                        // JSONException is caught, the user is told, a step row keeps its tag,
                        // and a fixed image slot gets 0, which the checks in NoNullApply reject.
                        msgid = new JSONObject(msg.obj.toString()).getInt("id");
                        Log.e(TAG, "handleMessage: " + msgid);
                        if (uploadingSlot == 6) {//添加步骤的图片
                            // For a step row the upload id becomes the row's tag, and
                            // NoNullApply later reads it back as that row's image id.
                            uploadVh.getTv_target().setTag(msgid);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        UIUtils.showToast(JigouapplyfroActivity.this, "图片上传失败，请重新上传");
                    }
                    // The slot recorded when the upload started decides which stored id
                    // this upload result fills.
                    switch (uploadingSlot) {
                        case 1://营业执照
                            sessionhelp.jigouzhizhao = msgid;
                            break;
                        case 2://身份证正面
                            sessionhelp.shenfenzhengmian = msgid;
                            break;
                        case 3://身份证反面
                            sessionhelp.shenfenfanmian = msgid;
                            break;
                        case 4://logo
                            sessionhelp.logo = msgid;
                            break;
                        case 5://封面
                            sessionhelp.fenmianphoto = msgid;
                            break;
                    }
                    Log.e(TAG, "handleMessage: " + result);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden when the screen opens. When the keyboard does open, the window
        // pans instead of resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_jigouapplyfro);
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        // An id extra puts the screen in edit mode: the record is fetched and foundjigouAll fills
        // the form. The extra must parse as a long. foundjigouAll writes into views that init and
        // the lines below look up, so its reply must arrive after onCreate returns.
        if (id != null && !id.equals("")){
            foundJigouAllPresenter=new FoundJigouAllPresenter(this);
            foundJigouAllPresenter.foundjigouall(Long.parseLong(id),sessionhelp.sessionId);
        }
        // init binds the form views and starts the category request. initView must run before any
        // step row is added, because it creates ls_vh and the inflater that onClick and
        // saveViewInstance use.
        init();
        initView();//子添加部分初始化
        //点击日期显示时间
        timetextView = (TextView) findViewById(R.id.jigouapplyfro_edittext_one);
        //添加部分,得到布局父类
        linearLayoutzengjia = (LinearLayout) findViewById(R.id.jigouapply_zengjiayibu);
        // Date taps go to onClick, which opens the picker on the current text. initDatePicker
        // below writes today's date into this view, so this lookup has to come first.
        timetextView.setOnClickListener(this);


        // 日期格式为yyyy-MM-dd
        initDatePicker();

        // performClick runs bt_add's click handling. onClick's case for this view's id adds one
        // step row, so the form opens with one row ready.
        bt_add.performClick();
    }

    @Override
    public void foundjigouAll(Institution institutions) {
        // Stores the record id in sessionhelp.jg_id. jigouUpload sends that field, so the later
        // submit carries this record's id.
        Long id = institutions.getId();
        sessionhelp.jg_id=id;

        jigoumingcheng.setText(institutions.getName());

        Date foundTime = institutions.getFoundTime();
        // Formats with the same pattern that NoNullApply parses, so an unchanged date comes back
        // as the same local-midnight value.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String format = df.format(foundTime);
        timetextView.setText(format);
        jigouzhucehao.setText(institutions.getRegisterNumber());
        integer = institutions.getNumber();
        // The labels match showopo's list, so the text and integer stay in agreement. A code
        // outside 0 to 5 leaves the label as it was.
        switch (integer) {
            case 0:
                textViewjigoushow.setText("100以下");
                break;
            case 1:
                textViewjigoushow.setText("100-500人");
                break;
            case 2:
                textViewjigoushow.setText("500-1000人");
                break;
            case 3:
                textViewjigoushow.setText("1000-5000人");
                break;
            case 4:
                textViewjigoushow.setText("5000-10000人");
                break;
            case 5:
                textViewjigoushow.setText("10000以上");
                break;

        }
        missPhone.setText(institutions.getPhoneNumber());
        emailAddress.setText(institutions.getEmail());
        miaoshu.setText(institutions.getDescription());

        // Each fixed image shows the stored picture, or R.drawable.hui if loading fails. Its id is
        // copied into sessionhelp, so NoNullApply's zero checks pass without a new upload. The
        // address and the categories are not restored here, so both must be picked again before
        // submit.
        Glide.with(this).load(institutions.getBusinessLicence().getPath()).error(R.drawable.hui).into(apply_zhizhao);
        sessionhelp.jigouzhizhao=institutions.getBusinessLicence().getId();
        Glide.with(this).load(institutions.getIdCardFront().getPath()).error(R.drawable.hui).into(shenfenzhangmian);
        sessionhelp.shenfenzhengmian=institutions.getIdCardFront().getId();
        Glide.with(this).load(institutions.getIdCardOpposite().getPath()).error(R.drawable.hui).into(shenfenfanmian);
        sessionhelp.shenfenfanmian=institutions.getIdCardOpposite().getId();
        Glide.with(this).load(institutions.getLogo().getPath()).error(R.drawable.hui).into(apply_logo);
        sessionhelp.logo=institutions.getLogo().getId();
        Glide.with(this).load(institutions.getImg().getPath()).error(R.drawable.hui).into(apply_fengmian);
        sessionhelp.fenmianphoto=institutions.getImg().getId();

    }


    private void init() {
        // This listener does nothing; the date is picked through timetextView instead.
        jigouTime = (FrameLayout) findViewById(R.id.chenlitime_jigouapply);
        jigouTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //机构类型
        findViewById(R.id.xuanxiang_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started with startActivity, so onActivityResult receives nothing from this
                // screen.
                startActivity(new Intent(JigouapplyfroActivity.this, JigouLeixingActivity.class));


            }
        });
//机构规模
        FrameLayout fragment_op = (FrameLayout) findViewById(R.id.frame_layout_op);
        fragment_op.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showopo();

            }
        });

        textView_zeng = (TextView) findViewById(R.id.tv_zeng);
        findViewById(R.id.jigou_shenqing_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Requests the category list. The reply comes to jigouapply, which builds the tag layout.
        jigouapplyPresenter = new jigouapplyPresenter(this);
        jigouapplyPresenter.jigouapply(true);
        jigoumingcheng = (EditText) findViewById(R.id.jigou_edittext_jigou_name);
        jigouzhucehao = (EditText) findViewById(R.id.jigou_edittext_jigou_registerNunmber);
        textViewjigoushow = (TextView) findViewById(R.id.jigou_show);
        missPhone = (EditText) findViewById(R.id.jigou_edittext_jigou_phoneNumber);
        emailAddress = (EditText) findViewById(R.id.jigou_edittext_jigou_email);
        jigou_postAddress = (TextView) findViewById(R.id.jigou_textview_jigou_address);
        jigouAddress = (FrameLayout) findViewById(R.id.jigou_dizhi);
        // The address is picked in AddressInfoActivity. The ADDRESS_BACK case in onActivityResult
        // stores the address id and shows its text.
        jigouAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(JigouapplyfroActivity.this, AddressInfoActivity.class), ADDRESS_BACK);
            }
        });
        miaoshu = (EditText) findViewById(R.id.ed_text_view);
        apply_zhizhao = (ImageView) findViewById(R.id.jigou_apply_zhizhao);
        shenfenzhangmian = (ImageView) findViewById(R.id.jigou_apple_zhangmian);
        shenfenfanmian = (ImageView) findViewById(R.id.jigou_apply_fanmian);
        apply_logo = (ImageView) findViewById(R.id.jigou_apply_logo);
        apply_fengmian = (ImageView) findViewById(R.id.jigou_apply_home);
        checkBox = (CheckBox) findViewById(R.id.checkbox_textview);
        shengming_textview = (TextView) findViewById(R.id.shengming_textview);
        shengming_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap and kept in the dialog field.
                JigouapplyfroActivity.this.dialog = new AlertDialog.Builder(JigouapplyfroActivity.this).create();

                dialog.setTitle("免责声明");
                dialog.setMessage("1.所有资源均系网友上传或者通过网络收集，我们仅提供一个展示、介绍、观摩学习的平台，我们不对其内容的准确性、可靠性、正当性、安全性、合法性等负责，亦不承担任何法律责任。\n" +
                        "2.所有作品的著作权均归原作者享有，请您和我们一样尊重他人的著作权等合法权益。如果您对作品感到满意，请购买正版。\n" +
                        "3.所有作品仅供您个人学习、研究或欣赏，不得用于商业或者其他用途，否则，一切后果均由您自己承担，我们对此不承担任何法律责任。\n" +
                        "4、  您应当对刊载的所有信息资料的可靠性作出判断和评估，所有风险和责任由您独自承担。任何情况下，因使用或者信赖上述作品或者信息而可能遭致的意外、疏忽、侵权及其造成的一切直接或者间接的损失（包括因下载而感染电脑病毒），我们均不承担任何法律责任。\n" +
                        "5.对可能因第三方原因造成的互联网软硬件设备故障或失灵、或人为操作疏忽而全部或部分中断、延迟、遗漏、误导或造成资料传输或储存上的错误、或遭第三人侵入系统篡改或伪造变造资料等，我们均不承担任何责任。\n" +
                        "6.禁止制作、复制、发布和传播具有反动、淫秽、色情、暴力、凶杀等内容的信息，一经发现立即删除。若您因此触犯法律，一切后果自负，我们对此不承担任何责任。\n" +
                        "7.如涉及侵犯版权等问题，请您及时通知我们，并出示身份证明、著作权权属证明及侵权情况证明，我们将立即采取措施予以解决。\n" +
                        " 8.以任何方式登录或者进入网站或直接、间接使用上述信息资料，我们均视为您自愿接受并完全同意本声明。\n" +
                        "9.所有文字归属于途吉儿童派APP所有。" +
                        "10.以上声明归属权为示例公司版权所有。");
                dialog.show();

                // The window size is changed after show(). The 500 by 600 values are raw pixels,
                // so the size on screen changes with screen density.
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.width =500; // 设置宽度
                lp.height = 600; // 设置高度
                dialog.getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * Builds a new popup on each call. The chosen position is both the label index and the size
     * code stored in integer. Example: position 3 shows 1000-5000人 and sets integer to 3.
     */
    private void showopo() {
        bottomPopupOption = new BottomPopupOption(this);
        bottomPopupOption.setItemText("100以下", "100-500人", "500-1000人", "1000-5000人", "5000-10000人", "10000以上");
        bottomPopupOption.showPopupWindow();


        //弹窗事件
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        textViewjigoushow.setText("100以下");
                        integer = 0;//0-100以下，1-100-500人，2-500-1000人，3-1000-5000人，4-5000-10000人，5-10000以上
                        bottomPopupOption.dismiss();
                        break;
                    case 1:
                        textViewjigoushow.setText("100-500人");
                        integer = 1;
                        bottomPopupOption.dismiss();
                        break;
                    case 2:
                        textViewjigoushow.setText("500-1000人");
                        integer = 2;
                        bottomPopupOption.dismiss();
                        break;
                    case 3:
                        textViewjigoushow.setText("1000-5000人");
                        integer = 3;
                        bottomPopupOption.dismiss();
                        break;
                    case 4:
                        textViewjigoushow.setText("5000-10000人");
                        integer = 4;
                        bottomPopupOption.dismiss();
                        break;
                    case 5:
                        textViewjigoushow.setText("10000以上");
                        integer = 5;
                        bottomPopupOption.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Each fixed image sets imageSlot before the popup opens, so the
        // later crop result knows which preview and which sessionhelp field it belongs to.
        switch (v.getId()) {
            case R.id.jigouapplyfro_edittext_one:
                // Passes the date shown now, so the picker opens on it.
                customDatePicker1.show(timetextView.getText().toString());
                break;
            case R.id.jigou_apply_zhizhao:
                imageSlot = 1;
                showPopupWindow(v);
                break;
            case R.id.jigou_apple_zhangmian:
                imageSlot = 2;
                showPopupWindow(v);
                break;
            case R.id.jigou_apply_fanmian:
                imageSlot = 3;
                showPopupWindow(v);
                break;
            case R.id.jigou_apply_logo:
                imageSlot = 4;
                showPopupWindow(v);
                break;
            case R.id.jigou_apply_home:
                imageSlot = 5;
                showPopupWindow(v);
                break;
            case R.id.jigouapplyfro_textview_zengjiayibu:
                // Adds one image-text step row (as in JigouapplyRenzhengActivity).
                childView = inflater.inflate(R.layout.block_gym_album_list_item, null);
                // Inserts at index mark before saveViewInstance increments it. The first row goes
                // to 0 and the second to 1, so rows keep the order they were added in and sit
                // ahead of any children the container already had.
                linearLayoutzengjia.addView(childView, mark);
                saveViewInstance(childView);
                // A second holder for the same views goes into viewHolderList. Its id is its
                // 0-based index in that list.
                ViewHolder vh = new ViewHolder();
                vh.setId(viewHolderList.size());
                vh.setTv_target((ImageView) childView.findViewById(R.id.jigouapply_image));
                vh.setEt_work((EditText) childView.findViewById(R.id.jigouapply_edittext));
                viewHolderList.add(vh);
                break;
            case R.id.jigouapply_tijiao:
                // NoNullApply runs only when isFastClick returns true.
                if (ButtonUtils.isFastClick()) {
                    NoNullApply();
                }
                break;

        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast. The order is
     * name, registration number, size label, phone, address text, email presence and format, the
     * five upload ids, then the agreement box. After that it maps the selected categories to ids,
     * converts the date, and collects each step row's text and image id. The rows are sent only
     * when at least one category is chosen.
     */
    private void NoNullApply() {
        if (TextUtils.isEmpty(jigoumingcheng.getText().toString().trim())) {
            UIUtils.showToast(this, "机构名称不能为空");
            return;
        } else if (TextUtils.isEmpty(jigouzhucehao.getText().toString().trim())) {
            UIUtils.showToast(this, "企业注册号不能为空");
            return;
        } else if (TextUtils.isEmpty(textViewjigoushow.getText().toString().trim())) {
            UIUtils.showToast(this, "请选择企业规模");
            return;
        } else if (TextUtils.isEmpty(missPhone.getText().toString().trim())) {
            UIUtils.showToast(this, "联系电话不能为空");
            return;

        } else if (TextUtils.isEmpty(jigou_postAddress.getText())) {
            UIUtils.showToast(this, "地址信息不能为空不正确");
            return;
        } else if (TextUtils.isEmpty(emailAddress.getText().toString().trim())) {
            UIUtils.showToast(this, "邮箱地址不是为空");
            return;
        } else if (!emailAddress.getText().toString().trim().matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
            UIUtils.showToast(this, "邮箱格式不正确");
            return;
        } else if (sessionhelp.jigouzhizhao == 0) {
            UIUtils.showToast(this, "营业执照上传失败，请重新上传营业执照！");
            return;
        } else if (sessionhelp.shenfenzhengmian == 0) {
            UIUtils.showToast(this, "身份证正面上传失败，请重新上传营业执照！");
            return;
        } else if (sessionhelp.shenfenfanmian == 0) {
            UIUtils.showToast(this, "身份证反面上传失败，请重新上传营业执照！");
            return;
        } else if (sessionhelp.logo == 0) {
            UIUtils.showToast(this, "LOGN上传失败，请重新上传营业执照！");
            return;
        } else if (sessionhelp.fenmianphoto == 0) {
            UIUtils.showToast(this, "封面图片上传失败，请重新上传营业执照！");
            return;
        } else if (!checkBox.isChecked()) {
            UIUtils.showToast(this, "请阅读并同意！");
            return;
        } else {

            Set<Map.Entry<Long, String>> entries = map.entrySet();
            ids = new ArrayList<>();
            // Adds each known category id once if any selected name equals its name. Example: map
            // {7: A, 9: B} with names [B] gives ids [9]. The ids follow HashMap iteration order,
            // not tap order, and two ids that share a selected name are both added.
            for (Long key : map.keySet()
                    ) {
                for (int j = 0; j < names.size(); j++) {
                    if (names.get(j).equals(map.get(key))) {

                        ids.add(key);
                        break;
                    }

                }
            }
            // Replaces the field's initial 3-element array with one sized to the number of
            // matches.
            longsjigouLeiXing = new Long[ids.size()];
            for (int i = 0; i < ids.size(); i++) {
                longsjigouLeiXing[i] = ids.get(i);
                Log.e(TAG, "NoNullApply: " + longsjigouLeiXing[i]);
            }
            Long lll = 1L;
            // The picker writes only yyyy-MM-dd text, which parses to local midnight in
            // milliseconds. If parsing fails, time_jigou keeps its earlier value, which is null on
            // the first submit.
            String trim = timetextView.getText().toString().trim();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            try {
                Date date = sdf.parse(trim);
                time_jigou = date.getTime();
                Log.e(TAG, "NoNullApply: " + time_jigou);
                Log.e(TAG, "NoNullApply: " + trim);


            } catch (ParseException e) {
                e.printStackTrace();
            }

            // l1 holds each row's image id as text and t holds its typed text. Both line up by
            // index with viewHolderList.
            String[] l1 = new String[viewHolderList.size()];
            String[] t = new String[viewHolderList.size()];

            for (int i = 0; i < viewHolderList.size(); i++) {

                ViewHolder vh = viewHolderList.get(i);
                t[i] = vh.getEt_work().getText().toString();
                // The tag is the upload id set by the handler. A row without one stops the
                // submission.
                Object imgTag = vh.getTv_target().getTag();
                if (imgTag == null) {
                    UIUtils.showToast(this, "请为每一步上传图片");
                    return;
                }
                l1[i] = imgTag.toString();
            }


            // The category check comes after the step checks, so a missing step image is reported
            // first. The rows are sent first, and the record itself waits for the reply in
            // addjigoutuji.
            if (longsjigouLeiXing.length==0){
                UIUtils.showToast(this,"机构类型至少选一个");
            }else {

                mAddjigoutujiPresenter = new AddjigoutujiPresenter(this);
                mAddjigoutujiPresenter.addjigoutuji(l1, t, sessionhelp.sessionId, null);
            }


        }


    }


    /**
     * True for eleven digits made of a 1, then a 3, 5, 7 or 8, then nine more digits. Empty or
     * null input returns false before any matching.
     */
    public boolean isMobileNo(String mobiles) {
        //电话号码开头规则
        String telRegex = "[1][3578]\\d{9}";
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        } else {
            //匹配电话号码
            return mobiles.matches(telRegex);
        }
    }


    //初始化添加布局
    private void initView() {
        // et_work and tv_target are still null here, so this holder refers to no views. Ids in
        // list start at 1, and each new one is one more than the last entry's id.
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.setEt_work(et_work);

        viewHolder.setTv_target(tv_target);
        if (list.size() <= 0) {
            viewHolder.setId(1);
        } else {
            viewHolder.setId(list.get(list.size() - 1).getId() + 1);
        }
        list.add(viewHolder);
        Log.e(TAG, "initView: " + list.size());

        linearLayoutzengjia = (LinearLayout) findViewById(R.id.jigouapply_zengjiayibu);
        // onCreate clicks this view at the end of startup.
        bt_add = (TextView) findViewById(R.id.jigouapplyfro_textview_zengjiayibu);

        ls_vh = new ArrayList<ViewHolder>();//1.把添加布局的控件放入实体类，

        // Uses the application context, so rows inflated with it get the application theme, not
        // the activity's.
        inflater = LayoutInflater.from(getApplicationContext());//2.取出xml中的布局
        // This first inflated view is never added to the container; the add-step case inflates a
        // fresh row each time.
        childView = inflater.inflate(R.layout.block_gym_album_list_item, null);


    }

    /**
     * Wraps a newly inflated step row, gives its image a click handler, and adds it to ls_vh.
     */
    private void saveViewInstance(View inflatView) {
        ViewHolder vh = new ViewHolder();
        vh.setView(inflatView);

        // Also overwrites the tv_target and et_work fields with this row's views. They point at
        // the newest row until showPopupWindow resets tv_target.
        tv_target = (ImageView) inflatView.findViewById(R.id.jigouapply_image);
        // mark grows by one per row. The image tag stays unset until an upload gives it an id.
        mark++;
        et_work = (EditText) inflatView.findViewById(R.id.jigouapply_edittext);
        // targetListener sets slot 6 and opens the picker. showPopupWindow then finds this holder
        // by its image view.
        tv_target.setOnClickListener(targetListener);

        vh.setTv_target(tv_target);
        vh.setEt_work(et_work);

        ls_vh.add(vh);
    }


    /**
     * Image view that the crop result is drawn into for slot 6. saveViewInstance and
     * showPopupWindow set it.
     */
    private ImageView tv_target;

    @Override
    public void addjigoutuji(String msg, int result) {
        if (result == 0) {

            mjigouUploadPresenter = new JigouUploadPresenter(this);
            // sessionhelp.lis is not written in this class. jg_id holds the edited record's id
            // when foundjigouAll ran. Latitude and longitude are sent as fixed 0.0 values.
            mjigouUploadPresenter.jigouUpload(sessionhelp.lis, longsjigouLeiXing, jigoumingcheng.getText().toString().trim(), time_jigou, jigouzhucehao.getText().toString().trim(), integer, missPhone.getText().toString().trim(), emailAddress.getText().toString().trim(), address_id_post, miaoshu.getText().toString().trim(), sessionhelp.fenmianphoto, sessionhelp.jigouzhizhao, sessionhelp.shenfenzhengmian, sessionhelp.logo, sessionhelp.shenfenfanmian, sessionhelp.sessionId, sessionhelp.jg_id, 0.0, 0.0);

        } else if (result == 2) {
            UIUtils.showToast(this, "至少增加一步");
        }
    }

    /**
     * Shared by all step-row images. It is created with the activity, so it exists before any row
     * is added.
     */
    View.OnClickListener targetListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            imageSlot = 6;
            showPopupWindow(v);
        }
    };


    @Override
    public void jigouapply(List<InstitutionCategory> institutionCategoryList) {
        institutionList = institutionCategoryList;
        getName = new ArrayList<>();
        for (InstitutionCategory pp : institutionList
                ) {
            map.put(pp.getId(), pp.getName());
            Long id = pp.getId();
            getName.add(pp.getName());

            Log.e(TAG, "jigoulist: " + pp.getName() + id);
        }
        items = new String[getName.size()];
        for (int i = 0; i < getName.size(); i++) {
            items[i] = getName.get(i);
        }
        // This local inflater uses the activity context and hides the inflater field inside this
        // method.
        final LayoutInflater inflater = LayoutInflater.from(this);
        flowLayout = (TagFlowLayout) findViewById(R.id.jigouUpload_flowlayout);
        flowLayout.setAdapter(new TagAdapter<String>(items) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {

                // Inflated with attachToRoot set to false, so the adapter returns the view and the
                // flow layout adds it itself.
                TextView tv = (TextView) inflater.inflate(R.layout.tv, flowLayout, false);
                tv.setText(s);
                return tv;
            }
        });

        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                return false;
            }
        });
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.e("baoqian", "onSelected: " + selectPosSet.toString());
                // str and names are rebuilt on each change. Positions {0, 2} of "A","B","C" give
                // "A,C" and names [A, C].
                str = "";
                names.clear();
                Iterator<Integer> ir = selectPosSet.iterator();

                // Copies the set into a list so the last element can be found by index and left
                // without a trailing comma.
                List<Integer> list = new ArrayList<>();
                while (ir.hasNext()) {
                    list.add(ir.next());
                }
                for (int i = 0; i < list.size(); i++) {

                    // Only the last position skips the comma. Both branches add the name to names.
                    if (i >= list.size() - 1) {

                        str = str + items[list.get(i)];
                        names.add(items[list.get(i)]);
                    } else {

                        str = str + items[list.get(i)] + ",";
                        names.add(items[list.get(i)]);
                    }

                }
            }
        });
    }




    private void initDatePicker() {

        // Locale.CHINA fixes the formatting. The date part before the space fills the text view,
        // and the full now string is passed as the picker's end bound.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);//现在时间
        String now = sdf.format(new Date());
        timetextView.setText(now.split(" ")[0]);


        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间

                timetextView.setText(time.split(" ")[0]);
            }
        }, "1970-01-01 00:00", now); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePicker1.showSpecificTime(false); // 不显示时和分
        customDatePicker1.setIsLoop(false); // 不允许循环滚动
    }

    /**
     * 执行上传文件的操作
     */
    private void toUploadFile() {
        // Uploads must run one at a time. Starting another before the reply arrives overwrites
        // uploadingSlot and uploadVh, and the earlier reply is then routed to the newer slot.
        uploadingSlot = imageSlot;
        uploadVh = vhT;
        UploadUtil uploadUtil = UploadUtil.getInstance();
        uploadUtil.setOnUploadProcessListener(this);

        Map<String, String> params = new HashMap<String, String>();
        params.put("orderId", "11111");
        // Every upload sends the one crop output file, whatever slot it is for. The slot is known
        // only through imageSlot, recorded above. The file is overwritten by each new crop, so it
        // must be sent before the next crop finishes.
        uploadUtil.uploadFile(fileCropUri, "file", sessionhelp.FliePath, params);
    }


    //添加布局弹窗
    private void showPopupWindow(View view) {

        // The row whose image is the clicked view becomes vhT and tv_target for the crop and
        // upload that follow. The five fixed images match no row, so vhT stays as it was.
        for (ViewHolder vh : ls_vh
                ) {
            if (vh.getTv_target() == view) {
                vhT = vh;
                tv_target = vh.getTv_target();
            }
        }

        // Gallery is position 0 and camera is position 1. The popup is dismissed later, in
        // onActivityResult or in the showImages methods.
        bottomPopupOption = new BottomPopupOption(this);
        bottomPopupOption.setItemText("相册", "拍照");
        bottomPopupOption.showPopupWindow();


        //弹窗事件
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:// 相册
                        autoObtainStoragePermission();
                        break;
                    case 1:// 拍照
                        autoObtainCameraPermission();
                        break;

                }
            }
        });
    }

    /**
     * 申请用户的内存的相册的读取权限
     */
    private void autoObtainStoragePermission() {
        // Without read permission, the request's result goes to onRequestPermissionsResult under
        // STORAGE_PERMISSIONS_REQUEST_CODE, which opens the gallery once access is granted.
        if (ContextCompat.checkSelfPermission(JigouapplyfroActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(JigouapplyfroActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }
    }

    private void showImages(Bitmap bitmap) {
        // Slot 1 licence preview. Sending TO_UPLOAD_FILE, instead of calling toUploadFile
        // directly, makes the upload start from the handler after this callback returns.
        apply_zhizhao.setImageBitmap(bitmap);//显示图片
        bottomPopupOption.dismiss();

        handler.sendEmptyMessage(TO_UPLOAD_FILE);//上传
    }

    /**
     * True only when the external storage state is MEDIA_MOUNTED. A read-only mount reports a
     * different state and returns false.
     */
    public static boolean hasSdcard() {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 申请用户的相机权限和内存的存取权限
     */
    private void autoObtainCameraPermission() {
        // Camera and storage read must both be granted. Otherwise both permissions are requested
        // together.
        if (ContextCompat.checkSelfPermission(JigouapplyfroActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(JigouapplyfroActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(JigouapplyfroActivity.this, "com.example.administrator.tujichildpai.fileProvider", fileUri);
                }
                PhotoUtils.takePicture(JigouapplyfroActivity.this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                ToastUtils.showShort(JigouapplyfroActivity.this, "设备没有SD卡！");
            }
        } else {
            // shouldShowRequestPermissionRationale returns true after an earlier denial, so the
            // toast appears before asking again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(JigouapplyfroActivity.this, Manifest.permission.CAMERA)) {
                ToastUtils.showShort(JigouapplyfroActivity.this, "您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(JigouapplyfroActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Repeats the grant paths of the two obtain methods once the user answers.
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                // Only the first entry, the camera grant, is checked here.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= 24) {
                            imageUri = FileProvider.getUriForFile(this, "com.example.administrator.tujichildpai.fileProvider", fileUri);
                        }
                        PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
                    } else {
                        ToastUtils.showShort(this, "设备没有SD卡！");
                    }
                } else {
                    ToastUtils.showShort(this, "请允许打开相机！！");
                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
                } else {
                    ToastUtils.showShort(this, "请允许打操作SDCard！！");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are skipped entirely, so imageSlot keeps its value for the
        // next pick.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case CODE_GALLERY_REQUEST:
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // The picked content URI is turned into a file path. On API 24 and above
                        // it is then wrapped back into a FileProvider URI for the crop activity.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= 24) {
                            newUri = FileProvider.getUriForFile(this, "com.example.administrator.tujichildpai.fileProvider", new File(newUri.getPath()));
                        }
                        // The crop output goes to fileCropUri and comes back under
                        // CODE_RESULT_REQUEST.
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);

                        bottomPopupOption.dismiss();
                    } else {
                        ToastUtils.showShort(this, "设备没有SD卡！");
                    }
                    break;
                case CODE_CAMERA_REQUEST:

                    cropImageUri = Uri.fromFile(fileCropUri);

                    String path = fileUri.getPath();
                    // The full photo is decoded only to compare its width and height. Both
                    // branches make the same crop call, so the shape makes no difference.
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    if (width > height) {
                        PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);
                    } else {
                        PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);
                    }
                    bottomPopupOption.dismiss();
                    break;
                case CODE_RESULT_REQUEST:
                    // A null bitmap skips both the preview and the upload, so the slot's stored id
                    // stays as it was.
                    Bitmap bitmap1 = PhotoUtils.getBitmapFromUri(cropImageUri, this);

                    if (bitmap1 != null) {
                        // The imageSlot value set in onClick or targetListener picks which preview gets
                        // the image. The same value later routes the upload id.
                        switch (imageSlot) {
                            case 1://营业执照
                                showImages(bitmap1);

                                break;
                            case 2://身份证正面
                                showImages1(bitmap1);

                                break;
                            case 3://身份证反面
                                showImages2(bitmap1);
                                break;
                            case 4://logo
                                showImages3(bitmap1);
                                break;
                            case 5://封面
                                showImages4(bitmap1);
                                break;
                            case 6://添加步骤的图片
                                tv_target.setImageBitmap(bitmap1);
                                handler.sendEmptyMessage(TO_UPLOAD_FILE);

                                break;

                        }
                        bottomPopupOption.dismiss();
                    }

                    break;
                case ADDRESS_BACK:

                    // Both extras must be present. The id is parsed as a long, and the text fills
                    // the address line that NoNullApply checks.
                    String address_idpost = data.getStringExtra("address_idpost");
                    address_id_post = Long.parseLong(address_idpost);
                    Log.e(TAG, "onActivityResult: " + address_idpost);
                    String shengshiqu = data.getStringExtra("shengshiqu");
                    jigou_postAddress.setText(shengshiqu);
                    break;
            }
        }
    }

    /**
     * Slot 5 cover preview, then an upload through the handler.
     */
    private void showImages4(Bitmap bitmap) {
        apply_fengmian.setImageBitmap(bitmap);
        bottomPopupOption.dismiss();
        handler.sendEmptyMessage(TO_UPLOAD_FILE);//上传
    }

    /**
     * Slot 4 logo preview, then an upload through the handler.
     */
    private void showImages3(Bitmap bitmap) {
        apply_logo.setImageBitmap(bitmap);
        bottomPopupOption.dismiss();
        handler.sendEmptyMessage(TO_UPLOAD_FILE);//上传
    }

    /**
     * Slot 3 ID-back preview, then an upload through the handler.
     */
    private void showImages2(Bitmap bitmap) {
        shenfenfanmian.setImageBitmap(bitmap);
        bottomPopupOption.dismiss();
        handler.sendEmptyMessage(TO_UPLOAD_FILE);//上传
    }

    /**
     * Slot 2 ID-front preview, then an upload through the handler.
     */
    private void showImages1(Bitmap bitmap) {
        shenfenzhangmian.setImageBitmap(bitmap);
        bottomPopupOption.dismiss();
        handler.sendEmptyMessage(TO_UPLOAD_FILE);//上传
    }


    @Override
    public void jigouUpload(String msg, int result) {
        Log.e(TAG, "jigouUpload: msgSsssssssssssssssssssssssssss" + msg + "-------------------" + result);
        if (result == 0) {
            final CustomDialogTwo.Builder builder = new CustomDialogTwo.Builder(this);
            builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    startActivity(new Intent(JigouapplyfroActivity.this, NewHomeActivity.class));
                    finish();
                }
            });
            builder.create().show();
        }
    }

    @Override
    public void onUploadDone(int responseCode, String message) {
        // Upload callbacks only pack their values into messages. All handling happens in the
        // handler, on the main thread.
        Message msg = Message.obtain();
        msg.what = UPLOAD_FILE_DONE;
        msg.arg1 = responseCode;
        Log.e("error", "onUploadDone: " + message);
        msg.obj = message;
        handler.sendMessage(msg);
    }

    @Override
    public void onUploadProcess(int uploadSize) {
        Message msg = Message.obtain();
        msg.what = UPLOAD_IN_PROCESS;
        msg.arg1 = uploadSize;
        handler.sendMessage(msg);
    }

    @Override
    public void initUpload(int fileSize) {
        Message msg = Message.obtain();
        msg.what = UPLOAD_INIT_PROCESS;
        msg.arg1 = fileSize;
        handler.sendMessage(msg);
    }

    /**
     * Message codes for the handler. Code 3 is not among them.
     */
    protected static final int TO_UPLOAD_FILE = 1;
    protected static final int UPLOAD_FILE_DONE = 2;
    private static final int UPLOAD_INIT_PROCESS = 4;
    private static final int UPLOAD_IN_PROCESS = 5;


    /**
     * Pairs a step row's image view with its text box. id is 0-based for holders in viewHolderList
     * and 1-based for the holder in list.
     */
    public class ViewHolder implements Serializable {

        private static final long serialVersionUID = 1L;
        public ImageView tv_target;

        public EditText et_work;
        public int id;
        public View view;
        /**
         * Separate from the image view's own tag, which carries the upload id that NoNullApply
         * reads.
         */
        public int tag;

        public int getTag() {
            return tag;
        }

        public View getView() {
            return view;
        }

        public void setView(View view) {

            this.view = view;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public int getId() {


            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public ImageView getTv_target() {
            return tv_target;
        }

        public void setTv_target(ImageView tv_target) {
            this.tv_target = tv_target;
        }

        public EditText getEt_work() {
            return et_work;
        }

        public void setEt_work(EditText et_work) {
            this.et_work = et_work;
        }
    }


}

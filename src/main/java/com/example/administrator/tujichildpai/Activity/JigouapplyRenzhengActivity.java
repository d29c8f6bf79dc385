/*
 * Collects an institution's certification application: text fields, a founding date, a size
 * bucket, category tags, an address, five fixed images and a growing list of album rows, each
 * holding an image and a caption. A picked or captured photo is cropped into a fixed file and
 * uploaded through UploadUtil. The JSON "id" in the reply goes into a sessionhelp static field for
 * a fixed image, or into the row image's tag for an album row, chosen by the slot recorded when
 * the upload began. On creation a presenter loads the categories, which fill the tag layout and an
 * id-to-name map. Submitting validates the form, sends the album rows first, and sends the whole
 * form only after that call reports 0. foundjigouAll fills the same form from an existing
 * Institution and reuses the add-row button to build its rows.
 */
package com.example.administrator.tujichildpai.Activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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
import com.example.administrator.tujichildpai.Entity.match.InstitutionImg;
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
import com.example.administrator.tujichildpai.Presenter.SetShenFenPresenter;
import com.example.administrator.tujichildpai.Presenter.View.AddjigoutujiView;
import com.example.administrator.tujichildpai.Presenter.View.FoundJigouAllView;
import com.example.administrator.tujichildpai.Presenter.View.JigouUploadView;
import com.example.administrator.tujichildpai.Presenter.View.SetShenFenView;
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

/**
 * Presenters call back through the view interfaces it implements: jigouapply with categories,
 * addjigoutuji and jigouUpload with submission results, setShenFen, and foundjigouAll with an
 * existing record. UploadUtil callbacks are forwarded to handler.
 */
public class JigouapplyRenzhengActivity extends AppCompatActivity implements SetShenFenView, View.OnClickListener, UploadUtil.OnUploadProcessListener, FoundJigouAllView, JigouUploadView, AddjigoutujiView, jigouapplyView {
    private TagFlowLayout flowLayout;
    private String str;
    public static List<Long> longs = new ArrayList<>();
    private JigouListPersenter mJigouListPersenter;
    /**
     * Category list from the last jigouapply callback; map and items are built from it in the same
     * pass.
     */
    private List<InstitutionCategory> institutionList; //   机构类型的集合
    private jigouapplyPresenter jigouapplyPresenter;

    private EditText jigoumingcheng; //  机构名称
    private TextView timetextView;  //  成立时间
    private FrameLayout jigouTime;
    private EditText jigouzhucehao; //  注册号
    private TextView jigou_postAddress;   //   所在地区：邮编地址
    private TextView textViewjigoushow;  //  机构规模
    private TextView jigouguimo;
    private EditText missPhone; //  联系电话
    private EditText emailAddress;  //  邮箱地址
    private EditText miaoshu; //  机构描述
    private ImageView apply_zhizhao;  //  营业执照
    private ImageView shenfenzhangmian;  // 正面
    private ImageView shenfenfanmian;    // 反面
    private ImageView apply_logo;    //  logo
    private ImageView apply_fengmian;    //  机构封面
    private CheckBox checkBox;      //  是否按阅读并同意
    private TextView shengming_textview;    //  机构使用声明书
    private Long[] ls;
    private BottomPopupOption bottomPopupOption;  //  POP

    public static Long[] ls1;

    private TextView jigouLeixingText;
    private FrameLayout jigouAddress;   //  机构地址
    private Long addressId;
    private String addressInfo;
    /**
     * Address id parsed from the address picker's result and sent in the full-form upload; it
     * stays 0 until an address has been picked.
     */
    private long address_id_post;
    private List<String> getName;


    private GeocodeSearch geocodeSearch;
    private double latitude;
    private double longitude;
    /**
     * Request codes that onActivityResult uses to tell the address picker, gallery, camera and
     * crop results apart.
     */
    private static final int ADDRESS_BACK = 100;
    private static final int CODE_GALLERY_REQUEST = 160;
    private static final int CODE_CAMERA_REQUEST = 161;
    private static final int CODE_RESULT_REQUEST = 162;

    private Uri imageUri;
    private Uri cropImageUri;

    /**
     * Matched in onRequestPermissionsResult to resume the gallery or camera flow once permission
     * is granted.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;
    private static final String TAG = "JigouapplyfroActivity";

    /**
     * Fixed paths, so each new capture overwrites the last. The camera writes to fileUri; the crop
     * writes to fileCropUri, and fileCropUri is the file toUploadFile sends.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");

    private ImageView mImageView;
    private TextView textView_zeng;
    private TextView textView_xiugai;
    private TextView textView_xuanxiang;
    private LinearLayout linearLayoutzengjia;

    private TextView bt_add; //增加一步 按钮
    private AddjigoutujiPresenter mAddjigoutujiPresenter;  //  增加描述的提交
    private JigouUploadPresenter mjigouUploadPresenter; //指机构图集
    private SetShenFenPresenter setShenFenPresenter;  //  审核状态

    public static boolean isInto = true;
    /**
     * One holder per row added by the add button, with id set to the list size at creation (0, 1,
     * 2...). NoNullApply reads each row's caption and image tag from here.
     */
    List<ViewHolder> viewHolderList = new ArrayList<ViewHolder>();
    public static boolean flag;
    private View childView;
    private TextView addview;
    private LayoutInflater inflater;
    /**
     * Searched by showPopupWindow to find the clicked row; foundjigouAll fills its last entry
     * after each simulated add click.
     */
    private List<ViewHolder> ls_vh; //储存子view的数据

    private EditText et_work;

    private ImageView tv_target;

    private String[] items; //  机构类型名称
    /**
     * Names of the currently selected category tags, rebuilt from scratch on every selection
     * change.
     */
    private List<String> names = new ArrayList<>(); //  选中的

    //  编辑页面
    private FoundJigouAllPresenter foundJigouAllPresenter;
    /**
     * Message codes for handler. showImages and its numbered variants send the value 1
     * (TO_UPLOAD_FILE) to start an upload.
     */
    protected static final int TO_UPLOAD_FILE = 1;   //文件上传
    protected static final int UPLOAD_FILE_DONE = 2;  //上传服务器响应
    public static final int TO_SELECT_PHOTO = 3;   //选择图片

    private static final int UPLOAD_INIT_PROCESS = 4;
    private static final int UPLOAD_IN_PROCESS = 5;
    private UploadUtil uploadUtil;
    /**
     * Founding date as epoch milliseconds, parsed from the date text in NoNullApply.
     */
    private Long time_jigou;
    /**
     * Size bucket 0 to 5, in the order of the six labels shown by showopo and foundjigouAll. It is
     * null until one of them sets it.
     */
    private Integer integer;
    private Long jigouIp = null;
    private AlertDialog dialog;//  免责声明

    private List<ViewHolder> list = new ArrayList<ViewHolder>();

    /**
     * Replaced in NoNullApply by an array sized to the matched category ids, and read later by
     * addjigoutuji.
     */
    private Long[] longsjigouLeiXing = new Long[3];    //  选中的机构类型id
    private int imageId = 0;


    /**
     * Set by showPopupWindow only when the clicked view is an album row image.
     */
    private ViewHolder vhT;   //  当前点击图片所在的条目
    /**
     * Category id to name, filled by jigouapply. NoNullApply maps selected names back to ids
     * through it.
     */
    private Map<Long, String> map = new HashMap<>();

    /**
     * Index at which the next album row is inserted; saveViewInstance increments it.
     */
    private int mark = 0;

    /**
     * 1 licence, 2 ID front, 3 ID back, 4 logo, 5 cover, 6 album row. It is set on click and read
     * when the crop result arrives.
     */
    private int imageSlot = 0; //  当前点击的图片类型
    /**
     * Snapshots of imageSlot and vhT taken when an upload starts, so the reply is routed to the
     * image that was uploaded even if the user clicks another image meanwhile.
     */
    private int uploadingSlot = 0;
    private ViewHolder uploadVh;

    private String photoes_trim;
    private List<Long> ids;
    /**
     * init must run before initView, and timetextView must be found before initDatePicker, which
     * writes today's date into it. init also starts the category request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_jigouapply_renzheng);
        init();
        initView();
        timetextView = (TextView) findViewById(R.id.jigouapplyfro_edittext_one);
        linearLayoutzengjia = (LinearLayout) findViewById(R.id.jigouapply_zengjiayibu);

        timetextView.setOnClickListener(this);
        initDatePicker();

    }

    /**
     * Loads an existing institution into the form. Its id goes to sessionhelp.jg_id and is later
     * sent with the full form. The date uses the same yyyy-MM-dd pattern that NoNullApply parses
     * back.
     */
    @Override
    public void foundjigouAll(Institution institutions) {
        Long id = institutions.getId();
        sessionhelp.jg_id = id;
        jigoumingcheng.setText(institutions.getName());
        Date foundTime = institutions.getFoundTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String format1 = format.format(foundTime);
        timetextView.setText(format1);
        jigouzhucehao.setText(institutions.getRegisterNumber());
        integer = institutions.getNumber();
        // Same bucket-to-label order as showopo. A number outside 0 to 5 leaves the size label
        // unchanged.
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
            default:
                break;
        }
        missPhone.setText(institutions.getPhoneNumber());
        emailAddress.setText(institutions.getEmail());
        List<InstitutionImg> institutionImgs = institutions.getInstitutionImgs();
        // Each saved album image creates a row by clicking the add button, then fills the newest
        // ls_vh entry. With three images, three rows are added and filled in list order. The image
        // id goes into the tag, so NoNullApply can send it without a new upload.
        for (InstitutionImg s : institutionImgs) {
            bt_add.performClick();
            if (ls_vh != null && ls_vh.size() > 0) {
                ViewHolder viewHolder = ls_vh.get(ls_vh.size() - 1);
                viewHolder.getEt_work().setText(s.getText());
                viewHolder.getTv_target().setTag(s.getImg().getId());
                viewHolder.setTag(s.getSort());
                Glide.with(this)
                        .load(s.getImg().getPath())
                        .error(R.drawable.hui)
                        .placeholder(R.drawable.timg)
                        .into(viewHolder.getTv_target());
            }
        }
        miaoshu.setText(institutions.getDescription());
        // Each fixed image is shown with Glide and its id stored in sessionhelp, so NoNullApply's
        // non-zero checks pass without uploading again.
        Glide.with(this)
                .load(institutions.getBusinessLicence().getPath())
                .error(R.drawable.hui)
                .placeholder(R.drawable.timg)
                .into(apply_zhizhao);
        sessionhelp.jigouzhizhao = institutions.getBusinessLicence().getId();
        Glide.with(this)
                .load(institutions.getIdCardFront().getPath())
                .error(R.drawable.hui)
                .placeholder(R.drawable.timg)
                .into(shenfenzhangmian);
        sessionhelp.shenfenzhengmian = institutions.getIdCardFront().getId();


        Glide.with(this)
                .load(institutions.getIdCardOpposite().getPath())
                .error(R.drawable.hui)
                .placeholder(R.drawable.timg)
                .into(shenfenfanmian);
        sessionhelp.shenfenfanmian = institutions.getIdCardOpposite().getId();

        Glide.with(this)
                .load(institutions.getLogo().getPath())
                .error(R.drawable.hui)
                .placeholder(R.drawable.timg)
                .into(apply_logo);
        sessionhelp.logo = institutions.getLogo().getId();
        Glide.with(this)
                .load(institutions.getImg().getPath())
                .error(R.drawable.hui)
                .placeholder(R.drawable.timg)
                .into(apply_fengmian);
        sessionhelp.fenmianphoto = institutions.getImg().getId();
    }


    /**
     * Wires the header, category, size, back, address and disclaimer clicks, finds the form
     * fields, and starts the category request.
     */
    private void init() {
        jigouTime = (FrameLayout) findViewById(R.id.chenlitime_jigouapply);
        jigouTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        findViewById(R.id.xuanxiang_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plain startActivity, so nothing comes back into this screen from the category
                // page.
                startActivity(new Intent(JigouapplyRenzhengActivity.this, JigouLeixingActivity.class));
            }
        });
        FrameLayout fragment_op = (FrameLayout) findViewById(R.id.frame_layout_op);
        fragment_op.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showopo();
            }
        });
        textView_zeng = (TextView) findViewById(R.id.tv_zeng);
        findViewById(R.id.jigou_shenqing_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        jigouapplyPresenter = new jigouapplyPresenter(this);
        // The categories arrive asynchronously in jigouapply, which builds the tag layout.
        jigouapplyPresenter.jigouapply(true);
        jigoumingcheng = (EditText) findViewById(R.id.jigou_edittext_jigou_name);//机构名称
        jigouzhucehao = (EditText) findViewById(R.id.jigou_edittext_jigou_registerNunmber);//机构注册号
        textViewjigoushow = (TextView) findViewById(R.id.jigou_show); //机构规模
        missPhone = (EditText) findViewById(R.id.jigou_edittext_jigou_phoneNumber);//机构电话
        emailAddress = (EditText) findViewById(R.id.jigou_edittext_jigou_email);//机构邮箱地址
        jigou_postAddress = (TextView) findViewById(R.id.jigou_textview_jigou_address);//机构邮编地址
        jigouAddress = (FrameLayout) findViewById(R.id.jigou_dizhi); //点击地址部分
        jigouAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker's reply is handled under ADDRESS_BACK in onActivityResult.
                startActivityForResult(new Intent(JigouapplyRenzhengActivity.this, AddressInfoActivity.class), ADDRESS_BACK);
            }
        });

        miaoshu = (EditText) findViewById(R.id.ed_text_view); //机构描述
        apply_zhizhao = (ImageView) findViewById(R.id.jigou_apply_zhizhao);//营业执照
        shenfenzhangmian = (ImageView) findViewById(R.id.jigou_apple_zhangmian);//身份证正面
        shenfenfanmian = (ImageView) findViewById(R.id.jigou_apply_fanmian);    //身份证反面
        apply_logo = (ImageView) findViewById(R.id.jigou_apply_logo);
        apply_fengmian = (ImageView) findViewById(R.id.jigou_apply_home);
        checkBox = (CheckBox) findViewById(R.id.checkbox_textview);   //勾选框
        shengming_textview = (TextView) findViewById(R.id.shengming_textview);   //声明文字

        shengming_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new AlertDialog.Builder(JigouapplyRenzhengActivity.this).create();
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
                        "10.以上声明归属权为示例文化传播有限公司版权所有。");
                dialog.show();
                // Width and height are raw pixel values applied to the dialog's window after
                // show().
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.width = 500; // 设置宽度
                lp.height = 600;
                dialog.getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Shows the six size labels; the tapped position becomes integer. For example, tapping
     * "500-1000人" (position 2) sets integer to 2 and shows that label.
     */
    private void showopo() {
        bottomPopupOption = new BottomPopupOption(this);
        bottomPopupOption.setItemText("100以下", "100-500人", "500-1000人", "1000-5000人", "5000-10000人", "10000以上");
        bottomPopupOption.showPopupWindow();
        //popup的item点击事件
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        textViewjigoushow.setText("100以下");
                        integer = 0;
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


    /**
     * Routes clicks from the date field, the five fixed images, the add-row button and the submit
     * button. Row images are handled by targetListener instead.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.jigouapplyfro_edittext_one:
                    // Passes the current date text so the picker opens on it.
                    customDatePicker1.show(timetextView.getText().toString());
                break;
            case R.id.jigou_apply_zhizhao:
                // Records which fixed image was tapped before the gallery or camera choice,
                // because the crop result arrives later and only imageSlot says where the bitmap
                // goes.
                imageSlot = 1;
                    showPopupWindow(view);
                    break;
            case R.id.jigou_apple_zhangmian:
                imageSlot = 2;
                showPopupWindow(view);
                break;
            case R.id.jigou_apply_fanmian:
                imageSlot = 3;
                showPopupWindow(view);
                break;
            case R.id.jigou_apply_logo:
                imageSlot = 4;
                showPopupWindow(view);
                break;
            case R.id.jigou_apply_home:
                imageSlot = 5;
                showPopupWindow(view);
                break;
            case R.id.jigouapplyfro_textview_zengjiayibu:

                // A fresh row is inflated on every click. Inserting at mark places rows in click
                // order: the first add goes in at 0 and saveViewInstance raises mark to 1.
                childView = inflater.inflate(R.layout.block_gym_album_list_item, null);
                ImageView imageView = (ImageView) childView.findViewById(R.id.jigouapply_image);
                EditText editText = (EditText) childView.findViewById(R.id.jigouapply_edittext);

                linearLayoutzengjia.addView(childView, mark);
                // Must run first: it attaches targetListener to the new image, and ls_vh's
                // last entry is what foundjigouAll fills.
                saveViewInstance(childView);
                // A second holder for the same row, sharing its image and text views with the
                // ls_vh holder. A tag set through either holder is therefore seen through the
                // other.
                ViewHolder vh = new ViewHolder();

                vh.setId(viewHolderList.size());
                vh.setTv_target(imageView);
                vh.setEt_work(editText);
                viewHolderList.add(vh);
                break;
            case R.id.jigouapply_tijiao:
                // When isFastClick returns false, the click is dropped without validating.
                if (!ButtonUtils.isFastClick()) {
                    return;
                }
                NoNullApply();
                break;
        }
    }
    //  验证非空
    private void NoNullApply() {
        // Checks run in a fixed order, and the first failure shows a toast and stops. The image
        // checks pass only when an upload, or foundjigouAll, has stored a non-zero id.
        if (TextUtils.isEmpty(jigoumingcheng.getText().toString().trim())) {
            UIUtils.showToast(this, "机构名称不能为空");
        } else if (TextUtils.isEmpty(jigouzhucehao.getText().toString().trim())) {
            UIUtils.showToast(this, "企业注册号不能为空");
        } else if (TextUtils.isEmpty(textViewjigoushow.getText().toString().trim())) {
            UIUtils.showToast(this, "请选择企业规模");
        } else if (TextUtils.isEmpty(missPhone.getText().toString().trim())) {
            UIUtils.showToast(this, "联系电话不能为空");
        } else if (TextUtils.isEmpty(jigou_postAddress.getText())) {
            UIUtils.showToast(this, "地址信息不能为空不正确");
        } else if (TextUtils.isEmpty(emailAddress.getText().toString().trim())) {
            UIUtils.showToast(this, "邮箱地址不是为空");
        } else if (!emailAddress.getText().toString().trim().matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
            UIUtils.showToast(this, "邮箱格式不正确");
            return;
        } else if (sessionhelp.jigouzhizhao == 0) {
                UIUtils.showToast(this, "营业执照上传失败，请重新上传营业执照！");
        } else if (sessionhelp.shenfenzhengmian == 0) {
                UIUtils.showToast(this, "身份证正面上传失败，请重新上传营业执照！");
        } else if (sessionhelp.shenfenfanmian == 0) {
                UIUtils.showToast(this, "身份证反面上传失败，请重新上传营业执照！");
        } else if (sessionhelp.logo == 0) {
                UIUtils.showToast(this, "LOGN上传失败，请重新上传营业执照！");
        } else if (sessionhelp.fenmianphoto == 0) {
                UIUtils.showToast(this, "封面图片上传失败，请重新上传营业执照！");
        } else if (!checkBox.isChecked()) {
            UIUtils.showToast(this, "请阅读并同意！");
        } else {
            Set<Map.Entry<Long, String>> pairs = map.entrySet();
            ids = new ArrayList<Long>();
            // Keeps every category id whose name is among the selected names, in HashMap iteration
            // order. For example, map {3:"A", 5:"B"} with names ["B"] gives ids [5]. Two
            // categories sharing a name would both be included.
            for (Long key : map.keySet()) {
                for (int j = 0; j < names.size(); j++) {
                    if (names.get(j).equals(map.get(key))) {
                        ids.add(key);
                        break;
                    }
                }
            }
            longsjigouLeiXing = new Long[ids.size()];
            for (int i = 0; i < ids.size(); i++) {
                longsjigouLeiXing[i] = ids.get(i);
                Log.e(TAG, "NoNullApply: " + longsjigouLeiXing[i]);
            }

            Long address_id_post = 1L;

            String trim = timetextView.getText().toString().trim();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            // On ParseException time_jigou keeps its previous value, which is null before any
            // successful parse.
            try {
                date = sdf.parse(trim);
                time_jigou = date.getTime();
                Log.e(TAG, "NoNullApply: " + time_jigou);
                Log.e(TAG, "NoNullApply: " + trim);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Parallel arrays, one slot per added album row: t[i] is the row text and l1[i] its
            // image tag, the uploaded image id. A row without one stops the submission.
            String[] l1 = new String[viewHolderList.size()];
            String[] t = new String[viewHolderList.size()];
            for (int i = 0; i < viewHolderList.size(); i++) {
                ViewHolder vh = viewHolderList.get(i);
                Object imgTag = vh.getTv_target().getTag();
                if (imgTag == null) {
                    UIUtils.showToast(this, "请为每一步上传图片");
                    return;
                }
                t[i] = vh.getEt_work().getText().toString();
                l1[i] = imgTag.toString();
            }
            // The category check runs only after every row has passed the image check.
            if (longsjigouLeiXing.length == 0) {
                UIUtils.showToast(this, "机构类型至少选一个");
                return;
            } else {
                mAddjigoutujiPresenter = new AddjigoutujiPresenter(this);
                // Only the album rows are sent here. The full form follows in addjigoutuji when
                // this call reports 0.
                mAddjigoutujiPresenter.addjigoutuji(l1, t, sessionhelp.sessionId, null);
            }

        }
    }

    //验证手机号码
    public boolean isMobileNo(String mobiles) {
        // Accepts 11 digits starting with 1 followed by 3, 5, 7 or 8. For example, "13812345678"
        // passes, while "12812345678" fails.
        String telRegex = "[1][3578]\\d{9}";
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(telRegex);

    }

    /**
     * Sets up the add-row machinery. ls_vh and inflater must exist before the first add click,
     * because saveViewInstance appends to ls_vh. The holder put into list takes id 1, or the last
     * id plus 1.
     */
    private void initView() {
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
        bt_add = (TextView) findViewById(R.id.jigouapplyfro_textview_zengjiayibu);
        ls_vh = new ArrayList<JigouapplyRenzhengActivity.ViewHolder>();
        // Row views are inflated with the application context.
        inflater = LayoutInflater.from(getApplicationContext());
        childView = inflater.inflate(R.layout.block_gym_album_list_item, null);
    }

    /**
     * Wraps one inflated album row. showPopupWindow finds the row again by its image view when
     * the image is clicked; the image tag stays unset until an upload gives it an id.
     */
    private void saveViewInstance(View inflatView) {
        JigouapplyRenzhengActivity.ViewHolder vh = new JigouapplyRenzhengActivity.ViewHolder();
        vh.setView(inflatView);
        // tv_target and et_work are overwritten to point at the newest row's views.
        tv_target = (ImageView) inflatView.findViewById(R.id.jigouapply_image);
        mark++;
        et_work = (EditText) inflatView.findViewById(R.id.jigouapply_edittext);
        // Makes the row image open the picker as slot 6.
        tv_target.setOnClickListener(targetListener);
        vh.setTv_target(tv_target);
        vh.setEt_work(et_work);
        ls_vh.add(vh);
    }

    /**
     * Result 0 sends the full form, with category ids, trimmed fields, founding time, size bucket,
     * address id, the five image ids, session id, institution id and two 0.0 values. Result 2 asks
     * for at least one row. Any other result does nothing.
     */
    @Override
    public void addjigoutuji(String msg, int result) {
        if (result == 0) {
            mjigouUploadPresenter = new JigouUploadPresenter(this);
            mjigouUploadPresenter.jigouUpload(sessionhelp.lis, longsjigouLeiXing, jigoumingcheng.getText().toString().trim(), time_jigou, jigouzhucehao.getText().toString().trim(), integer, missPhone.getText().toString().trim(), emailAddress.getText().toString().trim(), address_id_post, miaoshu.getText().toString().trim(),
                    sessionhelp.fenmianphoto, sessionhelp.jigouzhizhao, sessionhelp.shenfenzhengmian, sessionhelp.logo, sessionhelp.shenfenfanmian, sessionhelp.sessionId, sessionhelp.jg_id, 0.0, 0.0);

        } else if (result == 2) {
            UIUtils.showToast(this, "至少增加一步");
        }
        return;
    }

    /**
     * Builds map, getName and items in the same list order, so a tag's position in the layout
     * indexes items and its name maps back to an id.
     */
    @Override
    public void jigouapply(List<InstitutionCategory> institutionCategoryList) {
        institutionList = institutionCategoryList;
        getName = new ArrayList<String>();
        for (InstitutionCategory pp : institutionList) {
            map.put(pp.getId(), pp.getName());
            Long id = pp.getId();
            getName.add(pp.getName());
            Log.e(TAG, "jigoulist: " + pp.getName() + id);

        }

        items = new String[getName.size()];

        for (int i = 0; i < getName.size(); i++) {
            items[i] = getName.get(i);
        }

        final LayoutInflater inflater = LayoutInflater.from(this);

        flowLayout = (TagFlowLayout) findViewById(R.id.jigouUpload_flowlayout);

        flowLayout.setAdapter(new TagAdapter<String>(items) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) inflater.inflate(R.layout.tv,
                        flowLayout, false);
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

        //选中时的监听
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            // Rebuilds str as a comma-joined list and names from the selected positions, in the
            // set's iteration order. For example, positions {0, 2} with items ["A","B","C"] give
            // str "A,C" and names [A, C].
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.e("baoqian", "onSelected: " + selectPosSet.toString());
                str = "";
                names.clear();
                Iterator<Integer> ir = selectPosSet.iterator();//集合循环
                List<Integer> list = new ArrayList<Integer>();//创建list集合
                while (ir.hasNext()) {
                    list.add(ir.next());//添加到list集合
                }
                for (int i = 0; i < list.size(); i++) { //循环item
                    if (i >= list.size() - 1) { //最后一项末尾不拼接","
                        str = str + items[list.get(i)];
                        names.add(items[list.get(i)]);
                    } else {    //除了最后一项后面都拼接","
                        str = str + items[list.get(i)] + ",";
                        names.add(items[list.get(i)]);
                    }
                }
            }
        });
    }

    /**
     * Only logs the reply.
     */
    @Override
    public void setShenFen(String msg, int result) {
        Log.e(TAG, "setShenFen: " + msg);

    }


    /**
     * Created in initDatePicker; must exist before the date field is clicked.
     */
    private CustomDatePicker customDatePicker1;

    /**
     * Shows today's date and sets up the picker. Its range runs from 1970-01-01 00:00 up to the
     * current minute. Both the initial text and the handler keep only the part before the space,
     * so the field always holds yyyy-MM-dd, the format NoNullApply parses.
     */
    private void initDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        timetextView.setText(now.split(" ")[0]);
        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                timetextView.setText(time.split(" ")[0]);
            }
        }, "1970-01-01 00:00", now);

        customDatePicker1.showSpecificTime(false);
        customDatePicker1.setIsLoop(false);
    }

    /**
     * Takes the snapshots that handler uses to route the reply, then sends the cropped file as
     * form field "file" to sessionhelp.FliePath. The listener is set on the shared UploadUtil
     * instance each time, so it points at this activity for this upload.
     */
    private void toUploadFile() {
        uploadingSlot = imageSlot;
        uploadVh = vhT;
        UploadUtil uploadUtil = UploadUtil.getInstance();
        uploadUtil.setOnUploadProcessListener(this);  //设置监听器监听上传状态
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderId", "11111");
        uploadUtil.uploadFile(fileCropUri, "file", sessionhelp.FliePath, params);
    }

    /**
     * The response code goes in arg1 and the body in obj; handler parses the body.
     */
    @Override
    public void onUploadDone(int responseCode, String message) {
        Message msg = Message.obtain();
        msg.what = UPLOAD_FILE_DONE;
        msg.arg1 = responseCode;
        Log.e("error", "onUploadDone: " + message);
        msg.obj = message;
        handler.sendMessage(msg);

    }

    /**
     * Progress is posted, but handler ignores it.
     */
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
     * Built during construction on the main thread, so its messages run there and can update
     * views.
     */
    private Handler handler = new Handler() {
        public static final String TAG = "UpMatchInfoActivity";

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TO_UPLOAD_FILE:
                    toUploadFile();
                    break;
                case UPLOAD_INIT_PROCESS:
                    break;
                case UPLOAD_IN_PROCESS:
                    break;
                case UPLOAD_FILE_DONE:
                    // Built only for the log line below.
                    String result = "响应码：" + msg.arg1 + "\n响应信息：" + msg.obj + "\n耗时：" + UploadUtil.getRequestTime() + "秒";
                    Object obj = msg.obj;
                    Log.e(TAG, "handleMessage: " + obj);
                    int msgid = 0;
                    try {
                        // The response body must be a JSON object with an integer "id". If parsing
                        // fails, the user is told, an album row keeps its tag, and a fixed image's
                        // id becomes 0, which submission reports as failed.
                        msgid = new JSONObject(obj.toString()).getInt("id");
                        Log.e(TAG, "handleMessage: " + msgid);
                        // Slot 6 tags the row captured when the upload started, so the id lands on
                        // that row even if another row was clicked since.
                        if (uploadingSlot == 6) {
                            uploadVh.getTv_target().setTag(msgid);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        UIUtils.showToast(JigouapplyRenzhengActivity.this, "图片上传失败，请重新上传");
                    }
                    // uploadingSlot, the imageSlot recorded when the upload started, decides where
                    // the image id goes: 1 licence, 2 ID front, 3 ID back, 4 logo and 5 cover go
                    // into sessionhelp fields that NoNullApply checks for non-zero.
                    switch (uploadingSlot) {
                        case 1:
                            sessionhelp.jigouzhizhao = msgid;
                            break;
                        case 2:
                            sessionhelp.shenfenzhengmian = msgid;
                            break;
                        case 3:
                            sessionhelp.shenfenfanmian = msgid;
                            break;
                        case 4:
                            sessionhelp.logo = msgid;
                            break;
                        case 5:
                            sessionhelp.fenmianphoto = msgid;
                            break;
                    }
                    Log.e(TAG, "handleMessage: " + result);
                    break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Picks the album row whose image is the clicked view, then offers gallery or camera.
     */
    private void showPopupWindow(View v) {
        // When a fixed image is clicked, no row matches, so vhT and tv_target keep their previous
        // values.
        for (JigouapplyRenzhengActivity.ViewHolder vh : ls_vh) {
            if (vh.getTv_target() == v) {
                vhT = vh;
                tv_target = vh.getTv_target();
            }
        }
        bottomPopupOption = new BottomPopupOption(JigouapplyRenzhengActivity.this);
        bottomPopupOption.setItemText("相册", "拍照");
        bottomPopupOption.showPopupWindow();
        //popup的item点击事件
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0: //相册选择
                        autoObtainStoragePermission();
                        break;
                    case 1: //拍照
                        autoObtainCameraPermission();
                        break;
                }
            }
        });
    }

    /**
     * When permission is missing it only requests it; onRequestPermissionsResult opens the gallery
     * once the request is granted.
     */
    private void autoObtainStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //没有授权，编写申请权限代码
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }
    }

    /**
     * Shows the cropped licence image and sends TO_UPLOAD_FILE, so toUploadFile runs on handler.
     * showImages1 to showImages4 do the same for the ID front, ID back, logo and cover.
     */
    private void showImages(Bitmap bitmap) {
        apply_zhizhao.setImageBitmap(bitmap);
        bottomPopupOption.dismiss();
        handler.sendEmptyMessage(1);
    }

    /**
     * True only when the external storage state is MEDIA_MOUNTED.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;   //sd 卡可用
        } else {
            return false;  //sd卡不可用
        }
    }

    /**
     * 申请调用照相机权限
     */
    private void autoObtainCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(JigouapplyRenzhengActivity.this, "com.example.administrator.tujichildpai.fileProvider", fileUri);
                }
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                ToastUtils.showShort(this, "设备没有SD卡！");
            }
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                ToastUtils.showShort(this, "您已经拒绝过一次");
            }
            // The request is made even after the rationale toast.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }


    /**
     * For the camera, only the first result, the camera permission, is checked before taking the
     * picture.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= 24) {
                            imageUri = FileProvider.getUriForFile(JigouapplyRenzhengActivity.this, "com.example.administrator.tujichildpai.fileProvider", fileUri);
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
        // Cancelled or failed results are ignored, so imageSlot and the images keep their previous
        // state.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ADDRESS_BACK:
                    // The picker must return address_idpost as a decimal string, or parseLong
                    // throws.
                    String address_idpost = data.getStringExtra("address_idpost");
                    address_id_post = Long.parseLong(address_idpost);
                    Log.e(TAG, "onActivityResult: " + address_idpost);
                    String shengshiqu = data.getStringExtra("shengshiqu");
                    jigou_postAddress.setText(shengshiqu);
                    break;
                case CODE_GALLERY_REQUEST:
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // The gallery Uri is turned into a file path, then rewrapped through
                        // FileProvider on API 24 and later before it is passed to the crop step.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= 24) {
                            newUri = FileProvider.getUriForFile(JigouapplyRenzhengActivity.this, "com.example.administrator.tujichildpai.fileProvider", new File(newUri.getPath()));
                        }
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);
                        bottomPopupOption.dismiss();
                    } else {
                        ToastUtils.showShort(this, "设备没有SD卡！");
                    }
                    break;
                case CODE_CAMERA_REQUEST:
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // The camera output at imageUri is cropped into the same fixed crop file used
                    // for gallery picks.
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);
                    bottomPopupOption.dismiss();
                    break;
                case CODE_RESULT_REQUEST:
                    // A null bitmap skips the display and the upload, so the image's previous id
                    // stays.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        switch (imageSlot) {
                            case 1:
                                showImages(bitmap);
                                break;
                            case 2:
                                showImages1(bitmap);
                                break;
                            case 3:
                                showImages2(bitmap);
                                break;
                            case 4:
                                showImages3(bitmap);
                                break;
                            case 5:
                                showImages4(bitmap);
                                break;
                            case 6:
                                // tv_target is the row image that showPopupWindow picked for this
                                // click.
                                tv_target.setImageBitmap(bitmap);
                                handler.sendEmptyMessage(1);
                                break;
                        }
                        bottomPopupOption.dismiss();
                    }
                    break;
            }
        }
    }

    private void showImages4(Bitmap bitmap) {

        apply_fengmian.setImageBitmap(bitmap);
        bottomPopupOption.dismiss();
        handler.sendEmptyMessage(1);
    }

    private void showImages3(Bitmap bitmap) {
        apply_logo.setImageBitmap(bitmap);
        bottomPopupOption.dismiss();
        handler.sendEmptyMessage(1);

    }

    private void showImages2(Bitmap bitmap) {
        shenfenfanmian.setImageBitmap(bitmap);
        bottomPopupOption.dismiss();
        handler.sendEmptyMessage(1);
    }

    private void showImages1(Bitmap bitmap) {
        shenfenzhangmian.setImageBitmap(bitmap);
        bottomPopupOption.dismiss();
        handler.sendEmptyMessage(1);
    }

    /**
     * On result 0, a dialog's positive button sends setShenFen with 2, returns RESULT_OK and
     * closes the screen. Other results are only logged.
     */
    @Override
    public void jigouUpload(String msg, int result) {
//上传于否成功
        Log.e(TAG, "jigouUpload: msgSsssssssssssssssssssssssssss" + msg + "-------------------" + result);
        if (result == 0) {
            final CustomDialogTwo.Builder builder = new CustomDialogTwo.Builder(this);//传入上下文
            builder.setPositiveButton("",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            setShenFenPresenter = new SetShenFenPresenter(JigouapplyRenzhengActivity.this);
                            setShenFenPresenter.setShenFen(2, sessionhelp.sessionId);
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
            builder.create().show();
        }

    }

    /**
     * Views of one album row: the image whose tag carries the image id, and the text
     * field. tag holds the sort value loaded by foundjigouAll.
     */
    public class ViewHolder implements Serializable {
        private static final long serialVersionUID = 1L;
        public View view;
        /**
         * Set to the list index for viewHolderList holders; ls_vh holders keep 0.
         */
        public int id;
        public ImageView tv_target;
        public EditText et_work;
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

    /**
     * Field initializers run before onCreate, so this listener exists when saveViewInstance
     * attaches it to each row image.
     */
    View.OnClickListener targetListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            imageSlot = 6;
            showPopupWindow(v);
        }
    };
}

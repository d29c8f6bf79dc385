/*
 * Lets a user pick a video, upload it with a cover made from its thumbnail, add material rows and
 * picture-and-text steps, choose an album and then publish the work in two server calls. Step
 * pictures, picked or shot, are cropped into a fixed file and sent through UploadUtil. Its
 * callbacks reach handler, which stores the returned id on the step's ImageView or in sessionhelp,
 * depending on the slot recorded when that upload began. The video itself goes through a Retrofit
 * call whose reply sets sessionhelp.VideoId and VideoPath. Publishing checks the form, calls
 * addOpusList and, on code 0, uploadOpus with fields captured during the check; onDestroy resets
 * the shared sessionhelp state.
 */
package com.example.administrator.tujichildpai.Activity.SecretsActivity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.administrator.tujichildpai.Adapter.Bottom_popwindow_recyclerviewAdapter;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Api.URLApi;
import com.example.administrator.tujichildpai.Entity.spy.Album;
import com.example.administrator.tujichildpai.Entity.spy.AlbumCategory;
import com.example.administrator.tujichildpai.Helper.BottomPopupOption;
import com.example.administrator.tujichildpai.Helper.ButtonUtils;
import com.example.administrator.tujichildpai.Helper.CaiLiaoViewHolder;
import com.example.administrator.tujichildpai.Helper.CustomPopupWindow;
import com.example.administrator.tujichildpai.Helper.ImageViewHoedr;
import com.example.administrator.tujichildpai.Helper.PhotoUtils;
import com.example.administrator.tujichildpai.Helper.TextHolder;
import com.example.administrator.tujichildpai.Helper.ToastUtils;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.UploadUtil;
import com.example.administrator.tujichildpai.Helper.ViewHolder;
import com.example.administrator.tujichildpai.Helper.isNetworkAvailable;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.AddOpusListPresenter;
import com.example.administrator.tujichildpai.Presenter.MyAlbumPresenter;
import com.example.administrator.tujichildpai.Presenter.View.AddOpusListView;
import com.example.administrator.tujichildpai.Presenter.View.MyAlbumView;
import com.example.administrator.tujichildpai.Presenter.View.OpusTypeView;
import com.example.administrator.tujichildpai.Presenter.View.uploadOpusView;
import com.example.administrator.tujichildpai.Presenter.uploadOpusPresenter;
import com.example.administrator.tujichildpai.R;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the view for four presenter callback interfaces and as the upload listener, so server
 * replies arrive as calls to opusType, uploadOpus, addOpusList, myalbum and the three UploadUtil
 * callbacks.
 */
public class UpLoadVideoActivity extends AppCompatActivity implements View.OnClickListener, OpusTypeView, uploadOpusView, AddOpusListView, MyAlbumView, UploadUtil.OnUploadProcessListener {
    private static final String TAG = "UpLoadVideoActivity";
    @Bind(R.id.cailiao_add_pp)
    LinearLayout linear_cailiao_add;
    @Bind(R.id.tuwen_add)
    LinearLayout linearLayout_tuwen_add;
    @Bind(R.id.tv_back)
    TextView textView_back;
    @Bind(R.id.btn_tolook)
    Button button_tolook;
    @Bind(R.id.prograssBar)
    ProgressBar progressBar;
    @Bind(R.id.image_fabu_fengmian)
    ImageView imageView_gexing_fengmian;
    @Bind(R.id.video_mingchen)
    TextView view_mingcheng;
    @Bind(R.id.video_file)
    TextView view_file;
    @Bind(R.id.tv_zhichugeshi)
    TextView tv_zhichugeshi;
    @Bind(R.id.text_yuanze)
    TextView tv_yuanze;
    @Bind(R.id.ed_zuopin_jieshe)
    TextView tv_zuopin_jieshe;
    @Bind(R.id.ed_xiaotieshi)
    EditText editText_xiaotieshi;
    @Bind(R.id.Re_shengming)
    RelativeLayout relativeLayout_shengming;
    @Bind(R.id.Framelayout_zhuanji)
    FrameLayout frameLayout_zhuanji;
    @Bind(R.id.tv_zj)
    TextView tv_zj;
    @Bind(R.id.zj_fb_to)
    TextView textView_zj_fb;
    @Bind(R.id.ed_bianji_zuopin)
    EditText editText_zp_name;
    @Bind(R.id.add_caidan_layout)
    RelativeLayout getRelativeLayout_caidan;
    @Bind(R.id.add_tuwen_layout)
    RelativeLayout getRelativeLayout_tuwen;
    private AddOpusListPresenter addjigoutujiPresenter;
    private MyAlbumPresenter myAlbumPresenter;
    private uploadOpusPresenter getUploadOpusPresenter;
    private View childView;
    /**
     * Fixed paths at the root of external storage: the camera writes photo.jpg and every crop
     * overwrites crop_photo.jpg, so toUploadFile always sends the latest crop.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private Uri imageUri;
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    private Uri cropImageUri;
    private static final int output_X = 720;
    private static final int output_Y = 480;
    private List<Album> list;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x00000003;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x00000004;
    private static final int ADDRESS_BACK = 100;
    private BottomPopupOption bottomPopupOption;

    private List<AlbumCategory> opuses;

    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * Filesystem path of the picked video, taken from the media store DATA column.
     */
    private String vtpath;
    private String tips;

    private DataOutputStream dos;
    private File file1;
    protected static final int TO_UPLOAD_FILE = 1;
    protected static final int UPLOAD_FILE_DONE = 2;
    private static final int UPLOAD_INIT_PROCESS = 4;
    private static final int UPLOAD_IN_PROCESS = 5;



    private String trim;
    private String trim_to;
    private String[] detailedList_names;
    private String[] detailedList_numbers;
    private EditText editText_caida_name;
    private EditText editText_caida_number;
    private TextView textView_del;

    /**
     * Step last tapped for a picture; toUploadFile copies it into uploadVh.
     */
    private ViewHolder vhT;
    private List<ViewHolder> ls_vh;
    private LayoutInflater inflater;

    private CustomPopupWindow customPopupWindow;
    private ViewHolder vh;
    /**
     * Step ImageView that the next crop result is drawn into; set when a step is added and again
     * when a step is tapped.
     */
    private ImageView tv_target;
    List<ViewHolder> viewHolderListV = new ArrayList<ViewHolder>();//存储图文步骤ViewHolder的容器
    private EditText et_work;


    private List<ViewHolder> list1 = new ArrayList<>();


    private int Age = 0;
    private List<CaiLiaoViewHolder> cailiaoList = new ArrayList<CaiLiaoViewHolder>();
    List<CaiLiaoViewHolder> viewHolderList = new ArrayList<CaiLiaoViewHolder>();//存储CaiLiaoViewHolder的容器
    //当前上传图片的用途：6 为图文步骤图片，9 为视频封面
    private int imageSlot = 0;
    /**
     * Copied from imageSlot when an upload starts, so a later change of imageSlot does not reroute
     * that upload's reply.
     */
    private int uploadingSlot = 0;
    /**
     * Step whose picture is being uploaded, copied from vhT at the same moment.
     */
    private ViewHolder uploadVh;
    /**
     * Number of steps added so far; also the insert index for the next step's view.
     */
    private int mark = 0;

    /**
     * Created with the activity on the main thread, so every message, including those posted from
     * upload callbacks, is handled there and may update views.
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
                    // Built only for the log below; the response code decides nothing, only the
                    // reply body does.
                    String result = "响应码：" + msg.arg1 + "\n响应信息：" + msg.obj +
                            "\n耗时：" + UploadUtil.getRequestTime() + "秒";
                    Log.e(TAG, "handleMessage: " + msg.obj);
                    try {
                        // A body that is not JSON, or that lacks id or path, throws here and
                        // nothing is stored. For a step picture the tag then stays null, and
                        // submitting stops on that step. Example: a reply of {"id":42,"path":...}
                        // in slot 6 tags the step's ImageView with 42.
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        int msgid = jsonObject.getInt("id");
                        jsonObject.getString("path");
                        Log.e(TAG, "handleMessage: " + msgid);
                        // The use recorded when the upload started routes the reply.
                        switch (uploadingSlot) {
                            case 6:
                                // The server image id becomes the step's ImageView tag; the
                                // submit loop later reads it back with getTag().toString().
                                uploadVh.getTv_target().setTag(msgid);
                                break;
                            case 9:
                                // Slot 9 is the video cover, and addOpusList later sends this id
                                // as the cover.
                                sessionhelp. UploadVideoFengMian = msgid;
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.e(TAG, "handleMessage: " + result);
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Next id for a material row, counting from 0.
     */
    private int tag = 0;
    private List<TextHolder> textHolderList = new ArrayList<TextHolder>();//存储TextHolder的容器
    private List<ImageViewHoedr> imageViewHoedrs = new ArrayList<ImageViewHoedr>();//存储ImageViewHoedr的容器
    private ImageView image_view_item;

    /**
     * Every step ImageView shares this listener. It marks the pick as a step picture before
     * showPopupWindow finds which step was tapped.
     */
    View.OnClickListener targetListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            imageSlot = 6;
            showPopupWindow(v);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden at start and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_up_load_video);
        //绑定ButterKnife
        ButterKnife.bind(this);
        //初始化组件
        toinit();
        // init must follow ButterKnife.bind because it sets listeners on bound fields. initView
        // creates ls_vh, which must exist before any step is added.
        init();
        initView();
        // Starts the form with one empty material row, which submit requires to be filled.
        addCaiLiao(linear_cailiao_add);

    }


    /**
     * Puts one ViewHolder into list1 with the current et_work and tv_target, both still null here
     * since no step exists yet. Also creates ls_vh, which saveViewInstance and showPopupWindow
     * use, and the inflater.
     */
    private void initView() {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.setEt_work(et_work);
        viewHolder.setTv_target(tv_target);
        // Ids continue from the last holder, e.g. a last id of 3 gives 4; an empty list starts at
        // 1.
        if (list1.size() <= 0) {
            viewHolder.setId(1);
        } else {
            viewHolder.setId(list1.get(list1.size() - 1).getId() + 1);
        }
        list1.add(viewHolder);
        ls_vh = new ArrayList<>();
        inflater = LayoutInflater.from(getApplicationContext());//获取服务对象
        //注意！，这里是子项布局，不是父容器布局
        childView = inflater.inflate(R.layout.block_gym_album_list_item, null);

    }

    /**
     * Registers a step for picture picking. mark counts the steps; the ImageView tag stays unset
     * until an upload gives it the server id.
     */
    private void saveViewInstance(View inflatView) {
        ViewHolder vh = new ViewHolder();
        vh.setView(inflatView);

        tv_target = (ImageView) inflatView.findViewById(R.id.jigouapply_image);
        mark++;
        et_work = (EditText) inflatView.findViewById(R.id.jigouapply_edittext);
        tv_target.setOnClickListener(targetListener);

        vh.setTv_target(tv_target);
        vh.setEt_work(et_work);
        ls_vh.add(vh);
    }

    /**
     * Finds the tapped step by comparing ImageView identity and keeps it in vhT and tv_target for
     * the crop result and the upload. A view that belongs to no step leaves both unchanged. Option
     * 0 picks from the gallery and option 1 takes a photo, each after its permission check.
     */
    private void showPopupWindow(View v) {
        for (ViewHolder vh : ls_vh) {
            if (vh.getTv_target() == v) {
                vhT = vh;
                tv_target = vh.getTv_target();
            }
        }
        bottomPopupOption = new BottomPopupOption(this);
        bottomPopupOption.setItemText("相册", "拍照");
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:

                        autoObtainStoragePermission();
                        break;
                    case 1:
                        autoObtainCameraPermission();
                        break;
                }
            }
        });
    }

    /**
     * Appends one material row to linear and records its name and amount fields in textHolderList,
     * which the submit check walks in order.
     */
    private void addCaiLiao(LinearLayout linear) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_hotel_evaluate_caidan, null);
        editText_caida_name = (EditText) inflate.findViewById(R.id.ed_cailiao);
        editText_caida_number = (EditText) inflate.findViewById(R.id.ed_cailiao_liang);
        textView_del = (TextView) inflate.findViewById(R.id.tv_del);

        TextHolder textHolder = new TextHolder();
        textHolder.setEditText_name(editText_caida_name);
        textHolder.setEditText_number(editText_caida_number);
        textHolder.setId(tag++);
        textHolderList.add(textHolder);
        linear.addView(inflate);
    }

    /**
     * Requests the current user's albums; the reply comes back through myalbum.
     */
    private void toinit() {
        myAlbumPresenter = new MyAlbumPresenter(this);
        myAlbumPresenter.myalbum(sessionhelp.sessionId, null, null);

    }

    /**
     * Routes the clicks of the bound views to onClick.
     */
    private void init() {
        frameLayout_zhuanji.setOnClickListener(this);
        relativeLayout_shengming.setOnClickListener(this);
        button_tolook.setOnClickListener(this);
        textView_back.setOnClickListener(this);
        imageView_gexing_fengmian.setOnClickListener(this);

        textView_zj_fb.setOnClickListener(this);
        getRelativeLayout_caidan.setOnClickListener(this);
        getRelativeLayout_tuwen.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.zj_fb_to:
                // The whole submit runs only when ButtonUtils.isFastClick() returns true;
                // otherwise the tap does nothing.
                if (ButtonUtils.isFastClick()) {
                    // Checks run in this order and stop at the first failure: an uploaded video
                    // (VideoId 0 means none), a work name, an introduction and an album.
                    if (sessionhelp.VideoId == 0) {
                        UIUtils.showToast(this, "请选择上传视频");
                        return;
                    } else if (editText_zp_name.getText().toString().trim().equals("")) {
                        UIUtils.showToast(this, "作品名称不能为空");
                        return;
                    } else if (tv_zuopin_jieshe.getText().toString().trim().equals("")) {
                        UIUtils.showToast(this, "作品简介不能为空");
                        return;
                    } else if (tv_zj.getText().toString().equals("")) {
                        UIUtils.showToast(this, "请选择所属专辑");
                        return;
                    } else {
                        // Each material row must have both fields filled, and the first row
                        // missing either ends the submit with a toast before anything is sent.
                        // Example: with three rows and the second empty, row one passes, row two
                        // stops the loop, and no request goes out.
                        for (TextHolder s : textHolderList) {
                            if (!s.getEditText_number().getText().toString().trim().equals("") && !s.getEditText_name().getText().toString().trim().equals("")) {
                                trim = editText_zp_name.getText().toString().trim();
                                trim_to = tv_zuopin_jieshe.getText().toString().trim();
                                tips = editText_xiaotieshi.getText().toString().trim();


                                // Rebuilt on every passing row, so the copy built at the last row
                                // holds all rows in order; addOpusList sends these later.
                                detailedList_names = new String[textHolderList.size()];
                                detailedList_numbers = new String[textHolderList.size()];


                                for (int i = 0; i < textHolderList.size(); i++) {
                                    detailedList_names[i] = textHolderList.get(i).getEditText_name().getText().toString().trim();
                                    detailedList_numbers[i] = textHolderList.get(i).getEditText_number().getText().toString().trim();
                                }
                                //详情list生成
                                String[] l = new String[viewHolderListV.size()];
                                String[] t = new String[viewHolderListV.size()];
                                // Steps are read from viewHolderListV. Its holders share their
                                // ImageView with the ls_vh holders, so a tag set through uploadVh
                                // is seen here.
                                for (int i = 0; i < viewHolderListV.size(); i++) {
                                    ViewHolder vh = viewHolderListV.get(i);
                                    String e = vh.getEt_work().getText().toString();
                                    // Holds the server image id once that step's picture upload
                                    // has finished. A step without one stops the submission.
                                    Object imgTag = vh.getTv_target().getTag();
                                    if (imgTag == null) {
                                        UIUtils.showToast(this, "请为每一步上传图片");
                                        return;
                                    }
                                    String imageId = imgTag.toString();

                                    t[i] = e;
                                    l[i] = imageId;
                                }
                                // Stage one. On code 0 the addOpusList callback sends the whole
                                // work with the fields captured above: once, at the last row,
                                // when every row has passed the check.
                                if (s == textHolderList.get(textHolderList.size() - 1)) {
                                    addjigoutujiPresenter = new AddOpusListPresenter(this);
                                    addjigoutujiPresenter.addOpusList(l, t, sessionhelp.sessionId, null);
                                }
                            } else {
                                UIUtils.showToast(this, "材料列表包含空值");
                                return;
                            }
                        }

                    }
                }
                break;
            case R.id.image_fabu_fengmian:
                uploadVideo();
                break;
            case R.id.Re_shengming:
                startActivity(new Intent(UpLoadVideoActivity.this, ShengmingActivity.class));
                break;
            case R.id.Framelayout_zhuanji:
                sessionhelp.zhuanji_number = 1;
                // Opens the album chooser over the list filtered in myalbum. Picking an item
                // copies sessionhelp.album_name into tv_zj, which the submit check needs
                // non-empty.
                customPopupWindow = new CustomPopupWindow(this, itemsOnClick, list, new Bottom_popwindow_recyclerviewAdapter.OnRecyclerViewListener() {
                    @Override
                    public void OnItemClick(View view, int position) {
                        tv_zj.setText(sessionhelp.album_name);
                        customPopupWindow.dismiss();
                    }

                    @Override
                    public void OnItemLongClick(View view, int position) {

                    }
                });
                customPopupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.add_caidan_layout:
                addCaiLiao(linear_cailiao_add);
                break;
            case R.id.add_tuwen_layout:
                //图文生成器
                childView = LayoutInflater.from(this).inflate(R.layout.block_gym_album_list_item, null);
                // Each step gets two holders over the same views: one in ls_vh, through
                // saveViewInstance, for picture picking, and one in viewHolderListV, with its
                // index as id, for submitting.
                ImageView imageView = (ImageView) childView.findViewById(R.id.jigouapply_image);
                EditText editText = (EditText) childView.findViewById(R.id.jigouapply_edittext);
                // Inserted at index mark, the count of steps before it, so the first step goes at
                // 0 and the second at 1, keeping steps in the order added.
                linearLayout_tuwen_add.addView(childView, mark);

                saveViewInstance(childView);

                vh = new ViewHolder();
                vh.setId(viewHolderListV.size());
                vh.setTv_target(imageView);
                vh.setEt_work(editText);

                viewHolderListV.add(vh);

                break;
                case R.id.btn_tolook:
                startActivity(new Intent(this,VideoLookActivity.class));
                break;
        }
    }

    /**
     * Reloads the album list when this screen comes back, so an album made from the album popup
     * is listed there.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        toinit();
    }

    /**
     * Clears shared video state so the next screen starts with no video and no cover; 0 is the
     * "no video" value checked on submit.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        sessionhelp.album_name = null;
        sessionhelp.VideoPath=null;
        sessionhelp.VideoId = 0;
        sessionhelp.UploadVideoFengMian = 0;
    }

    @Override
    public void uploadOpus(String r, int code) {
        if (code == 0) {
            UIUtils.showToast(this, r);
            finish();
        }
    }

    /**
     * Uploads the cropped step picture. The listener is set again each time because UploadUtil is
     * shared, and the reply is routed by imageSlot as it was when the upload started.
     */
    private void toUploadFile() {
        uploadingSlot = imageSlot;
        uploadVh = vhT;
        UploadUtil uploadUtil = UploadUtil.getInstance();
        uploadUtil.setOnUploadProcessListener(this);  //设置监听器监听上传状态
        Map<String, String> params = new HashMap<String, String>();
        // Every upload sends the same fixed orderId parameter to sessionhelp.FliePath under the
        // form field name file.
        params.put("orderId","11111");
        uploadUtil.uploadFile(fileCropUri,"file", sessionhelp.FliePath,params);
    }
    /**
     * Uploads a given file, used for the video cover. It leaves uploadVh alone because a cover
     * reply is stored in sessionhelp, not on a step.
     */
    private void toUploadFileDa(File file){
        uploadingSlot = imageSlot;
        UploadUtil uploadUtil = UploadUtil.getInstance();
        uploadUtil.setOnUploadProcessListener(this);  //设置监听器监听上传状态
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderId","11111");
        uploadUtil.uploadFile(file,"file", sessionhelp.FliePath,params);
    }
    /**
     * Opens the gallery at once when read access is granted. Otherwise it asks for access, and
     * onRequestPermissionsResult opens the gallery if the answer is a grant.
     */
    private void autoObtainStoragePermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                    .READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }

    }

    /**
     * True only when external storage is mounted, which both the camera file and the crop file
     * need.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    private void autoObtainCameraPermission() {

        // Asks for camera and storage together when either is missing; the toast appears only when
        // the user has already refused the camera once.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ToastUtils.showShort(UpLoadVideoActivity.this, "您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                    .CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,}, CAMERA_PERMISSIONS_REQUEST_CODE);
        } else {
            //有调用相机内存权限

            if (hasSdcard()) {
                // From Android N on, a file Uri handed to the camera app throws
                // FileUriExposedException, so a FileProvider content Uri replaces it.
                imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //authority 需与 manifest 中声明的一致
                    imageUri = FileProvider.getUriForFile(this, "com.example.administrator.tujichildpai.fileProvider", fileUri);
                }
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                ToastUtils.showShort(this, "设备没有SD卡！");
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                // Decided by grantResults[0], the camera answer, since the camera was requested
                // first.
                if (grantResults.length > 0 && grantResults[0] == PackageManager
                        .PERMISSION_GRANTED) {

                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //authority 需与 manifest 中声明的一致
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
                if (grantResults.length > 0 && grantResults[0] == PackageManager
                        .PERMISSION_GRANTED) {
                    PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
                } else {
                    ToastUtils.showShort(this, "请允许打操作SDCard！！");
                }
                break;
        }
    }

    /**
     * Offers the video chooser: option 0 asks any app for a video with request code 1, which
     * onActivityResult handles; option 1 only closes the menu.
     */
    private void uploadVideo() {
        bottomPopupOption = new BottomPopupOption(this);
        bottomPopupOption.setItemText("从媒体库获取视频", "录制视频");
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        Intent intent_o = new Intent();
                        intent_o.setType("video/*");
                        intent_o.setAction(Intent.ACTION_GET_CONTENT);
                        startActivityForResult(intent_o, 1);
                        break;
                    case 1:
                        bottomPopupOption.dismiss();
                        break;
                }
            }
        });
    }

//获取专辑类型

    @Override
    public void opusType(List<AlbumCategory> opusType) {
        // An empty list keeps the categories already held.
        if (opusType.size() != 0) {
            opuses = opusType;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // bottomPopupOption is set by the time any result arrives, since each request started for
        // a result here is launched from one of its menus or from an earlier result.
        bottomPopupOption.dismiss();
        // Cancelled or failed results end here without changing any state.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case CODE_GALLERY_REQUEST:

                if (hasSdcard()) {
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // The picked image is turned into a path and back into a Uri so that, on API
                    // 24 and above, it can be wrapped by FileProvider before going to the crop
                    // app.
                    Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                    if (Build.VERSION.SDK_INT >= 24) {
                        newUri = FileProvider.getUriForFile(this, "com.example.administrator.tujichildpai.fileProvider", new File(newUri.getPath()));
                    }

                    // Crops to 720 by 480 into fileCropUri; the crop's result returns as
                    // CODE_RESULT_REQUEST.
                    PhotoUtils.cropImageUri(this, newUri, cropImageUri, 0, 0, 720
                            , 480, CODE_RESULT_REQUEST);
                    bottomPopupOption.dismiss();
                } else {
                    ToastUtils.showShort(this, "设备没有SD卡！");
                }
                break;
            case CODE_CAMERA_REQUEST:

                cropImageUri = Uri.fromFile(fileCropUri);
                PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 0, 0, 720
                        , 480, CODE_RESULT_REQUEST);
                bottomPopupOption.dismiss();

                break;

            case CODE_RESULT_REQUEST:
                // Reads the crop back from crop_photo.jpg. A null bitmap skips the upload, so the
                // step keeps no id.
                Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                if (bitmap != null) {


                    // Only step images (imageSlot 6) are handled here; the cover comes from the video
                    // thumbnail instead.
                    switch (imageSlot) {
                        case 6:
                            tv_target.setImageBitmap(bitmap);
                            // The upload starts through handler, which calls toUploadFile, and
                            // that call copies imageSlot and vhT.
                            handler.sendEmptyMessage(TO_UPLOAD_FILE);
                            break;

                    }
                    bottomPopupOption.dismiss();
                }
                break;
            case 1:
                // Cleared first so the form cannot be submitted with the previous video while this
                // one uploads; uploadtv sets it again on success.
                sessionhelp. VideoId = 0;
                Uri uri = data.getData();
                ContentResolver cr = getContentResolver();

                // Reads the chosen Uri as a media store row with DATA and DISPLAY_NAME columns;
                // its first row gives the file path and the shown name.
                Cursor cursor = cr.query(uri, null, null, null, null);

                cursor.moveToFirst();
                cursor.getString(0);
                //视频文件路径
                vtpath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                Log.e(TAG, "onActivityResult: " + vtpath);
                //视频名称显示
                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                cursor.getString(3);
                cursor.close();
                // The cover is the video's MINI_KIND thumbnail. It is shown at once and saved as a
                // JPEG at quality 80, named with the current time in milliseconds, so each pick
                // writes a new file.
                Bitmap bitmap2 = ThumbnailUtils.createVideoThumbnail(vtpath, MediaStore.Video.Thumbnails.MINI_KIND);
                view_mingcheng.setText(name);
                imageView_gexing_fengmian.setImageBitmap(bitmap2);
                String pathPic =
                        Environment.getExternalStorageDirectory() + File.separator
                                + (new Date().getTime()) + ".jpg";
                try {
                    FileOutputStream fos = new FileOutputStream(pathPic);
                    bitmap2.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                File file=new File(pathPic);
                // Only a file that was actually written is uploaded; slot 9 routes its reply id
                // into sessionhelp.UploadVideoFengMian.
                if (file.exists()==true){
                    imageSlot=9;
                    toUploadFileDa(file);
                }

                // The video upload starts right after the cover upload and runs alongside it, so
                // the two replies can arrive in either order.
                File file2=new File(vtpath);
                uploadtv(file2);


                break;

        }
    }

    /**
     * Sends the video as a multipart part named file, under its own file name, and keeps a
     * progress dialog up until either callback runs. Retrofit delivers these callbacks on the main
     * thread, so they may change views.
     */
    private void uploadtv(File file) {

        ProgressDialog progressDialog = new ProgressDialog(UpLoadVideoActivity.this);
        progressDialog.setMessage("上传中...");  //这里面写上传中的一些文本
        progressDialog.show();

        URLApi service = ApiService.getApiService();
        RequestBody requestFile = RequestBody.create(MediaType.parse("MP4"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        Call<ResponseBody> resultCall = service.upload(body);
        resultCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                // On success the id and path become the shared video state that unlocks the submit
                // check. An unsuccessful reply only closes the dialog, and VideoId stays 0.
                if (response.isSuccessful()){
                    try {
                        String result = response.body().string();
                        Log.e(TAG, "onResponse: "+result );
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(result);

                        sessionhelp. VideoPath = jsonObject.getString("path");
                        sessionhelp. VideoId = jsonObject.getLong("id");
                        view_file.setText("上传成功");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }



                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void myalbum(List<Album> albumList) {
        if (albumList.size() > 0) {
            list = new ArrayList<Album>();
            for (Album a : albumList) {
                if (a.getAlbumCategory().getOpusType() == 1) {
                    list.add(a);
                }
            }
        }
    }
    /**
     * Closes the album chooser and restores full window alpha before handling the tapped item. A
     * new album opens AblumActivity only when the network is up, and the list refreshes when this
     * screen restarts.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            customPopupWindow.dismiss();
            customPopupWindow.backgroundAlpha(UpLoadVideoActivity.this, 1f);
            switch (v.getId()) {

                //新建专辑
                case R.id.new_zhuanji_to:
                    if (isNetworkAvailable.isNetworkConnected(UpLoadVideoActivity.this)) {
                        startActivity(new Intent(UpLoadVideoActivity.this, AblumActivity.class));
                    } else {
                        UIUtils.showToast(UpLoadVideoActivity.this, "网络不可用！");

                    }
                    break;
                case R.id.bottom_popwindow_imgage:
                    if (isNetworkAvailable.isNetworkConnected(UpLoadVideoActivity.this)) {

                        customPopupWindow.dismiss();
                        customPopupWindow.backgroundAlpha(UpLoadVideoActivity.this, 1f);
                    } else {
                        UIUtils.showToast(UpLoadVideoActivity.this, "网络不可用！");

                    }
                    break;
                case R.id.lin_PO:

                    customPopupWindow.dismiss();
                    customPopupWindow.backgroundAlpha(UpLoadVideoActivity.this, 1f);

                    break;
                default:
                    break;
            }

        }

    };
    @Override
    public void addOpusList(String r, final int code) {
        if (code == 0) {
            getUploadOpusPresenter = new uploadOpusPresenter(this);
           getUploadOpusPresenter.uploadOpus(sessionhelp.sessionId, sessionhelp.lis, detailedList_names, detailedList_numbers, trim,
                  sessionhelp. UploadVideoFengMian, sessionhelp. VideoId, null,
                   null, null, sessionhelp. album_id, trim_to, "0", sessionhelp.city,tips);

        } else if (code == 2) {
            UIUtils.showToast(this, "至少增加一步");
        }
    }

    //上传进度监听
    @Override
    public void onUploadDone(int responseCode, String message) {
        Message msg = Message.obtain();
        msg.what = UPLOAD_FILE_DONE;
        msg.arg1 = responseCode;
        Log.e("error", "onUploadDone: "+message );
        msg.obj = message;
        handler.sendMessage(msg);

    }

    @Override
    public void onUploadProcess(int uploadSize) {
        //不需要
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
}

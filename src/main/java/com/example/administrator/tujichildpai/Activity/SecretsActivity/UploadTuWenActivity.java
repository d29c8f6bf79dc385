/*
 * Builds and publishes an illustrated work: a cover and two extra images, intro rows that each
 * pair an image with text, material rows with a name and an amount, plus album, name, intro and
 * tips. For each image, a click records a slot number and opens a gallery-or-camera choice.
 * onActivityResult crops the picture into one fixed file, shows it, and posts TO_UPLOAD_FILE. The
 * handler then uploads that file, and stores the returned id in sessionhelp or in the image's tag.
 * Publishing takes two requests: AddOpusListPresenter sends the intro rows, and its addOpusList
 * callback sends everything else through uploadOpusPresenter. The uploadOpus callback closes the
 * screen on success.
 */
package com.example.administrator.tujichildpai.Activity.SecretsActivity;

import android.Manifest;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.Adapter.Bottom_popwindow_recyclerviewAdapter;
import com.example.administrator.tujichildpai.Entity.spy.Album;
import com.example.administrator.tujichildpai.Entity.spy.AlbumCategory;
import com.example.administrator.tujichildpai.Helper.BottomPopupOption;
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
import com.example.administrator.tujichildpai.Presenter.View.uploadOpusView;
import com.example.administrator.tujichildpai.Presenter.uploadOpusPresenter;
import com.example.administrator.tujichildpai.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传图文
 */
public class UploadTuWenActivity extends AppCompatActivity implements View.OnClickListener, UploadUtil.OnUploadProcessListener, MyAlbumView, AddOpusListView ,uploadOpusView{
    /**
     * Album picker popup, created anew on each click of the album frame; itemsOnClick and the item
     * callback dismiss it.
     */
    private CustomPopupWindow customPopupWindow;

    @Bind(R.id.tv_zj_na)
    TextView setText_zj_name;//专辑name
    @Bind(R.id.fral_zuopin_name)
    FrameLayout frameLayout_zuopin_name;//作品——name布局
    @Bind(R.id.tuwen_fengmian_image)
    ImageView imageView_fengmian_ima;//封面图片
    @Bind(R.id.ed_text_zu_name)
    EditText editText_zu_name;//图文——name
    @Bind(R.id.ed_text_jj_text)
    EditText editText_jj_text;//图文简介
    @Bind(R.id.btn_tuwen_cailiao_add)
    Button button_cailiao_add;//材料添加
    @Bind(R.id.tuwen_cailiao_add_lin)
    LinearLayout linearLayout_tuwen_add;//材料添加布局
    @Bind(R.id.tuwen_js_btn)
    Button button_js_tuwen;//介绍图文
    @Bind(R.id.tuwen_add_lin)
    LinearLayout linearLayout_add_lin;//介绍添加布局
    @Bind(R.id.tv_tuern_fabu)
    TextView set_tv_fabu;//发布
    @Bind(R.id.edittext_tips)
    EditText editText_tips;//tips
    @Bind(R.id.tw_image_2)
    ImageView imageView_2;//图片2
    @Bind(R.id.tw_image_3)
    ImageView imageView_3;//图片3
    /**
     * Name, intro and tips captured when publish is pressed. They are sent only later, from
     * addOpusList, after the first request has answered.
     */
    private String trim, trim_to, so;
    private uploadOpusPresenter getUploadOpusPresenter;                                   //发布图文presenter


    /**
     * Request codes only need to differ from each other. onActivityResult and
     * onRequestPermissionsResult use them to tell gallery, camera, crop and the two permission
     * requests apart.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;
    /**
     * The camera writes the full photo here. It lives at a fixed path in the external storage
     * root, so each shot replaces the last one.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    /**
     * Crop output, and the only file toUploadFile sends. Every pick overwrites it, so an upload
     * sends whatever crop finished most recently.
     */
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    /**
     * imageUri is where the camera writes; newUri is the gallery picture handed to the cropper.
     */
    private Uri imageUri, newUri;
    private Uri cropImageUri;
    private List<CaiLiaoViewHolder> cailiaoList = new ArrayList<>();

    private BottomPopupOption bottomPopupOption;
    private static final String TAG = "UpLoadVideoActivity";
    /**
     * Progress messages use these codes. The handler has no case for them, so they fall to its
     * default branch.
     */
    private static final int UPLOAD_INIT_PROCESS = 4;
    private static final int UPLOAD_IN_PROCESS = 5;
    protected static final int TO_UPLOAD_FILE = 1;
    protected static final int UPLOAD_FILE_DONE = 2; //  上传文件响应
    /**
     * et_work and tv_target point at the widgets of the most recent intro row. showPopupWindow
     * repoints tv_target at the row that was tapped.
     */
    private EditText et_work;
    private LayoutInflater inflater;
    private View childView;
    private List<AlbumCategory> opuses;
    /**
     * One holder per intro row, in the order the rows were added. Publishing reads images and
     * texts from this list in that order.
     */
    List<ViewHolder> viewHolderListV = new ArrayList<>();
    private List<ViewHolder> list1 = new ArrayList<>();
    /**
     * Holders made by saveViewInstance. showPopupWindow searches them to find which row's image
     * was tapped.
     */
    private List<ViewHolder> ls_vh;


    private int Age = 0;
    private ImageView tv_target;
    private AddOpusListPresenter addjigoutujiPresenter;
    /**
     * Material names and amounts collected at publish time and sent later from addOpusList.
     */
    private String[] detailedList_names, detailedList_numbers;

    /**
     * Albums whose category opusType is 3, shown in the album popup. It stays null until myalbum
     * receives a non-empty answer.
     */
    private List<Album> list;
    /**
     * Holder of the intro row whose image was tapped last. toUploadFile copies it into uploadVh.
     */
    private ViewHolder vhT;
    private ViewHolder vh;
    private MyAlbumPresenter myAlbumPresenter;

    /**
     * bind must come before init, because init sets listeners on bound fields. initView creates
     * ls_vh before any intro row can be added. One material row is added at once, so the list
     * starts with one entry.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_upload_tu_wen);
        ButterKnife.bind(this);
        toinit();
        init();
        initView();
        addCaiLiao(linearLayout_tuwen_add);


    }

    /**
     * 请求数据
     */
    private void toinit() {
        // The album list comes back asynchronously in myalbum, so until then the album popup has
        // no albums to show.
        myAlbumPresenter = new MyAlbumPresenter(this);
        myAlbumPresenter.myalbum(sessionhelp.sessionId, null, null);
    }

    /**
     * 图文
     */
    private void initView() {
        // When onCreate runs this, et_work and tv_target are still null, because only
        // saveViewInstance and showPopupWindow assign them.
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.setEt_work(et_work);
        viewHolder.setTv_target(tv_target);
        // Ids in list1 grow by one from its last entry: an empty list gives 1, and a last id of 4
        // gives 5.
        if (list1.size() <= 0) {
            viewHolder.setId(1);
        } else {
            viewHolder.setId(list1.get(list1.size() - 1).getId() + 1);
        }
        list1.add(viewHolder);
        // Must exist before the first intro row is added, because saveViewInstance appends to it.
        ls_vh = new ArrayList<>();
        inflater = LayoutInflater.from(this.getApplicationContext());
        childView = inflater.inflate(R.layout.block_gym_album_list_item, null);
    }


    //保存View实例
    private void saveViewInstance(View inflatView) {
        // Records a new intro row's view, points tv_target and et_work at its widgets, and wires
        // its image to open the picker.
        ViewHolder vh = new ViewHolder();
        vh.setView(inflatView);
        tv_target = (ImageView) inflatView.findViewById(R.id.jigouapply_image);
        // mark counts the intro rows (0, 1, 2, ...). The image tag stays unset until an upload
        // gives it the server id.
        mark++;
        et_work = (EditText) inflatView.findViewById(R.id.jigouapply_edittext);
        // Without this listener, tapping the intro image would not open any picker for that row.
        tv_target.setOnClickListener(targetListener);
        vh.setTv_target(tv_target);
        vh.setEt_work(et_work);
        ls_vh.add(vh);
    }

    //显示popupwindow点击事件
    View.OnClickListener targetListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Slot 6 makes the crop result and the upload id go to an intro row rather than to the
            // cover or the extra images.
            imageSlot = 6;
            showPopupWindow(v);
        }
    };

    //显示popupWindow
    private void showPopupWindow(View v) {
        // Matches by object identity. If no holder matches, vhT and tv_target keep their previous
        // rows.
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
                        break;
                }
            }
        });
    }

    /**
     * Besides counting rows, mark is the index where the next intro row is inserted into
     * linearLayout_add_lin. After two rows it is 2, so the third row goes at index 2, after the
     * earlier rows and before any later children.
     */
    private int mark = 0;
    /**
     * Set by the click that opens a picker, and read when the crop comes back.
     */
    private int imageSlot = 0;
    /**
     * Kept apart from imageSlot, so a click made during an upload cannot send the returned id to
     * another slot.
     */
    private int uploadingSlot = 0;
    /**
     * The row whose image is being uploaded, copied from vhT when the upload starts.
     */
    private ViewHolder uploadVh;
    /**
     * Handles clicks inside the album popup, and restores full window alpha when it closes. The
     * new-album entry opens AblumActivity, and onRestart reloads the album list on return.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // 隐藏弹窗
            customPopupWindow.dismiss();
            customPopupWindow.backgroundAlpha(UploadTuWenActivity.this, 1f); //0.0-1.0
            switch (view.getId()) {
                case R.id.bottom_popwindow_imgage:
                    if (isNetworkAvailable.isNetworkConnected(UploadTuWenActivity.this)) {
                        // 隐藏弹窗
                        customPopupWindow.dismiss();
                        customPopupWindow.backgroundAlpha(UploadTuWenActivity.this, 1f); //0.0-1.0
                    } else {
                        UIUtils.showToast(UploadTuWenActivity.this, "网络不可用！");
                    }
                    break;
                case R.id.lin_PO:
                    // 隐藏弹窗
                    customPopupWindow.dismiss();
                    customPopupWindow.backgroundAlpha(UploadTuWenActivity.this, 1f); //0.0-1.0
                    break;
                case R.id.new_zhuanji_to:
                    if (isNetworkAvailable.isNetworkConnected(UploadTuWenActivity.this)) {
                        startActivity(new Intent(UploadTuWenActivity.this, AblumActivity.class));
                    } else {
                        UIUtils.showToast(UploadTuWenActivity.this, "网络不可用！");
                    }
                    break;
            }
        }
    };
    /**
     * The no-argument Handler is created during construction on the activity's thread. It binds to
     * that thread's Looper, so upload results and toUploadFile run there.
     */
    private Handler handler = new Handler() {

        public static final String TAG = "UpMatchInfoActivity";

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TO_UPLOAD_FILE:
                    toUploadFile();
                    break;
                case UPLOAD_FILE_DONE:
                    // Built only for the log line below.
                    String result = "响应码：" + msg.arg1 + "\n响应信息：" + msg.obj + "\n耗时：" + UploadUtil.getRequestTime() + "秒";
                    Object obj = msg.obj;
                    Log.e(TAG, "handleMessage: " + obj);

                    JSONObject mJsonObject = null;
                    try {
                        // The response body must be JSON with an int "id". If it fails to parse,
                        // the catch skips the store, so the slot keeps whatever id it had before.
                        mJsonObject = new JSONObject(obj.toString());
                        final int id = mJsonObject.getInt("id");
                        // The value is discarded. The call only requires "path" to be present, and
                        // a missing key throws before any id is stored.
                        mJsonObject.getString("path");
                        Log.e(TAG, "handleMessage: " + id);
                        // The slot is recorded when the upload starts, so the returned id goes
                        // to the slot that was uploaded. 9 is the cover, 10 and 11 are the second
                        // and third images, and 6 is the intro image that was uploaded.
                        switch (uploadingSlot) {
                            case 9:
                                sessionhelp.UploadVideoFengMian = id;
                                break;
                            case 10:
                                sessionhelp.Uploadt2 = id;
                                break;
                            case 11:
                                sessionhelp.Uploadt3 = id;
                                break;
                            case 6:
                                // The server id becomes this image's tag. Publishing sends that
                                // tag as the image reference.
                                uploadVh.getTv_target().setTag(id);
                                break;

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Log.e(TAG, "handleMessage: " + result);
                    break;
                default:
                    break;
            }

            super.handleMessage(msg);

        }
    };

    /**
     * init
     */
    private void init() {
        // Every control shares one listener, and onClick tells them apart by view id.
        imageView_fengmian_ima.setOnClickListener(this);//封面图片
        frameLayout_zuopin_name.setOnClickListener(this);//作品——name
        button_js_tuwen.setOnClickListener(this);//介绍图文
        set_tv_fabu.setOnClickListener(this);//发布
        button_cailiao_add.setOnClickListener(this);//添加材料
        findViewById(R.id.tv_back).setOnClickListener(this);
        imageView_2.setOnClickListener(this);
        imageView_3.setOnClickListener(this);
    }

    /**
     * Next id for material rows: 0, 1, 2 in the order the rows are added.
     */
    private int tag = 0;
    /**
     * One holder per material row, in screen order, because rows and holders are appended
     * together.
     */
    private List<TextHolder> textHolderList = new ArrayList<TextHolder>();
    private List<ImageViewHoedr> imageViewHoedrs = new ArrayList<>();

    /**
     * Checks run in this order: cover id, album, name, intro. The first one that fails shows its
     * toast and stops the publish.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_tuern_fabu:
                // 0 means no cover id has come back yet. The value lives in sessionhelp and is
                // reset when this screen closes.
                if (0l == sessionhelp.UploadVideoFengMian) {
                    UIUtils.showToast(this, "请上传封面图片");
                } else if (setText_zj_name.getText().toString().equals("")) {
                    UIUtils.showToast(this, "请选择所属专辑");
                } else if (editText_zu_name.getText().toString().trim().equals("")) {
                    UIUtils.showToast(this, "作品名称不能为空");
                } else if (editText_jj_text.getText().toString().trim().equals("")) {
                    UIUtils.showToast(this, "作品简介不能为空");
                } else {
                    // Copied into fields because the second request is sent later, from
                    // addOpusList.
                    String to_tip = editText_tips.getText().toString().trim();
                    so = to_tip;
                    String to_zu_name = editText_zu_name.getText().toString().trim();
                    trim = to_zu_name;
                    String to_jj_name = editText_jj_text.getText().toString().trim();
                    trim_to = to_jj_name;
                    // Blank material rows are kept. Two rows with the second left blank give
                    // arrays of length 2 whose second entries are empty strings.
                    detailedList_names = new String[textHolderList.size()];
                    detailedList_numbers = new String[textHolderList.size()];
                    for (int i = 0; i < textHolderList.size(); i++) {
                        detailedList_names[i] = textHolderList.get(i).getEditText_name().getText().toString().trim();
                        detailedList_numbers[i] = textHolderList.get(i).getEditText_number().getText().toString().trim();
                    }
                    // Both arrays follow viewHolderListV's order. The texts are not trimmed,
                    // unlike the other fields.
                    String images[] = new String[viewHolderListV.size()];
                    String texts[] = new String[viewHolderListV.size()];
                    for (int t = 0; t < viewHolderListV.size(); t++) {
                        ViewHolder viewHolder = viewHolderListV.get(t);
                        texts[t] = viewHolder.getEt_work().getText().toString();
                        // The tag holds the server id only after this image's upload has finished.
                        // Until then it is unset, and publishing stops.
                        Object imgTag = viewHolder.getTv_target().getTag();
                        if (imgTag == null) {
                            UIUtils.showToast(this, "请上传介绍图片");
                            return;
                        }
                        images[t] = imgTag.toString();
                    }
                    // Only the intro rows go out here. The remaining fields are sent when
                    // addOpusList reports Code 0.
                    addjigoutujiPresenter = new AddOpusListPresenter(this);
                    addjigoutujiPresenter.addOpusList(images, texts, sessionhelp.sessionId, null);
                }
                break;
            case R.id.tuwen_fengmian_image:
                // imageSlot is set before the picker opens so that the crop and the upload id reach the
                // cover slot.
                imageSlot = 9;
                uploadVideo();
                break;
            case R.id.tw_image_2:
                imageSlot = 10;
                uploadVideo();
                break;
            case R.id.tw_image_3:
                imageSlot = 11;
                uploadVideo();
                break;
            case R.id.fral_zuopin_name:
                //作品选择专辑
                sessionhelp.zhuanji_number = 3;
                // After an item click, the name shown is read from sessionhelp.album_name, not
                // taken from the position.
                customPopupWindow = new CustomPopupWindow(this, itemsOnClick, list, new Bottom_popwindow_recyclerviewAdapter.OnRecyclerViewListener() {
                    @Override
                    public void OnItemClick(View view, int position) {
                        setText_zj_name.setText(sessionhelp.album_name);
                        customPopupWindow.dismiss();
                    }

                    @Override
                    public void OnItemLongClick(View view, int position) {

                    }
                });
                customPopupWindow.showAtLocation(view,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.btn_tuwen_cailiao_add:
                addCaiLiao(linearLayout_tuwen_add);
                break;
            case R.id.tuwen_js_btn:
                // Each click inflates a fresh row; its image and text field are looked up in that
                // row.
                childView = LayoutInflater.from(this).inflate(R.layout.block_gym_album_list_item, null);
                ImageView image = (ImageView) childView.findViewById(R.id.jigouapply_image);
                EditText ed_te = (EditText) childView.findViewById(R.id.jigouapply_edittext);
                // mark is read here, before saveViewInstance increments it.
                linearLayout_add_lin.addView(childView, mark);
                saveViewInstance(childView);
                // A second holder for the same widgets as the one in ls_vh. Because both share one
                // ImageView, a tag set through uploadVh is seen here at publish time. The id is
                // the list size before adding, so rows get 0, 1, 2.
                vh = new ViewHolder();
                vh.setId(viewHolderListV.size());
                vh.setTv_target(image);
                vh.setEt_work(ed_te);
                viewHolderListV.add(vh);
                break;
            default:
                break;
        }

    }

    /**
     * 开始上传图片
     */
    private void toUploadFile() {
        // These snapshots are taken before the upload starts, so the handler stores the result
        // against this slot and row.
        uploadingSlot = imageSlot;
        uploadVh = vhT;
        UploadUtil uploadUtil = UploadUtil.getInstance();
        uploadUtil.setOnUploadProcessListener(this);  //设置监听器监听上传状态

        Map<String, String> params = new HashMap<>();
        params.put("orderId", "11111");
        // The crop file goes out as the form field "file" to the address in sessionhelp.FliePath.
        // Progress and completion come back through the listener methods below.
        uploadUtil.uploadFile(fileCropUri, "file", sessionhelp.FliePath, params);

    }

    /**
     * When access is missing, the gallery opens from onRequestPermissionsResult once it is
     * granted. Otherwise it opens at once.
     */
    private void autoObtainStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }
    }

    /**
     * True only for MEDIA_MOUNTED; for example, a read-only or removed card gives false.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Needs both the camera and storage permissions. From API 24, a file Uri passed to another app
     * throws, so a FileProvider content Uri is used. Its authority must match the provider
     * declared for the app.
     */
    private void autoObtainCameraPermission() {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(UploadTuWenActivity.this, "com.example.administrator.tujichildpai.fileProvider", fileUri);
                }
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                ToastUtils.showShort(this, "设备没有SD卡！");
            }
        } else {
            // The rationale toast only appears after an earlier denial. The request is made either
            // way.
            if ((ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA))) {
                ToastUtils.showShort(this, "您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults, as from a cancelled request, is treated as a denial. For the
        // camera request, only the first entry, the camera permission, is checked.
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= 24) {
                            imageUri = FileProvider.getUriForFile(UploadTuWenActivity.this, "com.example.administrator.tujichildpai.fileProvider", fileUri);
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
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
                } else {
                    ToastUtils.showShort(this, "请允许打操作SDCard！！");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Picker for the cover and the two extra images, offering both gallery and camera.
     */
    private void uploadVideo() {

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
     * Results other than RESULT_OK do nothing, so the slot keeps its old picture and id.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every path that starts one of these requests creates bottomPopupOption first, so it is
        // set when a result arrives.
        bottomPopupOption.dismiss();
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // The gallery Uri is turned into a file path first. From API 24 it is then
                        // wrapped in a FileProvider Uri for the cropper.
                        newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= 24) {
                            newUri = FileProvider.getUriForFile(UploadTuWenActivity.this, "com.example.administrator.tujichildpai.fileProvider", new File(newUri.getPath()));
                        }
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);
                        bottomPopupOption.dismiss();
                    } else {
                        ToastUtils.showShort(this, "设备没有SD卡！");
                    }
                    break;
                case CODE_CAMERA_REQUEST:
                    cropImageUri = Uri.fromFile(fileCropUri);
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 0, 0, 480, 800, CODE_RESULT_REQUEST);
                    bottomPopupOption.dismiss();
                    break;
                case CODE_RESULT_REQUEST:
                    // A null bitmap means nothing is shown and nothing is uploaded.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        // Any slot other than 6, 9, 10 or 11, such as the initial 0, shows nothing
                        // and starts no upload.
                        switch (imageSlot) {
                            case 9:
                                showImages(bitmap);
                                break;
                            case 10:
                                showImages2(bitmap);
                                break;
                            case 11:
                                showImages3(bitmap);
                                break;
                            case 6:
                                tv_target.setImageBitmap(bitmap);
                                handler.sendEmptyMessage(TO_UPLOAD_FILE);
                                break;
                        }
                        bottomPopupOption.dismiss();
                    }
                    break;
            }
        }

    }

    /**
     * The upload is queued on the handler rather than called directly, so it runs after this
     * result has been handled.
     */
    private void showImages(Bitmap bitmap) {
        imageView_fengmian_ima.setImageBitmap(bitmap);
        bottomPopupOption.dismiss();
        handler.sendEmptyMessage(TO_UPLOAD_FILE);
    }

    private void showImages2(Bitmap bitmap) {
        imageView_2.setImageBitmap(bitmap);
        bottomPopupOption.dismiss();
        handler.sendEmptyMessage(TO_UPLOAD_FILE);
    }

    private void showImages3(Bitmap bitmap) {
        imageView_3.setImageBitmap(bitmap);
        bottomPopupOption.dismiss();
        handler.sendEmptyMessage(TO_UPLOAD_FILE);
    }

    /**
     * Passes the response code and body to the handler, which parses them on its own thread.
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
     * Progress reaches the handler but is not acted on there.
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
     * Each call adds one material row and its holder, at the end of both the layout and
     * textHolderList.
     */
    private void addCaiLiao(LinearLayout linear) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_hotel_evaluate_caidan, null);
        EditText editText_caida_name = (EditText) inflate.findViewById(R.id.ed_cailiao);
        EditText editText_caida_number = (EditText) inflate.findViewById(R.id.ed_cailiao_liang);
        TextView view = (TextView) inflate.findViewById(R.id.tv_del);
        TextHolder textHolder = new TextHolder();
        textHolder.setEditText_name(editText_caida_name);
        textHolder.setEditText_number(editText_caida_number);
        // Post-increment: the first row gets 0 and tag becomes 1.
        textHolder.setId(tag++);
        textHolderList.add(textHolder);
        linear.addView(inflate);

    }

    //相关作品
    @Override
    public void addOpusList(String Msg, int Code) {
        // Code 0 sends the second request. Code 2 means no intro row was accepted. Any other code
        // does nothing.
        if (Code == 0) {
            getUploadOpusPresenter=new uploadOpusPresenter(this);
            // Arguments are positional. They combine the values captured at publish time with the
            // image ids the handler stored in sessionhelp.
            getUploadOpusPresenter.uploadOpus(sessionhelp.sessionId, sessionhelp.lis, detailedList_names, detailedList_numbers,trim, sessionhelp.UploadVideoFengMian, null, sessionhelp.Uploadt2, sessionhelp.Uploadt3, null, sessionhelp.album_id,trim_to, "0", sessionhelp.city, so);
        } else if (Code == 2) {
            UIUtils.showToast(this, "至少增加一步");
        }
    }

    /**
     * On success the screen closes, and onDestroy then clears the stored image ids. On failure the
     * server message is shown after a fixed failure toast.
     */
    @Override
    public void uploadOpus(String msg, int Code) {
        if (Code == 0) {
            finish();
            UIUtils.showToast(this, "图片发布成功");
        } else {
            UIUtils.showToast(this, "图片发布失败");
            Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the pictures belong to this screen: the next one starts without them
        sessionhelp.UploadVideoFengMian = 0;
        sessionhelp.Uploadt2 = 0;
        sessionhelp.Uploadt3 = 0;
    }

    /**
     * Rebuilds the list on every non-empty answer, so the reload from onRestart replaces the old
     * entries. An empty answer leaves the list as it was, or null.
     */
    @Override
    public void myalbum(List<Album> Myalbum) {
        if (Myalbum.size() > 0) {
            if (Myalbum.size() > 0) {
                list = new ArrayList<>();
                for (Album album : Myalbum) {
                    if (album.getAlbumCategory().getOpusType() == 3) {
                        list.add(album);
                    }
                }
            }
        }
    }

}

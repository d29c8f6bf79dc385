/*
 * Lets the user create an album, or edit an existing one when the starting intent carries extras,
 * by choosing a category, an age range, a name and a cover picture. The cover comes from the
 * gallery or the camera, is cropped into a fixed file, shown, and then uploaded. The upload's
 * reply passes through the handler, which stores the cover id in sessionhelp.uploadphoto. Saving
 * sends the name, cover id, Age and albumCategoryid through UploadAlbumPresenter, and goes ahead
 * only once that id is non-zero. Category names arrive later through zuopinlei and feed the
 * category picker; in edit mode updatealbum prefills every field, including the cover id.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Entity.spy.AlbumCategory;
import com.example.administrator.tujichildpai.Helper.BottomPopupOption;
import com.example.administrator.tujichildpai.Helper.ButtonUtils;
import com.example.administrator.tujichildpai.Helper.PhotoUtils;
import com.example.administrator.tujichildpai.Helper.ToastUtils;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.UploadUtil;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.UploadAlbumPresenter;
import com.example.administrator.tujichildpai.Presenter.View.UploadAlbumView;
import com.example.administrator.tujichildpai.Presenter.View.ZuoPinLeibieView;
import com.example.administrator.tujichildpai.Presenter.View.updatealbumView;
import com.example.administrator.tujichildpai.Presenter.ZuoPinLeiBiePresenter;
import com.example.administrator.tujichildpai.Presenter.updatealbumPersenter;
import com.example.administrator.tujichildpai.R;
import com.example.administrator.tujichildpai.picker.DataPickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view for three presenters (album save, category list, album fetch) and as the
 * listener for UploadUtil's callbacks. Shared state lives in these fields and in the static
 * sessionhelp values.
 */
public class AblumActivity extends AppCompatActivity implements View.OnClickListener, UploadAlbumView, ZuoPinLeibieView, updatealbumView, UploadUtil.OnUploadProcessListener {

    @Bind(R.id.image_gexing_fengmian)
    ImageView imageView_fenmian;
    @Bind(R.id.zhuanji_leixing)
    FrameLayout frameLayout_leixing;
    @Bind(R.id.tv_opus_name)
    TextView textView_opus_name;
    @Bind(R.id.tv_opus_name_wei)
    TextView textView_opus_name_wei;
    @Bind(R.id.zhuanji_nianlingduan)
    FrameLayout frameLayout_nianling;
    @Bind(R.id.tv_opus_nianling)
    TextView textView_opus_nianling;
    @Bind(R.id.tv_opus_nianling_wei)
    TextView textView_opus_nianling_wei;
    @Bind(R.id.zhuan_ji_name)
    EditText editText_ji_name;
    @Bind(R.id.relativ_chuanji)
    RelativeLayout relativ_chuanji_button;
    @Bind(R.id.tv_baocun)
    TextView tv_baocun;

    private BottomPopupOption bottomPopupOption;
    private Uri imageUri;
    /**
     * Age code sent with the save: 1 for "全部" and 2 to 5 for the four ranges in picker order. It
     * stays 0 until a range is picked or loaded, and uploadto will not save while the age label is
     * empty.
     */
    private int Age=0;
    private Uri cropImageUri;
    private Uri newUri;
    //拍照相关
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    private static final int CODE_ADDRESS = 0xa5;
    /**
     * Both files have fixed names on external storage, so each new photo or crop overwrites the
     * previous one. fileUri receives the camera shot and fileCropUri the cropped cover that
     * toUploadFile sends.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    /**
     * These are matched in onRequestPermissionsResult to decide whether the grant should open the
     * gallery or the camera.
     */
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 4;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;

    private UploadAlbumPresenter uploadAlbumPresenter;
    private ZuoPinLeiBiePresenter zuoPinLeiBiePresenter;
    private List<AlbumCategory> opuses;//开始记录作品类型

    private DataPickerDialog dialog;


    /**
     * The handler's switch acts only on TO_UPLOAD_FILE and UPLOAD_FILE_DONE; any other code passes
     * straight to super.handleMessage.
     */
    protected static final int TO_UPLOAD_FILE = 1;
    protected static final int UPLOAD_FILE_DONE = 2;
    public static final int TO_SELECT_PHOTO = 3;
    private static final int UPLOAD_INIT_PROCESS = 4;
    private static final int UPLOAD_IN_PROCESS = 5;

    /**
     * Set from the picker through the name-to-id map, or from "albumCategoryID" in edit mode; it
     * is null until one of these runs.
     */
    private Long albumCategoryid;//记录作品的ID

    /**
     * Maps each category name to its id. It is rebuilt every time the category dialog opens, and a
     * duplicate name keeps the id of its last occurrence.
     */
    private Map<String, Long> data;


    private updatealbumPersenter updatealbumPersenter;//专辑修改




    /**
     * Created with the no-argument constructor during construction of the activity, so it handles
     * messages on the main thread's looper. Sending a message from any callback therefore runs the
     * Toasts and the upload start on the main thread.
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

                    String result = "响应码：" + msg.arg1 + "\n" + "响应信息：" + msg.obj + "\n耗时："
                            + UploadUtil.getRequestTime() + "秒";
                    Log.e(TAG, "handleMessage: " + msg.obj);
                    try {
                        // msg.obj must be JSON with an integer "id", which becomes the cover id
                        // that uploadto sends. For example, {"id":57} stores 57 and allows saving.
                        // {"id":0} stores 0 and shows the failure toast. A reply that is not JSON,
                        // or has no integer id, shows the toast and leaves the previous id
                        // unchanged.
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        int msgid = jsonObject.getInt("id");
                        sessionhelp.uploadphoto = msgid;
                        if (msgid == 0) {
                            Toast.makeText(AblumActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(AblumActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                    Log.e(TAG, "handleMessage: " + result);
                    break;

            }
            super.handleMessage(msg);
        }
    };

    /**
     * Registers this activity as the listener first, so the callbacks below report this upload. It
     * then sends the cropped cover at fileCropUri under the name "file" to the address in
     * sessionhelp.FliePath, with one fixed extra parameter.
     */
    private void toUploadFile() {
        UploadUtil uploadUtil = UploadUtil.getInstance();
        uploadUtil.setOnUploadProcessListener(this);  //设置监听器监听上传状态
        Map<String, String> params = new HashMap<>();
        params.put("orderId", "11111");
        uploadUtil.uploadFile(fileCropUri, "file", sessionhelp.FliePath, params);
    }

    //重写回调方法
    @Override
    public void onUploadProcess(int uploadSize) {
        // The raw values 5 and 4 used here equal UPLOAD_IN_PROCESS and UPLOAD_INIT_PROCESS, and
        // carry the byte counts in arg1.
        Message msg = Message.obtain();
        msg.what = 5;
        msg.arg1 = uploadSize;
        handler.sendMessage(msg);
    }

    @Override
    public void initUpload(int fileSize) {
        Message msg = Message.obtain();
        msg.what = 4;
        msg.arg1 = fileSize;
        handler.sendMessage(msg);
    }

    @Override
    public void onUploadDone(int responseCode, String message) {
        // Puts the status code in arg1 and the reply body in obj, so the UPLOAD_FILE_DONE case can
        // parse them on the handler's thread.
        Message msg = Message.obtain();
        msg.what = UPLOAD_FILE_DONE;
        msg.arg1 = responseCode;
        Log.e("error", "onUploadDone: " + message);
        msg.obj = message;
        handler.sendMessage(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN keeps the layout from resizing under the keyboard, and STATE_ALWAYS_HIDDEN
        // keeps the keyboard closed on entry even though the screen has a text field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_ablum);
        ButterKnife.bind(this);
        // no cover yet: an id left by another screen (a sign-up picture) is not this album's
        sessionhelp.uploadphoto = 0;
        Intent intent=getIntent();
        // Any extras at all switch the screen to edit mode. It reads "albumId" (Bundle.getLong
        // gives 0 if the key is absent), relabels the button and fetches that album; the answer
        // arrives in updatealbum.
        if (intent.getExtras()!=null){
           long albumid=intent.getExtras().getLong("albumId");
            tv_baocun.setText("保存专辑");
            updatealbumPersenter=new updatealbumPersenter(this);
            updatealbumPersenter.updatealbum(albumid);
        }
        // Both modes run these: toinit requests the category list and init wires the click
        // listeners.
        toinit();
        init();
    }

    //专辑状态
    private void toinit() {

        // Requests categories only when sessionhelp.zhuanji_number is 1, 2 or 3, passing that same
        // number. For any other value nothing is requested, opuses stays null, and
        // showLeixingDialog returns without opening.
        if (sessionhelp.zhuanji_number == 1) {
            zuoPinLeiBiePresenter = new ZuoPinLeiBiePresenter(this);
            zuoPinLeiBiePresenter.zuopinlei(1, "");
        }
        if (sessionhelp.zhuanji_number == 2) {
            zuoPinLeiBiePresenter = new ZuoPinLeiBiePresenter(this);
            zuoPinLeiBiePresenter.zuopinlei(2, "");
        }
        if (sessionhelp.zhuanji_number == 3) {
            zuoPinLeiBiePresenter = new ZuoPinLeiBiePresenter(this);
            zuoPinLeiBiePresenter.zuopinlei(3, "");
        }

    }

    private void init() {
        // onClick has no case for the name field's id, so its listener adds nothing to the field's
        // own focus handling.
        frameLayout_leixing.setOnClickListener(this);
        frameLayout_nianling.setOnClickListener(this);
        editText_ji_name.setOnClickListener(this);
        relativ_chuanji_button.setOnClickListener(this);
        imageView_fenmian.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_gexing_fengmian:

                showPopupWindow(view);
                break;
            case R.id.zhuanji_leixing:
                showLeixingDialog();
                break;
            case R.id.zhuanji_nianlingduan:
                showLeixingDialog2();
                break;
            case R.id.relativ_chuanji:
                uploadto();
                break;

        }
    }


    //专辑上传数据信息
    private void uploadto() {
        // The save proceeds only when ButtonUtils.isFastClick returns true; otherwise the tap is
        // dropped silently. The checks then run in order (category label, age label, trimmed
        // name), and the first one that fails shows its toast and stops the save.
        if (ButtonUtils.isFastClick()) {
            String name = editText_ji_name.getText().toString().trim();
            if (TextUtils.isEmpty(textView_opus_name.getText())) {
                UIUtils.showToast(this, "请选择作品类型！");
            } else if (TextUtils.isEmpty(textView_opus_nianling.getText())) {
                UIUtils.showToast(this, "请选择作品年龄段！");
            } else if (TextUtils.isEmpty(name)) {
                UIUtils.showToast(this, "专辑名称不能为空！");
            } else {
                // A zero id means no cover id is known yet, either because the upload has not
                // answered or because no cover was picked on this screen, so the save is refused.
                // In edit mode updatealbum() presets the id from "fileID".
                if (sessionhelp.uploadphoto != 0) {
                    // The button is disabled before the request so repeated taps cannot send a
                    // second save. uploadalbum re-enables it only when the save fails.
                    relativ_chuanji_button.setClickable(false);
                    uploadAlbumPresenter = new UploadAlbumPresenter(this);
                    uploadAlbumPresenter.uploadalbum(sessionhelp.sessionId, name, sessionhelp.uploadphoto, Age, albumCategoryid, 2, 0, "0", null);
                } else {
                    Toast.makeText(this, "正在上传", Toast.LENGTH_SHORT).show();
                }

            }

        }

    }

    private void showPopupWindow(View v) {
        // Each tap builds a new popup and keeps it in the field, so onActivityResult can dismiss
        // it after the gallery or camera returns. Position 0 is the gallery and 1 the camera, in
        // the order given to setItemText.
        bottomPopupOption = new BottomPopupOption(this);
        bottomPopupOption.setItemText("相册", "拍照");
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        autoObtainStoragePermission();
                        //相册
                        break;
                    case 1:
                        //拍照
                        autoObtainCameraPermission();
                        break;
                }
            }
        });
    }

    //专辑类型
    @Override
    public void zuopinlei(List<AlbumCategory> opusCategories) {
        // An empty list is ignored and opuses keeps its previous value (null on the first load),
        // so the category dialog stays closed.
        if (opusCategories.size() != 0) {
            this.opuses = opusCategories;
        }

    }

    private void showLeixingDialog2() {
        DataPickerDialog.Builder builder = new DataPickerDialog.Builder(AblumActivity.this);
        // The five labels map by position to Age 1 to 5, and any other label falls back to 1. For
        // example, choosing "7岁-12岁" sets Age to 4, shows that label and hides the placeholder
        // view next to it.
        List<String> data = Arrays.asList("全部", "1岁-3岁", "4岁-6岁", "7岁-12岁", "13岁-16岁");
        DataPickerDialog dialog = builder
                .setUnit("")
                .setData(data)
                .setSelection(1)
                .setTitle("")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String itemValue) {
                        if (itemValue.equals("全部")){
                            Age=1;
                            textView_opus_nianling.setText(itemValue);
                            textView_opus_nianling_wei.setVisibility(View.GONE);
                        }else if (itemValue.equals("1岁-3岁")) {
                            Age=2;
                            textView_opus_nianling.setText(itemValue);
                            textView_opus_nianling_wei.setVisibility(View.GONE);
                        } else if (itemValue.equals("4岁-6岁")) {
                            Age=3;
                            textView_opus_nianling.setText(itemValue);
                            textView_opus_nianling_wei.setVisibility(View.GONE);
                        } else if (itemValue.equals("7岁-12岁")) {
                            Age=4;
                            textView_opus_nianling.setText(itemValue);
                            textView_opus_nianling_wei.setVisibility(View.GONE);
                        } else if (itemValue.equals("13岁-16岁")) {
                            Age=5;
                            textView_opus_nianling.setText(itemValue);
                            textView_opus_nianling_wei.setVisibility(View.GONE);
                        } else {
                            Age=1;
                            textView_opus_nianling.setText(itemValue);
                            textView_opus_nianling_wei.setVisibility(View.GONE);
                        }
                    }
                })
                .create();
        dialog.show();
    }

    private void showLeixingDialog() {
        // 作品类型尚未加载完成
        if (opuses == null) {
            return;
        }
        DataPickerDialog.Builder builder = new DataPickerDialog.Builder(AblumActivity.this);
        // The category names serve both as the picker's entries and as the map's keys, so the
        // selected name looks up its own id in the listener below.
        data = new HashMap<String, Long>();
        List<String> list = new ArrayList<>();
        for (AlbumCategory aopus : opuses) {
            data.put(aopus.getName(), aopus.getId());
            list.add(aopus.getName());
        }
        dialog = builder
                .setUnit("")
                .setData(list)
                .setSelection(1)
                .setTitle("")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String itemValue) {
                        textView_opus_name.setText(itemValue);
                        textView_opus_name_wei.setVisibility(View.GONE);
                        albumCategoryid = data.get(itemValue);
                    }
                })
                .create();
        dialog.show();
    }

    /*
    打开相册的方法
     */
    private void autoObtainStoragePermission() {
        // Opening the gallery needs only read-storage permission. If that permission is missing,
        // the answer arrives in onRequestPermissionsResult, which opens the gallery on a grant so
        // the user need not tap again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(AblumActivity.this, CODE_GALLERY_REQUEST);
        }
    }


    /*
    打开相机的方法
     */
    private void autoObtainCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= 24)
                    imageUri = FileProvider.getUriForFile(AblumActivity.this, "com.example.administrator.tujichildpai.fileProvider", fileUri);
                PhotoUtils.takePicture(AblumActivity.this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                ToastUtils.showShort(AblumActivity.this, "设备没有SD卡！");
            }

        } else {
            // The rationale toast only informs a user who has declined before; the request is made
            // either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ToastUtils.showShort(this, "您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);//自定义的code
        }
    }

    /*
   调整访问相机的结果
    */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                // The grant is judged by the first entry, CAMERA, in the order the permissions
                // were requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= 24)
                            imageUri = FileProvider.getUriForFile(AblumActivity.this, "com.example.administrator.tujichildpai.fileProvider", fileUri);
                        PhotoUtils.takePicture(AblumActivity.this, imageUri, CODE_CAMERA_REQUEST);
                    } else {
                        ToastUtils.showShort(AblumActivity.this, "设备没有SD卡！");
                    }
                } else {

                    ToastUtils.showShort(this, "请允许打开相机！！");
                }
                break;


            case STORAGE_PERMISSIONS_REQUEST_CODE:
                //调用相册
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(AblumActivity.this, CODE_GALLERY_REQUEST);
                } else {
                    ToastUtils.showShort(this, "请允许打操作SDCard！！");
                }
                break;
            default:
                break;


        }
    }

    /*
    访问结果的返回 对剪辑图片的操作
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and the previous cover stays. A successful
        // gallery or camera result leads to a crop into fileCropUri, and the crop's own result
        // then leads to display and upload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // The picked item's Uri is resolved to a file path through
                        // PhotoUtils.getPath. On API 24 and later it is wrapped again as a
                        // FileProvider Uri, so a content Uri rather than a file path is passed on
                        // to the crop.
                        newUri = Uri.parse(PhotoUtils.getPath(AblumActivity.this, data.getData()));
                        if (Build.VERSION.SDK_INT >= 24) {
                            newUri = FileProvider.getUriForFile(AblumActivity.this, "com.example.administrator.tujichildpai.fileProvider", new File(newUri.getPath()));
                        }
                        PhotoUtils.cropImageUri(AblumActivity.this, newUri, cropImageUri, 9, 16, 480, 800, CODE_RESULT_REQUEST);
                        bottomPopupOption.dismiss();
                    } else {
                        ToastUtils.showShort(AblumActivity.this, "设备没有SD卡！");
                    }
                    break;
                case CODE_CAMERA_REQUEST:
                    // The camera wrote its photo to imageUri, which this case reuses as the crop
                    // source. The crop output is always fileCropUri, the same file that
                    // toUploadFile sends.
                    cropImageUri = Uri.fromFile(fileCropUri);
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 9, 16, 480, 800, CODE_RESULT_REQUEST);
                    bottomPopupOption.dismiss();

                    break;


                case CODE_RESULT_REQUEST: {
                    // The cropped image is read back from cropImageUri, not from the returned
                    // Intent; a null bitmap skips both display and upload.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {

                        showImages(bitmap);
                    }
                    break;
                }


            }
        }
    }

    /*
    头像的显示
     */
    private void showImages(Bitmap bitmap) {
        // Posting TO_UPLOAD_FILE lets onActivityResult return before toUploadFile reads
        // fileCropUri. Until the server answers, sessionhelp.uploadphoto keeps its earlier value,
        // which is 0 for a new album's first cover.
        imageView_fenmian.setImageBitmap(bitmap);
        handler.sendEmptyMessage(TO_UPLOAD_FILE);

    }

    /**
     * 检查设备是否存在SDCard的工具方法
     */
    public static boolean hasSdcard() {
        // Returns true only for MEDIA_MOUNTED, so a card mounted read-only, or any other state,
        // counts as no card.
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    @Override
    public void uploadalbum(String msg, int result) {
        // Clears the shared cover id on either outcome, so it cannot carry into the next album. A
        // result of 0 means success and closes the screen; any other value shows the failure toast
        // and re-enables the save button.
        sessionhelp.uploadphoto=0;
        if (result == 0) {
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            relativ_chuanji_button.setClickable(true);
        }

    }


    @Override
    public void updatealbum(String msg, int result, Map<String, Object> map) {
        //进入当前界面的时候可以直接查询回传信息

        sessionhelp.uploadphoto= Long.valueOf((String) map.get("fileID"));//fileid

        // If loading the path fails, Glide shows R.drawable.hui instead.
        Glide.with(this).load((String) map.get("path")).error(R.drawable.hui).into(imageView_fenmian);

        editText_ji_name.setText((String) map.get("albumName"));// albunname

        // Maps fitAge back to the labels that showLeixingDialog2 offers. For example, "3" gives
        // Age 3 and the label "4岁-6岁". A value outside 1 to 5 matches no case and leaves both Age
        // and the label unchanged.
        Integer fitage = Integer.valueOf((String)map.get("fitAge"));//fitage
        switch (fitage) {
            case 1:
                Age=1;
                textView_opus_nianling.setText("全部");
                break;
            case 2:
                Age=2;
                textView_opus_nianling.setText("1岁-3岁");
                break;
            case 3:
                Age=3;
                textView_opus_nianling.setText("4岁-6岁");
                break;
            case 4:
                Age=4;
                textView_opus_nianling.setText("7岁-12岁");
                break;
            case 5:
                Age=5;
                textView_opus_nianling.setText("13岁-16岁");
                break;
        }

        // The category name and id are set directly here, so an edited album can be saved with its
        // stored category even if opuses never loads.
        textView_opus_name.setText((String)map.get("albumCategoryName"));//albumCategoryName
       albumCategoryid= Long.valueOf((String) map.get("albumCategoryID"));//albumCategoryID

    }




}

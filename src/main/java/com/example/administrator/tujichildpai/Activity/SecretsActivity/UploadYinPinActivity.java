/*
 * Lets the user publish an audio work: pick a file in MusicActivity, set four cover pictures, pick
 * an album, enter a title and description, then submit. The picked file is uploaded at once
 * through Retrofit, and the id and path it returns are kept in static sessionhelp fields. Each
 * cover goes from the gallery or camera through a PhotoUtils crop into a fixed file, then an
 * UploadUtil upload whose reply sets one of four cover ids in sessionhelp. Upload callbacks are
 * handed to a main-thread Handler, and coverImageSlot and uploadingSlot tie each crop and each
 * reply to the cover that was tapped. The album list comes from MyAlbumPresenter and publishing
 * goes through uploadOpusPresenter, whose answers arrive in myalbum and uploadOpus.
 */
package com.example.administrator.tujichildpai.Activity.SecretsActivity;

import android.Manifest;
import android.app.ProgressDialog;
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
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.administrator.tujichildpai.Adapter.Bottom_popwindow_recyclerviewAdapter;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Api.URLApi;
import com.example.administrator.tujichildpai.Entity.spy.Album;
import com.example.administrator.tujichildpai.Helper.BottomPopupOption;
import com.example.administrator.tujichildpai.Helper.CustomPopupWindow;
import com.example.administrator.tujichildpai.Helper.PhotoUtils;
import com.example.administrator.tujichildpai.Helper.ToastUtils;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.UploadUtil;
import com.example.administrator.tujichildpai.Helper.isNetworkAvailable;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.MyAlbumPresenter;
import com.example.administrator.tujichildpai.Presenter.View.MyAlbumView;
import com.example.administrator.tujichildpai.Presenter.View.uploadOpusView;
import com.example.administrator.tujichildpai.Presenter.uploadOpusPresenter;
import com.example.administrator.tujichildpai.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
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

public class UploadYinPinActivity extends AppCompatActivity implements UploadUtil.OnUploadProcessListener, uploadOpusView,MyAlbumView,View.OnClickListener {
    /**
     * These are message codes for handler. TO_UPLOAD_FILE starts a cover upload, and the others
     * carry UploadUtil callbacks. They only need to differ from each other.
     */
    protected static final int TO_UPLOAD_FILE = 1;
    protected static final int UPLOAD_FILE_DONE = 2;
    private static final int UPLOAD_INIT_PROCESS = 4;
    private static final int UPLOAD_IN_PROCESS = 5;
    /**
     * onActivityResult switches on these request codes to tell which screen answered. The 0x01
     * used literally for MusicActivity must stay distinct from them.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;//从相册中选择
    private static final int CODE_CAMERA_REQUEST = 0xa1;//调用相机拍照
    private static final int CODE_RESULT_REQUEST = 0xa2;//裁剪图片结果
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;//相机权限
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;//文件权限
    private static final int ADDRESS_BACK=100;
    private static final String TAG = "UploadYinPinActivity";
    @Bind(R.id.yinpin_xuanze)
    RelativeLayout relativeLayout_yinpin_xuanze;  //选择音频
    @Bind(R.id.tv_yinpin_txt)
    TextView textView_yinpin_name;  //音频名称

    @Bind(R.id.wusuowei)
    TextView textView_wusuowei;

    @Bind(R.id.yinpin_name)
    EditText editText_yinpin_name;
    @Bind(R.id.yinpin_des)
    EditText editText_des;
    @Bind(R.id.ed_tips)
    EditText editText_tips;

    @Bind(R.id.yinpin_Fabu)
    TextView Yinpin_fabu;  //发布

    @Bind(R.id.zhu_imgview)
    ImageView imageView_zhu;  //4张图片
    @Bind(R.id.zhu_1_imgview)
    ImageView imageView_zhu_1;  //4张图片
    @Bind(R.id.zhu_2_imgview)
    ImageView imageView_zhu_2;  //4张图片
    @Bind(R.id.zhu_3_imgview)
    ImageView imageView_zhu_3;  //4张图片

    @Bind(R.id.Mpfile_info)
    TextView tv_mpfile_info;

    @Bind(R.id.yinpin_zhuanji)
    FrameLayout frameLayout_zhuanji;   //专辑
    @Bind(R.id.yinpin_zhuanji_name)
    TextView textView_zhuanji_name;    //专辑名称


    /**
     * These are fixed paths under external storage. The camera writes to the first and the crop
     * writes to the second, which toUploadFile uploads. Each new photo or crop overwrites the
     * previous file.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    /**
     * imageUri is where the camera is told to write, and it is also the crop source for camera
     * shots. cropImageUri is the crop target that is read back in CODE_RESULT_REQUEST.
     */
    private Uri imageUri;
    private Uri cropImageUri;
    private Uri newUri;

    private CustomPopupWindow customPopupWindow; //专辑弹出托盘

    /**
     * Holds the albums kept by myalbum. It stays null until the first non-null album reply
     * arrives.
     */
    private List<Album> list;  //专辑列表

    private uploadOpusPresenter uploadOpusPresenter; //发布作品
    private MyAlbumPresenter myalbum;   //我的专辑

    private BottomPopupOption bottomPopupOption;  //相册相机弹出托盘
    /**
     * 处理上传状态消息
     */
    private Handler handler = new Handler() {
        public static final String TAG = "UpMatchInfoActivity";

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // showImages and its variants send this message; the upload itself starts here.
                case TO_UPLOAD_FILE:
                    toUploadFile();
                    break;
                case UPLOAD_IN_PROCESS:
                    break;
                case UPLOAD_INIT_PROCESS:

                    break;
                case UPLOAD_FILE_DONE:  // 上传完成
                    // This text is built only for the log line at the end of this case.
                    String result =
                            "\u54cd\u5e94\u7801\uff1a" + msg.arg1 + "\n\u54cd\u5e94\u4fe1\u606f\uff1a" + msg.obj + "\n\u8017\u65f6\uff1a" + UploadUtil.getRequestTime() + "\u79d2";
                    Log.e(TAG, "handleMessage: " + msg.obj);
                    try {
                        // A reply that is not JSON, or lacks "id" or "path", throws JSONException.
                        // That is printed and shown to the user, and the cover slot keeps its
                        // previous id.
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        int id = jsonObject.getInt("id");
                        jsonObject.getString("path");
                        Log.e(TAG, "handleMessage: " + id);
                        // The slot is the one recorded when the upload started.
                        switch (uploadingSlot) {
                            // Slots 1 to 4 map to YinPinImage, YinPinImage_1, YinPinImage_2 and
                            // YinPinImage_3. Any other slot value, such as 0 when no cover was
                            // tapped, stores nothing.
                            case 1:
                                sessionhelp.YinPinImage = id;
                                break;
                            case 2:
                                sessionhelp.YinPinImage_1 = id;
                                break;
                            case 3:
                                sessionhelp.YinPinImage_2  = id;
                                break;
                            case 4:
                                sessionhelp.YinPinImage_3 = id;
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        UIUtils.showToast(UploadYinPinActivity.this, "\u5c01\u9762\u4e0a\u4f20\u5931\u8d25");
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
     * The cover taps in onClick set this, and the crop result reads it. toUploadFile copies it
     * into uploadingSlot, so the reply lands on the cover that was uploaded even if another one is
     * tapped meanwhile. Example: tap cover 2 and its upload starts with uploadingSlot 2; then tap
     * cover 4; the reply still fills YinPinImage_1.
     */
    private int coverImageSlot = 0;  //记录用户点击的是哪一个上传图片按钮
    private int uploadingSlot = 0;
    /**
     * 弹出窗口选项点击事件
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //隐藏弹出窗口
            customPopupWindow.dismiss();
            customPopupWindow.backgroundAlpha(UploadYinPinActivity.this, 1f);  //弹出框消失时设置的背景透明度 0f-1.0f
            switch (v.getId()) {
                case R.id.bottom_popwindow_imgage:
                    //判断有没有网络连接！
                    if (isNetworkAvailable.isNetworkConnected(UploadYinPinActivity.this)) {
                        customPopupWindow.dismiss();  //弹出框消失
                        customPopupWindow.backgroundAlpha(UploadYinPinActivity.this, 1f);  //弹出框消失时设置的背景透明度 0f-1.0f

                    } else {
                        UIUtils.showToast(UploadYinPinActivity.this, "\u7f51\u7edc\u4e0d\u53ef\u7528\uff01");
                    }
                    break;
                case R.id.new_zhuanji_to:
                    if (isNetworkAvailable.isNetworkConnected(UploadYinPinActivity.this)) {
                        startActivity(new Intent(UploadYinPinActivity.this, AblumActivity.class));
                    } else {
                        UIUtils.showToast(UploadYinPinActivity.this, "\u7f51\u7edc\u4e0d\u53ef\u7528\uff01");
                    }
                    break;
                case R.id.lin_PO:
                    customPopupWindow.dismiss();  //弹出框消失
                    customPopupWindow.backgroundAlpha(UploadYinPinActivity.this, 1f);  //弹出框消失时设置的背景透明度 0f-1.0f
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode keeps the layout from resizing when a text field takes focus, and the keyboard
        // starts hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_upload_yin_pin);
        // Binding must come before init, because init registers listeners on the bound views.
        ButterKnife.bind(this);
        //初始化
        toinit();
        init();
    }

    private void init() {
        findViewById(R.id.tv_back).setOnClickListener(this);  //返回键
        imageView_zhu.setOnClickListener(this);   //封面图片按钮
        imageView_zhu_1.setOnClickListener(this);   //封面图片按钮
        imageView_zhu_2.setOnClickListener(this);   //封面图片按钮
        imageView_zhu_3.setOnClickListener(this);   //封面图片按钮

        relativeLayout_yinpin_xuanze.setOnClickListener(this);

        frameLayout_zhuanji.setOnClickListener(this);
        Yinpin_fabu.setOnClickListener(this);    //发布按钮

    }

    private void toinit() {
        myalbum = new MyAlbumPresenter(this);
        // The reply comes back through the MyAlbumView callback myalbum.
        myalbum.myalbum(sessionhelp.sessionId, null, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.yinpin_Fabu:  //音频发布
                // Checks run in order and only the first failing one shows its toast. All four
                // cover ids must be non-zero (the player shows four), then the audio name label
                // (with a non-zero audio id), the album label, the title and the description must
                // be non-blank. Tips may be empty.
                if(0!=sessionhelp.YinPinImage&&0!=sessionhelp.YinPinImage_1&&0!=sessionhelp.YinPinImage_2&&0!=sessionhelp.YinPinImage_3){
                    if(!textView_yinpin_name.getText().equals("") && 0 != sessionhelp.VideoId){
                        if(!textView_zhuanji_name.getText().equals("")){
                            if(!editText_yinpin_name.getText().toString().trim().equals("")){
                                if(!editText_des .getText().toString().trim().equals("")){
                                    // A new presenter is built on every publish tap, and its
                                    // answer arrives in uploadOpus. The cover ids, the file id and
                                    // the album id come from sessionhelp; only the title,
                                    // description and tips are read from the screen.
                                    uploadOpusPresenter = new uploadOpusPresenter(this);
                                    uploadOpusPresenter.uploadOpus(sessionhelp.sessionId, null, null, null, editText_yinpin_name.getText().toString().trim(),
                                            sessionhelp.YinPinImage, sessionhelp.VideoId,  sessionhelp.YinPinImage_1,sessionhelp.YinPinImage_2,sessionhelp.YinPinImage_3, sessionhelp.album_id,
                                            editText_des.getText().toString().trim(), "0",sessionhelp.city,editText_tips.getText().toString().trim());
                                }else {
                                    UIUtils.showToast(this,"\u4f5c\u54c1\u7b80\u4ecb\u4e0d\u80fd\u4e3a\u7a7a");
                                }

                            }else {
                                UIUtils.showToast(this,"\u4f5c\u54c1\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a");
                            }
                        }else{
                            UIUtils.showToast(this,"\u8bf7\u9009\u62e9\u52a0\u5165\u4e13\u8f91");
                        }
                    }else{
                        UIUtils.showToast(this,"\u8bf7\u4e0a\u4f20\u97f3\u9891\u6587\u4ef6");
                    }
                }else{
                    UIUtils.showToast(this,"\u8bf7\u4e0a\u4f204\u5f20\u5c01\u9762\u56fe\u7247");
                }
                break;
            case R.id.zhu_imgview:  //封面图片
                // Remember which cover was tapped; the crop result and the upload both read
                // this.
                coverImageSlot = 1;
                showPopupWindow();
                break;
            case R.id.zhu_1_imgview:  //封面图片
                coverImageSlot = 2;
                showPopupWindow();
                break;
            case R.id.zhu_2_imgview:  //封面图片
                coverImageSlot = 3;
                showPopupWindow();
                break;
            case R.id.zhu_3_imgview:  //封面图片
                coverImageSlot = 4;

                showPopupWindow();
                break;

            case R.id.yinpin_xuanze:   //选择音频
                // Request code 0x01 routes the chosen file back to onActivityResult.
                startActivityForResult(new Intent(this,MusicActivity.class),0x01);
                break;
            case R.id.yinpin_zhuanji:  //选择专辑
                // This writes to shared sessionhelp state before the popup opens; nothing in this
                // class reads it back.
                sessionhelp.zhuanji_number = 2;
                // A new popup is built on each tap from the current list, which is null until
                // myalbum has filled it. Picking an item shows sessionhelp.album_name rather than
                // reading the list at that position.
                customPopupWindow = new CustomPopupWindow(this, itemsOnClick, list, new Bottom_popwindow_recyclerviewAdapter.OnRecyclerViewListener() {
                    @Override
                    public void OnItemClick(View view, int position) {
                        textView_zhuanji_name.setText(sessionhelp.album_name);
                        customPopupWindow.dismiss();
                    }

                    @Override
                    public void OnItemLongClick(View view, int position) {

                    }
                });
                customPopupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);  //从底部弹出
                break;
        }
    }
    @Override
    protected void onRestart() {
        // Coming back to this screen, for example from AblumActivity, asks for the albums again so
        // that a newly made album can show in the next popup.
        super.onRestart();
        toinit();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Static fields outlive the activity, so they are reset here. album_id, city and FliePath
        // are left as they are.
        sessionhelp.album_name=null;

        sessionhelp.VideoId=0;
        sessionhelp.VideoPath=null;
        // the covers belong to this screen: the next one starts without them
        sessionhelp.YinPinImage = 0;
        sessionhelp.YinPinImage_1 = 0;
        sessionhelp.YinPinImage_2 = 0;
        sessionhelp.YinPinImage_3 = 0;

    }


    @Override
    public void onUploadDone(int responseCode, String message) {
        // Message.obtain takes a message from the pool. arg1 carries the response code and obj
        // carries the reply text, which handler parses as JSON.
        Message msg = Message.obtain();
        msg.what = UPLOAD_FILE_DONE;
        msg.arg1 = responseCode;
        Log.e("error", "onUploadDone: " + message);
        msg.obj = message;
        handler.sendMessage(msg);
    }


    @Override
    public void onUploadProcess(int uploadSize) {
        // This message and the one from initUpload are posted, but handler takes no action on
        // them.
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

    @Override
    public void myalbum(List<Album> albumList) {
        // A null albumList keeps the previous list. Otherwise the list is replaced by the albums
        // whose category opus type is 2, so an empty reply, or one with none of that type, leaves
        // an empty list. Every album is expected to have a category, because getAlbumCategory is
        // dereferenced without a check.
        if (albumList != null) {
            list = new ArrayList<>();
            for (Album album : albumList) {
                if (album.getAlbumCategory().getOpusType() == 2) {
                    list.add(album);
                }
            }
        }
    }



    /**
     * Uploads the picked file as a multipart part named file. On a successful HTTP response it
     * stores the returned path and id in sessionhelp and updates textView_wusuowei. Retrofit on
     * Android delivers these callbacks on the main thread, so the dialog and label are touched
     * directly. A non-2xx reply only closes the dialog and leaves VideoId at the 0 set before the
     * call, so publishing stays blocked.
     */
    private void uploadtv(File file) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("\u4e0a\u4f20\u4e2d...");
        progressDialog.show();
        URLApi service = ApiService.getApiService();
        // The part is labelled with the media type given here, not with the file's own type.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Call<ResponseBody> resultCall = service.upload(body);
        resultCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        String string = response.body().string();
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(string);
                        sessionhelp.VideoPath = jsonObject.getString("path");
                        sessionhelp.VideoId = jsonObject.getLong("id");
                        textView_wusuowei.setText("\u4e0a\u4f20\u5b8c\u6210");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                Log.e("UploadYinPinActivity", "onFailure: " + t.getMessage());
                // A network failure also leaves VideoId at 0, so the user has to pick the file
                // again before publishing can pass.
                UIUtils.showToast(UploadYinPinActivity.this, "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20");
            }
        });
    }



    @Override
    public void uploadOpus(String msg,int result) {
        // Result 0 counts as success; any other value shows the failure toast with msg appended.
        // Both branches close the screen, so onDestroy then clears the shared ids.
        switch (result) {
            case 0:   //上传成功
                finish();
                UIUtils.showToast(this, "\u97f3\u9891\u4e0a\u4f20\u6210\u529f");
                break;
            default:   //上传失败
                finish();
                UIUtils.showToast(this, "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20"+msg);
                break;
        }
    }

    /**
     * 上传封面图片
     */
    private void toUploadFile() {
        // The slot is copied before the upload so that the reply updates the cover that was
        // uploaded, not whichever cover was tapped last.
        uploadingSlot = coverImageSlot;
        UploadUtil uploadUtil = UploadUtil.getInstance();
        // The listener is set before each upload so that UploadUtil's callbacks reach this
        // activity's onUploadDone, onUploadProcess and initUpload.
        uploadUtil.setOnUploadProcessListener(this);  //设置监听器监听上传状态
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderId", "11111");
        // This always sends the crop file, so the crop must already be written when it runs. The
        // target address comes from sessionhelp.FliePath.
        uploadUtil.uploadFile(fileCropUri, "file", sessionhelp.FliePath, params);
    }

    /**
     * 弹出底部框
     */
    private void showPopupWindow() {
        // A new option sheet is built on each cover tap. Position 0 goes to the gallery and
        // position 1 to the camera, each after its own permission check.
        bottomPopupOption = new BottomPopupOption(this);
        bottomPopupOption.setItemText("\u76f8\u518c", "\u62cd\u7167");
        bottomPopupOption.showPopupWindow();

        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0://相册
                        autoObtainStoragePermission();
                        break;
                    case 1://拍照
                        autoObtainCameraPermission();
                        break;
                    default:
                        break;
                }
            }

        });
    }
    /**
     * This is the same sheet with other options. Position 0 opens MusicActivity with request 0x01,
     * like the yinpin_xuanze tap, and position 1 only shows a toast. Both positions dismiss the
     * sheet.
     */
    private void showPopupWindow1() {
        bottomPopupOption = new BottomPopupOption(this);
        bottomPopupOption.setItemText("\u672c\u5730\u97f3\u9891", "\u5f55\u5236\u97f3\u9891");
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0://本地音频
                        startActivityForResult(new Intent(UploadYinPinActivity.this,MusicActivity.class),0x01);
                        bottomPopupOption.dismiss();
                        break;
                    case 1:
                        UIUtils.showToast(UploadYinPinActivity.this,"\u5f00\u53d1\u4e2d");
                        bottomPopupOption.dismiss();
                        break;
                    default:
                        break;
                }
            }

        });
    }

    /**
     * 自动获取相册权限
     */
    private void autoObtainStoragePermission() {
        // Without read permission the gallery is not opened here. onRequestPermissionsResult opens
        // it once the user grants the request.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(UploadYinPinActivity.this, CODE_GALLERY_REQUEST);
        }
    }

    /**
     * Each showImages variant puts the crop into one cover view, dismisses the sheet and posts
     * TO_UPLOAD_FILE; the four variants differ only in the view they fill.
     */
    private void showImages(Bitmap bitmap) {
        imageView_zhu.setImageBitmap(bitmap);
        bottomPopupOption.dismiss();
        //上传文件
        handler.sendEmptyMessage(TO_UPLOAD_FILE);
    }

    private void showImages1(Bitmap bitmap) {
        imageView_zhu_1.setImageBitmap(bitmap);
        bottomPopupOption.dismiss();
        //上传文件
        handler.sendEmptyMessage(TO_UPLOAD_FILE);
    }


    private void showImages2(Bitmap bitmap) {
        imageView_zhu_2.setImageBitmap(bitmap);
        bottomPopupOption.dismiss();
        //上传文件
        handler.sendEmptyMessage(TO_UPLOAD_FILE);
    }


    private void showImages3(Bitmap bitmap) {
        imageView_zhu_3.setImageBitmap(bitmap);
        bottomPopupOption.dismiss();
        //上传文件
        handler.sendEmptyMessage(TO_UPLOAD_FILE);
    }


    /**
     * Only MEDIA_MOUNTED counts as present, so a read-only mount or missing storage returns false.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    private void autoObtainCameraPermission() {
        // The camera path needs both the camera and read permissions. If either is missing, both
        // are requested, and the flow continues in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // This is true after an earlier denial. The toast is shown and the request still goes
            // ahead.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ToastUtils.showShort(this, "\u60a8\u5df2\u7ecf\u62d2\u7edd\u8fc7\u4e00\u6b21");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);

        } else {  //有权限直接调用系统相机拍照
            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= 24) {
                    // From API 24 a file URI handed to another app throws, so the camera gets a
                    // content URI from the FileProvider. Its authority has to match the one
                    // declared for the provider.
                    imageUri = FileProvider.getUriForFile(UploadYinPinActivity.this, "com.example.administrator.tujichildpai.fileProvider", fileUri);
                }

                PhotoUtils.takePicture(UploadYinPinActivity.this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                ToastUtils.showShort(this, "\u8bbe\u5907\u6ca1\u6709SD\u5361\uff01");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                // Only grantResults[0], the first permission in the request, is checked. An empty
                // array, as when the dialog is cancelled, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= 24) {
                            imageUri = FileProvider.getUriForFile(UploadYinPinActivity.this, "com.example.administrator.tujichildpai.fileProvider", fileUri);
                        }

                        PhotoUtils.takePicture(UploadYinPinActivity.this, imageUri, CODE_CAMERA_REQUEST);
                    } else {
                        ToastUtils.showShort(this, "\u8bbe\u5907\u6ca1\u6709SD\u5361\uff01");
                    }

                } else {
                    ToastUtils.showShort(this, "\u8bf7\u5141\u8bb8\u6253\u5f00\u76f8\u673a\uff01\uff01");
                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                // On a grant the gallery opens straight away, so the user does not have to tap the
                // cover again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(UploadYinPinActivity.this, CODE_GALLERY_REQUEST);
                } else {
                    ToastUtils.showShort(this, "\u8bf7\u5141\u8bb8\u6253\u64cd\u4f5cSDCard\uff01\uff01");
                }
                break;
            default:
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, and the cover and file state stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0x01:  //选择音频返回

                    String Yppath = data.getStringExtra("YPpath");
                    String Ypmusic = data.getStringExtra("YPmusic");
                    textView_yinpin_name.setText(Ypmusic);
                    File path = new File(Yppath);
                    // VideoId is cleared before the new upload, so publishing stays blocked until
                    // uploadtv stores the new id, even though the label already shows the new
                    // name.
                    sessionhelp.VideoId = 0;
                    uploadtv(path);
                    if (bottomPopupOption != null) {
                        bottomPopupOption.dismiss();
                    }


                    break;
                case CODE_GALLERY_REQUEST:  //相册返回
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // The picked item's URI is turned into a file path. On API 24 and above
                        // that path is wrapped in a FileProvider URI for the crop app, and the
                        // crop writes to fileCropUri.
                        newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= 24) {
                            newUri = FileProvider.getUriForFile(UploadYinPinActivity.this, "com.example.administrator.tujichildpai.fileProvider", new File(newUri.getPath()));
                        }
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);
                        bottomPopupOption.dismiss();
                    } else {
                        ToastUtils.showShort(this, "\u8bbe\u5907\u6ca1\u6709SD\u5361\uff01");
                    }
                    break;
                case CODE_CAMERA_REQUEST:  //相机返回
                    cropImageUri = Uri.fromFile(fileCropUri);
                    String path1 = fileUri.getPath();

                    // The photo is decoded from the fixed camera file only to read its width and
                    // height; the crop itself starts from imageUri.
                    Bitmap bitmap = BitmapFactory.decodeFile(path1);
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    if (width > height) {
                        PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);  //裁剪为正方形

                    } else {
                        PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);  //裁剪为正方形
                    }
                    bottomPopupOption.dismiss();
                    break;
                case CODE_RESULT_REQUEST:
                    // Reads the crop file back. A null bitmap leaves every cover unchanged and
                    // starts no upload. Otherwise coverImageSlot picks the view: for example, slot
                    // 3 goes to showImages2 and imageView_zhu_2.
                    Bitmap bitmap1 = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap1 != null) {
                        switch (coverImageSlot) {
                            case 1:
                                showImages(bitmap1);
                                break;
                            case 2:
                                showImages1(bitmap1);
                                break;
                            case 3:
                                showImages2(bitmap1);
                                break;
                            case 4:
                                showImages3(bitmap1);
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }

    }
}

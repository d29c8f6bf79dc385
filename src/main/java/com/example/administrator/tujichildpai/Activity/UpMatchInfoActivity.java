/*
 * Lets the user fill in an entry form for a match, attach a picture and submit it. Picking a
 * picture, from the album screen or from the camera followed by a crop, shows it and uploads it at
 * once through uploadtv, which stores the server's returned id in the shared
 * sessionhelp.uploadphoto. The submit button validates the form and, once that id is non-zero,
 * hands the fields with the session id, photo id, address id and matchid to
 * updataMatchInfoPresenter. The presenter answers through updateMatchInfo, which on result 0 shows
 * a dialog whose negative button opens MatchToActivity. Album, address, camera and crop results
 * all come back through onActivityResult, told apart by request code.
 */
package com.example.administrator.tujichildpai.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.Dialog.CustomDialog;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.AddressInfoActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.AllPhotoesActivity;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Api.URLApi;
import com.example.administrator.tujichildpai.Helper.BottomPopupOption;
import com.example.administrator.tujichildpai.Helper.ButtonUtils;
import com.example.administrator.tujichildpai.Helper.PhotoUtils;
import com.example.administrator.tujichildpai.Helper.ToastUtils;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.View.updataMatchInfoView;
import com.example.administrator.tujichildpai.Presenter.updataMatchInfoPresenter;
import com.example.administrator.tujichildpai.R;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpMatchInfoActivity extends AppCompatActivity implements updataMatchInfoView{
    /**
     * These fields are filled by the generated ViewBinder during ButterKnife.bind, so they are
     * null until onCreate binds them and must stay non-private.
     */
    @Bind(R.id.dizhi_layout) RelativeLayout relativeLayout;
    @Bind(R.id.upmatch__back)ImageView iamge_back;
    @Bind(R.id.upmatch_btn)Button button;
    @Bind(R.id.upMatch_address_text)TextView addressTextView;
    @Bind(R.id.game_info_edit_mingcheng)EditText editText_mingchen;
    @Bind(R.id.game_info_edit_xingming)EditText editText_xingming;
    @Bind(R.id.game_info_edit_teacher)EditText editText_teacher;
    @Bind(R.id.game_info_edit_jigou)EditText editText_jigou;
    /**
     * The null initializer is overwritten when bind runs in onCreate.
     */
    @Bind(R.id.image_upmatchinfo) ImageView imageView=null;
    @Bind(R.id.upmatch_checkbox)CheckBox checkBox;
    @Bind(R.id.txt_edittext)EditText editText_txt;
    @Bind(R.id.game_info_edit_age)EditText game_info_edit_age;
    @Bind(R.id.radio_g)RadioGroup radio_g;
    @Bind(R.id.radio_b_1)RadioButton radio_b_1;
    @Bind(R.id.radio_b_2)RadioButton radio_b_2;
    /**
     * Trimmed snapshots of the form, taken fresh on every accepted submit click and then validated
     * and sent.
     */
    private String mingchen,xingming,address,teacher,jigouto,editText_txt1,age_trim;
    /**
     * Where the camera writes its picture: a file URI, or a FileProvider content URI from API 24
     * on; it is also the input of the crop step.
     */
    private Uri imageUri;
    /**
     * Set when the camera returns and read again when the crop returns, so the crop result depends
     * on the camera case having run first.
     */
    private Uri cropImageUri;
    private updataMatchInfoPresenter mupdataMatchInfoPresenter;
    private BottomPopupOption bottomPopupOption;
    /**
     * Stays null until a saved default address exists or the address screen returns one; it is
     * passed to the presenter as it stands.
     */
    private Long address_id_post;
    /**
     * 1 when radio_b_1 is checked, 0 when radio_b_2 is checked, null until the user picks either.
     */
    private Integer radio;

    //调用照相机返回图片文件
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    //裁剪后图片返回图片文件
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");

    /**
     * Request codes for the crop and camera results; the album and address screens use the
     * literals 1 and 2, so all four values must stay distinct for onActivityResult to tell them
     * apart.
     */
    private static final int CODE_RESULT_REQUEST = 162;
    private static final int CODE_CAMERA_REQUEST=161;
    /**
     * Read from the launching intent and sent with the submission.
     */
    private long matchid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window so the focused field stays visible above the keyboard, and
        // the keyboard starts hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_up_match_info);
        // Must follow setContentView, because the views are looked up in the layout that call
        // inflates.
        ButterKnife.bind(this);
        Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        // Requires the launching intent to carry extras; getLong returns 0 when the "matchId" key
        // is absent.
        matchid=bundle.getLong("matchId");
        // Runs after binding because it uses addressTextView and the radio views.
        init();
        //返回键
        iamge_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * 不允许输入回车键
         */
        editText_mingchen.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consuming Enter keeps these fields on a single line. An IME action comes
                // without a KeyEvent and keeps its default handling.
                if (event != null && event.getKeyCode()==KeyEvent.KEYCODE_ENTER){
                    return true;
                }else{
                    return false;
                }
            }
        });

        // Same Enter filter as on editText_mingchen, applied to the next field.
        editText_xingming.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode()==KeyEvent.KEYCODE_ENTER){
                    return true;
                }else{
                    return false;
                }
            }
        });

        editText_jigou.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode()==KeyEvent.KEYCODE_ENTER){
                    return true;
                }else{
                    return false;
                }
            }
        });

        editText_teacher.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode()==KeyEvent.KEYCODE_ENTER){
                    return true;
                }else{
                    return false;
                }
            }
        });


        //跳转到地址选择
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2 routes the reply to the case in onActivityResult that reads the
                // "address_idpost" and "shengshiqu" extras.
                Intent intent=new Intent(UpMatchInfoActivity.this,AddressInfoActivity.class);
                UpMatchInfoActivity.this.startActivityForResult(intent,2);

            }
        });
    }

    private void init(){
        //设置默认的地址
        if (!sessionhelp.Dafault_address_file.trim().toString().equals("")){
            addressTextView.setText(sessionhelp.Dafault_address_file);
            address_id_post=sessionhelp.Dafault_address_id;
        }

        //  设置radio的点击事件
        radio_g.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // checkedId is the view id of the newly checked button, so it is compared with
                // each button's id; when the group is cleared it is -1, matches neither and radio
                // keeps its last value.
                if (radio_b_1.getId() == checkedId){
                    //你点击了第一项
                    radio=1;
                }
                if (radio_b_2.getId() == checkedId){
                    //你点击了第二项
                    radio=0;
                }
            }
        });
    }



    /**
     * Dispatches on the clicked view's id: the picture view opens the source chooser and the
     * submit button runs validation and submission.
     */
    public void upmatchOnClick(View view){
        switch (view.getId()){
            case R.id.image_upmatchinfo:
               showPopupWindow();
                break;
            case R.id.upmatch_btn:
                // The submit work runs only when ButtonUtils.isFastClick() returns true; otherwise
                // the click is ignored.
                if (ButtonUtils.isFastClick()){
                    jigouto=editText_jigou.getText().toString().trim();
                    teacher=editText_teacher.getText().toString().trim();
                    mingchen=editText_mingchen.getText().toString().trim();
                    xingming=editText_xingming.getText().toString().trim();
                    address=addressTextView.getText().toString().trim();
                    editText_txt1=editText_txt.getText().toString().trim();
                    age_trim=game_info_edit_age.getText().toString().trim();

                    // The checkbox must be ticked first; then the fields are checked in a fixed
                    // order and only the first empty one gets a toast. teacher and jigouto are not
                    // checked, so they may be sent empty.
                    if (checkBox.isChecked()){
                        if (TextUtils.isEmpty(mingchen)){
                            UIUtils.showToast(this,"作品名称不能为空！");
                        }else if (TextUtils.isEmpty(xingming)){
                            UIUtils.showToast(this,"宝宝姓名不能为空！");
                        }else if (TextUtils.isEmpty(address)){
                            UIUtils.showToast(this,"地址不能为空！");
                        }else if (TextUtils.isEmpty(editText_txt1)){
                            UIUtils.showToast(this,"作品描述不能为空！");
                        }else if (TextUtils.isEmpty(age_trim)){
                            UIUtils.showToast(this,"年龄不能为空！");
                        }else {
                            // A non-zero uploadphoto means the picture upload has already returned
                            // an id. Zero means it is still pending or none was picked, so only
                            // the "uploading" toast is shown and the button stays usable.
                            if (sessionhelp.uploadphoto!=0L){
                                //设置button为不可点击
                                button.setClickable(false);
                                // A new presenter is made for each submission with this activity
                                // as its view, and its answer arrives in updateMatchInfo.
                                mupdataMatchInfoPresenter=new updataMatchInfoPresenter(this);
                                // Integer.valueOf needs age_trim to be a decimal integer string,
                                // and radio is sent as null when no gender button was checked.
                                mupdataMatchInfoPresenter.updataMatchInfo(sessionhelp.sessionId,sessionhelp.uploadphoto,mingchen,xingming,address_id_post,matchid,
                                        teacher,jigouto,editText_txt1,Integer.valueOf(age_trim),radio);
                            }else {
                                Toast.makeText(this,"正在上传",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }else {
                        UIUtils.showToast(this,"请阅读并同意！");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a two-item bottom popup; position 0 opens the album screen and position 1 starts the
     * camera flow, and each choice dismisses the popup.
     */
    private void showPopupWindow() {
        bottomPopupOption = new BottomPopupOption(this);
        bottomPopupOption.setItemText("相册","拍照");
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onItemClick(int position) {
                switch (position){
                    case 0:
                        Intent intent = new Intent(UpMatchInfoActivity.this, AllPhotoesActivity.class);
                        // Request code 1 sends the result to the case in onActivityResult that
                        // reads the "YPpath" extra.
                        startActivityForResult(intent, 1);
                        bottomPopupOption.dismiss();
                        break;
                    case 1:
                        // May only ask for permissions here, in which case the picture is taken
                        // later from onRequestPermissionsResult.
                        autoObtainCameraPermission();
                        bottomPopupOption.dismiss();
                }
            }
        });


    }

    /**
     * Uploads file as a multipart part and records the server's id and path in sessionhelp.
     * Clearing uploadphoto first makes the submit button show the uploading toast until this
     * upload succeeds, and a new upload always replaces the id of an earlier one.
     */
    private void uploadtv(File file){
        sessionhelp.uploadphoto=0L;
        // 创建 progressDialog
        final ProgressDialog progressDialog = new ProgressDialog(this);
        // 设置进度条的标题信息
        progressDialog.setMessage("上传中...");
        // 显示
        progressDialog.show();

        URLApi service= ApiService.getApiService();
        // The part body is sent with the type multipart/form-data and the file's raw bytes; the
        // part name "file" and the file's own name go into createFormData below.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Call<ResponseBody> resultCall=service.upload(body);
        resultCall.enqueue(new Callback<ResponseBody>() {
            public static final String TAG = "RespnseBody";
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The dialog is dismissed in both callbacks so it closes whether the call succeeds
                // or fails.
                progressDialog.dismiss();
                if (response.isSuccessful()){
                    try {
                        // string() reads the whole response body; an IOException while reading
                        // goes to the catch, which shows the failure toast and leaves uploadphoto
                        // at 0.
                        String json=response.body().string();
                        Log.e(TAG, "onResponse: "+json );

                        JSONObject jsonObject= JSON.parseObject(json);
                        sessionhelp.VideoPath=jsonObject.getString("path");
                        // Storing a non-zero id here is what lets the next submit go to the
                        // presenter.
                        sessionhelp.uploadphoto=jsonObject.getLong("id");

                        Log.e(TAG, "onResponse: 上传成功" );

                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(UpMatchInfoActivity.this,"上传失败",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(UpMatchInfoActivity.this,"上传失败",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(UpMatchInfoActivity.this,"上传失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker, address screen, camera or crop leaves
        // the form as it was.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case 1:
                    // The album screen returns a file path, which is shown with Glide and uploaded
                    // from the same file.
                    String YPpath=(String)data.getStringExtra("YPpath");
                    /**
                     *   相册选择
                     *   显示选择的图片
                     *   作品图片
                     */
                    Glide.with(this).load(YPpath).into(imageView);
                    File file=new File(YPpath);
                    uploadtv(file);
                    break;
                case 2:
                    String address_id=(String)data.getStringExtra("address_idpost");
                    // Long.valueOf requires the address screen to return the id as a decimal
                    // string.
                    address_id_post=Long.valueOf(address_id);
                    String address_t=(String)data.getStringExtra("shengshiqu");
                    addressTextView.setText(address_t);
                    break;
                case CODE_CAMERA_REQUEST:
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // The crop reads imageUri and writes to cropImageUri; passing
                    // CODE_RESULT_REQUEST makes the cropped result arrive in the next case.
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 0, 0,480, 800 , CODE_RESULT_REQUEST);
                    bottomPopupOption.dismiss();
                    break;
                case CODE_RESULT_REQUEST:
                    // The bitmap is read from the URI set in the camera case, and the same cropped
                    // file is then uploaded.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    imageView.setImageBitmap(bitmap);
                    uploadtv(fileCropUri);
                    break;
                default:break;
            }
        }
    }

    /**
     * 根据相册图片的url返回消息的路径
     * @param context
     * @param uri
     * @return
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        // Returns a file path for uri: the URI's own path when it has no scheme or the file
        // scheme, the MediaStore DATA column of the first row for a content URI, and null for a
        // null URI, another scheme, an empty cursor or a missing column.
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row or column was found.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * If either CAMERA or READ_EXTERNAL_STORAGE is missing, both are requested and the picture is
     * taken later from onRequestPermissionsResult; otherwise the camera starts at once.
     */
    private void autoObtainCameraPermission(){
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The rationale flag is true after an earlier denial; it only adds a toast and the
            // request below is still made.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.CAMERA)) {
                ToastUtils.showShort(this,"您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE},CAMERA_PERMISSIONS_REQUEST_CODE);//自定义的code
        }else{
            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(this, "com.example.administrator.tujichildpai.fileProvider", fileUri);
                }
                PhotoUtils.takePicture(UpMatchInfoActivity.this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                ToastUtils.showShort(this,"设备没有SD卡！");
            }
        }
    }

    /**
     * Value 3; it ties the request in autoObtainCameraPermission to the matching case below.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0X03;
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case CAMERA_PERMISSIONS_REQUEST_CODE://自己定义的code
                // Only the first result is tested, which belongs to CAMERA as the first permission
                // requested; a denial or an empty result array shows the toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            imageUri = FileProvider.getUriForFile(this, "com.example.administrator.tujichildpai.fileProvider", fileUri);
                        }
                        PhotoUtils.takePicture(UpMatchInfoActivity.this, imageUri, CODE_CAMERA_REQUEST);
                    } else {
                        ToastUtils.showShort(this,"设备没有SD卡！");
                    }
                }else{
                    ToastUtils.showShort(this,"请允许打开相机！！");
                }
                break;
        }
    }

    /**
     * True only for MEDIA_MOUNTED; read-only or absent storage returns false.
     */
    public static boolean hasSdcard() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Callback from the presenter: result 0 means the entry was accepted and id identifies it; any
     * other result shows a toast and closes the screen.
     */
    @Override
    public void updateMatchInfo(String msg, int result,final long id) {
        if (result==0){
            CustomDialog.Builder builder=new CustomDialog.Builder(this);
            // The positive button only closes the dialog and leaves the user on this screen.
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
                    // Clearing the shared photo id stops the next entry from reusing this
                    // picture's upload.
                    sessionhelp.uploadphoto=0L;

                    Intent intent=new Intent(UpMatchInfoActivity.this,MatchToActivity.class);
                    Bundle bundle=new Bundle();
                    // The new entry's id is passed to MatchToActivity under "zuopinInfo", and
                    // finish() then removes this form from the back stack.
                    bundle.putLong("zuopinInfo",id);
                    intent.putExtras(bundle);
                    UpMatchInfoActivity.this.startActivity(intent,bundle);
                    finish();
                }
            });
            CustomDialog dialog=builder.create();
            // Touching outside does not close the dialog, so the user has to choose one of its
            // buttons.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }else {
            Toast.makeText(this,"服务器繁忙，请稍后从试",Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}

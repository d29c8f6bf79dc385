package com.example.administrator.tujichildpai.Helper;

/**
 * Global state shared by the screens: login, location, share text, upload ids and picked values.
 * Static fields only; the login paths fill the user fields.
 */
public class sessionhelp {
    // login / user
    public static String sessionId = null;
    public static Long customerId;
    public static String userName;
    public static String identity = "0";
    public static String interest;
    public static String autograph;
    public static String getPic;
    public static Boolean gender;
    public static int DengluFangShi;
    public static String WX_APP_ID = "wx_app_id";
    public static String WX_SECRET = "";
    public static String WX_unionid;
    public static String QQ_openid;

    // share text
    public static String wxTitle;
    public static String wxMshu;
    public static String wxshareUrl;
    public static String qqTitle;
    public static String qqMshu;
    public static String qqshareUrl;

    // location ("" = not located)
    public static String city = "";
    public static double addressXing = 0.0;
    public static double addressWei = 0.0;
    public static double lat;
    public static double lng;
    public static String xianqing_address;
    public static String jigou_name;

    // uploads
    public static String FliePath = "http://file.service.example/file/fileUpload";
    public static long uploadphoto;
    public static long VideoId;
    public static String VideoPath;
    public static long UploadVideoFengMian;
    public static long Uploadt2;
    public static long Uploadt3;
    public static long YinPinImage;
    public static long YinPinImage_1;
    public static long YinPinImage_2;
    public static long YinPinImage_3;
    public static long fenmianphoto;
    public static long jigouzhizhao;
    public static long shenfenzhengmian;
    public static long shenfenfanmian;
    public static long logo;
    // saved image-text ids, filled by the image-text save calls
    public static Long[] lis = new Long[0];
    public static Long jg_id;

    // albums / lists
    public static int OnUpdate = 1;
    public static int isTypeforArt;
    public static int po;
    public static int position = 1;
    public static int zhuanji_number;
    public static Long album_id;
    public static String album_name;
    public static String sessionhelp_Match_name;
    public static String shenfenTrim = "";
    public static String instId;
    public static boolean bool;

    // addresses
    public static Long Dafault_address_id;
    public static String Dafault_address_file = "";
    public static Long useraddress;
    public static String useraddressInfo;
    public static String shengx;
    public static String shix;
    public static String qux;

    // venue types picked in newjActivity
    public static String venuesone;
    public static String venuestwo;
    public static String venuesthree;
    public static String venparent1;
    public static String venparent2;
    public static String venparent3;

    /** Logout: ends the session and forgets the user, so the start asks for a login again. */
    public static void logout() {
        sessionId = null;
        customerId = null;
        userName = null;
        identity = "0";
        interest = null;
        autograph = null;
        getPic = null;
        gender = null;
        WX_unionid = null;
        QQ_openid = null;
        Dafault_address_id = null;
        Dafault_address_file = "";
    }
}

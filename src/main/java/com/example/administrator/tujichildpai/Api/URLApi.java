/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, so Retrofit can generate an
 * implementation that builds and sends each request. Each method is a POST to a path relative to
 * the base URL given when the Retrofit instance is built. Most methods are form-encoded: each
 * @Field argument becomes one form parameter, null values are left out, and an array argument such
 * as Long[] imgs repeats that parameter once per element. Three methods are multipart and send
 * file parts, and one of them also adds a Type query parameter. Nearly every method returns
 * Call<ResponseBody>, which leaves the caller to parse the raw response body. The two password
 * methods return Call<Result>, so the Retrofit instance needs a converter that can produce Result.
 * No request is sent until the caller runs execute() or enqueue() on the returned Call. Some Java
 * method names are overloaded (opusList, newVenuesInfo), and Retrofit tells those apart by their
 * annotations and parameters.
 */
package com.example.administrator.tujichildpai.Api;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Turns off every IDE and lint inspection for the whole interface, which hides warnings about any
 * of the declarations below. It does not change how Retrofit builds or sends requests.
 */
@SuppressWarnings("ALL")
public interface URLApi {
    String URl_ZSPATH = "http://www.app.example/";//域名
    /**
     * A second host, separate from the main domain, kept as its own constant. It also ends with
     * "/", so it too can serve as a Retrofit base URL beneath which relative paths such as
     * "file/fileUpload" resolve. Nothing in this interface ties a method to this host; the host a
     * method reaches is decided by the base URL of the Retrofit instance that builds the
     * interface.
     */
    String FILE_PATH = "http://file.app.example/";//文件上传服务器地址
    String Version = URl_ZSPATH+"versionApp/getNewVersion";//版本更新检测

    /**
     * APP登录
     */
    @POST("customerApp/customerLogin")
    @FormUrlEncoded
    Call<ResponseBody> userLogin(
        @Field("type")int type,
        @Field("phoneNumber")String phoneNumber,
        @Field("passWord")String passWord,
        @Field("wxUnionId")String wxUnionId,
        @Field("qqUnionId")String qqUnionId);

    /**
     * 按作品类型获取作品类别列表
     */
    @POST("opusCategoryApp/list")
    @FormUrlEncoded
    Call<ResponseBody> opusList(
            @Field("opusType")Integer opusType);

    /**
     * 搜索作品的接口
     */
    @POST("opusApp/list")
    @FormUrlEncoded
    Call<ResponseBody> opusList(
        @Field("sessionId")String sessionId,
        @Field("currentPage")Integer currentPage,
        @Field("showCount")Integer showCount,
        @Field("sortord")Integer sortord,
        @Field("name")String name,
        @Field("opusCategory_id")Long opusCategoryId,
        @Field("customer_id")Long customer_id,
        @Field("opusType")Integer opusType);

    /**
     * 根据id获取云展的接口
     */
    @POST("travelApp/travel4ID")
    @FormUrlEncoded
    Call<ResponseBody> travelInfo(
            @Field("travelID")long travelID,
            @Field("lat")double lat,
            @Field("lng")double lng,
            @Field("sessionID")String sessionID);
    /**
     * 场馆列表的接口
     */
    @POST("venueApp/queryList4Type")
    @FormUrlEncoded
    Call<ResponseBody> venuesList(
            @Field("activityTypeID")Integer activityTypeID,
            @Field("PageNum")Integer PageNum,
            @Field("ShowNum")Integer ShowNum,
            @Field("queryType")Integer queryType,
            @Field("queryOrder")Integer queryOrder,
            @Field("lat")Double lat,
            @Field("lng")Double lng
    );

    /**
     * 云展列表的接口
     */
    @POST("travelApp/queryList4Type")
    @FormUrlEncoded
    Call<ResponseBody> ArtList(
            @Field("activityTypeID")Integer activityTypeID,
            @Field("PageNum")Integer PageNum,
            @Field("ShowNum")Integer ShowNum,
            @Field("queryType")Integer queryType,
            @Field("queryOrder")Integer queryOrder,
            @Field("lat")Double lat,
            @Field("lng")Double lng
    );

    /**
     * 场馆列表的接口传ID查询场馆详情
     */
    @POST("venueApp/query4ID")
    @FormUrlEncoded
    Call<ResponseBody> venuesInfo(
            @Field("sessionID")String sessionID,
            @Field("venueID")Integer venueID,
            @Field("PageNum")Integer PageNum,
            @Field("ShowNum")Integer ShowNum,
            @Field("commentsParentUserID")Integer commentsParentUserID,
            @Field("commentsParentID")Integer commentsParentID,
            @Field("lat")Double lat,
            @Field("lng")Double lng
    );
    /**
     * 活动详情json数据
     */
    @POST("activityIndexApp/queryAll")
    @FormUrlEncoded
    Call<ResponseBody> activityAll(
            @Field("String")String string
    );

    /**
     * 视频列表json数据
     */
    @POST("indexApp/queryVideoAll")
    @FormUrlEncoded
    Call<ResponseBody> queryAll(
            @Field("String")String string
    );

    /**
     * 获取积分的详情接口
     */
    @POST("gradeApp/reGetCustomerGrade")
    @FormUrlEncoded
    Call<ResponseBody> getGrade(
            @Field("sessionId")String sessionId
    );

    /**
     * app的用户签到功能的接口
     */
    @POST("gradeApp/sign")
    @FormUrlEncoded
    Call<ResponseBody> qiandao(
            @Field("sessionId")String sessionId
    );

    /**
     * 用户积分记录列表的接口
     */
    @POST("gradeApp/integralRecordList")
    @FormUrlEncoded
    Call<ResponseBody> qiandaoInfo(
            @Field("sessionId")String sessionId
    );

    /**
     * 重新获取用户积分的接口
     */
    @POST("gradeApp/reGetCustomerGrade")
    @FormUrlEncoded
    Call<ResponseBody> update_grade(
            @Field("sessionId")String sessionId
    );

    /**
     * app提交反馈功能的接口
     */
    @POST("feedBackApp/add")
    @FormUrlEncoded
    Call<ResponseBody> feedBackApp(
        @Field("feedBackText")String feedBackText,
        @Field("userId")long userId
    );

    /**
     * app留言列表的接口
     */
    @POST("LettersApp/queryList")
    @FormUrlEncoded
    Call<ResponseBody> titleApp(
            @Field("PageNum")Integer PageNum,
            @Field("ShowNum")Integer ShowNum
    );

    /**
     * 发送短信的接口
     */
    @POST("customerApp/getSmsMail")
    @FormUrlEncoded
    Call<ResponseBody> sendCode(
            @Field("phoneNumber")String phoneNumber,
            @Field("ip")String ip,
            @Field("type")Integer type
    );

    /**
     * app端实现单独上传的接口
     */
    @Multipart
    @POST("file/fileUpload")
    Call<ResponseBody> upload(@Part MultipartBody.Part file);

    /**
     * app端实现单独上传的接口
     */
    @Multipart
    @POST("file/instUpload")
    Call<ResponseBody> uploadonImg(@Part MultipartBody.Part file);


    /**
     * APP注册接口
     */
    @POST("customerApp/registerByPhoneNumber")
    @FormUrlEncoded
    Call<ResponseBody> loginbyphonenumber(
            @Field("phoneNumber")String phoneNumber,
            @Field("passWord")String passWord,
            @Field("phoneCode")String phoneCode
    );

    /**
     * APP端的首页banner接口
     */
    @POST("bannerApp/list")
    @FormUrlEncoded
    Call<ResponseBody> banner(
            @Field("currentPage")Integer currentPage,
            @Field("showCount")Integer showCount,
            @Field("type")Integer type
    );


    /**
     * APP端的我的场馆
     */
    @POST("instApp/queryList4Type")
    @FormUrlEncoded
    Call<ResponseBody> findAllVenuesList(
            @Field("addEp")String addEp,
            @Field("Types")String Types,
            @Field("parentTypes")String parentTypes,
            @Field("PageNum")Integer PageNum,
            @Field("ShowNum")Integer ShowNum,
            @Field("queryType")Integer queryType,
            @Field("lat")Double lat,
            @Field("lng")Double lng
    );

    /**
     * APP端场馆种类列表
     */
    @POST("instTypeApp/queryList")
    @FormUrlEncoded
    Call<ResponseBody> newjigouList(
            @Field("id") String id

    );

    /**
     * APP端的我的场馆创建的
     */
    @POST("instApp/add")
    @FormUrlEncoded
    Call<ResponseBody> newVenuesUpdata(
            @Field("sessionId") String sessionId,
            @Field("instName") String instName,
            @Field("instStartTime") String instStartTime,
            @Field("instNum") String instNum,
            @Field("instSum") String instSum,
            @Field("instType") String instType,
            @Field("instParentType") String instParentType,
            @Field("instPhone") String instPhone,
            @Field("instEmail") String instEmail,
            @Field("instWeb") String instWeb,
            @Field("instAddress") String instAddress,
            @Field("instText") String instText,
            @Field("instLogoImg") String instLogoImg,
            @Field("instIdentityN") String instIdentityN,
            @Field("instIdentityS") String instIdentityS,
            @Field("instLicenseImg") String instLicenseImg,
            @Field("instImgID") String instImgID,
            @Field("instAddEp") String instAddEp,
            @Field("HelpAddress")String helpAddress
    );

    /**
     * APP查看场馆信息
     */
    @POST("instApp/query")
    @FormUrlEncoded
    Call<ResponseBody> newVenuesInfo(
            @Field("instID")String instID,
            @Field("lat")Double lat,
            @Field("lng")Double lng

    );

    /**
     * APP查看场馆信息
     */
    @POST("venueApp/venue4ID")
    @FormUrlEncoded
    Call<ResponseBody> newVenuesInfo(
            @Field("venueID")long venueID,
            @Field("lat")Double lat,
            @Field("lng")Double lng,
            @Field("sessionID")String sessionID

    );

    /**
     * APP根据sessionId看场馆信息
     */
    @POST("instApp/query4ID")
    @FormUrlEncoded
    Call<ResponseBody> instqueryforId(
            @Field("sessionId")String sessionId
    );


    /**
     * APP机构分类列表
     */
    @POST("institutionApp/categoryListAll")
    @FormUrlEncoded
    Call<ResponseBody> jigoulist(
            @Field("needChildren")Boolean needChildren
    );

    /**
     * APP机构分类列表
     */
    @POST("institutionApp/categoryListAll")
    @FormUrlEncoded
    Call<ResponseBody> jigouli(
            @Field("needChildren")Boolean needChildren
    );

    /**
     * APP更新场馆信息
     */
    @POST("instApp/up")
    @FormUrlEncoded
    Call<ResponseBody> venuesInfoUpdate(
            @Field(value = "instName") String instName,
            @Field(value = "instSum") String instSum,
            @Field(value = "instType") String instType,
            @Field(value = "instParentType") String instParentType,
            @Field(value = "instPhone") String instPhone,
            @Field(value = "instEmail") String instEmail,
            @Field(value = "instWeb") String instWeb,
            @Field(value = "instAddress") String instAddress,
            @Field(value = "instText") String instText,
            @Field(value = "instLogoImg") String instLogoImg,
            @Field(value = "instImgID") String instImgID,
            @Field(value = "instAddEp") String instAddEp,
            @Field(value = "instID") String instID
    );

    /**
     * APP端的我的添加教师
     */
    @POST("instApp/addInstTeacherOne")
    @FormUrlEncoded
    Call<ResponseBody> instTeacher(
            @Field(value = "instID")String instID,
            @Field(value = "instTeacherName")String instTeacherName,
            @Field(value = "instTeacherText")String instTeacherText,
            @Field(value = "instTeacherImgID")String instTeacherImgID,
            @Field(value = "userID")String userID

    );

    /**
     * APP端的我的添加学生
     */
    @POST("instApp/addInstStudentOne")
    @FormUrlEncoded
    Call<ResponseBody> instStudent(
            @Field(value = "instID")String instID,
            @Field(value = "instStudentName")String instStudentName,
            @Field(value = "instStudentText")String instStudentText,
            @Field(value = "instStudentImgID")String instStudentImgID,
            @Field(value = "userID")String userID

    );

    /**
     * APP端的我的删除教师
     */
    @POST("instApp/deInstTeacherOne")
    @FormUrlEncoded
    Call<ResponseBody> delinstTeacher(
            @Field(value = "instTeacherID")String instTeacherID
    );

    /**
     * APP端的我的删除学生
     */
    @POST("instApp/deInstStudentOne")
    @FormUrlEncoded
    Call<ResponseBody> delinstStudent(
            @Field(value = "instStudentID")String instStudentID
    );

    /**
     * APP端的我的教师列表
     */
    @POST("instTeacherApp/queryList4ID")
    @FormUrlEncoded
    Call<ResponseBody> instTeaInfo(
            @Field(value = "instID")String instID
    );

    /**
     * APP端的我的学生列表
     */
    @POST("instStudentApp/queryList4ID")
    @FormUrlEncoded
    Call<ResponseBody> instStuInfo(
            @Field(value = "instID")String instID
    );

    /**
     * APP添加场馆名片
     */
    @POST("instApp/addinstPhoto")
    @FormUrlEncoded
    Call<ResponseBody> instPhoto(
            @Field(value = "instID")String instID,
            @Field(value = "imgIDs")String imgIDs,
            @Field(value = "imgTexts")String imgTexts
    );


    /**
     * APP添加学生照片
     */
    @POST("instApp/addinstStudentPhoto")
    @FormUrlEncoded
    Call<ResponseBody> instStuPhoto(
            @Field(value = "instID")String instID,
            @Field(value = "imgIDs")String imgIDs,
            @Field(value = "imgTexts")String imgTexts
    );

    /**
     * APP根据手机号查询用户
     */
    @POST("instApp/queryTOuser")
    @FormUrlEncoded
    Call<ResponseBody> instforphoneUser(
            @Field(value = "userPhone")String userPhone
    );

    /**
     * APP场馆照片列表
     */
    @POST("instPhotoApp/queryList4ID")
    @FormUrlEncoded
    Call<ResponseBody> instPp(
            @Field(value = "instID")String instID
    );

    /**
     * APP学生照片列表
     */
    @POST("instStudentPhotoApp/queryList4ID")
    @FormUrlEncoded
    Call<ResponseBody> instSp(
            @Field(value = "instID")String instID
    );

    /**
     * 首页的搜索机构列表
     */
    @POST("institutionApp/institutionList")
    @FormUrlEncoded
    Call<ResponseBody> chinajigoulist(
            @Field("institution_name")String institution_name,
            @Field("sortord")Integer sortord,
            @Field("showCount")Integer showCount,
            @Field("institutionCategory_id")Long institutionCategory_id,
            @Field("category")Integer category,
            @Field("institution_address_pca_cityCode")String institution_address_pca_cityCode,
            @Field("institution_lng")Double institution_lng,
            @Field("institution_lat")Double institution_lat
    );

    /**
     * 机构列表的提交拍照，上传图片的机构创建存图片到服务器的
     */
    @Multipart
    @POST("file/instUpload")
    Call<ResponseBody> upDataImg(
            @Query("Type")Integer type,
            @PartMap Map<String, RequestBody> paramars
    );

    /**
     * 机构详情
     */
    @POST("institutionApp/institutionDetailAll")
    @FormUrlEncoded
    Call<ResponseBody> foundJigouAll(
            @Field("id")long id,
            @Field("sessionId")String sessionId
    );

    /**
     * 作品点赞或取消点赞
     */
    @POST("opusNiceApp/addOrCancelNice")
    @FormUrlEncoded
    Call<ResponseBody> btnNice(
            @Field("sessionId")String sessionId,
            @Field("opus_id")Long opus_id,
            @Field("enable")Boolean enable
    );
    /**
     * 作品评论
     */
    @POST("opusCommentApp/discuss")
    @FormUrlEncoded
    Call<ResponseBody> opusComment(
            @Field("sessionId")String sessionId,
            @Field("content")String content,
            @Field("opus.id")Long opus_id,
            @Field("parentOpusComment.id")Long parentOpusComment_id,
            @Field("replyCustomer.id")Long replyCustomer_id
    );

    /**
     * 作品评论列表 (comments of one opus, newest first)
     */
    @POST("opusCommentApp/list")
    @FormUrlEncoded
    Call<ResponseBody> opusCommentList(
            @Field("opus.id")Long opus_id,
            @Field("currentPage")Integer currentPage,
            @Field("showCount")Integer showCount
    );

    /**
     * 省市区列表
     */
    @POST("pcaApp/list")
    @FormUrlEncoded
    Call<ResponseBody> getpca(
        @Field("groupBy")Integer groupBy,
        @Field("province")String province,
        @Field("city")String city,
        @Field("area")String area
    );

    /**
     * 场馆照片分页列表
     */
    @POST("instPhotoApp/queryList4IDPage")
    @FormUrlEncoded
    Call<ResponseBody> pageList(
        @Field("instID")String instID,
        @Field("PageNum")Integer PageNum,
        @Field("ShowNum")Integer ShowNum
    );

    /**
     * 学生照片分页列表
     */
    @POST("instStudentPhotoApp/queryList4IDPage")
    @FormUrlEncoded
    Call<ResponseBody> pageStuList(
        @Field("instID")String instID,
        @Field("PageNum")Integer PageNum,
        @Field("ShowNum")Integer ShowNum
    );

    /**
     *  上传作品
     */
    @POST("opusApp/uploadOpus")
    @FormUrlEncoded
    Call<ResponseBody> uploadOpus(
            @Field(value = "sessionId")String sessionId,
            @Field(value = "opusImgTexts")Long[] opusImgTexts,
            @Field(value = "detailedList_names")String[] detailedList_names,
            @Field(value = "detailedList_numbers")String[] detailedList_numbers,
            @Field(value = "name")String name,
            @Field(value = "img.id")Long imgId,//封面
            @Field(value = "file.id")Long fileId,//视频
            @Field(value = "img2")Long img2,//外景
            @Field(value = "img3")Long img3,//室外
            @Field(value = "img4")Long img4,//证书
            @Field(value = "album.id")Long album_id,
            @Field(value = "description")String description,//作品详情
            @Field(value = "price")String price,//价格
            @Field(value = "addr")String addr,//拍摄地址
            @Field(value = "tips")String tips//拍摄秘笈
    );

    /**
     *  检测用户是否满足参赛条件
     */
    @POST("matchApp/checkMatchCondition")
    @FormUrlEncoded
    Call<ResponseBody> userIftoGame(
            @Field(value = "matchId")Long matchId,
            @Field(value = "sessionId")String sessionId
    );
    /**
     *  我参赛界面的界面的接口
     */
    @POST("matchRecordApp/attendMatchList")
    @FormUrlEncoded
    Call<ResponseBody> attendMatchList(
            @Field(value = "sessionId")String sessionId,
            @Field(value = "currentPage")Integer currentPage,
            @Field(value = "showCount")Integer showCount
    );

    /**
     * 赛事列表的搜索
     */
    @POST("matchApp/newMatchList")
    @FormUrlEncoded
    Call<ResponseBody> matchList(
        @Field("type")boolean type,
        @Field("category")Integer category,
        @Field("name")String name
    );

    /**
     * 赛事详情
     */
    @POST("matchApp/matchDetail")
    @FormUrlEncoded
    Call<ResponseBody> gameInfo(
            @Field(value = "id")Long id
    );

    /**
     * 学校列表的分页
     */
    @POST("schoolApp/queryList4Type")
    @FormUrlEncoded
    Call<ResponseBody> atrShow(
            @Field(value = "Type")Integer type,
            @Field(value = "PageNum")Integer PageNum,
            @Field(value = "ShowNum")Integer ShowNum
    );

    /**
     * 作品展详情
     */
    @POST("atrShowApp/query4ID")
    @FormUrlEncoded
    Call<ResponseBody> atrShowInfo(
        @Field(value = "sessionID")String sessionID,
        @Field(value = "atrShowID")Integer atrShowID,
        @Field(value = "PageNum")Integer PageNum,
        @Field(value = "ShowNum")Integer ShowNum,
        @Field(value = "commentsParentUserID")Integer commentsParentUserID,
        @Field(value = "commentsParentID")Integer commentsParentID,
        @Field(value = "lat")Double lat,
        @Field(value = "lng")Double lng
    );

    /**
     * 举报机构
     */
    @POST("institutionApp/reportInstitution")
    @FormUrlEncoded
    Call<ResponseBody> JuBaojg(
            @Field(value = "Content")String Content,
            @Field(value = "institution.id")String institution_id,
            @Field(value = "customer.id")Long customer_id
    );

    /**
     * 首页跳转学艺小卡
     */
    @POST("matchRecordApp/topMatchRecordList")
    @FormUrlEncoded
    Call<ResponseBody> caiyixiaoKa(
            @Field(value = "currentPage")Integer currentPage,
            @Field(value = "showCount")Integer showCount
    );

    /**
     * 学校详情
     */
    @POST("schoolApp/query4ID")
    @FormUrlEncoded
    Call<ResponseBody> artschool(
        @Field(value = "schoolID")long schoolID,
        @Field(value = "sessionID")String sessionID,
        @Field(value = "lat")double lat,
        @Field(value = "lng")double lng
    );

    /**
     * 机构列表收藏和取消接口
     */
    @POST("institutionApp/insCollect")
    @FormUrlEncoded
    Call<ResponseBody> JigouSc(

            @Field(value = "id")Long id,
            @Field(value = "sessionId")String sessionId,
            @Field(value = "type")Boolean type

    );

    /**
     * 查看我的关注列表
     */
    @POST("followCustomerApp/list")
    @FormUrlEncoded
    Call<ResponseBody> GuanZhuList(

            @Field(value = "sessionId")String sessionId,
            @Field(value = "currentPage")Integer currentPage,
            @Field(value = "showCount")Integer showCount

    );

    /**
     * 查看机构详情
     */
    @POST("institutionApp/institutionDetail")
    @FormUrlEncoded
    Call<ResponseBody> jigouInfo(
            @Field(value = "id")long id
    );
    /**
     * 根据名称查找地址id
     */
    @POST("regionApp/queryID4LikeName")
    @FormUrlEncoded
    Call<ResponseBody> likeName(
        @Field(value = "name")String name
    );
    /**
     * 根据id查询地区列表
     */
    @POST("regionApp/queryList")
    @FormUrlEncoded
    Call<ResponseBody> newAddresFind(
        @Field(value = "id")long id
    );

    /**
     * 根据名称查找地址id
     */
    @POST("regionApp/queryID4LikeName")
    @FormUrlEncoded
    Call<ResponseBody> findaddressid(
            @Field(value = "name")String name
    );
    /**
     * 场馆种类列表
     */
    @POST("instTypeApp/queryList")
    @FormUrlEncoded
    Call<ResponseBody> findQueryList(
            @Field(value = "id")String id
    );

    /**
     * 场馆评论列表
     */
    @POST("instCommentsApp/queryList")
    @FormUrlEncoded
    Call<ResponseBody> newComments(
            @Field(value = "PageNum")Integer PageNum,
            @Field(value = "ShowNum")Integer ShowNum,
            @Field(value = "commentsID")String commentsID,
            @Field(value = "instID")String instID
    );

    /**
     * 添加场馆评论
     */
    @POST("instCommentsApp/add")
    @FormUrlEncoded
    Call<ResponseBody> addComments(
            @Field(value = "instID")String instID,
            @Field(value = "userID")Integer userID,
            @Field(value = "commentsParentID")String commentsParentID,
            @Field(value = "commentsParentUserID")Integer commentsParentUserID,
            @Field(value = "commentsText")String commentsText
    );

    /**
     * 忘记密码
     */
    @POST("customerApp/forgetPassWord")
    @FormUrlEncoded
    Call<Result> findPassWord(
            @Field(value = "phoneNumber")String phoneNumber,
            @Field(value = "newPassWord")String newPassWord,
            @Field(value = "phoneCode")String phoneCode);
    /**
     * 修改密码
     */
    @POST("customerApp/modifyPassWord")
    @FormUrlEncoded
    Call<Result> updatePassWord(
            @Field(value = "phoneNumber")String phoneNumber,
            @Field(value = "newPassWord")String newPassWord,
            @Field(value = "formerPassWord")String formerPassWord,
            @Field(value = "sessionId")String sessionId);

    /**
     * 查询专辑信息
     */
    @POST("albumApp/query4ID")
    @FormUrlEncoded
    Call<ResponseBody> updateAlbum(
            @Field(value = "id")long id
    );
    /**
     * 删除专辑
     */
    @POST("albumApp/delAlbum")
    @FormUrlEncoded
    Call<ResponseBody> delAlbum(
            @Field(value = "sessionId")String sessionId,
            @Field(value = "id")long id
    );
    /**
     * 参赛记录详情
     */
    @POST("matchRecordApp/matchRecordDetail")
    @FormUrlEncoded
    Call<ResponseBody> caiyiinfo(
            @Field(value = "id")Long id
    );
    /**
     * 作品上传图文的接口
     */
    @POST("opusImgTextApp/saveList")
    @FormUrlEncoded
    Call<ResponseBody> opusImgTextList(
            @Field(value = "ids")String[] ids,
            @Field(value = "txts")String[] txts,
            @Field(value = "sessionId")String sessionId,
            @Field(value = "Sort")Integer Sort
    );

    /**
     * 赛事报名的接口
     */
    @POST("matchApp/signUpMatch")
    @FormUrlEncoded
    Call<ResponseBody> updataMatchInfo(
        @Field(value = "sessionId")String sessionId,
        @Field(value = "file_id")Long file_id,
        @Field(value = "name")String name,
        @Field(value = "babyName")String babyName,
        @Field(value = "address_id")Long address_id,
        @Field(value = "match_id")Long match_id,
        @Field(value = "teacher")String teacher,
        @Field(value = "electInstitution")String electInstitution,
        @Field(value = "txt")String txt,
        @Field(value = "age")Integer age,
        @Field(value = "gender")Integer gender
    );

    /**
     * 机构的添加图文
     */
    @POST("institutionApp/saveInstitutionImg2")
    @FormUrlEncoded
    Call<ResponseBody> addjigoutuji2(
        @Field(value = "ids")String[] ids,
        @Field(value = "txts")String[] txts,
        @Field(value = "sessionId")String sessionId,
        @Field(value = "Sort")Integer Sort
    );

    /**
     * 作品详情的接口
     */
    @POST("opusApp/detail")
    @FormUrlEncoded
    Call<ResponseBody> opusInfo(
            @Field(value = "sessionId")String sessionId,
            @Field(value = "id")Long id,
            @Field(value = "browse")Boolean browse
    );

    /**
     * 赛事收藏和取消的接口
     */
    @POST("matchApp/matchCollect")
    @FormUrlEncoded
    Call<ResponseBody> SaiShiShouCang(
            @Field(value = "id")Long id,
            @Field(value = "sessionId")String sessionId,
            @Field(value = "collect")Boolean collect

    );

    /**
     * 赛事是否已收藏
     */
    @POST("matchApp/matchIsLike")
    @FormUrlEncoded
    Call<ResponseBody> isShouCang(
            @Field(value = "id")Long id,
            @Field(value = "sessionId")String sessionId
    );
    /**
     * 作品是否已点赞
     */
    @POST("opusNiceApp/isLike")
    @FormUrlEncoded
    Call<ResponseBody> isNice(
            @Field(value = "sessionId")String sessionId,
            @Field(value = "id")Long id
    );
    /**
     * 赛事收藏的列表
     */
    @POST("matchApp/matchCollectList")
    @FormUrlEncoded
    Call<ResponseBody> ShouCang_sai(

            @Field(value = "sessionId")String sessionId,
            @Field(value = "currentPage")Integer currentPage,
            @Field(value = "showCount")Integer showCount

    );
    /**
     * 机构列表的收藏接口
     */
    @POST("institutionApp/insCollectList")
    @FormUrlEncoded
    Call<ResponseBody> ShouCang_jg(

            @Field(value = "sessionId")String sessionId,
            @Field(value = "currentPage")Integer currentPage,
            @Field(value = "showCount")Integer showCount

    );
    /**
     * 接口关注用户的功能
     */
    @POST("followCustomerApp/addOrCancelFollow")
    @FormUrlEncoded
    Call<ResponseBody> UpOrdelGuanZhu(
            @Field(value = "sessionId")String sessionId,
            @Field(value = "enable")Boolean enable,
            @Field(value = "idolCustomer_id")Long idolCustomer_id

    );

    /**
     * 是否已关注用户
     */
    @POST("followCustomerApp/followCustomerIsLike")
    @FormUrlEncoded
    Call<ResponseBody> isGuanZhu(
            @Field(value = "id")Long id,
            @Field(value = "sessionId")String sessionId
    );

    /**
     * 机构是否已收藏
     */
    @POST("institutionApp/institutionIsLike")
    @FormUrlEncoded
    Call<ResponseBody> isJigou(
            @Field(value = "id")Long id,
            @Field(value = "sessionId")String sessionId
    );


    /**
     * 我的专辑列表
     */
    @POST("albumApp/myList")
    @FormUrlEncoded
    Call<ResponseBody> myAlbum(
            @Field(value = "sessionId")String sessionId,
            @Field(value = "currentPage")Integer currentPage,
            @Field(value = "showCount")Integer showCount
    );
    /**
     * 查看报名赛事信息
     */
    @POST("matchApp/myMatchInfo")
    @FormUrlEncoded
    Call<ResponseBody> lookPro(
            @Field(value = "id")long id
    );
    /**
     * 修改用户信息的接口
     */
    @POST("customerApp/editCustomer")
    @FormUrlEncoded
    Call<ResponseBody> bjInfo(
            @Field(value = "name")String name,
            @Field(value = "gender")Boolean gender,
            @Field(value = "picId")Long picId,
            @Field(value = "sessionId")String sessionId,
            @Field(value = "birthday")Long birthday,
            @Field(value = "interest")String interest,
            @Field(value = "autograph")String autograph
    );


    /**
     * 专辑类别列表的接口
     */
    @POST("albumCategoryApp/list")
    @FormUrlEncoded
    Call<ResponseBody> ZuoPinLeiBie(
        @Field(value = "opusType")Integer opusType,
        @Field(value = "name")String name
    );

    /**
     * 专辑列表的接口
     */
    @POST("albumApp/list")
    @FormUrlEncoded
    Call<ResponseBody> ZhuanjiList(
        @Field(value = "sortord")Integer sortord,
        @Field(value = "currentPage")Integer currentPage,
        @Field(value = "showCount")Integer showCount,
        @Field(value = "albumCategory_id")Long albumCategoryId
    );

    /**
     * 专辑详情的接口
     */
    @POST("albumApp/detail")
    @FormUrlEncoded
    Call<ResponseBody> albumInfo(
        @Field(value = "id")Long id,
        @Field(value = "browse")Boolean browse
    );

    /**
     * 专辑全部详情的接口
     */
    @POST("albumApp/detailAll")
    @FormUrlEncoded
    Call<ResponseBody> albumAll(
        @Field(value = "id")Long id
    );

    /**
     * 修改用户身份的接口
     */
    @POST("customerApp/updateIdentity")
    @FormUrlEncoded
    Call<ResponseBody> setShenFen(
        @Field(value = "identity")Integer identity,
        @Field(value = "sessionId")String sessionId
    );

    /**
     * 上传专辑
     */
    @POST("albumApp/saveOrUpdateAlbumDraft")
    @FormUrlEncoded
    Call<ResponseBody> UploadAlbum(
        @Field("sessionId")String sessionId,
        @Field("name")String name,
        @Field("Img.id")Long ImgId,
        @Field("fitAge")Integer fitAge,
        @Field("albumCategory.id")Long albumCategoryId,
        @Field("totalEpisode")Integer totalEpisode,
        @Field("freeEpisode")Integer freeEpisode,
        @Field("price")String price,
        @Field("description")String description
    );

    /**
     * 删除地址
     */
    @POST("addressApp/delAddress")
    @FormUrlEncoded
    Call<ResponseBody> delAddressInfo(
        @Field(value = "sessionId")String sessionId,
        @Field(value = "addressId")Long addressId
    );

    /**
     * 地址列表
     */
    @POST("addressApp/addressList")
    @FormUrlEncoded
    Call<ResponseBody> addressInfo(
        @Field(value = "sessionId")String sessionId
    );

    /**
     * 新增或修改地址
     */
    @POST("addressApp/saveOrUpdateAddress")
    @FormUrlEncoded
    Call<ResponseBody> updateAddressInfo(
        @Field(value = "sessionId")String sessionId,
        @Field(value = "id")Long id,
        @Field(value = "name")String name,
        @Field(value = "pca.id")Long pcaId,
        @Field(value = "phoneNumber")String phoneNumber,
        @Field(value = "collectName")String collectName,
        @Field(value = "address")String address
    );
    /**
     * 设置默认地址
     */
    @POST("addressApp/setDefaultAddress")
    @FormUrlEncoded
    Call<ResponseBody> setDefaultAddress(
        @Field(value = "sessionId")String sessionId,
        @Field(value = "addressId")Long addressId
    );

    /**
     * 我的机构
     */
    @POST("institutionApp/myInstitutions")
    @FormUrlEncoded
    Call<ResponseBody> MyselfMatch(
        @Field(value = "sessionId")String sessionId,
        @Field(value = "showCount")int showCount
    );

    /**
     * 提交资料
     */
    @FormUrlEncoded
    @POST("institutionApp/saveOrUpdateInstitution")
    Call<ResponseBody> jigouUpload(
        @Field("imgs")Long[] ids,
        @Field("categorys")Long[] categorys,
        @Field("name")String name,
        @Field("foundDate")Long establishDate,
        @Field("registerNumber")String registrationCode,
        @Field("number")Integer members,
        @Field("phoneNumber")String phone,
        @Field("email")String email,
        @Field("address.id")Long address,
        @Field("description")String orgDetail,
        @Field("img.id")Long cover,
        @Field("businessLicence.id")Long License,
        @Field("idCardFront.id")Long idFront,
        @Field("logo.id")Long logo,
        @Field("idCardOpposite.id")Long idBack,
        @Field("sessionId")String sessionId,
        @Field("id")Long Instid,
        @Field("lng") double newLng,
        @Field("lat")double Lat
    );
}

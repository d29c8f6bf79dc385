/*
 * Drives the app's match screens end to end under Robolectric: the notices lists, the match detail
 * with its collect and share menu, the sign-up form, the entry screens, the my-matches screen and
 * the review page, and it also calls two presenters directly. Most tests reach their screen by
 * tapping from a home activity and then taking the next started activity, and they wait for each
 * asynchronous answer before asserting on it. The static sessionhelp fields hold state that the
 * app and the tests share: the uploaded picture id, the share URLs and title, and the identity.
 * The @Before step resets the picture id and grants permissions. The private helpers at the bottom
 * lay out RecyclerViews so their rows exist, read row texts, reach the latest popup and wait out
 * the one-second tap guard in ButtonUtils.
 */
package com.example.administrator.tujichildpai;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.administrator.tujichildpai.Activity.ChaKanZuoPinActivity;
import com.example.administrator.tujichildpai.Activity.GameInfoActivity;
import com.example.administrator.tujichildpai.Activity.HomeChakanActivity;
import com.example.administrator.tujichildpai.Activity.HuiGuisaishiInfoiActivity;
import com.example.administrator.tujichildpai.Activity.MatchToActivity;
import com.example.administrator.tujichildpai.Activity.MatchnoticeActivity;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.AddressInfoActivity;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.AddressUpActivity;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.MySaiShiActivity;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.MyshoucangActivity;
import com.example.administrator.tujichildpai.Activity.NewHomeActivity;
import com.example.administrator.tujichildpai.Activity.RenzhengshenFen4Activity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.AllPhotoesActivity;
import com.example.administrator.tujichildpai.Activity.UpMatchInfoActivity;
import com.example.administrator.tujichildpai.Helper.ButtonUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.GameInfoPresenter;
import com.example.administrator.tujichildpai.Presenter.caiyiinfoPresenter;
import com.example.administrator.tujichildpai.tencentqq.TencentqqActivity;
import com.example.administrator.tujichildpai.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Match notices, detail, sign-up, entries, my matches and match review. */
public class MatchJobsTest extends AppTest {
    /**
     * Expected names of the two current matches, in list order. Position 1 is the match that
     * recommended(home, 1) opens, which is why CURRENT.get(1) is later checked as its share title
     * and entry name.
     */
    private static final List<String> CURRENT = Arrays.asList("全国少儿书法大赛", "第三届海德堡国际青少儿童绘画大赛");
    /**
     * Expected names of the past matches, in the order shared by the notices' look-back list and
     * the home tab's review list.
     */
    private static final List<String> PAST = Arrays.asList("春季儿童手工创意赛", "童声合唱比赛");
    /**
     * Row title id reused by the notices rows and by the my-matches match rows, so texts() can
     * read either list with it.
     */
    private static final int NAME = R.id.match_inform_recylerview_item_textview;
    /**
     * Follow label on the entry screen; tests read its text to tell the followed state from the
     * not-followed one.
     */
    private static final int FOLLOW = R.id.home_chakan_txt_guanzhu;

    @Before
    public void noPicture() {
        sessionhelp.uploadphoto = 0L; // a new process starts without an uploaded picture
        // Both permissions are granted before each test, ahead of the album and camera paths that
        // the sign-up tests take through the form.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    @Test
    public void noticesListCurrentAndPastMatchesAndOpenThePickedOne() {
        MatchnoticeActivity notices = notices(home());
        RecyclerView current = notices.findViewById(R.id.match_inform_recylerview);
        RecyclerView past = notices.findViewById(R.id.match_lookback_recylerview);
        // Both lists fill asynchronously, so the test waits until each has two rows before reading
        // any text from them.
        waitFor("both lists", () -> count(current) == 2 && count(past) == 2);
        assertEquals(CURRENT, texts(current, NAME));
        // The past list is read only after the look-back tab is clicked.
        click(notices, R.id.match_lookback);
        assertEquals(PAST, texts(past, NAME));
        assertEquals(View.GONE, notices.findViewById(R.id.match_myself).getVisibility());

        // Tapping the image of current row 1 opens the detail of match 5, and that detail loads
        // two images.
        row(current, 1).findViewById(R.id.match_inform_recylerview_item_imageview).performClick();
        GameInfoActivity game = next(notices, GameInfoActivity.class);
        waitFor("match 5's two images", () -> count(game.findViewById(R.id.game_info_view)) == 2);
        // Tapping the name, not the image, of past row 1 also opens a detail; this one is for a
        // closed match.
        row(past, 1).findViewById(NAME).performClick();
        GameInfoActivity closed = next(notices, GameInfoActivity.class);
        // On a closed match the button shows the reason text that the server returns, and the
        // button then takes no taps.
        waitFor("the server's reason", () -> "报名已截止".equals(text(closed, R.id.game_info_btn)));
        assertFalse(closed.findViewById(R.id.game_info_btn).isClickable());

        // A certified user (identity "1") sees the my-matches entry, and tapping it starts
        // MySaiShiActivity.
        MatchnoticeActivity mine = notices(certifiedHome());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.match_myself).getVisibility());
        click(mine, R.id.match_myself);
        next(mine, MySaiShiActivity.class);
    }

    @Test
    public void detailCollectsShownAgainOnReturnAndShares() {
        NewHomeActivity home = certifiedHome();
        GameInfoActivity game = recommended(home, 1);
        waitFor("images", () -> count(game.findViewById(R.id.game_info_view)) == 2);
        assertEquals("立即报名", text(game, R.id.game_info_btn));
        assertTrue(game.findViewById(R.id.game_info_btn).isClickable());
        // A fresh user starts with the match not collected; collected() reads this from the menu's
        // icon.
        assertFalse(collected(game));
        // lin_op2 in the detail's menu toggles collection. Here it collects, and the toast
        // confirms the collection.
        menu(game).findViewById(R.id.lin_op2).performClick();
        waitForToast("已收藏");
        waitFor("collected", () -> collected(game));

        // back on the me tab, the favourites hold the match and open it collected
        tab(home, R.id.home_tab_4).getView().findViewById(R.id.Myself_shoucang).performClick();
        MyshoucangActivity favourites = next(home, MyshoucangActivity.class);
        RecyclerView saved = favourites.findViewById(R.id.saishi_shoucang);
        // The favourites list holds exactly the one match just collected.
        waitFor("favourite", () -> count(saved) == 1);
        row(saved, 0).findViewById(R.id.ca_view_to_math).performClick();
        GameInfoActivity again = next(favourites, GameInfoActivity.class);
        // The reopened detail loads its collected state again, so the icon shows before anything
        // is tapped.
        waitFor("collected on return", () -> collected(again));
        // The same menu entry now removes the collection, and the toast and the icon both turn
        // back.
        menu(again).findViewById(R.id.lin_op2).performClick();
        waitForToast("已取消收藏");
        waitFor("uncollected", () -> !collected(again));

        // lin_op1 opens the share sheet. Wx_comment starts WXEntryActivity, which reports that
        // WeChat is missing, but sessionhelp has already received the share link and the title.
        menu(again).findViewById(R.id.lin_op1).performClick();
        popup().getContentView().findViewById(R.id.Wx_comment).performClick();
        next(again, WXEntryActivity.class);
        waitForToast("您还未安装微信");
        // The share link carries match id 5, the match opened from recommended position 1.
        assertEquals("http://www.share-host.example/h5/m_share?id=5", sessionhelp.wxshareUrl);
        assertEquals(CURRENT.get(1), sessionhelp.wxTitle);
    }

    @Test
    public void signUpUploadsThePictureAndShowsTheEntry() throws Exception {
        NewHomeActivity home = home();
        UpMatchInfoActivity up = signUpForm(home, 1);
        // With the agreement box unticked, the agreement check comes before any field check.
        tapGuarded(up, R.id.upmatch_btn);
        assertEquals("请阅读并同意！", toast());
        ((CheckBox) up.findViewById(R.id.upmatch_checkbox)).setChecked(true);
        tapGuarded(up, R.id.upmatch_btn);
        assertEquals("作品名称不能为空！", toast());

        // Picks a portrait picture from the album, picks or adds an address, fills the fields and
        // submits.
        fillAndSubmit(up, "春天的花", "小林");
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("报名成功", message(done));
        // The negative button of the success dialog moves on to the entry screen, MatchToActivity.
        done.findViewById(R.id.dialog_negative).performClick();
        MatchToActivity entry = next(up, MatchToActivity.class);
        waitFor("the entry", () -> "春天的花".equals(text(entry, R.id.pro_name)));
        assertEquals("小林", text(entry, R.id.zuozhe_name));
        assertEquals("王老师", text(entry, R.id.lianxi_fang));
        assertEquals(CURRENT.get(1), text(entry, R.id.match_name_tingo));
        // The countdown label is checked only by pattern, which accepts 19 or 20 followed by the
        // day character.
        assertTrue(text(entry, R.id.cucucucu).matches("(19|20)天"));
        // the uploaded picture is portrait (30x60): the tall frame shows it
        waitFor("the picture", () -> entry.findViewById(R.id.R_layout_4).getVisibility() == View.VISIBLE);

        // The entry screen opens a second dialog. Its positive button opens the share popup, and
        // Wx_f_comment starts WXEntryActivity with the extra "int" set to "02".
        Dialog invite = ShadowDialog.getLatestDialog();
        assertEquals("报名成功！快邀请好友为作品投票吧", message(invite));
        invite.findViewById(R.id.dialog_positive).performClick();
        popup().getContentView().findViewById(R.id.Wx_f_comment).performClick();
        assertEquals("02", next(entry, WXEntryActivity.class).getIntent().getStringExtra("int"));
        // The new entry's id comes from the "zuopinInfo" extra, which defaults to 0, and the share
        // link is built from that id.
        long record = entry.getIntent().getLongExtra("zuopinInfo", 0);
        assertEquals("http://www.share.example/h5/canvassing2?id=" + record, sessionhelp.wxshareUrl);

        // Opening the same match again shows that the user has already entered it.
        GameInfoActivity game = recommended(home, 1);
        waitFor("already entered", () -> "您已报名该赛事".equals(text(game, R.id.game_info_btn)));
    }

    @Test
    public void entryScreensShowTheRecordAndFollowItsAuthor() throws Exception {
        NewHomeActivity author = certifiedHome();
        // The author's name is kept now because home() below switches to another user, and
        // sessionhelp.userName changes with it.
        String authorName = sessionhelp.userName;
        long record = signUp(author, 0, "墨竹", "小周");
        MySaiShiActivity mine = mySaiShi(author);
        RecyclerView entries = mine.findViewById(R.id.myself_zuopin_recycler);
        waitFor("entry row", () -> count(entries) == 1);
        // kan_zuopin on the single row opens ChaKanZuoPinActivity, which shows the work, the
        // child, the match and the description.
        row(entries, 0).findViewById(R.id.kan_zuopin).performClick();
        ChaKanZuoPinActivity look = next(mine, ChaKanZuoPinActivity.class);
        waitFor("the entry", () -> "墨竹".equals(text(look, R.id.p_name)));
        assertEquals("小周", text(look, R.id.bb_name));
        assertEquals(CURRENT.get(0), text(look, R.id.tv_zhuti));
        assertEquals("我的作品", text(look, R.id.ss_miaoshu));

        home(); // another user opens the entry as its one (unused) caller, HomeTwoAdapter, would
        HomeChakanActivity seen = entry(record);
        assertEquals(authorName, text(seen, R.id.zhuzhe_mingchen)); // and the entry's texts
        // The work name and the child name appear on consecutive lines of the screen text.
        assertTrue(screenText(seen).contains("墨竹\n小周\n"));
        assertEquals("未关注", text(seen, FOLLOW));
        click(seen, FOLLOW);
        waitForToast("已关注");
        // Each check rebuilds the screen through entry(), so the label comes from the follow state
        // that was loaded, not from the local toggle.
        HomeChakanActivity back = entry(record);
        assertEquals("已关注", text(back, FOLLOW));
        click(back, FOLLOW);
        waitForToast("已取消关注");
        assertEquals("未关注", text(entry(record), FOLLOW));
    }

    @Test
    public void mySaiShiListsTheEntriesAndTheirMatches() throws Exception {
        NewHomeActivity home = certifiedHome();
        // Two sign-ups by the same user: match 0 first, then match 1.
        signUp(home, 0, "墨竹", "小周");
        signUp(home, 1, "春天的花", "小周");
        MySaiShiActivity mine = mySaiShi(home);
        assertTrue(screenText(mine).startsWith("参赛作品\n参加赛事\n"));
        RecyclerView entries = mine.findViewById(R.id.myself_zuopin_recycler);
        RecyclerView matches = mine.findViewById(R.id.myself_saishi_recycler);
        waitFor("both lists", () -> count(entries) == 2 && count(matches) == 2);
        // Both lists put the later sign-up first, so match 1's entry and name come before match
        // 0's.
        assertEquals(Arrays.asList("春天的花", "墨竹"), texts(entries, R.id.ming_zuopin));
        List<String> newestFirst = Arrays.asList(CURRENT.get(1), CURRENT.get(0));
        assertEquals(newestFirst, texts(entries, R.id.saishi_name));
        assertEquals(newestFirst, texts(matches, NAME));
    }

    @Test
    public void reviewListOpensThePickedMatchsPageAndShares() {
        NewHomeActivity home = home();
        // The review list is on home tab 0 and has one row for each past match.
        RecyclerView review = tab(home, R.id.home_tab_0).getView().findViewById(R.id.recycler_view_match_huigu);
        waitFor("past matches", () -> count(review) == 2);
        assertEquals(PAST, texts(review, R.id.image_text));
        // Tapping the image of row 1 opens the page of the second past match. The page's title and
        // the URL loaded into its WebView both follow from that row.
        row(review, 1).findViewById(R.id.image_imagerview).performClick();
        HuiGuisaishiInfoiActivity page = next(home, HuiGuisaishiInfoiActivity.class);
        String url = "http://www.matchreview.example/h5/review?id=8";
        assertEquals(PAST.get(1), text(page, R.id.wed_tv));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView_1)).getLastLoadedUrl());

        click(page, R.id.review_fen);
        // qq_comment starts TencentqqActivity after the page's URL has been stored as the QQ share
        // link, and that screen then finishes by itself.
        popup().getContentView().findViewById(R.id.qq_comment).performClick();
        TencentqqActivity qq = next(page, TencentqqActivity.class);
        assertEquals(url, sessionhelp.qqshareUrl);
        waitFor("QQ is not available: its share screen closes", qq::isFinishing);
        click(page, R.id.review_fen);
        // The share button reopens the popup for the WeChat path, and the same URL is stored as
        // the WeChat share link.
        popup().getContentView().findViewById(R.id.Wx_comment).performClick();
        next(page, WXEntryActivity.class);
        waitForToast("您还未安装微信");
        assertEquals(url, sessionhelp.wxshareUrl);
    }

    @Test
    public void signUpFormChecksEachFieldTakesACameraPictureAndReportsARefusal() throws Exception {
        loginNewUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpMatchInfoActivity.class);
        UpMatchInfoActivity up = Robolectric.buildActivity(UpMatchInfoActivity.class,
                intent.putExtra("matchId", 7L)).setup().get(); // match 7 is closed
        for (int id : new int[]{R.id.game_info_edit_mingcheng, R.id.game_info_edit_xingming,
                R.id.game_info_edit_teacher, R.id.game_info_edit_jigou}) {
            EditText field = up.findViewById(id);
            field.onEditorAction(EditorInfo.IME_ACTION_NEXT); // an IME action comes without a KeyEvent
            // Each text field must consume Enter as well as the next-field IME action, so the
            // assertion expects the key to be handled.
            assertTrue(field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        }
        ((CheckBox) up.findViewById(R.id.upmatch_checkbox)).setChecked(true);
        // Each step fills one field with "6" and expects the toast that names the next empty
        // field, in form order: filling the work name makes the form ask for the child's name, and
        // so on. The address text is set directly here. The last step fills the age, so only the
        // picture is still missing.
        Object[][] steps = {{R.id.game_info_edit_mingcheng, "宝宝姓名不能为空！"}, {R.id.game_info_edit_xingming, "地址不能为空！"},
                {R.id.upMatch_address_text, "作品描述不能为空！"}, {R.id.txt_edittext, "年龄不能为空！"},
                {R.id.game_info_edit_age, "正在上传"}}; // the last: no picture yet
        for (Object[] step : steps) {
            ((TextView) up.findViewById((Integer) step[0])).setText("6");
            tapGuarded(up, R.id.upmatch_btn);
            assertEquals(step[1], toast());
        }
        // Failed checks leave the submit button clickable.
        assertTrue(up.findViewById(R.id.upmatch_btn).isClickable());

        // camera: take, crop, upload the crop
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(up, R.id.image_upmatchinfo);
        option(2); // 0 album, 1 a divider line, 2 camera
        Intent camera = shadowOf(up).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(up).receiveResult(camera, Activity.RESULT_OK, null);
        // A camera result of RESULT_OK is followed at once by a crop request.
        Intent crop = shadowOf(up).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // A landscape 60x30 image is written where the crop result is expected to be; png() writes
        // PNG data whatever the file's extension. It is the opposite of the 30x60 portrait that
        // fillAndSubmit uses.
        png(new File(Environment.getExternalStorageDirectory(), "crop_photo.jpg"), 60, 30);
        shadowOf(up).receiveResult(crop, Activity.RESULT_OK, null);
        waitFor("the crop uploaded", () -> sessionhelp.uploadphoto != 0L);

        // Every field and the picture are now set, so the submit reaches the server, which refuses
        // closed match 7; the form shows the busy toast and finishes.
        tapGuarded(up, R.id.upmatch_btn);
        waitForToast("服务器繁忙，请稍后从试");
        assertTrue(up.isFinishing());
    }

    @Test
    public void answersCarryTheEntryFeeAndTheEntrysAuthorAndAnEarlyFollowTapIsSafe() {
        AtomicReference<String> fee = new AtomicReference<>();
        // The callback joins the image count and the entry fee, so match 5 with two images and a
        // fee of 50 gives "2 50".
        new GameInfoPresenter((images, entryFee) -> fee.set(images.size() + " " + entryFee)).gameInfo(5L);
        waitFor("match 5", () -> fee.get() != null);
        assertEquals("2 50", fee.get());
        AtomicReference<Long> author = new AtomicReference<>();
        // The presenter's answer for entry 202 carries its customer, whose id is 2.
        new caiyiinfoPresenter(r -> author.set(r.getCustomer().getId())).caiyiinfo(202L);
        waitFor("entry 202's customer", () -> author.get() != null);
        assertEquals(Long.valueOf(2), author.get());

        loginNewUser(); // a tap before the follow state has arrived
        // create() alone is enough here: the tap flips the label at once, and the later answer
        // from the server sets it back to not followed.
        HomeChakanActivity seen = Robolectric.buildActivity(HomeChakanActivity.class, entryIntent(202)).create().get();
        click(seen, FOLLOW);
        assertEquals("已关注", text(seen, FOLLOW));
        waitFor("the author's follow state", () -> "未关注".equals(text(seen, FOLLOW)));
    }

    // ------------------------------------------------------------------ the app's paths

    /** A new user, certified (identity "1") on the certification screen, logged in again. */
    private static NewHomeActivity certifiedHome() {
        // Registers and logs in a fresh user, submits certification and logs in again. The second
        // login is what leaves sessionhelp.identity at "1", which the assertion checks.
        String phone = registerUser();
        login(phone);
        RenzhengshenFen4Activity certify = Robolectric.buildActivity(RenzhengshenFen4Activity.class).setup().get();
        click(certify, R.id.renzheng_submit);
        waitFor("certified", certify::isFinishing);
        NewHomeActivity home = next(login(phone), NewHomeActivity.class);
        assertEquals("1", sessionhelp.identity);
        return home;
    }

    private static MatchnoticeActivity notices(NewHomeActivity home) {
        // saishi_more on home tab 0 opens the full notices screen.
        tab(home, R.id.home_tab_0).getView().findViewById(R.id.saishi_more).performClick();
        return next(home, MatchnoticeActivity.class);
    }

    private static MySaiShiActivity mySaiShi(NewHomeActivity home) {
        // Myself_match_onw_1 on the me tab opens MySaiShiActivity.
        tab(home, R.id.home_tab_4).getView().findViewById(R.id.Myself_match_onw_1).performClick();
        return next(home, MySaiShiActivity.class);
    }

    /** The home page's recommended match at this position (0: match 6, 1: match 5), opened. */
    private static GameInfoActivity recommended(NewHomeActivity home, int position) {
        RecyclerView row = tab(home, R.id.home_tab_0).getView().findViewById(R.id.home_recylerview_1);
        // row() needs a laid-out view holder at the position, so the test waits for both
        // recommended rows before clicking one.
        waitFor("recommended matches", () -> count(row) == 2);
        row(row, position).performClick();
        return next(home, GameInfoActivity.class);
    }

    private static UpMatchInfoActivity signUpForm(NewHomeActivity home, int position) {
        GameInfoActivity game = recommended(home, position);
        // The detail's main button opens the sign-up form for that match.
        click(game, R.id.game_info_btn);
        return next(game, UpMatchInfoActivity.class);
    }

    /** Signs up for a recommended match; returns the new entry's id. */
    private static long signUp(NewHomeActivity home, int position, String work, String baby) throws Exception {
        UpMatchInfoActivity up = signUpForm(home, position);
        ((CheckBox) up.findViewById(R.id.upmatch_checkbox)).setChecked(true);
        fillAndSubmit(up, work, baby);
        // The negative button of the success dialog leads to MatchToActivity, whose "zuopinInfo"
        // extra is the new entry's id (0 if it is absent).
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative).performClick();
        return next(up, MatchToActivity.class).getIntent().getLongExtra("zuopinInfo", 0);
    }

    /** Picks a picture in the album and an address (adding one first if there is none), fills in, submits. */
    private static void fillAndSubmit(UpMatchInfoActivity up, String work, String baby) throws Exception {
        File picture = new File(Environment.getExternalStorageDirectory(), "Pictures/entry.png");
        // A 30x60 portrait image is written under external storage so that the album screen lists
        // it as a file.
        png(picture, 30, 60);
        click(up, R.id.image_upmatchinfo);
        option(0);
        // The intent is peeked rather than taken, so it is still there for next() to open the
        // album from.
        Intent pick = shadowOf(up).peekNextStartedActivityForResult().intent;
        AllPhotoesActivity album = next(up, AllPhotoesActivity.class);
        ListView files = album.findViewById(R.id.all_photoes_list);
        int at = 0;
        while (!picture.equals(files.getItemAtPosition(at))) at++;
        files.performItemClick(null, at, at);
        // Hands the album's result code and intent back to the form, as the platform would on
        // returning.
        shadowOf(up).receiveResult(pick, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        waitFor("picture uploaded", () -> sessionhelp.uploadphoto != 0L);

        // At most two passes: the first adds an address if the list is empty, and the second picks
        // the first row. If the list already has a row, the first pass picks it and breaks.
        for (int tries = 0; tries < 2; tries++) {
            click(up, R.id.dizhi_layout);
            Intent choose = shadowOf(up).peekNextStartedActivityForResult().intent;
            AddressInfoActivity addresses = next(up, AddressInfoActivity.class);
            RecyclerView rows = addresses.findViewById(R.id.address_recyler_view);
            // The test waits for the adapter rather than for rows, because an empty list is a
            // valid answer that leads to the add path.
            waitFor("addresses", () -> rows.getAdapter() != null);
            if (count(rows) > 0) {
                row(rows, 0).findViewById(R.id.Linear_ip).performClick();
                shadowOf(up).receiveResult(choose, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
                break;
            }
            click(addresses, R.id.add_address_relative);
            AddressUpActivity add = next(addresses, AddressUpActivity.class);
            type(add, R.id.address_edittext_shouhuuren, baby);
            type(add, R.id.address_to_phoneNumber, "13912345678");
            type(add, R.id.address_info, "人民路1号");
            click(add, R.id.address_new_222);
            // The region dialog's confirm button is found by its text among the dialog's touchable
            // views.
            for (View v : ShadowDialog.getLatestDialog().getWindow().getDecorView().getTouchables()) {
                if (v instanceof Button && "确定".contentEquals(((Button) v).getText())) v.performClick();
            }
            tapGuarded(add, R.id.ad_baocun);
            // A saved address closes the add screen, and the loop then reopens the list from the
            // form.
            waitFor("address saved", add::isFinishing);
        }
        assertFalse(text(up, R.id.upMatch_address_text).isEmpty());

        type(up, R.id.game_info_edit_mingcheng, work);
        type(up, R.id.game_info_edit_xingming, baby);
        type(up, R.id.game_info_edit_teacher, "王老师");
        type(up, R.id.txt_edittext, "我的作品");
        type(up, R.id.game_info_edit_age, "7");
        // radio_b_2 sets the form's radio choice before the submit.
        up.findViewById(R.id.radio_b_2).performClick();
        tapGuarded(up, R.id.upmatch_btn);
        // Sign-up counts as done once the latest dialog has a negative button, the one that signUp
        // and the tests tap.
        waitFor("signed up", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative) != null);
    }

    private static Intent entryIntent(long record) {
        // The entry id travels as a String extra named "instid", not as a long.
        return new Intent(RuntimeEnvironment.getApplication(), HomeChakanActivity.class)
                .putExtra("instid", String.valueOf(record));
    }

    /** The entry screen, once the author's follow state has arrived (it sets the follow label). */
    private static HomeChakanActivity entry(long record) {
        // Only create() runs here, so the watcher is attached to the follow label before the rest
        // of the lifecycle can deliver the follow state.
        ActivityController<HomeChakanActivity> c = Robolectric.buildActivity(HomeChakanActivity.class, entryIntent(record)).create();
        AtomicBoolean answered = new AtomicBoolean();
        ((TextView) c.get().findViewById(FOLLOW)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence t, int s, int n, int a) {
            }

            public void onTextChanged(CharSequence t, int s, int b, int n) {
            }

            public void afterTextChanged(Editable e) {
                // Any change to the label's text is taken as the arrival of the follow state.
                answered.set(true);
            }
        });
        // Runs the rest of the lifecycle, then the test waits until the label has changed.
        c.start().postCreate(null).resume().visible();
        waitFor("the follow state", answered::get);
        return c.get();
    }

    /** Whether the detail's menu shows the match as collected (the menu opens and closes). */
    private static boolean collected(GameInfoActivity game) {
        // Opens the menu to read its collect icon and dismisses it, so each call leaves no popup
        // open; the content view is still readable after the dismiss.
        View menu = menu(game);
        popup().dismiss();
        return menu.findViewById(R.id.image_zhong).getVisibility() == View.VISIBLE;
    }

    private static View menu(GameInfoActivity game) {
        // game_info_fen opens the detail's menu, and the latest popup's content is that menu.
        click(game, R.id.game_info_fen);
        return popup().getContentView();
    }

    // ------------------------------------------------------------------ small helpers

    /** Taps a button that ButtonUtils guards (one tap a second) once the guard lets a tap through. */
    private static void tapGuarded(Activity a, int id) throws Exception {
        // lastClickTime is the static time of the last tap that ButtonUtils let through, read by
        // reflection. The test waits in real time until one second has passed since it: a stored
        // 5000 ms means waiting until the clock reaches 6000 ms.
        Field last = ButtonUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        long before = last.getLong(null);
        waitFor("the tap guard", () -> System.currentTimeMillis() - before >= 1000);
        click(a, id);
        // A tap that the guard accepts records a new time, so an unchanged field means the guard
        // swallowed the click.
        assertTrue("tap taken", last.getLong(null) != before);
    }

    /** Clicks a row of the open BottomPopupOption. */
    private static void option(int child) {
        ((LinearLayout) popup().getContentView().findViewById(R.id.popup_option_items)).getChildAt(child).performClick();
    }

    private static PopupWindow popup() {
        // Whatever popup the application shadow saw opened most recently: the share sheet, the
        // detail's menu or the picture options.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String message(Dialog d) {
        return ((TextView) d.findViewById(R.id.dialog_message)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int count(RecyclerView rv) {
        // A list with no adapter yet counts as empty, so waitFor conditions can poll it before
        // data arrives.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 480, Math.max(rv.getMeasuredHeight(), 8000));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        // One view holder lookup per row, so the list must already hold all its rows.
        for (int i = 0; i < count(rv); i++) {
            out.add(((TextView) row(rv, i).findViewById(id)).getText().toString());
        }
        return out;
    }

    private static void png(File file, int width, int height) throws Exception {
        // Creates the parent directories, then writes a blank RGB image of the given size in PNG
        // format.
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
    }
}

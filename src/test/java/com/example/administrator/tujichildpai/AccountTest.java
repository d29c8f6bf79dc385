/*
 * Exercises the account screens through Robolectric: each test builds activities, types into
 * fields, clicks, and asserts toasts, the next started activity, the user preferences and the
 * static sessionhelp fields. The stepping helpers and server come from AppTest; server supplies
 * the SMS codes and the stored feedback that the screens' requests produce. Private helpers here
 * wait out the click throttle, run personal certification and open the share sheet. Tests read
 * static sessionhelp state, so one test's session can shape what the next one sees.
 */
package com.example.administrator.tujichildpai;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.administrator.tujichildpai.Activity.GetMessageActivity;
import com.example.administrator.tujichildpai.Activity.MeMoryActivity;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.RenzhengXiaokaActivity;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.SettingActivity;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.UpdatePassWrodActivity;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.YijianFankuiActivity;
import com.example.administrator.tujichildpai.Activity.NewHomeActivity;
import com.example.administrator.tujichildpai.Activity.PhoneRegisterActivity;
import com.example.administrator.tujichildpai.Activity.PhoneRegisterfindpasswordActivity;
import com.example.administrator.tujichildpai.Activity.RenzhengshenFen4Activity;
import com.example.administrator.tujichildpai.Activity.SendMessgeActivity;
import com.example.administrator.tujichildpai.Activity.UserLoginActivity;
import com.example.administrator.tujichildpai.Fragment.MySelfFragment;
import com.example.administrator.tujichildpai.Helper.ButtonUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.tencentqq.TencentqqActivity;
import com.example.administrator.tujichildpai.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, registration, forgotten password, WeChat/QQ, settings and logout, feedback, certification. */
public class AccountTest extends AppTest {

    /**
     * Walks the login form's checks in the order the screen applies them, empty name, empty
     * password, wrong password, then success; the wrong password must leave no session and start
     * nothing.
     */
    @Test
    public void passwordLoginFromTheStart() {
        UserLoginActivity login = loginScreen();
        click(login, R.id.user_login_btn_login);
        // Local checks are read right after the click with toast(), while answers from the server
        // are awaited with waitForToast.
        assertEquals("用户名不能为空", toast());
        String phone = registerUser();
        type(login, R.id.user_login_username, phone);
        click(login, R.id.user_login_btn_login);
        assertEquals("密码不能为空", toast());
        type(login, R.id.user_login_password, "wrong999");
        click(login, R.id.user_login_btn_login);
        waitForToast("密码错误");
        assertNull(sessionhelp.sessionId);
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.user_login_password, PASSWORD);
        click(login, R.id.user_login_btn_login);
        waitForToast("登录成功！");
        // A successful login stores the credentials under user with the keys userName and
        // passWrod, which the test reads back exactly.
        SharedPreferences user = login.getSharedPreferences("user", Activity.MODE_PRIVATE);
        assertEquals(phone, user.getString("userName", null));
        assertEquals(PASSWORD, user.getString("passWrod", null));
        // The display name is the prefix plus the phone from index 7 on; for an 11-digit number
        // that is its last four digits.
        assertEquals("用户" + phone.substring(7), sessionhelp.userName);
        assertTrue(login.isFinishing());
        NewHomeActivity home = next(login, NewHomeActivity.class);
        assertTrue(shown(home).contains("我的"));
    }

    /**
     * Covers registration from the login link: a malformed number is refused locally, a fresh
     * number gets a code, the code from server completes sign-up, and the new account logs in.
     */
    @Test
    public void registerThenLogin() {
        UserLoginActivity login = loginScreen();
        click(login, R.id.user_login_tv_3);
        PhoneRegisterActivity reg = next(login, PhoneRegisterActivity.class);
        type(reg, R.id.phone_register_phonenumber, "12345");
        // The register button is throttled, so each press here first waits out the throttle.
        allowClick();
        click(reg, R.id.phone_register_btn);
        assertEquals("手机号格式错误", toast());

        String phone = newPhone();
        type(reg, R.id.phone_register_phonenumber, phone);
        allowClick();
        click(reg, R.id.phone_register_btn);
        waitForToast("验证码已发送至您的手机");
        SendMessgeActivity send = next(reg, SendMessgeActivity.class);
        assertTrue(shown(send).contains(phone));
        // The code is taken from server, so the test submits whatever code was issued for this
        // phone.
        type(send, R.id.send_message_code, server.smsCode(phone));
        type(send, R.id.send_message_password, PASSWORD);
        click(send, R.id.send_message_button);
        waitForToast("注册成功，返回登录页面！");
        UserLoginActivity again = next(send, UserLoginActivity.class);
        type(again, R.id.user_login_username, phone);
        type(again, R.id.user_login_password, PASSWORD);
        click(again, R.id.user_login_btn_login);
        waitForToast("登录成功！");
        next(again, NewHomeActivity.class);
        assertEquals("用户" + phone.substring(7), sessionhelp.userName);
    }

    /**
     * An unregistered number is refused before any code is sent; after the reset the old PASSWORD
     * must fail and the new one succeed, showing the change reached the server.
     */
    @Test
    public void forgottenPasswordThenLoginWithTheNewOne() {
        String phone = registerUser();
        UserLoginActivity login = loginScreen();
        click(login, R.id.user_login_tv_1);
        PhoneRegisterfindpasswordActivity find = next(login, PhoneRegisterfindpasswordActivity.class);
        type(find, R.id.findpasswrod_phone_register_phonenumber, newPhone());
        click(find, R.id.findpasswrod_phone_register_btn);
        waitForToast("该手机号未注册");

        type(find, R.id.findpasswrod_phone_register_phonenumber, phone);
        click(find, R.id.findpasswrod_phone_register_btn);
        waitForToast("验证码已发送至您的手机");
        GetMessageActivity reset = next(find, GetMessageActivity.class);
        assertTrue(shown(reset).contains(phone));
        type(reset, R.id.get_message_phonecode, server.smsCode(phone));
        type(reset, R.id.get_message_password, "new12345");
        click(reset, R.id.get_message_btn);
        waitForToast("密码修改成功，请登录");
        UserLoginActivity again = next(reset, UserLoginActivity.class);
        type(again, R.id.user_login_username, phone);
        type(again, R.id.user_login_password, PASSWORD);
        click(again, R.id.user_login_btn_login);
        waitForToast("密码错误");
        type(again, R.id.user_login_password, "new12345");
        click(again, R.id.user_login_btn_login);
        waitForToast("登录成功！");
        next(again, NewHomeActivity.class);
    }

    /**
     * Both WeChat routes, login and share, end in a not-installed toast; QQ login finishes its
     * activity with a failure toast and no session, while QQ share finishes without any toast.
     */
    @Test
    public void weChatAndQqLoginAndShare() {
        UserLoginActivity login = loginScreen();
        click(login, R.id.wx_logining);
        assertEquals("您还没有安装微信！", toast());
        click(login, R.id.qq_logiing);
        TencentqqActivity qq = next(login, TencentqqActivity.class);
        waitForToast("登录失败");
        assertTrue(qq.isFinishing());
        assertNull(sessionhelp.sessionId);

        NewHomeActivity home = home();
        MySelfFragment me = certified(home);
        PopupWindow sheet = shareSheet(me);
        sheet.getContentView().findViewById(R.id.weixin_fen).performClick();
        assertFalse(sheet.isShowing());
        next(home, WXEntryActivity.class);
        assertEquals("您还未安装微信", toast());

        // Clears earlier toasts so the final null check sees only what QQ share produced.
        ShadowToast.reset();
        shareSheet(me).getContentView().findViewById(R.id.qq_fen).performClick();
        TencentqqActivity qqShare = next(home, TencentqqActivity.class);
        waitFor("QQ share answered", qqShare::isFinishing);
        assertNull(toast());
    }

    /**
     * Checks each settings row, then logout: preferences are emptied, both settings and home
     * finish, and a fresh launch asks for a login again.
     */
    @Test
    public void settingsAndLogout() {
        String phone = registerUser();
        NewHomeActivity home = next(login(phone), NewHomeActivity.class);
        MySelfFragment me = certified(home);
        assertTrue(me.getView().findViewById(R.id.Myself_shezhi).performClick());
        SettingActivity settings = next(home, SettingActivity.class);
        assertTrue(shown(settings).contains("用户" + phone.substring(7)));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.fen_iphone).getVisibility());
        click(settings, R.id.relative_sop);
        next(settings, RenzhengshenFen4Activity.class);
        click(settings, R.id.shezhi_updatePassword);
        assertTrue(shown(next(settings, UpdatePassWrodActivity.class)).contains("修改密码"));
        click(settings, R.id.shezhi_clean);
        assertEquals("已清除缓存！", toast());
        click(settings, R.id.Myself_match_onw);
        assertEquals("已是最新版本！", toast());

        click(settings, R.id.tuichu_app);
        // Logout clears every key in user, not just the password.
        assertTrue(settings.getSharedPreferences("user", Activity.MODE_PRIVATE).getAll().isEmpty());
        assertTrue(settings.isFinishing());
        assertTrue(home.isFinishing());
        next(settings, UserLoginActivity.class);

        // the session is over: a start asks for a login; another user then sees their own me tab,
        // and its own logout also ends the session
        next(launch(), UserLoginActivity.class);
        String other = registerUser();
        home = next(login(other), NewHomeActivity.class);
        View mine = tab(home, R.id.home_tab_4).getView();
        // The tab's name is polled with waitFor rather than read once, so a later fill still
        // passes.
        waitFor("other user", () -> ("用户" + other.substring(7)).equals(((TextView) mine.findViewById(R.id.Myself_name)).getText().toString()));
        assertTrue(mine.findViewById(R.id.tuchuapp).performClick());
        assertTrue(home.isFinishing());
        next(launch(), UserLoginActivity.class);
    }

    /**
     * Starts home as the launcher would, with MAIN and LAUNCHER, so the app's start-up routing
     * runs.
     */
    private static NewHomeActivity launch() {
        return Robolectric.buildActivity(NewHomeActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /**
     * Blank content is refused locally and stores nothing on server; real content is stored
     * trimmed, as the stored list shows.
     */
    @Test
    public void feedback() {
        NewHomeActivity home = home();
        MySelfFragment me = certified(home);
        assertTrue(me.getView().findViewById(R.id.Myself_yijianfankui).performClick());
        YijianFankuiActivity feedback = next(home, YijianFankuiActivity.class);
        type(feedback, R.id.add_diary_et_content, "   ");
        click(feedback, R.id.yijian_fan);
        assertEquals("内容不能未空！", toast());
        assertTrue(server.feedBacks(sessionhelp.customerId).isEmpty());

        type(feedback, R.id.add_diary_et_content, " 希望多办些绘画比赛 ");
        click(feedback, R.id.yijian_fan);
        waitForToast("反馈成功！");
        assertTrue(feedback.isFinishing());
        assertEquals(Arrays.asList("希望多办些绘画比赛"), server.feedBacks(sessionhelp.customerId));
    }

    /**
     * Before certification the prompt shows and the menu is hidden; after certified both flip.
     * MeMoryActivity's edit button then finishes it and opens RenzhengXiaokaActivity.
     */
    @Test
    public void certificationFromMeAndFromMeMory() {
        NewHomeActivity home = home();
        MySelfFragment me = tab(home, R.id.home_tab_4);
        assertEquals(View.VISIBLE, me.getView().findViewById(R.id.zhengren_shenfen).getVisibility());
        assertEquals(View.GONE, me.getView().findViewById(R.id.game_scrollview_oed).getVisibility());
        // "取消" in the prompt only closes it
        allowClick();
        assertTrue(me.getView().findViewById(R.id.geren_shangchuan).performClick());
        // dialog_positive is the button that only closes the prompt; certified presses
        // dialog_negative to go on.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        certified(home);
        assertEquals(View.GONE, me.getView().findViewById(R.id.zhengren_shenfen).getVisibility());

        MeMoryActivity memory = Robolectric.buildActivity(MeMoryActivity.class,
                new Intent(home, MeMoryActivity.class)).setup().get();
        click(memory, R.id.me_bianji);
        assertTrue(memory.isFinishing());
        assertTrue(shown(next(memory, RenzhengXiaokaActivity.class)).contains("认证小咖"));
    }

    /**
     * Refusals at each account screen: an unknown phone at login, a registered phone at
     * registration, and both code steps opened directly with only the phone extra.
     */
    @Test
    public void refusalsOnTheAccountScreens() {
        // login: the server's answer for an unknown phone; the error path keeps the screen
        UserLoginActivity login = loginScreen();
        type(login, R.id.user_login_username, newPhone());
        type(login, R.id.user_login_password, PASSWORD);
        click(login, R.id.user_login_btn_login);
        waitForToast("该手机号未注册");
        assertNull(sessionhelp.sessionId);
        assertFalse(login.isFinishing());

        // registration: a phone that has an account gets no code
        String phone = registerUser();
        click(login, R.id.user_login_tv_3);
        PhoneRegisterActivity reg = next(login, PhoneRegisterActivity.class);
        type(reg, R.id.phone_register_phonenumber, phone);
        allowClick();
        click(reg, R.id.phone_register_btn);
        waitForToast("该手机号已注册");
        assertNull(shadowOf(reg).getNextStartedActivity());

        // registration step 2 (as PhoneRegisterActivity starts it): missing fields, then a wrong code
        String fresh = newPhone();
        // Built directly with the phoneNumber extra, so no code was ever requested for this number
        // and the submission is refused.
        SendMessgeActivity send = Robolectric.buildActivity(SendMessgeActivity.class,
                new Intent(reg, SendMessgeActivity.class).putExtra("phoneNumber", fresh)).setup().get();
        click(send, R.id.send_message_button);
        assertEquals("请输入短信验证码!", toast());
        type(send, R.id.send_message_code, "123456");
        click(send, R.id.send_message_button);
        assertEquals("请输入密码!", toast());
        type(send, R.id.send_message_password, PASSWORD);
        click(send, R.id.send_message_button);
        waitForToast("请先获取验证码");

        // new password step (as PhoneRegisterfindpasswordActivity starts it): no code was asked for
        GetMessageActivity reset = Robolectric.buildActivity(GetMessageActivity.class,
                new Intent(reg, GetMessageActivity.class).putExtra("phoneNumber", phone)).setup().get();
        click(reset, R.id.get_message_btn);
        assertEquals("请输入手机验证码", toast());
        type(reset, R.id.get_message_phonecode, "123456");
        click(reset, R.id.get_message_btn);
        assertEquals("请输入新密码", toast());
        type(reset, R.id.get_message_password, "new12345");
        click(reset, R.id.get_message_btn);
        waitForToast("请先获取验证码");
        assertFalse(reset.isFinishing());
    }

    /** What the screen shows, printed for the run's log. */
    private static String shown(Activity a) {
        String text = screenText(a);
        System.out.println("== " + a.getClass().getSimpleName() + "\n" + text);
        return text;
    }

    /** The login screen, as the app's start opens it without a session. */
    private static UserLoginActivity loginScreen() {
        // Home built without a session starts the login screen, which is taken as the next started
        // activity.
        return next(Robolectric.buildActivity(NewHomeActivity.class).setup().get(), UserLoginActivity.class);
    }

    /**
     * ButtonUtils lets a click through only a second after the one before (a user's pause
     * between taps): take a click of its own, then let more than a second pass.
     */
    private static void allowClick() {
        while (!ButtonUtils.isFastClick()) {
            pause(50);
        }
        // One millisecond over the second, so the gap is strictly longer than one second rather
        // than equal to it.
        pause(1001);
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test instead of going on with a shorter pause.
            throw new AssertionError(e);
        }
        // The real clock and the paused main looper move by the same amount, so time checks and
        // posted main-thread work agree.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Personal certification from the Me tab's prompt; returns the tab once its menu shows. */
    private static MySelfFragment certified(NewHomeActivity home) {
        MySelfFragment me = tab(home, R.id.home_tab_4);
        allowClick();
        assertTrue(me.getView().findViewById(R.id.geren_shangchuan).performClick());
        Dialog prompt = ShadowDialog.getLatestDialog();
        // dialog_negative is the button that goes on; it starts the certification screen for a
        // result, which the test then builds itself from that intent.
        assertTrue(prompt.findViewById(R.id.dialog_negative).performClick());
        Intent started = shadowOf(home).getNextStartedActivityForResult().intent;
        // Robolectric does not run a started activity, so it is built from the recorded intent and
        // its result is fed back to home by hand.
        RenzhengshenFen4Activity certify = Robolectric.buildActivity(RenzhengshenFen4Activity.class, started).setup().get();
        click(certify, R.id.renzheng_submit);
        waitFor("certification answered", certify::isFinishing);
        // Delivers the certify screen's result code and intent to home, as the system would on
        // return.
        shadowOf(home).receiveResult(started, shadowOf(certify).getResultCode(), shadowOf(certify).getResultIntent());
        // Waits for both the static identity and the visible menu, since the result is applied
        // after this call returns.
        waitFor("identity 1 and the menu", () -> "1".equals(sessionhelp.identity)
                && me.getView().findViewById(R.id.game_scrollview_oed).getVisibility() == View.VISIBLE);
        return me;
    }

    private static PopupWindow shareSheet(MySelfFragment me) {
        assertTrue(me.getView().findViewById(R.id.Myself_fenxiangapp).performClick());
        // The sheet is a PopupWindow, not a Dialog, so it is found through the application
        // shadow's latest popup.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        return sheet;
    }
}

/*
 * Exercises the me tab of the home screen and each screen it opens under Robolectric: points
 * sign-in, addresses, follows, favourites, orders, static pages and payment. Tests share the
 * instance fields home and me, which are set at the start of a test or by certifiedMe, and most
 * clicks go through tap or tapMe, which first push ButtonUtils' static tap guard far into the
 * past. Helpers flatten the visible text of each list row into one line, lay lists out so their
 * rows exist, find fragments after the main looper is idle, turn NumberPicker wheels by reflection
 * and reach into the server object's store to move sign-in records back a day.
 */
package com.example.administrator.tujichildpai;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.example.administrator.tujichildpai.Activity.*;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.*;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.ShengmingActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.VideoLookActivity;
import com.example.administrator.tujichildpai.Fragment.*;
import com.example.administrator.tujichildpai.Helper.ButtonUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.tencentqq.TencentqqActivity;
import com.example.administrator.tujichildpai.wxapi.PayActivity;
import com.example.administrator.tujichildpai.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The me tab and what it opens (points, addresses, follows, favourites, orders, payment). */
@SuppressWarnings("unchecked")
public class MeTest extends AppTest {
    /**
     * Share link expected from the me tab's app share sheet, checked for both the WeChat and the
     * QQ path.
     */
    private static final String DOWNLOAD = "http://www.app-download.example/h5/downLoad";
    /**
     * Set per test, by certifiedMe or directly. tapMe and meText need me to be set.
     */
    private NewHomeActivity home;
    private MySelfFragment me;

    // ------------------------------------------------------------------ helpers

    /** A click that ButtonUtils' double-tap guard (one second of real time) lets through. */
    static void tap(View v) {
        try {
            Field last = ButtonUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // Puts the last accepted tap at Long.MIN_VALUE / 2, about -4.6e18. Any current
            // millisecond time minus that is about 4.6e18, below Long.MAX_VALUE, so the difference
            // stays positive and exceeds the guard's second. Subtracting Long.MIN_VALUE itself
            // would overflow.
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test instead of being skipped.
            throw new AssertionError(e);
        }
        // performClick returns true only when a click listener ran.
        assertTrue(v.performClick());
    }

    void tapMe(int id) {
        tap(me.getView().findViewById(id));
    }

    String meText(int id) {
        return ((TextView) me.getView().findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A new user on the me tab, certified as a person, so that the tab shows its menu. */
    void certifiedMe() {
        home = home();
        me = tab(home, R.id.home_tab_4);
        certify();
    }

    /** Personal certification from the me tab; the tab then logs in again from the stored prefs (identity 1). */
    void certify() {
        // geren_shangchuan opens a dialog, and its negative button starts the certification screen
        // for a result.
        tapMe(R.id.geren_shangchuan);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative).performClick());
        // Peeked so that next() can still start the screen, while the intent stays at hand to
        // answer it later.
        Intent started = shadowOf(home).peekNextStartedActivityForResult().intent;
        RenzhengshenFen4Activity renzheng = next(home, RenzhengshenFen4Activity.class);
        click(renzheng, R.id.renzheng_submit);
        waitFor("certified", renzheng::isFinishing);
        // Clearing identity makes the wait below pass only after the re-login sets it again, not
        // on a value left from before.
        sessionhelp.identity = null;
        // Delivers RESULT_OK to the home activity as though certification had returned, and the
        // tab then logs in again.
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, null);
        waitFor("logged in again", () -> "1".equals(sessionhelp.identity));
    }

    static String texts(View v) {
        // Hidden subtrees add nothing. Each non-empty TextView, buttons included, adds its text
        // and a space in depth-first order, so a row with a name and a phone gives "name phone ".
        if (v.getVisibility() != View.VISIBLE) return "";
        String out = v instanceof TextView && ((TextView) v).getText().length() > 0 ? ((TextView) v).getText() + " " : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out += texts(((ViewGroup) v).getChildAt(i));
        return out;
    }

    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The texts of a list's rows, a line each, once the list has {@code n} rows. */
    static String rows(RecyclerView rv, int n) {
        // Waits for exactly n rows. With n = 0 it only waits for an adapter with an empty list and
        // returns "".
        waitFor(n + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        String out = "";
        for (int i = 0; i < n; i++) out += texts(row(rv, i)).trim() + "\n";
        return out;
    }

    static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        // Idling the main looper and running pending transactions attaches a fragment that was
        // just selected, before the search for it.
        shadowOf(Looper.getMainLooper()).idle();
        a.getSupportFragmentManager().executePendingTransactions();
        // Returns the first attached fragment of the type and fails the test if none is attached.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Turns the wheels of the open region picker to these positions (as a finger does) and confirms. */
    static void pick(int... at) throws Exception {
        // setValueInternal with true notifies the picker's listeners, as a user's turn of the
        // wheel would.
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        int wheel = 0;
        View ok = null;
        for (View v : all(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            // Pickers are met in view tree order, and the i-th picker takes at[i]; more pickers
            // than positions throws.
            if (v instanceof NumberPicker) turn.invoke(v, at[wheel++], true);
            if (v instanceof Button && "确定".contentEquals(((Button) v).getText())) ok = v;
        }
        assertTrue(ok.performClick());
    }

    static List<View> all(View v) {
        List<View> out = new java.util.ArrayList<>();
        out.add(v);
        // Pre-order: the root first, then each child's subtree in child order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static Object field(Object o, String name) {
        try {
            // Looks only at fields declared on the object's own runtime class, not on its
            // superclasses.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // ------------------------------------------------------------------ me page

    @Test
    public void mePageShowsUserScoreMenuAndShareSheet() {
        home = home();
        me = tab(home, R.id.home_tab_4);
        // A new user's name starts with a fixed prefix and appears in the tab header.
        assertTrue(sessionhelp.userName.startsWith("用户"));
        assertEquals(sessionhelp.userName, meText(R.id.Myself_name));
        // Before certification the header shows the certification entry and the menu area stays
        // hidden.
        assertEquals(View.VISIBLE, me.getView().findViewById(R.id.zhengren_shenfen).getVisibility());
        assertEquals(View.GONE, me.getView().findViewById(R.id.game_scrollview_oed).getVisibility());
        // the header's points entry: a sign-in gives the grade a value
        tapMe(R.id.Myself_text_one);
        // Signs in before certifying, so the grade has a value of 10 to show once certify() has
        // logged in again.
        click(next(home, TujifenActivity.class), R.id.qiandao_btn);
        waitForToast("签到成功，获得10积分");
        certify();
        waitFor("grade", () -> "10".equals(meText(R.id.textView3)));
        assertEquals(View.VISIBLE, me.getView().findViewById(R.id.game_scrollview_oed).getVisibility());
        for (int id : new int[]{R.id.my_self_circleimagview, R.id.Myself_back}) {
            ImageView picture = me.getView().findViewById(id);
            // Both header images must end up loaded through Glide.
            waitFor("the user's picture", () -> picture.getDrawable() instanceof GlideDrawable);
        }
        int[] entries = {R.id.Myself_text_one, R.id.Myself_text_two, R.id.Myself_match_onw_1, R.id.Myself_shoucang,
                R.id.Myself_tujihuizhang, R.id.Myself_shezhi, R.id.Myself_yijianfankui, R.id.Myself_dizhi};
        Class<?>[] screens = {TujifenActivity.class, MyguanzhuActivity.class, MySaiShiActivity.class, MyshoucangActivity.class,
                TuJihuizhengAcitivity.class, SettingActivity.class, YijianFankuiActivity.class, AddressInfoActivity.class};
        // entries[i] must start screens[i]. getNextStartedActivity takes the intent, so the next
        // peek sees only the activity that the next tap starts.
        for (int i = 0; i < entries.length; i++) {
            tapMe(entries[i]);
            waitFor("a screen", () -> shadowOf(home).peekNextStartedActivity() != null);
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // the share sheet: WeChat (not installed here), QQ (its stand-in never shares)
        tapMe(R.id.Myself_fenxiangapp);
        PopupWindow sheet = popup();
        assertTrue(sheet.isShowing());
        // Choosing WeChat closes the sheet. The app's share link is stored even though the toast
        // reports WeChat as missing.
        assertTrue(sheet.getContentView().findViewById(R.id.weixin_fen).performClick());
        assertFalse(sheet.isShowing());
        next(home, WXEntryActivity.class);
        assertEquals("您还未安装微信", toast());
        assertEquals(DOWNLOAD, sessionhelp.wxshareUrl);
        tapMe(R.id.Myself_fenxiangapp);
        assertTrue(popup().getContentView().findViewById(R.id.qq_fen).performClick());
        // The QQ screen finishes by itself, after the same link has been stored for QQ.
        waitFor("QQ answered", next(home, TencentqqActivity.class)::isFinishing);
        assertEquals(DOWNLOAD, sessionhelp.qqshareUrl);
    }

    @Test
    public void meTabWithoutASessionOpensNoPersonalPage() {
        home = home();
        me = tab(home, R.id.home_tab_4);
        // With no session id, each personal entry must show exactly one toast, the not-logged-in
        // message, and start nothing.
        sessionhelp.sessionId = null;
        for (int id : new int[]{R.id.Myself_text_one, R.id.Myself_text_two, R.id.Myself_shoucang, R.id.Myself_dizhi}) {
            int shown = ShadowToast.shownToastCount();
            tapMe(id);
            assertEquals(shown + 1, ShadowToast.shownToastCount());
            assertEquals("您还未登录！", toast());
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    // ------------------------------------------------------------------ points

    @Test
    public void signInOnceADayRaisesTheScoreAndListsTheHistory() {
        home = home();
        me = tab(home, R.id.home_tab_4);
        tapMe(R.id.Myself_text_one);
        TujifenActivity points = next(home, TujifenActivity.class);
        // Expected start of today's history row: the user's name, then today's date as yyyy-MM-dd.
        String name = sessionhelp.userName + " " + new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The history starts empty; this waits for the adapter with zero rows.
        rows(points.findViewById(R.id.qiandao_recylerview), 0);
        click(points, R.id.qiandao_btn);
        waitForToast("签到成功，获得10积分");
        String first = rows(points.findViewById(R.id.qiandao_recylerview), 1);
        // The row ends with the day of the streak and the points earned: day 1 earns 10.
        assertTrue(first, first.startsWith(name) && first.endsWith(" 1 10\n"));
        waitFor("total", () -> "10".equals(text(points, R.id.zong_fen)));
        // again the same day: the server's message goes on the button, which takes no more presses
        click(points, R.id.qiandao_btn);
        waitForToast("今天已经签到过了，明天再来吧");
        assertEquals("今天已经签到过了，明天再来吧", text(points, R.id.qiandao_btn));
        assertFalse(points.findViewById(R.id.qiandao_btn).isClickable());
        assertEquals("10", text(points, R.id.zong_fen));

        // the next day (the stand-in's record dated back a day): day 2 of the series earns 12
        signedInYesterday();
        tapMe(R.id.Myself_text_one);
        TujifenActivity nextDay = next(home, TujifenActivity.class);
        rows(nextDay.findViewById(R.id.qiandao_recylerview), 1);
        // The total carries over as 10 before the new sign-in.
        waitFor("total", () -> "10".equals(text(nextDay, R.id.zong_fen)));
        click(nextDay, R.id.qiandao_btn);
        // Day 2 earns 12, so the total becomes 10 + 12 = 22.
        waitForToast("签到成功，获得12积分");
        waitFor("total", () -> "22".equals(text(nextDay, R.id.zong_fen)));
        // Newest first: today's day-2 record, then the moved day-1 record, which keeps the user's
        // name but has an earlier date.
        String[] history = rows(nextDay.findViewById(R.id.qiandao_recylerview), 2).split("\n");
        assertTrue(history[0], history[0].startsWith(name) && history[0].endsWith(" 2 12"));
        assertTrue(history[1], history[1].startsWith(sessionhelp.userName) && history[1].endsWith(" 1 10"));
        // jifen_xiangqing opens JigouxiangqingActivity, which shows its title text.
        click(nextDay, R.id.jifen_xiangqing);
        assertTrue(screenText(next(nextDay, JigouxiangqingActivity.class)).contains("机构详情"));
    }

    static void signedInYesterday() {
        // field() reads private fields: store, then its sessions map and its tables, keyed by
        // table name.
        Object store = field(server, "store");
        // Holds the store's monitor while editing, so the edit cannot interleave with other code
        // that locks the same object.
        synchronized (store) {
            // The current session id maps to the user's numeric id, which the records keep under
            // "customer".
            Long user = ((Map<String, Long>) field(store, "sessions")).get(sessionhelp.sessionId);
            for (JSONObject r : ((Map<String, List<JSONObject>>) field(store, "tables")).get("integralRecords")) {
                // Only this user's integral records are moved, each by 24 * 3600 * 1000 ms.
                if (user.equals(r.getLong("customer"))) r.put("createTime", r.getLongValue("createTime") - 24 * 3600 * 1000L);
            }
        }
    }

    // ------------------------------------------------------------------ addresses

    AddressInfoActivity addresses() {
        tapMe(R.id.Myself_dizhi);
        // The tap starts the list screen; this waits for a started activity before next() takes
        // it.
        waitFor("the address list", () -> shadowOf(home).peekNextStartedActivity() != null);
        return next(home, AddressInfoActivity.class);
    }

    static void add(AddressInfoActivity list, String name, String phone, String street, int... region) throws Exception {
        click(list, R.id.add_address_relative);
        // The list screen finishes when it opens the add screen, so a second add must reopen the
        // list through addresses().
        assertTrue(list.isFinishing());
        AddressUpActivity up = next(list, AddressUpActivity.class);
        type(up, R.id.address_edittext_shouhuuren, name);
        type(up, R.id.address_to_phoneNumber, phone);
        type(up, R.id.address_info, street);
        click(up, R.id.address_new_222);
        // Turns the region wheels to the given positions and confirms; the region text asserted in
        // the tests follows from these positions.
        pick(region);
        // Clears earlier toasts so that the wait matches this save's toast and not an older one.
        ShadowToast.reset();
        tap(up.findViewById(R.id.ad_baocun));
        waitForToast("增添地址成功！");
        assertTrue(up.isFinishing());
    }

    @Test
    public void addressesAddListSetDefaultEditDelete() throws Exception {
        certifiedMe();
        AddressInfoActivity list = addresses();
        // A new certified user has no addresses, so the list starts with zero rows.
        rows(list.findViewById(R.id.address_recyler_view), 0);
        add(list, "张三", "13900000001", "长安街1号", 0, 0, 1);
        add(addresses(), "李四", "13900000002", "科技路8号", 2, 1, 1);
        list = addresses();
        RecyclerView rv = list.findViewById(R.id.address_recyler_view);
        // The first address added becomes the default, and the second is offered as set-default.
        assertEquals("张三 13900000001 北京市北京市西城区长安街1号 默认地址 编辑 删除\n"
                + "李四 13900000002 广东省深圳市南山区科技路8号 设为默认 编辑 删除\n", rows(rv, 2));
        // set default: the list reloads with 李四 first, as the default
        assertTrue(row(rv, 1).findViewById(R.id.address_checkBox).performClick());
        waitForToast("设置默认地址完成");
        waitFor("reloaded", () -> texts(row(rv, 0)).startsWith("李四"));
        assertEquals("李四 13900000002 广东省深圳市南山区科技路8号 默认地址 编辑 删除\n"
                + "张三 13900000001 北京市北京市西城区长安街1号 设为默认 编辑 删除\n", rows(rv, 2));
        // edit only 张三's name: the region stays
        assertTrue(row(rv, 1).findViewById(R.id.address_bianji).performClick());
        AddressActivity edit = next(list, AddressActivity.class);
        assertEquals("北京市北京市西城区", text(edit, R.id.address_new));
        assertEquals("13900000001", text(edit, R.id.address_to_phoneNumber_1));
        type(edit, R.id.address_edittext_shouhuuren_1, "张三丰");
        click(edit, R.id.bc);
        waitForToast("修改地址成功！");
        assertTrue(edit.isFinishing());
        // delete asks first
        RecyclerView again = addresses().findViewById(R.id.address_recyler_view);
        assertTrue(rows(again, 2).endsWith("\n张三丰 13900000001 北京市北京市西城区长安街1号 设为默认 编辑 删除\n"));
        // Deleting asks for confirmation first, and the positive button deletes.
        assertTrue(row(again, 1).findViewById(R.id.address_del).performClick());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定删除地址吗？", ((TextView) ask.findViewById(R.id.dialog_message)).getText().toString());
        assertTrue(ask.findViewById(R.id.dialog_positive).performClick());
        waitForToast("删除成功");
        // The shown list drops to one row right after deleting, without being reopened.
        assertEquals(1, again.getAdapter().getItemCount());
        assertTrue(rows(addresses().findViewById(R.id.address_recyler_view), 1).startsWith("李四"));
        // the empty-address screen's button opens the add screen
        addressNullActivity none = Robolectric.buildActivity(addressNullActivity.class).setup().get();
        click(none, R.id.btn_addres_come);
        next(none, AddressUpActivity.class);
    }

    @Test
    public void addAddressNamesTheFirstEmptyField() {
        loginNewUser();
        AddressUpActivity up = Robolectric.buildActivity(AddressUpActivity.class).setup().get();
        String[] messages = {"收货人姓名不能为空", "电话不能为空", "地址详情不能为空", "请选择地址"};
        int[] fields = {R.id.address_edittext_shouhuuren, R.id.address_to_phoneNumber, R.id.address_info};
        // Each save names the first empty field. After each toast that field gets a value, so the
        // fourth save, with every text filled, names the missing region.
        for (int i = 0; i < messages.length; i++) {
            tap(up.findViewById(R.id.ad_baocun));
            assertEquals(messages[i], toast());
            if (i < fields.length) type(up, fields[i], "x" + i);
        }
    }

    // ------------------------------------------------------------------ follows

    @Test
    public void followsListWhomTheUserFollowed() {
        certifiedMe();
        for (String work : new String[]{"201", "202"}) {
            Bundle extras = new Bundle();
            extras.putString("instid", work);
            // The entry id is passed as the String extra "instid", here through a Bundle.
            HomeChakanActivity entry = Robolectric.buildActivity(HomeChakanActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), HomeChakanActivity.class).putExtras(extras)).setup().get();
            // The screen's private field "like" is set once the follow state has arrived; a follow
            // tapped before then could be undone by the answer.
            waitFor("follow state", () -> field(entry, "like") != null);
            click(entry, R.id.home_chakan_txt_guanzhu);
            waitForToast("已关注");
            assertEquals("已关注", text(entry, R.id.home_chakan_txt_guanzhu));
        }
        tapMe(R.id.Myself_text_two);
        MyguanzhuActivity follows = next(home, MyguanzhuActivity.class);
        RecyclerView rv = fragment(follows, Guan_guanFragment.class).getView().findViewById(R.id.recy_guanzhu);
        // Each row shows an author's name and line; both followed authors are listed in this
        // order.
        assertEquals("乐乐爸爸 音乐让生活更美好\n小明妈妈 陪孩子一起画画\n", rows(rv, 2));
        TabLayout tabs = follows.findViewById(R.id.guanzhu_tablayout);
        assertEquals("粉丝", tabs.getTabAt(1).getText().toString());
        // The second tab shows the fans fragment, which for now only shows its placeholder text.
        tabs.getTabAt(1).select();
        assertTrue(texts(fragment(follows, Guan_fensiFragment.class).getView()).contains("这里显示关注您的用户。"));
    }

    // ------------------------------------------------------------------ favourites

    /** The menu that {@code anchor} opens shows the item as collected. */
    static boolean collected(View anchor) {
        // Opens the menu, reads the collect icon and dismisses the menu, so each check leaves no
        // popup open.
        assertTrue(anchor.performClick());
        PopupWindow menu = popup();
        boolean yes = menu.getContentView().findViewById(R.id.image_zhong).getVisibility() == View.VISIBLE;
        menu.dismiss();
        return yes;
    }

    static void collect(Activity screen, int menuId, int collectId) {
        View menu = screen.findViewById(menuId);
        assertTrue(menu.performClick());
        // collectId is the collect entry of that screen's menu: lin_op2 on a match detail, lin_op3
        // on an institution.
        assertTrue(popup().getContentView().findViewById(collectId).performClick());
        assertEquals("已收藏", toast());
        // Reopens the menu until it shows the collected icon.
        waitFor("collected", () -> collected(menu));
    }

    @Test
    public void favouritesShowTheMatchesAndInstitutionsCollected() {
        certifiedMe();
        HomePagerFragment start = tab(home, R.id.home_tab_0);
        RecyclerView matches = start.getView().findViewById(R.id.home_recylerview_1);
        // The recommended row texts are kept so that the favourites can be compared with them
        // later.
        String[] recommended = rows(matches, 2).split("\n");
        for (int i = 0; i < 2; i++) {
            assertTrue(row(matches, i).performClick());
            collect(next(home, GameInfoActivity.class), R.id.game_info_fen, R.id.lin_op2);
        }
        assertTrue(start.getView().findViewById(R.id.relative_s).performClick());
        HomeSearchActivity search = next(home, HomeSearchActivity.class);
        // Each word is searched for, the first result containing it is opened through btn_linear,
        // and that institution is collected.
        for (String word : new String[]{"画室", "琴行"}) {
            type(search, R.id.edit_text, word);
            click(search, R.id.tv_btn);
            RecyclerView found = search.findViewById(R.id.recycler_ssMatch);
            waitFor("found " + word, () -> found.getAdapter() != null && texts(row(found, 0)).contains(word));
            assertTrue(row(found, 0).findViewById(R.id.btn_linear).performClick());
            collect(next(search, JigouInfoActivity.class), R.id.image_fen, R.id.lin_op3);
        }
        tapMe(R.id.Myself_shoucang);
        MyshoucangActivity favourites = next(home, MyshoucangActivity.class);
        XTabLayout tabs = favourites.findViewById(R.id.shoucang_tablayout);
        // The favourites screen has nine tabs, checked in order by title.
        String[] titles = {"赛事", "视频", "机构", "图文", "音频", "专辑", "艺术活动", "艺术场馆", "艺术中心"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        RecyclerView saved = fragment(favourites, ShouCangSaishiFragment.class).getView().findViewById(R.id.saishi_shoucang);
        // Saved matches are listed newest first, so the match collected second comes first.
        assertEquals(recommended[1] + "\n" + recommended[0] + "\n", rows(saved, 2));
        tabs.getTabAt(2).select();
        // Tab 2 holds the institutions; the two collected institutions are checked by the start
        // and the content of the rows.
        RecyclerView insts = fragment(favourites, ShouCangJIgouFragment.class).getView().findViewById(R.id.jigou_shoucang);
        String both = rows(insts, 2);
        assertTrue(both, both.startsWith("小小音乐家琴行") && both.contains("\n彩虹画室艺术中心"));
        // a collected match opens its detail
        assertTrue(row(saved, 0).findViewById(R.id.ca_view_to_math).performClick());
        Intent detail = shadowOf(favourites).getNextStartedActivity();
        assertEquals(GameInfoActivity.class.getName(), detail.getComponent().getClassName());
        // A saved match row starts GameInfoActivity with a positive long "id" extra.
        assertTrue(detail.getExtras().getLong("id") > 0);
    }

    // ------------------------------------------------------------------ orders and static pages

    @Test
    public void ordersAndStaticPagesShowTheirContent() {
        MyDingdanAcitivity orders = Robolectric.buildActivity(MyDingdanAcitivity.class).setup().get();
        TabLayout tabs = orders.findViewById(R.id.Mydingdan_tablayout);
        String[] titles = {"全部", "待付款", "待收款", "已完成"};
        Class<?>[] pages = {AllshoppingFragment.class, NoshoppingFragment.class, NogetshoppingFragment.class, OverFragment.class};
        String[] bodies = {"您的全部订单", "等待付款的订单", "等待收款的订单", "已经完成的订单"};
        // Each order tab's title is checked, then selecting the tab shows its own fragment class
        // with that fragment's body text.
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            assertTrue(texts(fragment(orders, (Class<Fragment>) pages[i]).getView()).contains(bodies[i]));
        }
        Object[][] screens = {{DingDanInfoActivity.class, "订单详情"}, {GoshppingActivity.class, "购物"},
                {MyFabuActivity.class, "我的发布"}, {TuJihuizhengAcitivity.class, "途吉徽章"},
                {Online_registration_Activity.class, "在线报名"}, {JigouLeixingActivity.class, "机构类型"},
                {JBxzActivity.class, "举报须知"}, {ShengmingActivity.class, "声明"}, {VideoLookActivity.class, "视频示例"}};
        // Each static screen is built alone and must show its identifying text.
        for (Object[] s : screens) {
            Activity a = Robolectric.buildActivity((Class<Activity>) s[0]).setup().get();
            assertTrue(s[0] + " shows " + s[1], screenText(a).contains((String) s[1]));
        }
        TuJihuizhengAcitivity badge = Robolectric.buildActivity(TuJihuizhengAcitivity.class).setup().get();
        assertEquals(View.VISIBLE, badge.findViewById(R.id.image_shayu).getVisibility());
        MeMoryActivity memory = Robolectric.buildActivity(MeMoryActivity.class).setup().get();
        // me_bianji finishes this screen and starts RenzhengXiaokaActivity in its place.
        click(memory, R.id.me_bianji);
        assertTrue(memory.isFinishing());
        next(memory, RenzhengXiaokaActivity.class);
    }

    // ------------------------------------------------------------------ payment

    @Test
    public void alipayShowsTheUnpaidResultAndWeChatPayOpens() {
        AlipayActivity pay = Robolectric.buildActivity(AlipayActivity.class).setup().get();
        type(pay, R.id.zfb_order, "TJ202405010001");
        // zfb_btn with an order number ends in the failure toast.
        click(pay, R.id.zfb_btn);
        waitForToast("支付失败");
        click(pay, R.id.wx_btn);
        // wx_btn carries the order number into PayActivity, whose pay button reports WeChat as
        // missing.
        PayActivity wx = next(pay, PayActivity.class);
        assertEquals("TJ202405010001", text(wx, R.id.pay_order));
        click(wx, R.id.pay_btn);
        assertEquals("您还未安装微信", toast());
    }

    @Test
    public void alipayWithoutTheServerShowsItsNoConnectionMessage() {
        String url = System.getProperty("alipay.url");
        // Points alipay.url at an address where no server answers, so the payment request fails to
        // connect. The finally block puts the earlier value back for the tests that follow.
        System.setProperty("alipay.url", "http://www.service.example:1/payApp/aliPay");
        try {
            AlipayActivity pay = Robolectric.buildActivity(AlipayActivity.class).setup().get();
            type(pay, R.id.zfb_order, "TJ202405010001");
            click(pay, R.id.zfb_btn);
            waitForToast("网络无法链接");
        } finally {
            System.setProperty("alipay.url", url);
        }
    }
}

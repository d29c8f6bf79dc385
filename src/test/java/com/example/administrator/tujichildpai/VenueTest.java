/*
 * Tests the venue side of the app against StubServer. The tests cover filling in and submitting
 * the venue registration form, after which the user becomes an institution with a venue under
 * review, and looking up a user by phone number to bind. They also cover the venue list sorted by
 * distance and a venue's detail page under a fixed geocoder, and the owner's own venue screens
 * page by page, including loading while the server is down. Each test starts from a reset phone
 * with the venue fields of sessionhelp cleared, and inTab finds a view inside a pager page by its
 * fragment class.
 */
package com.example.administrator.tujichildpai;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.example.administrator.tujichildpai.Activity.NewHomeActivity;
import com.example.administrator.tujichildpai.Activity.NewenActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.AllPhotoesActivity;
import com.example.administrator.tujichildpai.Activity.logic.ImgFileListActivity;
import com.example.administrator.tujichildpai.Activity.newMyvenuesActivity;
import com.example.administrator.tujichildpai.Activity.newVenuesActivity;
import com.example.administrator.tujichildpai.Activity.newjActivity;
import com.example.administrator.tujichildpai.Activity.userByphoneActivity;
import com.example.administrator.tujichildpai.Fragment.venuesFragment.myvenuesInfoFragment;
import com.example.administrator.tujichildpai.Fragment.venuesFragment.niceStudentFragment;
import com.example.administrator.tujichildpai.Fragment.venuesFragment.venuesTeacherFragment;
import com.example.administrator.tujichildpai.Fragment.venuesFragment.venuesopusFragment;
import com.example.administrator.tujichildpai.Fragment.venuesFragment.venuesphotoesFragment;
import com.example.administrator.tujichildpai.Helper.sessionhelp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import stubserver.StubServer;

import static com.example.administrator.tujichildpai.InstitutionTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering a venue, a venue's page, the owner's venue screens. */
public class VenueTest extends AppTest {

    @Before
    public void freshApp() throws Exception {
        phone();
        // These venue fields of sessionhelp are static, so values left by one test would otherwise
        // carry over into the next test's form and pages.
        sessionhelp.venuesone = sessionhelp.venuestwo = sessionhelp.venuesthree = null;
        sessionhelp.venparent1 = sessionhelp.venparent2 = sessionhelp.venparent3 = null;
    }

    @After
    public void forget() throws Exception {
        forgetLogin();
    }

    // ------------------------------------------------------------------ registering a venue

    @Test
    public void meTabRegistersAVenueWhichThenShowsPendingInMyVenue() throws Exception {
        NewHomeActivity home = home();
        View me = tab(home, R.id.home_tab_4).getView();
        allowTap();
        tap(me.findViewById(R.id.jigou_shangchuan));
        // Answering this dialog with its negative button is what leads on to NewenActivity here.
        inDialog(R.id.dialog_negative);
        NewenActivity form = opened(home, NewenActivity.class);
        click(form, R.id.ven_btn);
        // A submit with every field empty is checked first against the missing name.
        assertEquals("机构名称不能为空", toast());
        type(form, R.id.ven_edtext, "阳光美术馆");
        type(form, R.id.ven_nunmber, "91110108MA0000007Y");
        click(form, R.id.f_2);
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_year)).setValue(2018);
        inDialog(R.id.date_picker_confirm);
        assertTrue(text(form, R.id.ven_create_time).startsWith("2018-"));
        click(form, R.id.f_4);
        option(2);

        click(form, R.id.f_5);
        newjActivity types = opened(form, newjActivity.class);
        click(types, R.id.rl1);
        RecyclerView painting = types.findViewById(R.id.r1);
        // Expanding a group through rl1 or rl2 fills its list; one item is picked from each of two
        // groups, so the result carries types from different groups.
        rows(painting, R.id.tv, "儿童画", "素描", "国画");
        tap(row(painting, 0).findViewById(R.id.tv));
        click(types, R.id.rl2);
        RecyclerView music = types.findViewById(R.id.r2);
        rows(music, R.id.tv, "钢琴", "声乐");
        tap(row(music, 1).findViewById(R.id.tv));
        click(types, R.id.back_over);
        // Once the type screen has finished, its result is passed back to the form; the shown text
        // joins the picked names, each followed by a comma, the trailing one included.
        reply(form, types);
        assertEquals("儿童画,声乐,", text(form, R.id.ven_type_show));

        type(form, R.id.ven_iphone, "13912345678");
        type(form, R.id.ven_email, "sun.art@art.example.cn");
        click(form, R.id.f_9); // region picker: 北京市 北京市 海淀区, 确定
        // Child 2 of the dialog's root holds the wheels, and its third wheel, the district, is set
        // to index 3; the third view of child 0 is then tapped as the confirm button.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) ((ViewGroup) picker.getChildAt(2)).getChildAt(2)).setValue(3);
        tap(((ViewGroup) picker.getChildAt(0)).getChildAt(2));
        // The chosen province, city and district are joined without separators.
        assertEquals("北京市北京市海淀区", text(form, R.id.ven_address));
        type(form, R.id.ven_ed_address_info, "中关村南大街5号");
        // Each of the five picture slots is filled the same way: the first option of its chooser,
        // a real file, and that path returned in YPpath. The asserted intent shows that the slot
        // asked AllPhotoesActivity for the picture.
        for (int id : new int[]{R.id.p_11, R.id.p_22, R.id.p_33, R.id.p_44, R.id.p_55}) {
            click(form, id);
            option(0);
            File f = picture("DCIM/venue-" + id + ".png");
            Intent asked = answer(form, new Intent().putExtra("YPpath", f.getAbsolutePath()));
            assertEquals(AllPhotoesActivity.class.getName(), asked.getComponent().getClassName());
        }
        ((CheckBox) form.findViewById(R.id.checkbox_textview)).setChecked(true);
        // The dialog current before submitting is kept, so the wait below accepts only a newer
        // dialog carrying a positive button, not an earlier one still reported as latest.
        Object before = ShadowDialog.getLatestDialog();
        click(form, R.id.ven_btn);
        waitFor("submitted", () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive) != null);
        inDialog(R.id.dialog_positive);
        // Confirming leads to an identity update that finishes the form; only after that is the
        // form's result passed back to home.
        waitFor("identity update", form::isFinishing);
        reply(home, form);

        // back on the me tab: the user is logged in again as an institution, with its venue entry
        waitFor("identity 2", () -> "2".equals(sessionhelp.identity));
        allowTap();
        tap(me.findViewById(R.id.Myself_venues));
        newMyvenuesActivity mine = next(home, newMyvenuesActivity.class);
        // The venue just submitted shows the under-review status text on the owner's venue screen.
        waitFor("pending", () -> screenText(mine).contains("审核中..."));
    }

    @Test
    public void userByPhoneFindsAUserToBind() {
        String other = registerUser();
        loginNewUser();
        userByphoneActivity find = Robolectric.buildActivity(userByphoneActivity.class, new Intent()).setup().get();
        // Each lookup types the number, allows the tap again and presses the search button, so the
        // three checks below differ only in the number.
        Consumer<String> look = phone -> {
            type(find, R.id.iphone_number, phone);
            allowTap();
            click(find, R.id.user_share);
        };
        look.accept("1234567");
        assertEquals("手机号格式错误", toast());
        look.accept("13800000003"); // a venue owner
        waitFor("owner", () -> "彩虹画室".equals(text(find, R.id.txt_user_name)));
        // A number that already owns a venue is shown with the already-bound label on the button.
        assertEquals("已绑定", text(find, R.id.btn_que));
        look.accept(other);
        // The expected display name is 用户 followed by the number from index 7 on; for an
        // eleven-digit number, that is its last four digits.
        String name = "用户" + other.substring(7);
        waitFor("user", () -> name.equals(text(find, R.id.txt_user_name)));
        assertEquals("绑定", text(find, R.id.btn_que));
        click(find, R.id.btn_que);
        // Binding gives the shown name back to the caller as the userName extra of the activity's
        // result.
        assertEquals(name, shadowOf(find).getResultIntent().getStringExtra("userName"));
    }

    // ------------------------------------------------------------------ a venue's page

    @Test
    @Config(shadows = BeijingGeocoder.class)
    public void venuePageShowsDetailsPhotoWallAndDistance() {
        // The position is set before home is built, so the BeijingGeocoder shadow supplies the
        // city the home screen and the institutions tab show.
        placePhone(39.908, 116.397);
        NewHomeActivity home = home();
        assertEquals("北京市", text(home, R.id.tv_dingding));
        // the institutions tab starts on the phone's city
        View v = tab(home, R.id.home_tab_1).getView();
        assertEquals("北京市", text(v, R.id.jigou_baidu_map));
        RecyclerView venues = v.findViewById(R.id.jigou_recylerview_);
        rows(venues, R.id.newjigou_textview, "彩虹画室", "小画家美术馆", "童趣素描工作室");
        // Opening the sort popup and choosing tv_two reorders the list by distance from the
        // position set above.
        tap(v.findViewById(R.id.liwozuijin_linea));
        tap(pop(R.id.tv_two));
        rows(venues, R.id.newjigou_textview, "小画家美术馆", "童趣素描工作室", "彩虹画室"); // nearest first
        // The nearest venue's distance is shown as 0.981, a value in kilometres.
        assertEquals("0.981", text(row(venues, 0), R.id.dtain_address)); // km

        // Row 2 after the re-sort is the venue that was first before it, so this opens that
        // venue's page.
        tap(row(venues, 2).findViewById(R.id.lin_quan));
        newVenuesActivity page = next(home, newVenuesActivity.class);
        // The page fills in asynchronously; waiting for the phone number means the detail reply
        // has been applied before the other fields are read.
        waitFor("venue", () -> screenText(page).contains("010-62001234"));
        shows(page, "彩虹画室", "rainbow@art.example", "中关村大街27号", "www.rainbow-art.example", "少儿美术启蒙", "10.8");
        assertEquals(Arrays.asList("李老师", "王老师"), col(page.findViewById(R.id.teacher_recycler), R.id.txt_teacher_txt));
        assertEquals(Arrays.asList("王小明"), col(page.findViewById(R.id.student_recycler), R.id.txt_teacher_txt));
        rows(page.findViewById(R.id.recycler_photoes), R.id.img_ext, "教室一角", "写生课");
    }

    /** The phone's geocoder, as in Beijing: it names the city of any position. */
    @Implements(Geocoder.class)
    public static class BeijingGeocoder {
        /**
         * Replaces Geocoder.getFromLocation for tests that name this shadow. The arguments,
         * maxResults included, are ignored, and a single Address with only its locality set comes
         * back, so every position maps to the same city.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address here = new Address(Locale.CHINA);
            here.setLocality("北京市");
            return Collections.singletonList(here);
        }
    }

    // ------------------------------------------------------------------ the owner's venue

    @Test
    public void myVenueTabsShowTheOwnersVenue() throws Exception {
        // the stand-in approves nothing: an approved venue is a seed owner's (13800000003)
        NewHomeActivity home = next(login("13800000003"), NewHomeActivity.class);
        allowTap();
        tap(tab(home, R.id.home_tab_4).getView().findViewById(R.id.Myself_venues));
        newMyvenuesActivity mine = next(home, newMyvenuesActivity.class);
        // The basic-info page is filled once its reply arrives; the status text it then shows is
        // what is waited for.
        waitFor("basic info", () -> screenText(mine).contains("正常"));
        // a basic-info page left before its reply came (the tabs below wait past that reply)
        Fragment left = new myvenuesInfoFragment();
        // commitNow applies the add and then the remove at once, so this page is gone before the
        // main looper delivers its reply; the waits further on let that reply arrive at a page
        // with no view.
        mine.getSupportFragmentManager().beginTransaction().add(left, null).commitNow();
        mine.getSupportFragmentManager().beginTransaction().remove(left).commitNow();
        shows(mine, "彩虹画室", "2014-03-01", "100-500人", "儿童画,素描\n", "北京市北京市海淀区", "中关村大街27号");
        ViewPager pager = mine.findViewById(R.id.view_pager_my_venues);
        String[][] tabs = {{"李老师", "王老师"}, {"王小明"}, {"教室一角", "写生课"}, {"学员作品：向日葵", "学员作品：小猫"}};
        Class<?>[] pages = {venuesTeacherFragment.class, niceStudentFragment.class, venuesphotoesFragment.class, venuesopusFragment.class};
        // Three of the pages use the same list id, which is why inTab also matches on the
        // fragment's class.
        int[] lists = {R.id.venues_teacher_recycler, R.id.venues_teacher_recycler, R.id.venues_teacher_recycler, R.id.rec_cler_add};
        int[] texts = {R.id.venues_txt_name, R.id.venues_txt_name, R.id.img_ext, R.id.img_ext};
        for (int i = 0; i < tabs.length; i++) {
            // Page 0 of the pager is the basic-info page, so the four list pages sit at positions
            // 1 to 4.
            pager.setCurrentItem(i + 1);
            // Settling pending fragment transactions makes the selected page's view exist before
            // inTab searches for it.
            mine.getSupportFragmentManager().executePendingTransactions();
            rows((RecyclerView) inTab(mine, pages[i], lists[i]), texts[i], tabs[i]);
        }
        // A picture under DCIM/works gives the file list something to show; its first entry must
        // be that file.
        picture("DCIM/works/kite.png");
        tap(inTab(mine, venuesopusFragment.class, R.id.add_photoes));
        ListView files = next(mine, ImgFileListActivity.class).findViewById(R.id.all_photoes_list);
        assertEquals("kite.png", ((File) files.getAdapter().getItem(0)).getName());
        // with no connection the basic-info page's loading dialog closes
        StubServer.stop();
        try {
            mine.getSupportFragmentManager().beginTransaction().add(new myvenuesInfoFragment(), null).commitNow();
            // The latest dialog right after commitNow is taken to be that page's loading dialog.
            Dialog loading = ShadowDialog.getLatestDialog();
            waitFor("the dialog closed", () -> !loading.isShowing());
        } finally {
            // The server is restarted in finally so that later tests have one even when the wait
            // fails; the new instance replaces the stopped one in server.
            server = StubServer.start();
        }
    }

    /**
     * Looks through the activity's fragments for one of exactly the given class whose view exists
     * and contains id, and returns the first such view. Fragments of other classes or without a
     * view are skipped, and if there is no match the test fails with the id in the message.
     */
    private static View inTab(newMyvenuesActivity a, Class<?> page, int id) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            View found = f.getClass() != page || f.getView() == null ? null : f.getView().findViewById(id);
            if (found != null) return found;
        }
        throw new AssertionError("no view " + id);
    }
}

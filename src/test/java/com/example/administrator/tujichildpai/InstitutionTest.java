/*
 * Exercises the institution screens end to end against server data: the institution tab and search
 * screen, the detail screen's collect, call, map, share and report actions, and both application
 * forms. Static helpers reset shared statics in sessionhelp and FileProvider's cache between
 * tests. They bind list rows straight through adapters, answer activity-for-result requests, and
 * drive pop-ups and dialogs. The form helpers build on one another: picture answers the gallery
 * and crop requests, step and pickAddress fill parts of a form, fillAndSubmit runs the whole form,
 * and submit confirms the result dialog. freshForms zeroes the upload ids before each test, and
 * forget clears login leftovers after it.
 */
package com.example.administrator.tujichildpai;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.administrator.tujichildpai.Activity.AddressSelectorActivity;
import com.example.administrator.tujichildpai.Activity.JBxzActivity;
import com.example.administrator.tujichildpai.Activity.JigouInfoActivity;
import com.example.administrator.tujichildpai.Activity.JigouapplyRenzhengActivity;
import com.example.administrator.tujichildpai.Activity.JigouapplyfroActivity;
import com.example.administrator.tujichildpai.Activity.JigousousuoActivity;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.AddressInfoActivity;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.MyselfJigouActivity;
import com.example.administrator.tujichildpai.Activity.NewHomeActivity;
import com.example.administrator.tujichildpai.Activity.ReportActivity;
import com.example.administrator.tujichildpai.Activity.jigou_edittextActivity;
import com.example.administrator.tujichildpai.Fragment.GameFragment;
import com.example.administrator.tujichildpai.Helper.ButtonUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.tencentqq.TencentqqActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Institution browser, detail, application forms, the user's institutions. Helpers shared with VenueTest. */
public class InstitutionTest extends AppTest {

    /** A phone with a mounted card whose user lets the app read pictures. */
    static void phone() throws Exception {
        // A mounted card and granted read permission let the picture pickers and crops in the form
        // tests go ahead.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        forgetStorage();
    }

    /** FileProvider keeps the storage folder of the test that used it first; each test has its own. */
    static void forgetStorage() throws Exception {
        // The field is private and static, so it is read by reflection with a null receiver and
        // then cleared.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Before
    public void freshForms() throws Exception {
        phone();
        // The upload waits in fillAndSubmit pass once these ids become non-zero, so leftovers from
        // an earlier test would satisfy them at once.
        sessionhelp.jg_id = null;
        sessionhelp.jigouzhizhao = sessionhelp.shenfenzhengmian = sessionhelp.shenfenfanmian = 0;
        sessionhelp.logo = sessionhelp.fenmianphoto = 0;
    }

    @After
    public void forget() throws Exception {
        forgetLogin();
    }

    /** Leaves no login details or storage folder behind (they live in statics) for later tests. */
    static void forgetLogin() throws Exception {
        forgetStorage();
        sessionhelp.interest = sessionhelp.autograph = null;
        sessionhelp.Dafault_address_file = "";
        sessionhelp.Dafault_address_id = null;
        sessionhelp.useraddress = null;
        sessionhelp.useraddressInfo = null;
    }

    /** Row {@code pos} of a list, made and bound by its adapter. */
    static View row(RecyclerView rv, int pos) {
        // Creates and binds a fresh holder without any layout, so any position can be read whether
        // or not it would be on screen; each call returns a new view wired by the adapter's own
        // binding.
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        return h.itemView;
    }

    static List<String> col(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        // A null adapter yields an empty list instead of an exception, which lets rows() keep
        // waiting until the adapter is set.
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) out.add(text(row(rv, i), id));
        return out;
    }

    static void rows(RecyclerView rv, int id, String... texts) {
        // Passes only when the column equals the given texts exactly and in order; the expected
        // list serves as the wait's description.
        waitFor(Arrays.toString(texts), () -> col(rv, id).equals(Arrays.asList(texts)));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        // Searching from the decor view finds the id anywhere in the activity's window.
        return text(a.getWindow().getDecorView(), id);
    }

    static void shows(Activity a, String... texts) {
        String shown = screenText(a);
        // The failure message carries the whole screen text, so a missing string can be seen
        // against what was shown.
        for (String t : texts) assertTrue(t + " in\n" + shown, shown.contains(t));
    }

    static void tap(View v) {
        // performClick returns true only when a click listener ran, so a tap on an unwired view
        // fails the test.
        assertTrue(v.performClick());
    }

    static View pop(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** Entry {@code i} of the BottomPopupOption sheet (entries are separated by lines). */
    static void option(int i) {
        // Entries and divider lines alternate as children, so entry i sits at child 2*i; for
        // example, option(1) taps child 2.
        tap(((ViewGroup) pop(R.id.popup_option_items)).getChildAt(2 * i));
    }

    static void inDialog(int id) {
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Lets the next guarded tap through (ButtonUtils drops taps within a second of the last). */
    static void allowTap() {
        try {
            Field f = ButtonUtils.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            // Zeroing the static time makes the next guarded tap look more than a second after the
            // last one.
            f.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become assertion errors, so the test fails instead of needing a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    static File picture(String name) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        // Creates any missing parent folders, such as DCIM, before writing an 8 by 8 PNG at that
        // path under external storage.
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Answers the activity's last request for a result (a picker, the camera, the crop); returns the request. */
    static Intent answer(Activity a, Intent data) {
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        // Replies to the very intent that was asked for, so the request code matches, and always
        // with RESULT_OK.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, data);
        return asked;
    }

    /** The screen {@code from} asked a result of, started. */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent asked = shadowOf(from).getNextStartedActivityForResult().intent;
        // The asked intent must name the expected class; the screen is then built from that same
        // intent, so its extras arrive.
        assertEquals(type.getName(), asked.getComponent().getClassName());
        return Robolectric.buildActivity(type, asked).setup().get();
    }

    /** Hands {@code child}'s result to {@code to}, which asked for it. */
    static void reply(Activity to, Activity child) {
        // The child's own intent identifies the request, and the result code and data are whatever
        // the child set before finishing.
        shadowOf(to).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    static void pickCity(Activity asker, String city) {
        AddressSelectorActivity sel = opened(asker, AddressSelectorActivity.class);
        ListView list = sel.findViewById(R.id.address_selector_list);
        int pos = 0;
        while (!city.equals(list.getAdapter().getItem(pos))) pos++;
        list.performItemClick(null, pos, pos);
        // The selector finishes once the city's id is resolved; only then is its result ready to
        // hand back.
        waitFor("city id", sel::isFinishing);
        reply(asker, sel);
    }

    // ------------------------------------------------------------------ institution browser

    @Test
    public void institutionTabListsTheVenuesOfThePickedCityInTheChosenSort() {
        NewHomeActivity home = home();
        View v = tab(home, R.id.home_tab_1).getView();
        RecyclerView cats = v.findViewById(R.id.jigou_recylerview);
        // The categories load asynchronously, and ten of them make up the full list.
        waitFor("categories", () -> col(cats, R.id.jigousousuo_name).size() == 10);
        assertEquals(Arrays.asList("绘画", "音乐"), col(cats, R.id.jigousousuo_name).subList(0, 2));
        RecyclerView venues = v.findViewById(R.id.jigou_recylerview_);
        assertNull("not located: no venues before a city is picked", venues.getAdapter());

        tap(v.findViewById(R.id.jigou_baidu_map));
        pickCity(home, "北京市");
        assertEquals("北京市", text(v, R.id.jigou_baidu_map));
        rows(venues, R.id.newjigou_textview, "彩虹画室", "小画家美术馆", "童趣素描工作室"); // by rating
        assertEquals("儿童画", text(row(venues, 0), R.id.op1));
        tap(v.findViewById(R.id.liwozuijin_linea));
        // The third entry of the sort pop-up picks the most-popular order, as the label checked
        // next shows.
        tap(pop(R.id.tv_three));
        assertEquals("人气最高", text(v, R.id.liwo_textview));
        // most viewed first, and still Beijing only (Shanghai's 海上画坊 has the most views)
        rows(venues, R.id.newjigou_textview, "小画家美术馆", "彩虹画室", "童趣素描工作室");
        tap(v.findViewById(R.id.shaixuan_linear));
        // With no category picked, the filter grid on the tab offers three entries.
        assertEquals(3, ((GridView) pop(R.id.gv_reply)).getAdapter().getCount());

        tap(v.findViewById(R.id.relative_s));
        jigou_edittextActivity search = next(home, jigou_edittextActivity.class);
        type(search, R.id.ed_text, "教");
        click(search, R.id.tv_sou);
        RecyclerView found = search.findViewById(R.id.reclyler_items);
        rows(found, R.id.jisou_tv, "彩虹画室艺术中心", "小小音乐家琴行");
        tap(row(found, 1).findViewById(R.id.btn_linear));
        assertEquals("402", shadowOf(search).getNextStartedActivity().getStringExtra("instid"));
    }

    @Test
    public void institutionSearchScreenSortsAndFiltersByCategoryAndCity() {
        loginNewUser();
        JigousousuoActivity s = Robolectric.buildActivity(JigousousuoActivity.class, new Intent()).setup().get();
        assertEquals(View.GONE, s.findViewById(R.id.jigou_yincang).getVisibility());
        RecyclerView list = s.findViewById(R.id.jigou_recylerview_);
        rows(list, R.id.newjigou_textview, "彩虹画室艺术中心", "小小音乐家琴行", "星光舞蹈学校");
        click(s, R.id.shaixuan_linear);
        // The filter needs a main category first, so it only toasts here.
        assertEquals("请选择大类别！", toast());
        click(s, R.id.liwozuijin_linea);
        tap(pop(R.id.tv_three));
        rows(list, R.id.newjigou_textview, "彩虹画室艺术中心", "星光舞蹈学校", "小小音乐家琴行");

        RecyclerView cats = s.findViewById(R.id.jigou_recylerview);
        waitFor("categories", () -> col(cats, R.id.jigousousuo_name).size() == 10);
        // Tapping category 3's image both filters the list and narrows the filter grid to two
        // entries.
        tap(row(cats, 3).findViewById(R.id.jigousousuo_circleimagerview)); // 舞蹈
        rows(list, R.id.newjigou_textview, "星光舞蹈学校");
        click(s, R.id.shaixuan_linear);
        assertEquals(2, ((GridView) pop(R.id.gv_reply)).getAdapter().getCount());
        click(s, R.id.jigou_baidu_map);
        // Picking a city filters further, within the category already chosen.
        pickCity(s, "上海市");
        rows(list, R.id.newjigou_textview, "小小音乐家琴行");
    }

    // ------------------------------------------------------------------ institution detail

    @Test
    public void institutionDetailCollectsCallsNavigatesSharesAndReports() {
        // This position becomes the route's start coordinates, checked later as slat and slon.
        placePhone(39.908, 116.397);
        NewHomeActivity home = home();
        GameFragment game = tab(home, R.id.home_tab_1);
        // The banner's first child is its paging RecyclerView; more than one page means the banner
        // data has loaded.
        RecyclerView pages = (RecyclerView) ((ViewGroup) game.getView().findViewById(R.id.jg_banner)).getChildAt(0);
        waitFor("banners", () -> pages.getAdapter().getItemCount() > 1);
        tap(row(pages, 0));
        JigouInfoActivity info = next(home, JigouInfoActivity.class);
        waitFor("detail", () -> screenText(info).contains("010-62001234"));
        shows(info, "彩虹画室艺术中心", "儿童画素描", "北京市北京市海淀区中关村大街27号", "rainbow@art.example", "小班授课");
        assertEquals(Arrays.asList("宽敞明亮的画室", "学员作品墙"), col(info.findViewById(R.id.jigou_info_fragment), R.id.jigou_info_message_text));

        click(info, R.id.image_fen);
        // image_null showing means the institution is not yet collected.
        assertEquals(View.VISIBLE, pop(R.id.image_null).getVisibility());
        tap(pop(R.id.lin_op3));
        assertEquals("已收藏", toast());
        // The collect state is saved asynchronously, so the sheet is reopened until the collected
        // icon appears; the next tap then removes the collection.
        waitFor("collected", () -> {
            click(info, R.id.image_fen);
            return pop(R.id.image_zhong).getVisibility() == View.VISIBLE;
        });
        tap(pop(R.id.lin_op3));
        assertEquals("已取消收藏", toast());

        click(info, R.id.phone_call);
        // The call button starts an intent whose data is a tel: URI of the institution's number.
        assertEquals("tel:010-62001234", shadowOf(info).getNextStartedActivity().getData().toString());
        // no map app: the code's message; with AMap installed: a route to the institution
        click(info, R.id.toGaoDe_map);
        inDialog(R.id.dialog_positive);
        assertEquals("ssssssssssssssssssss", toast());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Registering a package with the map app's name makes the package manager report it
        // installed, so the second tap starts a route intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        click(info, R.id.toGaoDe_map);
        inDialog(R.id.dialog_positive);
        Uri route = shadowOf(info).getNextStartedActivity().getData();
        // dlat and dname describe the institution; slat and slon come from the placed phone.
        assertEquals("39.983", route.getQueryParameter("dlat"));
        assertEquals("39.908,116.397", route.getQueryParameter("slat") + "," + route.getQueryParameter("slon"));
        assertEquals("中关村大街27号", route.getQueryParameter("dname"));

        click(info, R.id.image_fen);
        tap(pop(R.id.lin_op1));
        // The share entry starts the share screen and stores the institution's page URL in a
        // static for it.
        tap(pop(R.id.qq_comment));
        assertEquals(TencentqqActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertEquals("http://www.app.example/h5/institution?id=401", sessionhelp.qqshareUrl);

        click(info, R.id.image_fen);
        tap(pop(R.id.lin_op2));
        ReportActivity left = next(info, ReportActivity.class);
        // The first report screen is left by its back button, to check that it finishes without
        // submitting.
        click(left, R.id.tv_back_back);
        assertTrue(left.isFinishing());
        click(info, R.id.image_fen);
        tap(pop(R.id.lin_op2));
        ReportActivity report = next(info, ReportActivity.class);
        click(report, R.id.btn);
        // Checks run in order: a reason must be ticked first, then the text must be filled.
        assertEquals("至少选中一个", toast());
        ((CheckBox) report.findViewById(R.id.ck_2)).setChecked(true);
        click(report, R.id.btn);
        assertEquals("举报内容不能为空", toast());
        click(report, R.id.juxz);
        // The notice link starts its own screen but leaves the report form open for typing.
        next(report, JBxzActivity.class);
        type(report, R.id.ed_text_jubao, "电话打不通");
        click(report, R.id.btn);
        waitForToast("提交举报成功");
        assertTrue(report.isFinishing());
    }

    // ------------------------------------------------------------------ application forms

    /** A picture for {@code target} through the gallery and the crop, as the forms ask; waits for its upload. */
    static void picture(Activity form, View target, BooleanSupplier uploaded) throws Exception {
        tap(target);
        // Entry 0 of the picture sheet is the gallery; its request is answered with a file URI.
        option(0);
        answer(form, new Intent().setData(Uri.fromFile(picture("DCIM/art.png"))));
        // The crop output file is written before the crop request is answered with an empty
        // intent, so the file exists when the result arrives.
        picture("crop_photo.jpg");
        answer(form, new Intent());
        waitFor("upload", uploaded);
    }

    /** The first image-text step: a picture and its text. */
    static void step(Activity a, String text) throws Exception {
        // Uses the first child of the step container; the image's tag changes once its upload
        // finishes, and that change is what the wait detects.
        View first = ((ViewGroup) a.findViewById(R.id.jigouapply_zengjiayibu)).getChildAt(0);
        View img = first.findViewById(R.id.jigouapply_image);
        Object before = img.getTag();
        picture(a, img, () -> !Objects.equals(before, img.getTag()));
        ((TextView) first.findViewById(R.id.jigouapply_edittext)).setText(text);
    }

    static void pickAddress(Activity form) {
        click(form, R.id.jigou_dizhi);
        AddressInfoActivity list = opened(form, AddressInfoActivity.class);
        RecyclerView rv = list.findViewById(R.id.address_recyler_view);
        // The address list loads from the server, so the first row can only be tapped once the
        // rows are there.
        waitFor("addresses", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        tap(row(rv, 0).findViewById(R.id.Linear_ip));
        reply(form, list);
    }

    /** An address of the logged-in user to pick (the address screens are MeTest's). */
    static void addAddress() throws Exception {
        // Saves the address straight through the server API with the current session id, so the
        // address list has a row to pick; closing the response releases the connection.
        new OkHttpClient().newCall(new Request.Builder().url("http://www.service.example/addressApp/saveOrUpdateAddress")
                .post(new FormBody.Builder().add("sessionId", sessionhelp.sessionId).add("collectName", "李老师")
                        .add("phoneNumber", "13912345678").add("address", "中关村大街1号").add("pca.id", "1904").build())
                .build()).execute().close();
    }

    /** Taps the submit button (guarded against double taps). */
    static void send(Activity a) {
        allowTap();
        click(a, R.id.jigouapply_tijiao);
    }

    /** Agrees to the statement, submits and confirms the "submitted" dialog. */
    static void submit(Activity a) throws Exception {
        ((CheckBox) a.findViewById(R.id.checkbox_textview)).setChecked(true);
        Dialog before = ShadowDialog.getLatestDialog();
        send(a);
        // The dialog from before submitting is captured, so only a newly shown dialog counts as
        // the submitted one.
        waitFor("submitted", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        inDialog(R.id.dialog_positive);
    }

    /** Fills the institution form (both application screens share it) and submits it. */
    static void fillAndSubmit(Activity a, String name) throws Exception {
        ViewGroup tags = a.findViewById(R.id.jigouUpload_flowlayout);
        // The twenty category tags load asynchronously; tapping before they arrive would hit
        // missing children.
        waitFor("category tags", () -> tags.getChildCount() == 20);
        for (int i : new int[]{0, 1, 1}) tap(tags.getChildAt(i)); // 儿童画 only: 素描 picked and dropped
        type(a, R.id.jigou_edittext_jigou_name, name);
        type(a, R.id.jigou_edittext_jigou_registerNunmber, "91110108MA0000009X");
        click(a, R.id.frame_layout_op);
        // Entry 1 of the scale sheet is the value later shown as 100-500人 when the record reopens.
        option(1);
        type(a, R.id.jigou_edittext_jigou_phoneNumber, "13912345678");
        type(a, R.id.jigou_edittext_jigou_email, "art.studio@kids.example.cn");
        type(a, R.id.ed_text_view, "少儿创意美术");
        click(a, R.id.jigouapplyfro_edittext_one);
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_year)).setValue(2015);
        inDialog(R.id.date_picker_confirm);
        assertTrue(text(a, R.id.jigouapplyfro_edittext_one).startsWith("2015-"));
        pickAddress(a);
        // Each wait ends when that picture's upload id in sessionhelp becomes non-zero.
        picture(a, a.findViewById(R.id.jigou_apply_zhizhao), () -> sessionhelp.jigouzhizhao != 0);
        picture(a, a.findViewById(R.id.jigou_apple_zhangmian), () -> sessionhelp.shenfenzhengmian != 0);
        picture(a, a.findViewById(R.id.jigou_apply_fanmian), () -> sessionhelp.shenfenfanmian != 0);
        picture(a, a.findViewById(R.id.jigou_apply_logo), () -> sessionhelp.logo != 0);
        picture(a, a.findViewById(R.id.jigou_apply_home), () -> sessionhelp.fenmianphoto != 0);
        ((CheckBox) a.findViewById(R.id.checkbox_textview)).setChecked(true);
        send(a);
        // Every field is filled by now, so the only complaint left is the missing step picture.
        assertEquals("请为每一步上传图片", toast());
        step(a, "明亮的教室");
        submit(a);
    }

    static MyselfJigouActivity myInstitutions() {
        // A new instance on each call makes the list reload from the server.
        return Robolectric.buildActivity(MyselfJigouActivity.class, new Intent()).setup().get();
    }

    @Test
    public void applicationShowsPendingInMyInstitutionsAndOpensForEditing() throws Exception {
        loginNewUser();
        addAddress();
        MyselfJigouActivity mine = myInstitutions();
        click(mine, R.id.Myself_jigouruzhu);
        JigouapplyfroActivity form = next(mine, JigouapplyfroActivity.class);
        send(form);
        // With an empty form, the name is the first field checked.
        assertEquals("机构名称不能为空", toast());
        fillAndSubmit(form, "七彩画室");
        // A successful submission from this form starts the home screen.
        assertEquals(NewHomeActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // not public until approved: the user's own list shows it pending
        mine = myInstitutions();
        RecyclerView list = mine.findViewById(R.id.recyleriview_jigouou);
        rows(list, R.id.jigou_name, "七彩画室");
        assertEquals("待审核", text(row(list, 0), R.id.jigou_zhuangtai));
        assertTrue(text(row(list, 0), R.id.jigou_date).startsWith("2015-"));

        // the form opens with the saved record; types, address and a step are asked again
        tap(row(list, 0).findViewById(R.id.jigou_info));
        JigouapplyfroActivity edit = next(mine, JigouapplyfroActivity.class);
        // The saved record fills the form asynchronously, so the name is awaited before the other
        // fields are read.
        waitFor("detail", () -> "七彩画室".equals(text(edit, R.id.jigou_edittext_jigou_name)));
        shows(edit, "91110108MA0000009X", "100-500人", "13912345678", "art.studio@kids.example.cn", "少儿创意美术");
        type(edit, R.id.jigou_edittext_jigou_name, "七彩画室（新址）");
        pickAddress(edit);
        step(edit, "新教室");
        ((CheckBox) edit.findViewById(R.id.checkbox_textview)).setChecked(true);
        send(edit);
        // The types are not restored from the saved record, so submitting complains until a tag is
        // tapped.
        assertEquals("机构类型至少选一个", toast());
        tap(((ViewGroup) edit.findViewById(R.id.jigouUpload_flowlayout)).getChildAt(2));
        submit(edit);
        // Only the renamed entry is listed, so the edit updated the record rather than adding
        // another.
        rows(myInstitutions().findViewById(R.id.recyleriview_jigouou), R.id.jigou_name, "七彩画室（新址）");
    }

    @Test
    public void certificationFormChecksItsFieldsThenMakesTheUserAnInstitution() throws Exception {
        // The returned phone number is used later to log the same user in again.
        String phone = loginNewUser();
        addAddress();
        JigouapplyRenzhengActivity form = Robolectric.buildActivity(JigouapplyRenzhengActivity.class, new Intent()).setup().get();
        type(form, R.id.jigou_edittext_jigou_name, "童画坊");
        type(form, R.id.jigou_edittext_jigou_registerNunmber, "9111");
        send(form);
        // On this form the scale is checked before the email format, and the format before the
        // licence upload.
        assertEquals("请选择企业规模", toast());
        click(form, R.id.frame_layout_op);
        option(0);
        type(form, R.id.jigou_edittext_jigou_phoneNumber, "13912345678");
        pickAddress(form);
        type(form, R.id.jigou_edittext_jigou_email, "art-kids");
        send(form);
        assertEquals("邮箱格式不正确", toast());
        type(form, R.id.jigou_edittext_jigou_email, "art@kids.example");
        send(form);
        assertEquals("营业执照上传失败，请重新上传营业执照！", toast());

        click(form, R.id.jigouapplyfro_textview_zengjiayibu);
        fillAndSubmit(form, "童画坊");
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The log line marks the identity update as finished; logging in before it arrived could
        // still read the old identity.
        waitFor("identity update", () -> ShadowLog.getLogsForTag("JigouapplyfroActivity").stream()
                .anyMatch(l -> l.msg.startsWith("setShenFen")));
        // Clearing the session forces a fresh login, which reloads the identity from the server.
        sessionhelp.sessionId = null;
        login(phone);
        assertEquals("2", sessionhelp.identity);
        rows(myInstitutions().findViewById(R.id.recyleriview_jigouou), R.id.jigou_name, "童画坊");
    }
}

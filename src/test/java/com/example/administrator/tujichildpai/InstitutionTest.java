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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.administrator.tujichildpai.Activity.AddressSelectorActivity;
import com.example.administrator.tujichildpai.Activity.JBxzActivity;
import com.example.administrator.tujichildpai.Activity.JigouInfoActivity;
import com.example.administrator.tujichildpai.Activity.JigousousuoActivity;
import com.example.administrator.tujichildpai.Activity.JigouapplyRenzhengActivity;
import com.example.administrator.tujichildpai.Activity.JigouapplyfroActivity;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.AddressInfoActivity;
import com.example.administrator.tujichildpai.Activity.MyselfActivity.MyselfJigouActivity;
import com.example.administrator.tujichildpai.Activity.flowlayout.TagFlowLayout;
import com.example.administrator.tujichildpai.Activity.NewHomeActivity;
import com.example.administrator.tujichildpai.Activity.ReportActivity;
import com.example.administrator.tujichildpai.Activity.jigou_edittextActivity;
import com.example.administrator.tujichildpai.Fragment.GameFragment;
import com.example.administrator.tujichildpai.Helper.ButtonUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.tencentqq.TencentqqActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J24–J27: institution browser, detail, application and the user's own institutions. */
public class InstitutionTest extends AppTest {

    // ------------------------------------------------------------------ helpers (also used by VenueTest)

    /** Row {@code pos} of a list, created and bound by its adapter as the list would. */
    static View row(RecyclerView rv, int pos) {
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        return h.itemView;
    }

    /** The text of view {@code id} in every row. */
    static List<String> col(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(rv, i).findViewById(id)).getText().toString());
        }
        return out;
    }

    static void waitForRows(RecyclerView rv, int id, String... texts) {
        waitFor(Arrays.toString(texts), () -> col(rv, id).equals(Arrays.asList(texts)));
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static void clickInPopup(int id) {
        assertTrue(popup().getContentView().findViewById(id).performClick());
    }

    /** Taps entry {@code i} of the BottomPopupOption sheet (entries are separated by lines). */
    static void pickOption(int i) {
        LinearLayout items = popup().getContentView().findViewById(R.id.popup_option_items);
        assertTrue(items.getChildAt(2 * i).performClick());
    }

    static void clickInDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.findViewById(id).performClick());
    }

    /** Lets the next guarded tap through (ButtonUtils ignores taps within a second). */
    static void allowTap() {
        try {
            Field f = ButtonUtils.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A small picture file under external storage, as a camera or gallery leaves it. */
    static File picture(String name) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Answers the activity's last request for a result. */
    static void answer(Activity a, Intent data) {
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, data);
    }

    /** Picks a city in AddressSelectorActivity (started by {@code from}) and hands the answer back. */
    static void pickCity(Activity from, String city) {
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(AddressSelectorActivity.class.getName(), asked.intent.getComponent().getClassName());
        AddressSelectorActivity sel = Robolectric.buildActivity(AddressSelectorActivity.class, asked.intent).setup().get();
        ListView list = sel.findViewById(R.id.address_selector_list);
        int pos = 0;
        while (!city.equals(list.getAdapter().getItem(pos))) pos++;
        list.performItemClick(null, pos, pos);
        waitFor("city id", sel::isFinishing);
        shadowOf(from).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(sel).getResultIntent());
    }

    // ------------------------------------------------------------------ J24

    @Test
    public void institutionTabListsTheVenuesOfThePickedCityInTheChosenSort() {
        NewHomeActivity home = home();
        GameFragment game = tab(home, R.id.home_tab_1);
        View v = game.getView();
        RecyclerView cats = v.findViewById(R.id.jigou_recylerview);
        waitFor("categories", () -> cats.getAdapter() != null && cats.getAdapter().getItemCount() == 10);
        assertEquals(Arrays.asList("绘画", "音乐", "科技"), col(cats, R.id.jigousousuo_name).subList(0, 3));
        RecyclerView venues = v.findViewById(R.id.jigou_recylerview_);
        assertNull("not located: no venues before a city is picked", venues.getAdapter());

        click(game.getActivity(), R.id.jigou_baidu_map);
        pickCity(home, "北京市");
        assertEquals("北京市", ((TextView) v.findViewById(R.id.jigou_baidu_map)).getText().toString());
        // smart order: rating first
        waitForRows(venues, R.id.newjigou_textview, "彩虹画室", "小画家美术馆", "童趣素描工作室");
        assertEquals("儿童画", ((TextView) row(venues, 0).findViewById(R.id.op1)).getText().toString());

        assertTrue(v.findViewById(R.id.liwozuijin_linea).performClick());
        clickInPopup(R.id.tv_three);
        assertEquals("人气最高", ((TextView) v.findViewById(R.id.liwo_textview)).getText().toString());
        // most viewed first, still only Beijing (Shanghai's 海上画坊 has the most views)
        waitForRows(venues, R.id.newjigou_textview, "小画家美术馆", "彩虹画室", "童趣素描工作室");

        // the filter popup offers the painting sub-types
        assertTrue(v.findViewById(R.id.shaixuan_linear).performClick());
        assertEquals(3, ((GridView) popup().getContentView().findViewById(R.id.gv_reply)).getAdapter().getCount());
        popup().dismiss();

        // search by name or description
        assertTrue(v.findViewById(R.id.relative_s).performClick());
        jigou_edittextActivity search = next(home, jigou_edittextActivity.class);
        type(search, R.id.ed_text, "教");
        click(search, R.id.tv_sou);
        RecyclerView found = search.findViewById(R.id.reclyler_items);
        waitForRows(found, R.id.jisou_tv, "彩虹画室艺术中心", "小小音乐家琴行");
        assertTrue(row(found, 1).findViewById(R.id.btn_linear).performClick());
        assertEquals("402", shadowOf(search).getNextStartedActivity().getExtras().getString("instid"));
    }

    @Test
    public void institutionSearchScreenSortsFiltersByCategoryAndCity() {
        loginNewUser();
        JigousousuoActivity s = Robolectric.buildActivity(JigousousuoActivity.class, new Intent()).setup().get();
        assertEquals(View.GONE, s.findViewById(R.id.jigou_yincang).getVisibility());
        RecyclerView list = s.findViewById(R.id.jigou_recylerview_);
        RecyclerView cats = s.findViewById(R.id.jigou_recylerview);
        waitForRows(list, R.id.newjigou_textview, "彩虹画室艺术中心", "小小音乐家琴行", "星光舞蹈学校");
        click(s, R.id.shaixuan_linear);
        assertEquals("请选择大类别！", toast());

        click(s, R.id.liwozuijin_linea);
        clickInPopup(R.id.tv_three);
        waitForRows(list, R.id.newjigou_textview, "彩虹画室艺术中心", "星光舞蹈学校", "小小音乐家琴行");

        waitFor("categories", () -> cats.getAdapter() != null && cats.getAdapter().getItemCount() == 10);
        assertTrue(row(cats, 3).findViewById(R.id.jigousousuo_circleimagerview).performClick());
        waitForRows(list, R.id.newjigou_textview, "星光舞蹈学校");
        click(s, R.id.shaixuan_linear);
        GridView grid = popup().getContentView().findViewById(R.id.gv_reply);
        assertEquals(2, grid.getAdapter().getCount());
        popup().dismiss();

        click(s, R.id.jigou_baidu_map);
        pickCity(s, "上海市");
        waitForRows(list, R.id.newjigou_textview, "小小音乐家琴行");
    }

    // ------------------------------------------------------------------ J25

    @Test
    public void institutionDetailCollectsCallsNavigatesSharesAndReports() throws Exception {
        NewHomeActivity home = home();
        GameFragment game = tab(home, R.id.home_tab_1);
        ViewGroup banner = game.getView().findViewById(R.id.jg_banner);
        RecyclerView pages = (RecyclerView) banner.getChildAt(0);
        waitFor("banners", () -> pages.getAdapter().getItemCount() > 1);
        assertTrue(row(pages, 0).performClick());
        JigouInfoActivity info = next(home, JigouInfoActivity.class);
        waitFor("detail", () -> screenText(info).contains("中关村大街27号"));
        String shown = screenText(info);
        for (String s : new String[]{"彩虹画室艺术中心", "儿童画素描", "北京市北京市海淀区中关村大街27号", "010-62001234",
                "rainbow@art.example", "专注3-12岁少儿美术教育，小班授课。"}) {
            assertTrue(s + " in\n" + shown, shown.contains(s));
        }
        RecyclerView imgs = info.findViewById(R.id.jigou_info_fragment);
        assertEquals(Arrays.asList("宽敞明亮的画室", "学员作品墙"), col(imgs, R.id.jigou_info_message_text));

        // collect, then the popup shows it collected; uncollect
        click(info, R.id.image_fen);
        assertEquals(View.VISIBLE, popup().getContentView().findViewById(R.id.image_null).getVisibility());
        clickInPopup(R.id.lin_op3);
        assertEquals("已收藏", toast());
        waitFor("collected", () -> {
            click(info, R.id.image_fen);
            boolean on = popup().getContentView().findViewById(R.id.image_zhong).getVisibility() == View.VISIBLE;
            popup().dismiss();
            return on;
        });
        click(info, R.id.image_fen);
        clickInPopup(R.id.lin_op3);
        assertEquals("已取消收藏", toast());

        // call: the dialer with the institution's number
        click(info, R.id.phone_call);
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-62001234", dial.getData().toString());

        // navigation: no map app gives the code's message; with AMap it routes to the institution
        click(info, R.id.toGaoDe_map);
        clickInDialog(R.id.dialog_positive);
        assertEquals("ssssssssssssssssssss", toast());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        click(info, R.id.toGaoDe_map);
        clickInDialog(R.id.dialog_positive);
        Uri route = shadowOf(info).getNextStartedActivity().getData();
        assertEquals("androidamap", route.getScheme());
        assertEquals("39.983", route.getQueryParameter("dlat"));
        assertEquals("中关村大街27号", route.getQueryParameter("dname"));

        // share to QQ: the QQ link is this institution's page
        click(info, R.id.image_fen);
        clickInPopup(R.id.lin_op1);
        clickInPopup(R.id.qq_comment);
        assertEquals(TencentqqActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertEquals("http://www.app.example/h5/institution?id=401", sessionhelp.qqshareUrl);

        // report: a reason and a text are required
        click(info, R.id.image_fen);
        clickInPopup(R.id.lin_op2);
        ReportActivity report = next(info, ReportActivity.class);
        click(report, R.id.btn);
        assertEquals("至少选中一个", toast());
        ((CheckBox) report.findViewById(R.id.ck_2)).setChecked(true);
        click(report, R.id.btn);
        assertEquals("举报内容不能为空", toast());
        click(report, R.id.juxz);
        next(report, JBxzActivity.class);
        type(report, R.id.ed_text_jubao, "电话打不通");
        click(report, R.id.btn);
        waitForToast("提交举报成功");
        assertTrue(report.isFinishing());
    }

    // ------------------------------------------------------------------ J26, J27

    @Before
    public void noUploads() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        try { // FileProvider keeps the first test's storage folder; each test has its own
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        sessionhelp.jg_id = null;
        sessionhelp.jigouzhizhao = sessionhelp.shenfenzhengmian = sessionhelp.shenfenfanmian = 0;
        sessionhelp.logo = sessionhelp.fenmianphoto = 0;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Picks a picture for {@code target} through the gallery and the crop, as the form asks; waits for the upload. */
    static void pickPicture(Activity form, View target, BooleanSupplier uploaded) throws Exception {
        assertTrue(target.performClick());
        pickOption(0);
        answer(form, new Intent().setData(Uri.fromFile(picture("DCIM/art.png"))));
        picture("crop_photo.jpg");
        answer(form, new Intent());
        waitFor("upload", uploaded);
    }

    /** Fills the institution form (both application screens share it) and submits it. */
    static void fillAndSubmit(Activity a, String name) throws Exception {
        TagFlowLayout tags = a.findViewById(R.id.jigouUpload_flowlayout);
        waitFor("category tags", () -> tags.getChildCount() == 20);
        tags.getChildAt(0).performClick();
        tags.getChildAt(1).performClick();
        tags.getChildAt(1).performClick();
        type(a, R.id.jigou_edittext_jigou_name, name);
        type(a, R.id.jigou_edittext_jigou_registerNunmber, "91110108MA0000009X");
        click(a, R.id.frame_layout_op);
        pickOption(1);
        type(a, R.id.jigou_edittext_jigou_phoneNumber, "13912345678");
        type(a, R.id.jigou_edittext_jigou_email, "art@kids.example");
        type(a, R.id.ed_text_view, "少儿创意美术");
        click(a, R.id.jigouapplyfro_edittext_one);
        Dialog date = ShadowDialog.getLatestDialog();
        ((NumberPicker) date.findViewById(R.id.date_picker_year)).setValue(2015);
        date.findViewById(R.id.date_picker_confirm).performClick();
        assertTrue(((TextView) a.findViewById(R.id.jigouapplyfro_edittext_one)).getText().toString().startsWith("2015-"));
        pickAddress(a);
        int[] images = {R.id.jigou_apply_zhizhao, R.id.jigou_apple_zhangmian, R.id.jigou_apply_fanmian, R.id.jigou_apply_logo};
        pickPicture(a, a.findViewById(images[0]), () -> sessionhelp.jigouzhizhao != 0);
        pickPicture(a, a.findViewById(images[1]), () -> sessionhelp.shenfenzhengmian != 0);
        pickPicture(a, a.findViewById(images[2]), () -> sessionhelp.shenfenfanmian != 0);
        pickPicture(a, a.findViewById(images[3]), () -> sessionhelp.logo != 0);
        pickPicture(a, a.findViewById(R.id.jigou_apply_home), () -> sessionhelp.fenmianphoto != 0);
        step(a, "明亮的教室");
        submit(a);
    }

    /** Agrees to the statement, submits and confirms the "submitted" dialog. */
    static void submit(Activity a) {
        ((CheckBox) a.findViewById(R.id.checkbox_textview)).setChecked(true);
        Dialog before = ShadowDialog.getLatestDialog();
        allowTap();
        click(a, R.id.jigouapply_tijiao);
        waitFor("submitted", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        clickInDialog(R.id.dialog_positive);
    }

    /** The first image-text step: a picture and its text. */
    static void step(Activity a, String text) throws Exception {
        ViewGroup rows = a.findViewById(R.id.jigouapply_zengjiayibu);
        View img = rows.getChildAt(0).findViewById(R.id.jigouapply_image);
        Object before = img.getTag();
        pickPicture(a, img, () -> !before.equals(img.getTag()));
        ((TextView) rows.getChildAt(0).findViewById(R.id.jigouapply_edittext)).setText(text);
    }

    /** Chooses the user's address in AddressInfoActivity. */
    static void pickAddress(Activity form) {
        click(form, R.id.jigou_dizhi);
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        AddressInfoActivity list = Robolectric.buildActivity(AddressInfoActivity.class, asked.intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.address_recyler_view);
        waitFor("addresses", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        assertTrue(row(rv, 0).findViewById(R.id.Linear_ip).performClick());
        shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
    }

    /** An address of the logged-in user (the address screens are J13's; here only a record to pick). */
    static void addAddress() throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url("http://www.service.example/addressApp/saveOrUpdateAddress")
                .post(new FormBody.Builder().add("sessionId", sessionhelp.sessionId).add("collectName", "李老师")
                        .add("phoneNumber", "13912345678").add("address", "中关村大街1号").add("pca.id", "1904").build())
                .build()).execute().close();
    }

    @Test
    public void applicationShowsPendingInMyInstitutionsAndOpensForEditing() throws Exception {
        loginNewUser();
        addAddress();
        MyselfJigouActivity mine = Robolectric.buildActivity(MyselfJigouActivity.class, new Intent()).setup().get();
        click(mine, R.id.Myself_jigouruzhu);
        JigouapplyfroActivity form = next(mine, JigouapplyfroActivity.class);
        click(form, R.id.jigouapply_tijiao);
        assertEquals("机构名称不能为空", toast());
        fillAndSubmit(form, "七彩画室");
        assertEquals(NewHomeActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        mine = Robolectric.buildActivity(MyselfJigouActivity.class, new Intent()).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyleriview_jigouou);
        waitForRows(list, R.id.jigou_name, "七彩画室");
        View row = row(list, 0);
        assertEquals("待审核", ((TextView) row.findViewById(R.id.jigou_zhuangtai)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.jigou_date)).getText().toString().startsWith("2015-"));

        // J27: open it for editing: the form shows the saved record; a changed name is saved
        assertTrue(row.findViewById(R.id.jigou_info).performClick());
        JigouapplyfroActivity edit = next(mine, JigouapplyfroActivity.class);
        waitFor("detail", () -> "七彩画室".equals(((TextView) edit.findViewById(R.id.jigou_edittext_jigou_name)).getText().toString()));
        String shown = screenText(edit);
        for (String s : new String[]{"91110108MA0000009X", "100-500人", "13912345678", "art@kids.example", "少儿创意美术"}) {
            assertTrue(s + " in\n" + shown, shown.contains(s));
        }
        type(edit, R.id.jigou_edittext_jigou_name, "七彩画室（新址）");
        pickAddress(edit);
        step(edit, "新教室");
        ((CheckBox) edit.findViewById(R.id.checkbox_textview)).setChecked(true);
        allowTap();
        click(edit, R.id.jigouapply_tijiao);
        assertEquals("机构类型至少选一个", toast());
        ((ViewGroup) edit.findViewById(R.id.jigouUpload_flowlayout)).getChildAt(2).performClick();
        submit(edit);
        mine = Robolectric.buildActivity(MyselfJigouActivity.class, new Intent()).setup().get();
        waitForRows(mine.findViewById(R.id.recyleriview_jigouou), R.id.jigou_name, "七彩画室（新址）");
    }

    @Test
    public void certificationFormChecksItsFieldsThenMakesTheUserAnInstitution() throws Exception {
        String phone = loginNewUser();
        addAddress();
        ActivityController<JigouapplyRenzhengActivity> c = Robolectric.buildActivity(JigouapplyRenzhengActivity.class, new Intent()).setup();
        JigouapplyRenzhengActivity form = c.get();
        type(form, R.id.jigou_edittext_jigou_name, "童画坊");
        type(form, R.id.jigou_edittext_jigou_registerNunmber, "9111");
        click(form, R.id.jigouapply_tijiao);
        assertEquals("请选择企业规模", toast());
        click(form, R.id.frame_layout_op);
        pickOption(0);
        type(form, R.id.jigou_edittext_jigou_phoneNumber, "13912345678");
        pickAddress(form);
        type(form, R.id.jigou_edittext_jigou_email, "art-kids");
        allowTap();
        click(form, R.id.jigouapply_tijiao);
        assertEquals("邮箱格式不正确", toast());
        type(form, R.id.jigou_edittext_jigou_email, "art@kids.example");
        allowTap();
        click(form, R.id.jigouapply_tijiao);
        assertEquals("营业执照上传失败，请重新上传营业执照！", toast());

        click(form, R.id.jigouapplyfro_textview_zengjiayibu);
        fillAndSubmit(form, "童画坊");
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        waitFor("identity update", () -> ShadowLog.getLogsForTag("JigouapplyfroActivity").stream()
                .anyMatch(l -> l.msg.startsWith("setShenFen")));
        sessionhelp.sessionId = null;
        login(phone);
        assertEquals("2", sessionhelp.identity);
        MyselfJigouActivity mine = Robolectric.buildActivity(MyselfJigouActivity.class, new Intent()).setup().get();
        waitForRows(mine.findViewById(R.id.recyleriview_jigouou), R.id.jigou_name, "童画坊");
    }
}

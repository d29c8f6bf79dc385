/*
 * Robolectric tests that drive the app's upload screens the way a user would. They create, edit
 * and delete an album, and publish a picture-text, an audio and a video work. Each result is then
 * checked twice: against the server lists returned through ApiService, and in the screen reached
 * from the home feed. Uploads finish asynchronously, so tests poll the static fields of
 * sessionhelp, a view tag or a label until an upload reports its id. Only then do they press
 * publish. The shared static state is reset before each test.
 */
package com.example.administrator.tujichildpai;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.example.administrator.tujichildpai.Activity.NewHomeActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.AblumActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.HPlayerActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.MusicActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.TwActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.UpLoadVideoActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.UploadTuWenActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.UploadYinPinActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.YPlayerActivity;
import com.example.administrator.tujichildpai.Activity.ablumInfoActivity;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Fragment.ablum2Fragment;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.picker.LoopListener;
import com.example.administrator.tujichildpai.picker.LoopView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static com.example.administrator.tujichildpai.WorksTest.SOURCES;
import static com.example.administrator.tujichildpai.WorksTest.album;
import static com.example.administrator.tujichildpai.WorksTest.call;
import static com.example.administrator.tujichildpai.WorksTest.count;
import static com.example.administrator.tujichildpai.WorksTest.popupView;
import static com.example.administrator.tujichildpai.WorksTest.rows;
import static com.example.administrator.tujichildpai.WorksTest.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Albums and publishing: a new user makes them through the upload screens, then finds them in the feed. */
public class PublishWorksTest extends AppTest {
    /**
     * Runs before every test. The ids are zeroed because later waits treat a nonzero sessionhelp
     * id as a finished upload, and a leftover id would let a wait pass before the new upload ends.
     */
    @Before
    public void freshDevice() throws Exception {
        // Pictures, audio and video files are written under the external storage directory, so it
        // must read as mounted.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        WorksTest.recordMedia();
        // as in a new app process: no picture ids left from an earlier screen
        sessionhelp.UploadVideoFengMian = sessionhelp.VideoId = 0;
        sessionhelp.YinPinImage = sessionhelp.YinPinImage_1 = sessionhelp.YinPinImage_2 = sessionhelp.YinPinImage_3 = 0;
        // each test has its own storage folder; FileProvider keeps the first one it saw per process
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    // ---------------------------------------------------------------- helpers

    /** The screen {@code from} started last, created; its controller, to take it back and forth. */
    static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        // Checking the class name first makes a wrong screen fail here with a clear message.
        // setup() then runs the activity through its create and resume steps.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Writes an 8x8 RGB PNG, creating missing folders, and returns the same file so callers can
     * chain it into a Uri.
     */
    static File png(File f) throws Exception {
        f.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /** Taps {@code trigger}, picks "相册" in the sheet, answers the gallery with a picture and the crop with its output. */
    static void pickPicture(Activity a, View trigger) throws Exception {
        // The first child of the option sheet is the gallery choice. The app must answer it by
        // starting a crop.
        assertTrue(trigger.performClick());
        assertTrue(((LinearLayout) popupView(R.id.popup_option_items)).getChildAt(0).performClick());
        ShadowActivity sa = shadowOf(a);
        Intent gallery = sa.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // A nanoTime name keeps each picked file distinct within one run.
        File picked = png(new File(Environment.getExternalStorageDirectory(), "DCIM/p" + System.nanoTime() + ".png"));
        sa.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = sa.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop result intent carries no data, so the app can only find its picture at the
        // EXTRA_OUTPUT path it asked for. The file is written there before the result returns.
        png(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        sa.receiveResult(crop, Activity.RESULT_OK, new Intent());
    }

    /** Turns the wheel of the open DataPickerDialog to row {@code index} and confirms. */
    static void pickInDialog(int index) throws Exception {
        // Works on the most recently shown dialog, so the picker must have been opened just before
        // the call.
        Dialog d = ShadowDialog.getLatestDialog();
        LoopView wheel = d.findViewById(R.id.data_picker_loop);
        // the wheel reports the row it settles on (a finger cannot turn it here: no text metrics)
        java.lang.reflect.Field listener = LoopView.class.getDeclaredField("loopListener");
        listener.setAccessible(true);
        // setPosition only moves the wheel. The listener is then called by reflection with the
        // same index, as the wheel would call it once it settles.
        wheel.setPosition(index);
        ((LoopListener) listener.get(wheel)).onItemSelect(index);
        assertTrue(d.findViewById(R.id.data_picker_confirm).performClick());
    }

    /** Lays the open album popup's list out and returns its row holder. */
    static RecyclerView.ViewHolder popupAlbum(int position) {
        // Rows are bound only after a measure and layout pass. Without this 1000x1000 exact
        // layout, findViewHolderForAdapterPosition would return null.
        RecyclerView rv = (RecyclerView) popupView(R.id.bottom_popwindow_recy);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 1000);
        return rv.findViewHolderForAdapterPosition(position);
    }

    /** Past ButtonUtils' double-tap guard (one second of the wall clock). */
    static void later() throws InterruptedException {
        // 1050 ms is just over the one-second guard window, so the next tap is not dropped as a
        // double tap.
        Thread.sleep(1050);
    }

    static JSONArray myAlbums() {
        // Lists the albums of the current session through the service and returns its "list"
        // array.
        return call(ApiService.getApiServices().myAlbum(sessionhelp.sessionId, null, null)).getJSONArray("list");
    }

    static List<String> worksNamed(String name) {
        List<String> out = new ArrayList<>();
        // Collects the "name" of every entry in "opusList", so a test can assert that exactly one
        // work carries a given name.
        JSONArray l = call(ApiService.getApiServices().opusList(null, 1, 50, 1, name, null, null, null)).getJSONArray("opusList");
        for (int i = 0; i < l.size(); i++) {
            out.add(l.getJSONObject(i).getString("name"));
        }
        return out;
    }

    static ActivityController<? extends Activity> fromWorksTab(NewHomeActivity home, int item, Class<? extends Activity> type) {
        // Opens the upload chooser from the works tab of home, and the popup item picks which
        // upload screen starts.
        WorksTest.click(tab(home, R.id.home_tab_2).getView(), R.id.update_shipin);
        assertTrue(popupView(item).performClick());
        return started(home, type);
    }

    // ---------------------------------------------------------------- albums

    @Test
    public void albumIsCreatedFromTheUploadScreenEditedListedAndDeleted() throws Exception {
        // Album flow: create from the upload screen with validation at each step, list and edit
        // from the popup, delete, then the album page tabs.
        NewHomeActivity home = home();
        // The first six characters of the session id make the name distinct per session, so
        // sessionId must be at least six characters long.
        String name = "画册" + sessionhelp.sessionId.substring(0, 6);
        ActivityController<? extends Activity> upload = fromWorksTab(home, R.id.tuwen_fa, UploadTuWenActivity.class);
        Activity tw = upload.get();
        click(tw, R.id.fral_zuopin_name);
        assertTrue(popupView(R.id.new_zhuanji_to).performClick());
        AblumActivity create = next(tw, AblumActivity.class);

        // Each publish tap is preceded by later() so the double-tap guard does not swallow it.
        later();
        click(create, R.id.relativ_chuanji);
        // With an empty form, the category check is the first to fail.
        waitForToast("请选择作品类型！");
        // The category list arrives asynchronously, so the click is repeated until a picker dialog
        // is actually showing.
        waitFor("categories", () -> {
            click(create, R.id.zhuanji_leixing);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // Row 1 of the category wheel is "图文教程", which the server later stores as category id
        // 1106.
        pickInDialog(1);
        click(create, R.id.zhuanji_nianlingduan);
        // Row 3 of the age wheel is "7岁-12岁" and is saved as fitAge 4. Row 4 in the edit below is
        // saved as 5.
        pickInDialog(3);
        assertEquals("图文教程", ((TextView) create.findViewById(R.id.tv_opus_name)).getText().toString());
        assertEquals("7岁-12岁", ((TextView) create.findViewById(R.id.tv_opus_nianling)).getText().toString());
        later();
        click(create, R.id.relativ_chuanji);
        waitForToast("专辑名称不能为空！");
        type(create, R.id.zhuan_ji_name, name);
        later();
        click(create, R.id.relativ_chuanji);
        // With name, type and age filled but no cover yet, the screen answers "正在上传".
        waitForToast("正在上传");
        pickPicture(create, create.findViewById(R.id.image_gexing_fengmian));
        // The cover upload is finished only once sessionhelp.uploadphoto holds a nonzero id.
        waitFor("cover uploaded", () -> sessionhelp.uploadphoto != 0);
        later();
        click(create, R.id.relativ_chuanji);
        waitForToast("保存成功");
        assertTrue(create.isFinishing());
        // The new account has just this one album, so index 0 is the one saved here.
        JSONObject saved = myAlbums().getJSONObject(0);
        assertEquals(name, saved.getString("name"));
        assertEquals(4, saved.getIntValue("fitAge"));
        assertEquals(1106L, saved.getJSONObject("albumCategory").getLongValue("id"));

        // back on the upload screen the popup lists it; its edit opens it filled in
        upload.pause().stop().restart().start().resume();
        albumPopup(tw, R.id.fral_zuopin_name);
        RecyclerView.ViewHolder row = popupAlbum(0);
        // Exactly one row, named after the new album.
        assertEquals(List.of(name), rows((RecyclerView) popupView(R.id.bottom_popwindow_recy), R.id.zhuan_ji_name));
        // A long press reveals the row's hidden action bar with edit and delete.
        assertTrue(row.itemView.findViewById(R.id.el_longclick).performLongClick());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.long_item_visivc).getVisibility());
        assertTrue(row.itemView.findViewById(R.id.long_bj).performClick());
        AblumActivity edit = next(tw, AblumActivity.class);
        // The edit screen fills its fields asynchronously, so the wait ends on the name appearing.
        waitFor("album loaded", () -> name.equals(((TextView) edit.findViewById(R.id.zhuan_ji_name)).getText().toString()));
        assertEquals("7岁-12岁", ((TextView) edit.findViewById(R.id.tv_opus_nianling)).getText().toString());
        assertEquals("图文教程", ((TextView) edit.findViewById(R.id.tv_opus_name)).getText().toString());
        click(edit, R.id.zhuanji_nianlingduan);
        pickInDialog(4);
        later();
        click(edit, R.id.relativ_chuanji);
        waitForToast("保存成功");
        // Saving the edit must update the same album, not add a second one.
        assertEquals(1, myAlbums().size());
        assertEquals(5, myAlbums().getJSONObject(0).getIntValue("fitAge"));

        // delete from the popup
        assertTrue(popupAlbum(0).itemView.findViewById(R.id.long_del).performClick());
        waitForToast("删除成功");
        assertEquals(0, myAlbums().size());

        // the album page's two tabs
        ablumInfoActivity info = Robolectric.buildActivity(ablumInfoActivity.class).setup().get();
        XTabLayout tabs = info.findViewById(R.id.ablum_xtab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("简介", tabs.getTabAt(0).getText().toString());
        assertEquals("节目", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // Idling the main looper lets the tab selection reach the ViewPager before its current
        // item is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) info.findViewById(R.id.ablum_pager)).getCurrentItem());
        assertTrue(info.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ablum2Fragment));
    }

    // ---------------------------------------------------------------- publishing

    /** Opens the upload screen's album popup (by {@code field}) once it lists the user's one album. */
    static void albumPopup(Activity a, int field) {
        // The album made through the service reaches the popup asynchronously, so the popup is
        // reopened until it lists exactly one row.
        waitFor("my albums", () -> {
            click(a, field);
            return count((RecyclerView) popupView(R.id.bottom_popwindow_recy)) == 1;
        });
    }

    /** Chooses the user's album in the upload screen's popup (opened by {@code field}). */
    static void chooseAlbum(Activity a, int field, int label, String album) {
        albumPopup(a, field);
        RecyclerView.ViewHolder row = popupAlbum(0);
        // A plain click, unlike the long press, selects the album and writes its name into the
        // screen's label.
        assertTrue(row.itemView.findViewById(R.id.el_longclick).performClick());
        assertEquals(album, ((TextView) a.findViewById(label)).getText().toString());
    }

    @Test
    public void pictureTextWorkIsPublishedOnceWithItsStepsAndShowsInTheFeed() throws Exception {
        NewHomeActivity home = home();
        String me = "图文" + sessionhelp.sessionId.substring(0, 6);
        // The album is created directly through the service with an uploaded cover, so the popup
        // has one row to choose.
        album(me + "集", 1105, upload("a.png", "image/png").getLongValue("id"));
        Activity tw = fromWorksTab(home, R.id.tuwen_fa, UploadTuWenActivity.class).get();
        // Publishing with nothing filled fails first on the missing cover.
        click(tw, R.id.tv_tuern_fabu);
        waitForToast("请上传封面图片");
        pickPicture(tw, tw.findViewById(R.id.tuwen_fengmian_image));
        // This screen reports its finished cover upload through UploadVideoFengMian.
        waitFor("cover uploaded", () -> sessionhelp.UploadVideoFengMian != 0);
        chooseAlbum(tw, R.id.fral_zuopin_name, R.id.tv_zj_na, me + "集");
        click(tw, R.id.tv_tuern_fabu);
        waitForToast("作品名称不能为空");

        type(tw, R.id.ed_text_zu_name, me);
        type(tw, R.id.ed_text_jj_text, "一幅水彩");
        type(tw, R.id.edittext_tips, "慢慢画");
        // The materials block already holds one row, which is filled in place.
        ViewGroup material = tw.findViewById(R.id.tuwen_cailiao_add_lin);
        ((TextView) material.findViewById(R.id.ed_cailiao)).setText("颜料");
        ((TextView) material.findViewById(R.id.ed_cailiao_liang)).setText("12色");
        click(tw, R.id.tv_tuern_fabu);
        waitForToast("至少增加一步");
        // Adds the first step row. Publishing without it gives "至少增加一步".
        click(tw, R.id.tuwen_js_btn);
        View step = ((ViewGroup) tw.findViewById(R.id.tuwen_add_lin)).getChildAt(0);
        ((TextView) step.findViewById(R.id.jigouapply_edittext)).setText("第一步打草稿");
        View stepImage = step.findViewById(R.id.jigouapply_image);
        pickPicture(tw, stepImage);
        // The step image's tag is set only when its picture upload has finished.
        waitFor("step picture uploaded", () -> stepImage.getTag() != null);
        click(tw, R.id.tv_tuern_fabu);
        waitForToast("图片发布成功");
        assertTrue(tw.isFinishing());
        // A single match proves one publish tap created exactly one work.
        assertEquals(List.of(me), worksNamed(me));

        TwActivity detail = WorksTest.openNewest(home, WorksTest.PICTURES, me, TwActivity.class);
        RecyclerView steps = detail.findViewById(R.id.rec_view_tuwen);
        // Step rows load asynchronously, so the wait ends when the list holds one row.
        waitFor("detail", () -> count(steps) == 1);
        assertEquals(List.of("第一步打草稿"), rows(steps, R.id.tv_bottom));
        assertEquals(List.of("颜料"), rows(detail.findViewById(R.id.rec_view_cailiao_list), R.id.tv_left));
        assertEquals("慢慢画", ((TextView) detail.findViewById(R.id.tv_tips)).getText().toString());
    }

    @Test
    public void audioWorkNeedsFourCoversAndItsAudioThenPlaysFromTheFeed() throws Exception {
        NewHomeActivity home = home();
        String me = "音频" + sessionhelp.sessionId.substring(0, 6);
        album(me + "集", 1104, upload("a.png", "image/png").getLongValue("id"));
        Activity yp = fromWorksTab(home, R.id.yinpin_fa, UploadYinPinActivity.class).get();
        // The four cover views are each tied to their own sessionhelp field: YinPinImage, then _1,
        // _2 and _3.
        int[] covers = {R.id.zhu_imgview, R.id.zhu_1_imgview, R.id.zhu_2_imgview, R.id.zhu_3_imgview};
        pickPicture(yp, yp.findViewById(covers[0]));
        waitFor("first cover", () -> sessionhelp.YinPinImage != 0);
        pickPicture(yp, yp.findViewById(covers[1]));
        waitFor("second cover", () -> sessionhelp.YinPinImage_1 != 0);
        pickPicture(yp, yp.findViewById(covers[2]));
        waitFor("third cover", () -> sessionhelp.YinPinImage_2 != 0);
        click(yp, R.id.yinpin_Fabu);
        // Three covers are not enough, and the fourth is still missing here.
        waitForToast("请上传4张封面图片");
        pickPicture(yp, yp.findViewById(covers[3]));
        waitFor("fourth cover", () -> sessionhelp.YinPinImage_3 != 0);
        click(yp, R.id.yinpin_Fabu);
        waitForToast("请上传音频文件");

        // Only the file name and its presence matter to the picker, so a few text bytes stand in
        // for audio data.
        File song = new File(Environment.getExternalStorageDirectory(), "Music/song" + System.nanoTime() + ".mp3");
        song.getParentFile().mkdirs();
        java.nio.file.Files.write(song.toPath(), "ID3 audio".getBytes());
        click(yp, R.id.yinpin_xuanze);
        // The app starts its audio picker for result. The test builds that screen from the same
        // intent, clicks the song's row and hands its result intent back.
        ShadowActivity.IntentForResult pick = shadowOf(yp).getNextStartedActivityForResult();
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class, pick.intent).setup().get();
        ListView files = music.findViewById(R.id.all_photoes_list);
        int at = 0;
        // Walks the adapter until the row whose File has the song's name, which must be listed.
        while (!song.getName().equals(((File) files.getAdapter().getItem(at)).getName())) {
            at++;
        }
        files.performItemClick(files.getAdapter().getView(at, null, files), at, at);
        shadowOf(yp).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(music).getResultIntent());
        // The status label turns to "上传完成" once the audio upload ends.
        waitFor("audio uploaded", () -> "上传完成".equals(((TextView) yp.findViewById(R.id.wusuowei)).getText().toString()));
        assertEquals(song.getName(), ((TextView) yp.findViewById(R.id.tv_yinpin_txt)).getText().toString());
        // Taken right after the audio upload, VideoPath holds that audio's path, which the player
        // must later use as a source.
        String audioPath = sessionhelp.VideoPath;

        chooseAlbum(yp, R.id.yinpin_zhuanji, R.id.yinpin_zhuanji_name, me + "集");
        type(yp, R.id.yinpin_name, me);
        type(yp, R.id.yinpin_des, "睡前听");
        click(yp, R.id.yinpin_Fabu);
        waitForToast("音频上传成功");
        assertEquals(List.of(me), worksNamed(me));

        YPlayerActivity player = WorksTest.openNewest(home, WorksTest.AUDIO, me, YPlayerActivity.class);
        waitFor("player", () -> me.equals(WorksTest.text(player, R.id.tv_yp_name)));
        // SOURCES holds the data sources given to media players. The wait ends once the uploaded
        // audio path is among them.
        waitFor("its audio", () -> SOURCES.contains(org.robolectric.shadows.util.DataSource.toDataSource(audioPath)));
    }

    /** The media library's answer to the video pick: columns in MediaStore's own order. */
    public static class Videos extends ContentProvider {
        /**
         * Must be set before the provider is queried, since query reads it on each call.
         */
        static String path;

        public boolean onCreate() { return true; }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data", "_display_name", "_size"});
            // Display name and size are taken from the real file, so the screen shows the clip's
            // file name.
            c.addRow(new Object[]{1, path, new File(path).getName(), new File(path).length()});
            return c;
        }

        public String getType(Uri uri) { return "video/mp4"; }

        public Uri insert(Uri uri, ContentValues values) { return null; }

        public int delete(Uri uri, String selection, String[] args) { return 0; }

        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void videoWorkWithTwoMaterialsIsPublishedOnceAndPlays() throws Exception {
        NewHomeActivity home = home();
        String me = "视频" + sessionhelp.sessionId.substring(0, 6);
        // As in the other publishing tests, the album exists before the screen opens.
        album(me + "集", 1102, upload("a.png", "image/png").getLongValue("id"));
        // nothing in the app starts this screen: its manifest intent
        Activity up = Robolectric.buildActivity(UpLoadVideoActivity.class).setup().get();
        later();
        // With no video chosen yet, the first check is for the video itself.
        click(up, R.id.zj_fb_to);
        waitForToast("请选择上传视频");

        File clip = new File(Environment.getExternalStorageDirectory(), "Movies/clip" + System.nanoTime() + ".mp4");
        clip.getParentFile().mkdirs();
        java.nio.file.Files.write(clip.toPath(), "mp4 video".getBytes());
        Videos.path = clip.getPath();
        // Registers the provider under the authority "media.test", which the content URI below
        // resolves to.
        Robolectric.setupContentProvider(Videos.class, "media.test");
        // The metadata retriever's shadow answers only for registered paths, so the size and the
        // 2000 ms duration are given for the clip.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // The frame is keyed in microseconds: 1000000 is one second, the middle of the 2000 ms
        // clip, for use as the cover.
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1000000, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        click(up, R.id.image_fabu_fengmian);
        // The first option of the sheet starts an ACTION_GET_CONTENT pick, which is answered with
        // the provider's video URI.
        assertTrue(((LinearLayout) popupView(R.id.popup_option_items)).getChildAt(0).performClick());
        ShadowActivity.IntentForResult pick = shadowOf(up).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(up).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media.test/video/1")));
        // Both the video and its generated cover must report ids before publishing can succeed.
        waitFor("video and cover uploaded", () -> sessionhelp.VideoId != 0 && sessionhelp.UploadVideoFengMian != 0);
        assertEquals(clip.getName(), ((TextView) up.findViewById(R.id.video_mingchen)).getText().toString());
        String videoPath = sessionhelp.VideoPath;

        later();
        click(up, R.id.zj_fb_to);
        waitForToast("作品名称不能为空");
        type(up, R.id.ed_bianji_zuopin, me);
        type(up, R.id.ed_zuopin_jieshe, "三分钟折纸");
        chooseAlbum(up, R.id.Framelayout_zhuanji, R.id.tv_zj, me + "集");
        // The list starts with one material row and this adds a second. Only the first name is
        // filled, so publishing reports empty values.
        click(up, R.id.add_caidan_layout);
        ViewGroup materials = up.findViewById(R.id.cailiao_add_pp);
        String[][] rows = {{"彩纸", "1张"}, {"胶水", "1瓶"}};
        ((TextView) materials.getChildAt(0).findViewById(R.id.ed_cailiao)).setText("彩纸");
        later();
        click(up, R.id.zj_fb_to);
        waitForToast("材料列表包含空值");
        for (int i = 0; i < 2; i++) {
            ((TextView) materials.getChildAt(i).findViewById(R.id.ed_cailiao)).setText(rows[i][0]);
            ((TextView) materials.getChildAt(i).findViewById(R.id.ed_cailiao_liang)).setText(rows[i][1]);
        }
        // Adds one step, filled with text and a picture like the picture-text test.
        click(up, R.id.add_tuwen_layout);
        View step = ((ViewGroup) up.findViewById(R.id.tuwen_add)).getChildAt(0);
        ((TextView) step.findViewById(R.id.jigouapply_edittext)).setText("对折");
        View stepImage = step.findViewById(R.id.jigouapply_image);
        pickPicture(up, stepImage);
        waitFor("step picture uploaded", () -> stepImage.getTag() != null);
        later();
        click(up, R.id.zj_fb_to);
        waitForToast("发布成功");
        assertTrue(up.isFinishing());
        assertEquals(List.of(me), worksNamed(me));

        HPlayerActivity player = WorksTest.openNewest(home, WorksTest.VIDEOS, me, HPlayerActivity.class);
        waitFor("player", () -> me.equals(WorksTest.text(player, R.id.video_title)));
        assertEquals(List.of("彩纸", "胶水"), rows(player.findViewById(R.id.recycler_cailiao), R.id.tv_left));
        // The player's sources must include the uploaded video's path taken from VideoPath.
        assertTrue(SOURCES.contains(org.robolectric.shadows.util.DataSource.toDataSource(videoPath)));
    }
}

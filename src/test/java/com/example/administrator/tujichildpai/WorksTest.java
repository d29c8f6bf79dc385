/*
 * Exercises the works section through the app's own API and screens. Helpers upload files, albums
 * and works through ApiService, read list rows by binding each position through the list's
 * adapter, and drive pulls, clicks and popups on the main looper. Each test first builds its own
 * data under names unique to the session, then checks the works feed's tabs, banner and paging,
 * the video, audio and picture-text players, and two demo screens. Every media source handed to
 * the platform player is recorded in SOURCES, which is reset before each test, so a test can check
 * which file a player opened.
 */
package com.example.administrator.tujichildpai;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Activity.Dialog.LoadingDialog;
import com.example.administrator.tujichildpai.Activity.NewHomeActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.HPlayerActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.TwActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.YPlayerActivity;
import com.example.administrator.tujichildpai.Activity.SuferActivity;
import com.example.administrator.tujichildpai.Activity.testActivity;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Entity.spy.Opus;
import com.example.administrator.tujichildpai.Helper.PullToRefreshLayout;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.wxapi.WXEntryActivity;
import com.pili.pldroid.player.PLMediaPlayer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The works feed, the three players, the demo screens. */
public class WorksTest extends AppTest {
    /** Every source the platform's MediaPlayer was given (the players hand on to it). */
    static final List<DataSource> SOURCES = new ArrayList<>();

    @Before
    public void media() {
        // Runs before every test, so SOURCES holds only the current test's sources.
        recordMedia();
    }

    /** Media the platform's players can open; each source they are given is kept in SOURCES. */
    static void recordMedia() {
        // SOURCES is static, so it is emptied before the provider is installed; otherwise sources
        // from earlier tests would still match.
        SOURCES.clear();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            SOURCES.add(ds);
            // Every source reports a duration of 60000 ms and no preparation delay, so any file
            // can be prepared and played at once.
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
    }

    // ---------------------------------------------------------------- data through the app's API

    static JSONObject call(Call<ResponseBody> call) {
        try {
            // The call runs synchronously on the test thread, and the whole body string is parsed
            // as one JSON object.
            return JSON.parseObject(call.execute().body().string());
        } catch (java.io.IOException e) {
            // An IOException is rethrown as AssertionError, so callers need no throws clause and a
            // failed request fails the test.
            throw new AssertionError(e);
        }
    }

    /** Uploads a file with the app's upload call; returns {id, path}. */
    static JSONObject upload(String name, String type) {
        // The uploaded bytes are the text "data of " plus the file name, sent with the given media
        // type as the multipart part named file.
        RequestBody body = RequestBody.create(MediaType.parse(type), ("data of " + name).getBytes());
        return call(ApiService.getApiService().upload(MultipartBody.Part.createFormData("file", name, body)));
    }

    static long album(String name, long category, long cover) {
        // Creates an album under the given category and cover for the current session, with the
        // remaining arguments fixed, and returns the id from the reply.
        return call(ApiService.getApiServices().UploadAlbum(sessionhelp.sessionId, name, cover, 3, category, 2, 0, "0", null)).getLongValue("id");
    }

    static long work(String name, long album, long cover, long file, Long[] covers, Long[] steps, String... materials) {
        // materials come as name and amount pairs: ("蜡笔", "1盒", "画纸", "2张") gives names [蜡笔, 画纸]
        // and numbers [1盒, 2张]; halving the length drops an odd last element.
        String[] names = new String[materials.length / 2];
        String[] numbers = new String[materials.length / 2];
        for (int i = 0; i < names.length; i++) {
            names[i] = materials[2 * i];
            numbers[i] = materials[2 * i + 1];
        }
        // A file id of 0 is sent as null for works without a media file. covers must hold at least
        // three entries, and the description and tips are built from the name so that tests can
        // check them on screen.
        JSONObject r = call(ApiService.getApiServices().uploadOpus(sessionhelp.sessionId, steps, names, numbers, name, cover,
                file == 0 ? null : file, covers[0], covers[1], covers[2], album, "简介" + name, "0", "家里", "秘笈" + name));
        // The reply's result must be 0; the whole reply serves as the failure message.
        assertEquals(r.toString(), 0, r.getIntValue("result"));
        return r.getLongValue("id");
    }

    /**
     * Three empty cover slots for works that have only their main cover; this file only reads the
     * array and never writes to it.
     */
    static final Long[] NO_COVERS = {null, null, null};

    // ---------------------------------------------------------------- reading and touching screens

    /** The text of view textId in every row of the list, bound by its own adapter. */
    @SuppressWarnings("unchecked")
    static List<String> rows(RecyclerView rv, int textId) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter a = rv.getAdapter();
        // Each row is bound through holder rather than read from laid-out children, so items
        // outside the visible area are read too; a list without an adapter gives an empty list.
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            out.add(((TextView) holder(rv, i).itemView.findViewById(textId)).getText().toString());
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
        RecyclerView.Adapter a = rv.getAdapter();
        // A fresh holder of the item's view type is created and bound for the position. It is not
        // attached to rv, but listeners set while binding still fire on performClick.
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(position));
        a.onBindViewHolder(h, position);
        return h;
    }

    static int count(RecyclerView rv) {
        // A list whose adapter is not set yet counts as empty, so waits on count can poll before
        // the data arrives.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** A finger pulling the layout by dy pixels (negative: up, to load more); then the app's 2 s delay and the bar going back. */
    static void pull(PullToRefreshLayout layout, float dy) {
        long t = SystemClock.uptimeMillis();
        // The pull goes down at y 1000, makes ten moves 10 ms apart, each covering another tenth
        // of dy, and goes up at 1000 + dy after 120 ms; with dy -900, the moves reach 910, 820 and
        // so on down to 100.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 1000, 0));
        for (int k = 1; k <= 10; k++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * k, MotionEvent.ACTION_MOVE, 100, 1000 + dy * k / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, 1000 + dy, 0));
        // Idling the main looper for 3000 ms covers the 2 s delay, so the bar has returned by the
        // time pull returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
    }

    static View popupView(int id) {
        // Reads the most recently shown PopupWindow recorded for the application and looks up id
        // in its content view.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p.getContentView().findViewById(id);
    }

    /** Feed tabs: tab button, list, the row's name text, the row's tap target. */
    static final int[] VIDEOS = {R.id.Fra_1, R.id.search_rec_view, R.id.opus_name, R.id.Framelayout_toOpusInfo};
    static final int[] AUDIO = {R.id.Fra_3, R.id.rec_yinpin_two, R.id.opus_name, R.id.Framelayout_toOpusInfo};
    /**
     * Picture-text rows use different ids for the name and the tap target than video and audio
     * rows do.
     */
    static final int[] PICTURES = {R.id.Fra_2, R.id.rec_3, R.id.tv_opname, R.id.lin_yinpin};

    /** In the works tab: shows a feed tab, checks that its newest work is {@code first} and opens it. */
    static <T extends Activity> T openNewest(NewHomeActivity home, int[] feed, String first, Class<T> type) {
        // The works tab is selected and the feed's tab button is clicked; waiting for a non-empty
        // list lets its first load finish.
        View works = tab(home, R.id.home_tab_2).getView();
        click(works, feed[0]);
        RecyclerView list = works.findViewById(feed[1]);
        waitFor("feed", () -> count(list) > 0);
        assertEquals(first, rows(list, feed[2]).get(0));
        // The first row is bound afresh and its tap target is clicked, which is expected to start
        // the detail screen that next returns.
        holder(list, 0).itemView.findViewById(feed[3]).performClick();
        return next(home, type);
    }

    static String text(Activity a, int id) {
        // Fails with a ClassCastException if id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks a view of a fragment's screen and lets the main looper run what it queued (a tab's fragment). */
    static void click(View root, int id) {
        // performClick returns true only when a click listener ran, so a view without one fails
        // here; idling then runs what the click posted.
        assertTrue(root.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---------------------------------------------------------------- works feed

    @Test
    public void feedShowsBannerCategoriesAlbumsAndPagesTheWorks() {
        NewHomeActivity home = home();
        // The first six characters of the session id make the names unique to this session, so
        // these rows can be told apart from earlier data.
        String me = "图文" + sessionhelp.sessionId.substring(0, 6);
        long cover = upload("cover.png", "image/png").getLongValue("id");
        long album = album(me + "画册", 1105, cover);
        // Eleven works without a media file are one more than a page of ten, so paging can be
        // seen.
        for (int i = 1; i <= 11; i++) {
            work(me + "-" + i, album, cover, 0, NO_COVERS, null);
        }
        View v = tab(home, R.id.home_tab_2).getView();

        // the first tab: video categories, the first one's albums, video works only
        RecyclerView categories = v.findViewById(R.id.rec_tutu);
        RecyclerView videos = v.findViewById(R.id.search_rec_view);
        waitFor("video tab", () -> count(categories) > 0 && count(videos) > 0);
        assertEquals(List.of("绘画课堂", "手工视频"), rows(categories, R.id.tv_show_new));
        assertTrue(rows(v.findViewById(R.id.Recy_out), R.id.text_zhuan_ji).contains("彩虹画室·创意绘画"));
        // The video list holds only works with a video file, so none of these works appears in it.
        assertFalse(rows(videos, R.id.opus_name).contains(me + "-11"));

        // banner type 3: the first page opens the video work it names
        RecyclerView banner = (RecyclerView) ((ViewGroup) v.findViewById(R.id.xx_banner)).getChildAt(0);
        // The banner's first child is its RecyclerView; more than one item means its pages have
        // loaded.
        waitFor("banner", () -> count(banner) > 1);
        // Integer.MAX_VALUE / 2 is 1073741823, whose remainder mod 3 is 0, so the position stays
        // 1073741823. This is a middle position aligned to a multiple of three, which the test
        // reads as the banner's first page.
        holder(banner, Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % 3).itemView.performClick();
        android.content.Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(HPlayerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1301L, opened.getLongExtra("opus_id", 0));

        // picture-text tab: newest ten first, load more gives the next page, refresh page 1 again
        click(v, R.id.Fra_2);
        RecyclerView list = v.findViewById(R.id.rec_3);
        // Exactly ten rows is one page; with the newest first, -11 sits at index 0 and -2 at index
        // 9.
        waitFor("picture-text works", () -> count(list) == 10);
        assertEquals(List.of("作品展示", "图文教程"), rows(v.findViewById(R.id.rec_tuwen_view), R.id.tv_show_new));
        assertEquals(me + "画册", rows(v.findViewById(R.id.tuwen_zj_list), R.id.text_zhuan_ji).get(0));
        List<String> names = rows(list, R.id.tv_opname);
        assertEquals(me + "-11", names.get(0));
        assertEquals(me + "-2", names.get(9));

        PullToRefreshLayout refresh = v.findViewById(R.id.refresh_view);
        ViewGroup scroll = v.findViewById(R.id.obser_view);
        // The content is scrolled to its end first, which is what makes the upward pull load more
        // instead of refresh.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        pull(refresh, -900);
        waitFor("next page", () -> count(list) > 10);
        names = rows(list, R.id.tv_opname);
        assertEquals(me + "-1", names.get(10));
        // The next page appends -1 at index 10; the set check fails if any work was listed twice.
        assertEquals(names.size(), new HashSet<>(names).size());

        // Back at the top, a downward pull refreshes, so the list drops back to exactly ten rows,
        // page 1 alone.
        scroll.scrollTo(0, 0);
        pull(refresh, 900);
        waitFor("first page again", () -> count(list) == 10);
        assertEquals(me + "-11", rows(list, R.id.tv_opname).get(0));
    }

    // ---------------------------------------------------------------- video player

    @Test
    public void videoWorkPlaysLikesCommentsAndOpensItsAlbum() {
        NewHomeActivity home = home();
        String me = "视频" + sessionhelp.sessionId.substring(0, 6);
        long cover = upload("cover.png", "image/png").getLongValue("id");
        JSONObject video = upload("clip.mp4", "video/mp4");
        long album = album(me + "专辑", 1101, cover);
        long a = work(me + "A", album, cover, video.getLongValue("id"), NO_COVERS, null);
        // B is created after A, so B is the newest work and the one openNewest opens; only B has
        // materials.
        work(me + "B", album, cover, video.getLongValue("id"), NO_COVERS, null, "蜡笔", "1盒", "画纸", "2张");
        HPlayerActivity player = openNewest(home, VIDEOS, me + "B", HPlayerActivity.class);
        waitFor("detail", () -> text(player, R.id.video_title).equals(me + "B"));
        assertEquals("简介" + me + "B", text(player, R.id.opus_decrip));
        assertEquals(List.of("蜡笔", "画纸"), rows(player.findViewById(R.id.recycler_cailiao), R.id.tv_left));
        // The player handed the uploaded file's path on to the platform MediaPlayer, as the
        // provider recorded.
        assertTrue(SOURCES.contains(DataSource.toDataSource(video.getString("path"))));
        waitFor("no comments yet", () -> player.findViewById(R.id.tv_morem_no_comment).getVisibility() == View.VISIBLE);

        // a comment: empty is refused by the server, a text is posted and listed
        click(player, R.id.to_opsu_comment);
        waitForToast("评论内容不能为空");
        type(player, R.id.ed_opus_comment, "真好看");
        click(player, R.id.to_opsu_comment);
        waitForToast("发表评论成功");
        RecyclerView comments = player.findViewById(R.id.rec_talk_ing);
        waitFor("comment listed", () -> comments.getVisibility() == View.VISIBLE && count(comments) == 1);
        assertEquals(List.of("真好看"), rows(comments, R.id.tv_comment_txt));

        // like and unlike flip each tap
        for (String answer : new String[]{"点赞成功", "已取消点赞", "点赞成功"}) {
            // Three taps end in the liked state, which the reopened screen checks further on.
            click(player, R.id.linear_layout_nice);
            waitForToast(answer);
        }

        // the album's other work, then a comment on it goes to it
        RecyclerView more = player.findViewById(R.id.recycler_view_gengduo);
        // The more list holds only the album's other works, so B itself is absent.
        assertEquals(List.of(me + "A"), rows(more, R.id.tv_gengduo_shipin));
        holder(more, 0).itemView.findViewById(R.id.video_chilck).performClick();
        waitFor("work A", () -> text(player, R.id.video_title).equals(me + "A"));
        assertEquals("A has no materials, and B's are gone", 0, count(player.findViewById(R.id.recycler_cailiao)));
        waitFor("A has no comments", () -> comments.getVisibility() == View.GONE);
        type(player, R.id.ed_opus_comment, "A的评论");
        click(player, R.id.to_opsu_comment);
        waitFor("comment on A", () -> comments.getVisibility() == View.VISIBLE && count(comments) == 1);
        assertEquals(List.of("A的评论"), rows(comments, R.id.tv_comment_txt));

        // share: WeChat gets this work's page
        click(player, R.id.app_video_menu);
        // The popup's share entry starts the share activity; the link it stores carries the id of
        // A, the work shown at that moment, with Type=1.
        assertTrue(popupView(R.id.Wx_comment).performClick());
        assertEquals(WXEntryActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertEquals("http://www.share.example/Html/Video.html?ID=" + a + "&Type=1", sessionhelp.wxshareUrl);

        // B keeps the like; the album strip opens the album's first work
        HPlayerActivity again = Robolectric.buildActivity(HPlayerActivity.class, player.getIntent()).setup().get();
        // A new player built from the original intent shows B again; its like count of 1 comes
        // from the server after like, unlike and like.
        waitFor("B liked", () -> text(again, R.id.nice_number).equals("1"));
        RecyclerView albums = tab(home, R.id.home_tab_2).getView().findViewById(R.id.Recy_out);
        waitFor("albums", () -> rows(albums, R.id.text_zhuan_ji).contains(me + "专辑"));
        // The album is found by its name, since other albums may come before it in the strip; its
        // info view opens the player on the album's first work.
        holder(albums, rows(albums, R.id.text_zhuan_ji).indexOf(me + "专辑")).itemView.findViewById(R.id.zhuan_ji_info).performClick();
        HPlayerActivity byAlbum = next(home, HPlayerActivity.class);
        RecyclerView albumComments = byAlbum.findViewById(R.id.rec_talk_ing);
        // A is the album's first work, so the one comment posted on A appears.
        waitFor("album's first work with its comment", () -> count(albumComments) == 1);
        assertEquals(me + "A", text(byAlbum, R.id.video_title));
        assertEquals(List.of("A的评论"), rows(albumComments, R.id.tv_comment_txt));
    }

    // ---------------------------------------------------------------- audio and picture-text players

    @Test
    public void audioWorkPlaysAndPausesPictureTextWorkShowsMaterialsAndSteps() throws Exception {
        NewHomeActivity home = home();
        String me = "作品" + sessionhelp.sessionId.substring(0, 6);
        long cover = upload("cover.png", "image/png").getLongValue("id");
        // getLong keeps the ids boxed for the Long[] covers argument; with the main cover, each
        // song then has four cover images.
        Long[] covers = {upload("c2.png", "image/png").getLong("id"), upload("c3.png", "image/png").getLong("id"),
                upload("c4.png", "image/png").getLong("id")};
        JSONObject song = upload("song.mp3", "audio/mpeg");
        long songs = album(me + "儿歌", 1103, cover);
        work(me + "歌1", songs, cover, song.getLongValue("id"), covers, null);
        work(me + "歌2", songs, cover, song.getLongValue("id"), covers, null);
        // The steps are created first, as picture ids in string form with their texts; the ids
        // array in the reply gives the step ids attached to the drawing.
        JSONObject steps = call(ApiService.getApiServices().opusImgTextList(new String[]{"" + covers[0], "" + covers[1]},
                new String[]{"先画轮廓", "再涂颜色"}, sessionhelp.sessionId, null));
        Long[] stepIds = {steps.getJSONArray("ids").getLong(0), steps.getJSONArray("ids").getLong(1)};
        long tutorials = album(me + "教程", 1106, cover);
        // 画2 is made before 画, so 画 is the newest picture-text work and 画2 appears as the album's
        // other work.
        work(me + "画2", tutorials, cover, 0, NO_COVERS, null);
        long drawing = work(me + "画", tutorials, cover, 0, NO_COVERS, stepIds, "蜡笔", "1盒", "画纸", "2张");
        for (String comment : new String[]{"真棒", "学会了"}) {
            // Comments are posted directly through the API; the screen lists the later one first.
            call(ApiService.getApiServices().opusComment(sessionhelp.sessionId, comment, drawing, null, null));
        }

        YPlayerActivity yp = openNewest(home, AUDIO, me + "歌2", YPlayerActivity.class);
        waitFor("audio detail", () -> text(yp, R.id.tv_yp_name).equals(me + "歌2"));
        assertEquals(List.of(me + "歌1"), rows(yp.findViewById(R.id.recycler_view_yinpin_quanji), R.id.tv_gengduo_shipin));
        // StrList holds the cover pages, four here: one for the main cover and one for each of the
        // three extra covers.
        assertEquals(4, ((List<?>) field(yp, "StrList")).size());
        assertTrue(SOURCES.contains(DataSource.toDataSource(song.getString("path"))));
        // The screen's private PLMediaPlayer is read by reflection so the test can ask whether it
        // is playing.
        PLMediaPlayer mp = (PLMediaPlayer) field(yp, "mMediaPlayer");
        waitFor("playing", mp::isPlaying);
        click(yp, R.id.image_stop);
        // Pausing takes effect at once, while starting again is waited for; the start and stop
        // buttons swap visibility each time.
        assertFalse(mp.isPlaying());
        assertEquals(View.VISIBLE, yp.findViewById(R.id.image_start).getVisibility());
        click(yp, R.id.image_start);
        waitFor("playing again", mp::isPlaying);
        assertEquals(View.VISIBLE, yp.findViewById(R.id.image_stop).getVisibility());
        // the album's other work: the player that played is released; a closed screen leaves no banner turn
        holder(yp.findViewById(R.id.recycler_view_yinpin_quanji), 0).itemView.findViewById(R.id.video_chilck).performClick();
        waitFor("the other audio", () -> text(yp, R.id.tv_yp_name).equals(me + "歌1"));
        // The platform MediaPlayer inside the earlier PLMediaPlayer is in END state, which the
        // shadow reaches only after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) field(mp, "player")).getState());
        // A second screen built from the same intent is kept as a controller so that it can be
        // destroyed below.
        ActivityController<YPlayerActivity> closed = Robolectric.buildActivity(YPlayerActivity.class, yp.getIntent()).setup();
        waitFor("its banner", () -> text(closed.get(), R.id.tv_yp_name).equals(me + "歌2"));
        // a work that comes without its author still fills the screen
        Opus authorless = (Opus) field(closed.get(), "s");
        authorless.setCustomer(null);
        // opusInfo is called again for the same work with its customer cleared; the cover pages
        // still number four afterwards.
        closed.get().opusInfo(authorless, null);
        assertEquals(4, ((List<?>) field(closed.get(), "StrList")).size());
        // After destroy, the handler holds no message with what 0, the banner's next turn.
        assertFalse(((Handler) field(closed.destroy().get(), "handler")).hasMessages(0));

        TwActivity tw = openNewest(home, PICTURES, me + "画", TwActivity.class);
        waitFor("picture-text detail", () -> text(tw, R.id.tv_tuwen_name).equals(me + "画"));
        assertEquals("秘笈" + me + "画", text(tw, R.id.tv_tips));
        // The materials list shows the amounts in its right column, in the order they were given.
        assertEquals(List.of("1盒", "2张"), rows(tw.findViewById(R.id.rec_view_cailiao_list), R.id.tv_right));
        // Steps appear in the order their ids were passed.
        assertEquals(List.of("先画轮廓", "再涂颜色"), rows(tw.findViewById(R.id.rec_view_tuwen), R.id.tv_bottom));
        RecyclerView comments = tw.findViewById(R.id.rec_tw_talk);
        waitFor("its comments", () -> count(comments) == 2);
        // Comments are listed newest first: 学会了 was posted after 真棒.
        assertEquals(List.of("学会了", "真棒"), rows(comments, R.id.tv_comment_txt));

        // the album's other work has no materials, steps or comments: none of the first work's show
        holder(tw.findViewById(R.id.recycler_tw_genguo), 0).itemView.findViewById(R.id.video_chilck).performClick();
        waitFor("the other work", () -> text(tw, R.id.tv_tuwen_name).equals(me + "画2"));
        // Both lists are empty, so switching works clears the previous work's materials and steps
        // instead of keeping them.
        assertEquals(0, count(tw.findViewById(R.id.rec_view_cailiao_list)) + count(tw.findViewById(R.id.rec_view_tuwen)));
        waitFor("no comments", () -> comments.getVisibility() == View.GONE);
    }

    /** A screen's private state, where only the platform could show it (the player, the cover pages). */
    static Object field(Object o, String name) throws Exception {
        // getDeclaredField looks only at the object's runtime class, so a field declared in a
        // superclass raises NoSuchFieldException; setAccessible opens private fields for reading.
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    // ---------------------------------------------------------------- demo screens

    @Test
    public void demoScreensShowTheLoadingDialogAndGiveTheVideoItsAddress() {
        Robolectric.buildActivity(testActivity.class).setup();
        // testActivity shows its loading dialog during setup, so the latest dialog must be that
        // LoadingDialog, still showing and carrying its message.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof LoadingDialog);
        assertTrue(d.isShowing());
        assertEquals("玩命加载中...", ((TextView) d.findViewById(R.id.loading_message)).getText().toString());

        Activity sufer = Robolectric.buildActivity(SuferActivity.class).setup().get();
        VideoView video = sufer.findViewById(R.id.VideoView);
        // The video view is handed its address during setup; the shadow keeps the URI string
        // exactly as it was given.
        assertEquals("https://aweme.snssdk.com/aweme/v1/playwm/?video_id=d70de157dc4446c79ad1ddd8bbaa8e54&line=0",
                shadowOf(video).getVideoURIString());
    }
}

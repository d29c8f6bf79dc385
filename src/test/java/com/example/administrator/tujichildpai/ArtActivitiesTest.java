/*
 * Drives the art-activity screens end to end under Robolectric and checks what they show and open.
 * Most tests get a newly registered, logged-in customer's home screen from the base class, switch
 * to tab 3 or the home page, wait for the server's answers to reach the main looper, and compare
 * the text of lists and screens with the server's data. To check a click, the test builds whatever
 * activity the clicked screen started, using next. The helpers at the bottom lay lists out by hand
 * and flatten view trees into newline-joined text. detailAnswers calls the presenters directly and
 * reads the maps they hand back.
 */
package com.example.administrator.tujichildpai;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.example.administrator.tujichildpai.Activity.HuodongActivity.YishuChangguanActivity;
import com.example.administrator.tujichildpai.Activity.HuodongActivity.YishuHuodongActivity;
import com.example.administrator.tujichildpai.Activity.HuodongActivity.YishuZhongXinActivity;
import com.example.administrator.tujichildpai.Activity.HuodongActivity.ZhanLuanActivity;
import com.example.administrator.tujichildpai.Activity.HuodongActivity.artTravelActivity;
import com.example.administrator.tujichildpai.Activity.HuodongActivity.collegeActivity;
import com.example.administrator.tujichildpai.Activity.HuodongActivity.lvyouInfoActivity;
import com.example.administrator.tujichildpai.Activity.HuodongActivity.venuesActivity;
import com.example.administrator.tujichildpai.Activity.NewHomeActivity;
import com.example.administrator.tujichildpai.Fragment.HomePagerFragment;
import com.example.administrator.tujichildpai.Fragment.LetGoFragment;
import com.example.administrator.tujichildpai.Presenter.AtrShowInfoPresenter;
import com.example.administrator.tujichildpai.Presenter.travelPresenter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Art activities: the index tab, venues, activities and travel, centres and exhibitions. */
public class ArtActivitiesTest extends AppTest {

    /** Tab 3 shows banners, hot shows, featured trips and venues; each opens its detail, the entries open the sections. */
    @Test
    public void indexShowsItsListsAndOpensDetailsAndSections() {
        NewHomeActivity home = home();
        LetGoFragment letGo = tab(home, R.id.home_tab_3);
        View v = letGo.getView();
        RecyclerView hot = v.findViewById(R.id.remen_zhanshi_recylview);
        ViewPager featured = v.findViewById(R.id.jingcai_viewpager);
        RecyclerView venues = v.findViewById(R.id.recy_view_tuijian);
        // The banner's first child is taken as its RecyclerView; it has rows only once the banner
        // has laid out pages, hence the child-count check in the wait.
        RecyclerView banner = (RecyclerView) ((ViewGroup) v.findViewById(R.id.ys_banner)).getChildAt(0);
        // The four lists fill from separate calls that answer on the main looper, so one wait
        // covers all of them before any text is compared.
        waitFor("index", () -> hot.getAdapter() != null && featured.getAdapter() != null
                && venues.getAdapter() != null && banner.getChildCount() > 0);
        // newest shows first, most viewed trips and venues first
        assertEquals("展出500余幅少儿绘画作品。\n楷书、行书、隶书作品。\n", rowsText(hot));
        assertEquals(3, featured.getAdapter().getCount());
        // texts(featured) reads only the pages attached to the pager as children, so the test
        // checks that this text is present rather than comparing all three pages.
        assertTrue(texts(featured).contains("跟着专业讲解员走进紫禁城。\n在西湖边画一天水彩。\n"));
        assertEquals(4, venues.getAdapter().getItemCount());
        // Each \d+ accepts any number in a venue's count field, so the match does not depend on
        // its value.
        assertTrue(rowsText(venues).matches("美术馆小助手\n\\d+\n北京市东城区五四大街1号\n上博讲解员\n\\d+\n上海市黄浦区人民大道201号\n"
                + "少年宫\n\\d+\n广州市越秀区解放北路\n艺术中心\n\\d+\n杭州市西湖区曙光路\n"));

        // the type-2 banners link trips 701 and 703, in their sort order
        View page = banner.getChildAt(0);
        String[] bannerTrips = {"故宫亲子研学游", "海洋馆科普夏令营"};
        assertTrue(page.performClick());
        // The banner's adapter positions may run past 1, so the position modulo 2 picks the linked
        // trip; for example, position 3 gives 3 % 2 = 1, the second trip.
        assertEquals(bannerTrips[banner.getChildAdapterPosition(page) % 2], tripName(next(home, artTravelActivity.class)));

        // The attached pages are searched by their text instead of by a fixed index; if none
        // matches, nothing is clicked.
        for (int i = 0; i < featured.getChildCount(); i++) {
            if (texts(featured.getChildAt(i)).equals("在西湖边画一天水彩。\n")) {
                assertTrue(featured.getChildAt(i).performClick());
            }
        }
        // Each next call consumes the intent it reads, so this one sees only what the featured
        // click started; had no page matched, next fails because nothing was started.
        assertEquals("西湖写生之旅", tripName(next(home, artTravelActivity.class)));

        // Row 1 is the second venue, and the click goes to its inner layout, lin_chang_guan, not
        // to the row view.
        assertTrue(row(venues, 1).findViewById(R.id.lin_chang_guan).performClick());
        collegeActivity hall = next(home, collegeActivity.class);
        // The venue screen loads its detail after it opens, so its title is waited for.
        waitFor("venue", () -> text(hall, R.id.college_title_txt).equals("上海博物馆"));

        int[] entries = {R.id.Yishu_huodong, R.id.Yishu_Changguan, R.id.Yishu_zhongxin};
        Class<?>[] sections = {YishuHuodongActivity.class, YishuChangguanActivity.class, YishuZhongXinActivity.class};
        // entries and sections are parallel arrays; each click is checked only by the class its
        // intent names, and no activity is built.
        for (int i = 0; i < 3; i++) {
            assertTrue(v.findViewById(entries[i]).performClick());
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // its own click.
            assertEquals(sections[i].getName(), shadow(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The four venue tabs list their venues; a row opens the venue with its shows and pictures. */
    @Test
    public void venueTabsListVenuesAndOpenOne() {
        NewHomeActivity home = home();
        LetGoFragment letGo = tab(home, R.id.home_tab_3);
        assertTrue(letGo.getView().findViewById(R.id.Yishu_Changguan).performClick());
        YishuChangguanActivity halls = next(home, YishuChangguanActivity.class);
        int[] lists = {R.id.rec_child_venues, R.id.recy_changguan, R.id.recy_changguan_1, R.id.rec_foragin_venues};
        String[] first = {"国家级造型艺术博物馆，常年举办少儿美术展。\n免费\n亲子\n北京市东城区五四大街1号\n",
                "中国古代艺术博物馆。\n免费\n历史\n上海市黄浦区人民大道201号\n",
                "少儿校外活动中心。\n培训\n亲子\n广州市越秀区解放北路\n", "剧场、音乐厅与展厅。\n演出\n亲子\n杭州市西湖区曙光路\n"};
        // The tabs are selected from last to first; tab 0 expects two venues and every other tab
        // expects one.
        for (int i = 3; i >= 0; i--) {
            RecyclerView list = tabList(halls, R.id.changguan_tablayout, i, lists[i]);
            // The list text is also the assertion message, so a failed prefix check prints what
            // the list held.
            assertTrue(rowsText(list), rowsText(list).startsWith(first[i]));
            assertEquals(i == 0 ? 2 : 1, list.getAdapter().getItemCount());
        }
        RecyclerView children = halls.findViewById(R.id.rec_child_venues);
        // contains rather than startsWith, because this is the second row of the first tab's list.
        assertTrue(rowsText(children).contains("少儿阅读与绘本活动空间。\n免费\n阅读\n北京市西城区西便门内大街\n"));

        assertTrue(row(children, 0).performClick());
        collegeActivity hall = next(halls, collegeActivity.class);
        waitFor("venue", () -> text(hall, R.id.college_title_txt).equals("中国美术馆"));
        String shown = screenText(hall);
        // The println only echoes the screen into the test output; shown doubles as the assertion
        // message below.
        System.out.println("== venue\n" + shown);
        assertTrue(shown, shown.contains("010-64001476") && shown.contains("北京市东城区五四大街1号")
                && shown.contains("周二至周日") && shown.contains("美术馆,展览"));
        assertEquals("童画世界——儿童画展\n", rowsText(hall.findViewById(R.id.rec_new_art_show)));
        assertEquals("一层展厅\n少儿互动区\n", rowsText(hall.findViewById(R.id.rec_college_into)));
    }

    /** The activity tabs (from the home page and its letters) open the trip with its fields, itinerary and pictures. */
    @Test
    public void activityTabsAndHomeOpenTheTrip() {
        NewHomeActivity home = home();
        // the user looks at the venues first, then opens the activities from the home page
        LetGoFragment letGo = tab(home, R.id.home_tab_3);
        assertTrue(letGo.getView().findViewById(R.id.Yishu_Changguan).performClick());
        // Consuming the venue section's intent here leaves the activities intent as the next one
        // started from home.
        next(home, YishuChangguanActivity.class);
        HomePagerFragment page = tab(home, R.id.home_tab_0);
        assertTrue(page.getView().findViewById(R.id.home_pager_huo).performClick());
        YishuHuodongActivity acts = next(home, YishuHuodongActivity.class);

        // The two activity tabs each show their own list, recy_huodong for tab 0 and
        // recy_huodong_h2 for tab 1.
        RecyclerView free = tabList(acts, R.id.huodong_tablayout, 0, R.id.recy_huodong);
        // newest first
        assertTrue(rowsText(free).matches("在西湖边画一天水彩。\n写生\n户外\n杭州市西湖区\n\\d+\n"
                + "跟着专业讲解员走进紫禁城。\n亲子\n研学\n北京市东城区景山前街4号\n\\d+\n"));
        RecyclerView travel = tabList(acts, R.id.huodong_tablayout, 1, R.id.recy_huodong_h2);
        assertTrue(rowsText(travel).startsWith("三天两夜认识海洋生物。\n科普\n夏令营\n"));

        assertTrue(row(free, 0).performClick());
        artTravelActivity trip = next(acts, artTravelActivity.class);
        assertEquals("西湖写生之旅", tripName(trip));
        String shown = screenText(trip);
        System.out.println("== trip\n" + shown);
        // screenText walks the view tree depth-first, so these strings appear in the order of
        // their views in the tree.
        assertTrue(shown, shown.contains("写生,旅行") && shown.contains("010-62001234") && shown.contains("杭州市西湖区")
                && shown.contains("在西湖边画一天水彩。") && shown.contains("彩虹画室") && shown.contains("7-14岁"));
        assertEquals("断桥写生\n", rowsText(trip.findViewById(R.id.rec_travel)));
        assertEquals(1, ((RecyclerView) trip.findViewById(R.id.rec_travel_info)).getAdapter().getItemCount());

        // the letters strip: letter 1704 is a trip
        RecyclerView letters = page.getView().findViewById(R.id.home_recylerview_2);
        waitFor("letters", () -> letters.getAdapter() != null);
        // Row 3 is the fourth letter in the strip; the click goes to its image, home_title_image.
        assertTrue(row(letters, 3).findViewById(R.id.home_title_image).performClick());
        assertEquals("故宫亲子研学游", tripName(next(home, artTravelActivity.class)));
    }

    /** lvyouInfoActivity, which nothing in the app starts, from its manifest intent with a trip id. */
    @Test
    public void tripInfoScreenShowsTheTrip() {
        // The activity is built directly from an intent whose travelId extra is a long, since no
        // screen in the app starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), lvyouInfoActivity.class).putExtra("travelId", 701L);
        lvyouInfoActivity info = Robolectric.buildActivity(lvyouInfoActivity.class, intent).setup().get();
        waitFor("trip", () -> text(info, R.id.info_huodong_name).equals("故宫亲子研学游"));
        String shown = screenText(info);
        System.out.println("== trip info\n" + shown);
        // Checks that join several field texts with newlines depend on those fields being adjacent
        // in view-tree order.
        assertTrue(shown, shown.contains("跟着专业讲解员走进紫禁城。\n") && shown.contains("研学\n30\n")
                && shown.contains("北京市东城区景山前街4号\n0\n010-62005678\n") && shown.contains("童心研学社\n北京市海淀区\n"));
        assertEquals("第一天：太和殿、乾清宫\n", rowsText(info.findViewById(R.id.huodong_info_recycler)));
        assertEquals(2, ((RecyclerView) info.findViewById(R.id.rec_travel_xingcheng)).getAdapter().getItemCount());
    }

    /** The centre tabs open a school; a hot show on the index opens the exhibition. */
    @Test
    public void centreTabsOpenTheSchoolAndIndexOpensTheExhibition() {
        NewHomeActivity home = home();
        LetGoFragment letGo = tab(home, R.id.home_tab_3);
        assertTrue(letGo.getView().findViewById(R.id.Yishu_zhongxin).performClick());
        YishuZhongXinActivity centres = next(home, YishuZhongXinActivity.class);
        // The centre tabs show different lists: recy_zhongxin under tab 0 and recy_zhongxi_1 under
        // tab 1.
        RecyclerView intl = tabList(centres, R.id.zhongxin_tablayout, 0, R.id.recy_zhongxin);
        assertTrue(rowsText(intl).matches("北京少儿美术学校\n美术\n学校\n北京市朝阳区朝阳路10号\n\\d+\n"
                + "广州少儿书法学校\n书法\n学校\n广州市天河区体育西路\n\\d+\n"));
        RecyclerView home2 = tabList(centres, R.id.zhongxin_tablayout, 1, R.id.recy_zhongxi_1);
        assertTrue(rowsText(home2).startsWith("上海青少年音乐学院\n音乐\n学院\n"));

        assertTrue(row(intl, 0).performClick());
        venuesActivity school = next(centres, venuesActivity.class);
        waitFor("school", () -> text(school, R.id.school_college_title).equals("北京少儿美术学校"));
        String shown = screenText(school);
        System.out.println("== school\n" + shown);
        assertTrue(shown, shown.contains("010-65001234") && shown.contains("全日制少儿美术特色学校。")
                && shown.contains("美术基础、创意绘画、书法"));
        assertEquals("孙老师\n", rowsText(school.findViewById(R.id.rec_mingren)));
        assertEquals("校园一景\n", rowsText(school.findViewById(R.id.Rec_activity)));

        // letGo is the fragment fetched at the start of the test; the wait covers the case where
        // its hot list has not yet been filled.
        RecyclerView hot = letGo.getView().findViewById(R.id.remen_zhanshi_recylview);
        waitFor("hot shows", () -> hot.getAdapter() != null);
        assertTrue(row(hot, 0).findViewById(R.id.lin_remen).performClick());
        ZhanLuanActivity show = next(home, ZhanLuanActivity.class);
        waitFor("show", () -> text(show, R.id.atr_name).equals("童画世界——儿童画展"));
        shown = screenText(show);
        System.out.println("== exhibition\n" + shown);
        assertTrue(shown, shown.contains("免费\n亲子\n") && shown.contains("中国美术馆一层") && shown.contains("刘策展")
                && shown.contains("展出500余幅少儿绘画作品。") && shown.contains("美术馆小助手"));
        assertEquals("王小明\n7岁小画家\n", rowsText(show.findViewById(R.id.atr_rec_user)));
        assertEquals("展厅全景\n", rowsText(show.findViewById(R.id.atr_recy_tw)));
    }

    /** The detail answers the screens rest on: an unknown trip gives an empty map, distance comes from the location, an exhibition carries its fans. */
    @Test
    public void detailAnswers() {
        // Each callback stores its map in its own slot; the wait below counts a null slot as not
        // yet answered.
        Object[] got = new Object[3];
        // An id the server does not know is expected to produce an empty map rather than no
        // answer.
        new travelPresenter(m -> got[0] = m).travelInfo(99999L, 0.0, 0.0, null);
        // The same trip is asked for from a given position, and its distance is expected to be
        // between 1000 and 3000 metres.
        new travelPresenter(m -> got[1] = m).travelInfo(701L, 39.9042, 116.4074, null);
        new AtrShowInfoPresenter(m -> got[2] = m).AtrShowInfo(null, 901, 1, 10, 0, 0, 0.0, 0.0);
        waitFor("answers", () -> got[0] != null && got[1] != null && got[2] != null);
        assertTrue(((Map<?, ?>) got[0]).isEmpty());
        Map<?, ?> trip = (Map<?, ?>) got[1];
        // The cast requires the distance to be a boxed Long; any other number type throws
        // ClassCastException.
        long metres = (Long) trip.get("distance");
        assertTrue("distance " + metres, metres > 1000 && metres < 3000);
        assertEquals(2, ((List<?>) trip.get("travelJourneyImgID")).size());
        Map<?, ?> show = (Map<?, ?>) got[2];
        // The expected 66 is autoboxed to an Integer, so a Long value in the map would not be
        // equal to it.
        assertEquals(66, show.get("atrShowFansEnshrine"));
        assertEquals(1, ((List<?>) show.get("atrShowStarID")).size());

        // a trip screen opened without an id asks nothing and keeps its blank fields; an empty answer changes nothing
        artTravelActivity blank = Robolectric.buildActivity(artTravelActivity.class).setup().get();
        // The empty map from the unknown trip is fed in directly, and the name must stay blank
        // afterwards.
        blank.travelinfo((Map<String, Object>) got[0]);
        assertEquals("", text(blank, R.id.travel_name));
    }

    // ------------------------------------------------------------------ helpers

    private static org.robolectric.shadows.ShadowActivity shadow(Activity a) {
        return org.robolectric.Shadows.shadowOf(a);
    }

    private static String text(Activity a, int id) {
        // The view is assumed to be a TextView; any other view type throws ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String tripName(artTravelActivity trip) {
        // The trip's detail arrives after the screen is shown, so the wait holds until the name is
        // filled; if it stays empty, waitFor gives up after 400 rounds of 20 ms and fails.
        waitFor("trip", () -> text(trip, R.id.travel_name).length() > 0);
        return text(trip, R.id.travel_name);
    }

    /** Selects tab i and returns its list once the list has its rows. */
    private static RecyclerView tabList(Activity a, int tabs, int i, int listId) {
        ((XTabLayout) a.findViewById(tabs)).getTabAt(i).select();
        waitFor("tab " + i, () -> {
            // The lookup runs again each round, and the wait ends only once the list exists and
            // has its adapter.
            RecyclerView rv = a.findViewById(listId);
            return rv != null && rv.getAdapter() != null;
        });
        return a.findViewById(listId);
    }

    /** The row at this position, laid out (lists inside scroll views get no size of their own). */
    private static View row(RecyclerView rv, int pos) {
        // An exact 2000 by 6000 size makes the RecyclerView bind as many rows as fit that height;
        // a position beyond it has no holder, and the assert below fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 2000, 6000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("row " + pos, h);
        return h.itemView;
    }

    private static String rowsText(RecyclerView rv) {
        StringBuilder out = new StringBuilder();
        // Each position is fetched through row, so the list is measured and laid out again for
        // every row it reads.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.append(texts(row(rv, i)));
        }
        return out.toString();
    }

    private static String texts(View v) {
        // A view that is not VISIBLE adds nothing, and neither do its children, so text inside a
        // hidden group is skipped.
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        // Empty TextViews add no line, which keeps blank fields out of the joined text.
        if (v instanceof TextView && ((TextView) v).length() > 0) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }
}

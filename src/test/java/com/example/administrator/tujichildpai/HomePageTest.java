/*
 * Drives the home screen and its search screen under Robolectric against server data, checking the
 * lists it fills, the ticker's timing and which screens each tap starts. Each test begins from
 * home() and waits for adapters that are set only once server replies arrive. It then taps views
 * and checks the activity started next. The helpers read ticker text, and they read list rows by
 * forcing a layout so that view holders exist for the positions asked.
 */
package com.example.administrator.tujichildpai;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.tujichildpai.Activity.GameInfoActivity;
import com.example.administrator.tujichildpai.Activity.HomeSearchActivity;
import com.example.administrator.tujichildpai.Activity.HuodongActivity.YishuHuodongActivity;
import com.example.administrator.tujichildpai.Activity.JigouInfoActivity;
import com.example.administrator.tujichildpai.Activity.MatchnoticeActivity;
import com.example.administrator.tujichildpai.Activity.NewHomeActivity;
import com.example.administrator.tujichildpai.Activity.NewsActivity;
import com.example.administrator.tujichildpai.Fragment.HomePagerFragment;
import com.example.administrator.tujichildpai.Helper.AutoTextView;

import org.junit.Test;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page, and match and institution search. */
public class HomePageTest extends AppTest {

    @Test
    public void homePageShowsMatchesLettersTickerAndOpensItsScreens() {
        NewHomeActivity home = home();
        HomePagerFragment page = tab(home, R.id.home_tab_0);
        RecyclerView matches = page.getView().findViewById(R.id.home_recylerview_1);
        RecyclerView letters = page.getView().findViewById(R.id.home_recylerview_2);
        // Both adapters are set asynchronously, so reading rows before this wait would find a null
        // adapter.
        waitFor("matches and letters", () -> matches.getAdapter() != null && letters.getAdapter() != null);

        // recommended: the matches still open for entries, soonest deadline first; past ones are not here
        assertEquals("全国少儿书法大赛", rowText(matches, 0, R.id.home_one_name));
        assertEquals("第三届海德堡国际青少儿童绘画大赛", rowText(matches, 1, R.id.home_one_name));
        // Every bound row is checked, so the closed match is absent at any position, not just the
        // first two.
        for (int i = 0; i < matches.getAdapter().getItemCount(); i++) {
            assertNotEquals("春季儿童手工创意赛", rowText(matches, i, R.id.home_one_name));
        }
        // At least four rows must exist, because row 3 is read next and must carry a title image.
        assertTrue("letters shown", letters.getAdapter().getItemCount() >= 4);
        assertTrue(row(letters, 3).findViewById(R.id.home_title_image) != null);

        // the ticker rolls to another line every 3 s
        AutoTextView ticker = page.getView().findViewById(R.id.autoTextView);
        String first = tickerText(ticker);
        // Advances the main looper's clock by three seconds so the ticker's scheduled switch runs;
        // both texts must fit the 139-plus-eight-digits pattern and must differ.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        String second = tickerText(ticker);
        assertTrue(first, first.matches("用户139\\d{8}参加了此赛事！"));
        assertTrue(second, second.matches("用户139\\d{8}参加了此赛事！"));
        assertNotEquals(first, second);

        // Each tap is checked against the class of the screen it starts before the next tap.
        click(home, R.id.saishi_more);
        next(home, MatchnoticeActivity.class);
        click(home, R.id.saishi_huigu);
        next(home, MatchnoticeActivity.class);
        click(home, R.id.relative_s);
        next(home, HomeSearchActivity.class);
        click(home, R.id.home_pager_huo);
        next(home, YishuHuodongActivity.class);
        click(home, R.id.img_to_false);
        next(home, NewsActivity.class);

        // without a network the match notices are not opened
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection, so the tap only toasts and no
        // activity is queued.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(home, R.id.saishi_more);
        assertEquals("网络不可用！", toast());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }
    @Test
    public void searchFindsMatchesAndInstitutionsByKeywordAndOpensThem() {
        NewHomeActivity home = home();
        click(home, R.id.relative_s);
        HomeSearchActivity search = next(home, HomeSearchActivity.class);
        RecyclerView hits = search.findViewById(R.id.recycler_ssMatch);

        // Whitespace alone counts as empty, so the keyword is trimmed before the check and no
        // adapter is ever set.
        type(search, R.id.edit_text, "   ");
        click(search, R.id.tv_btn);
        assertEquals("请输入关键字！", toast());
        assertEquals(null, hits.getAdapter());

        // "教" is in two approved institutions' descriptions (教育, 教学)
        type(search, R.id.edit_text, " 教 ");
        click(search, R.id.tv_btn);
        waitFor("hits", () -> hits.getAdapter() != null);
        assertEquals(2, hits.getAdapter().getItemCount());
        assertEquals("彩虹画室艺术中心", rowText(hits, 0, R.id.jisou_tv));
        assertEquals("小小音乐家琴行", rowText(hits, 1, R.id.jisou_tv));

        assertTrue(row(hits, 1).findViewById(R.id.btn_linear).performClick());
        JigouInfoActivity info = next(search, JigouInfoActivity.class);
        // The second row's tap passes that institution's id as the string extra "instid".
        assertEquals("402", info.getIntent().getExtras().getString("instid"));
        waitFor("institution detail", () -> screenText(info).contains("小小音乐家琴行"));

        // a search with no hits replaces the earlier list
        type(search, R.id.edit_text, "没有这个机构");
        click(search, R.id.tv_btn);
        // The adapter is captured so that the wait can detect the no-hit reply installing a new
        // one, whatever the old row count was.
        RecyclerView.Adapter<?> before = hits.getAdapter();
        waitFor("no hits", () -> hits.getAdapter() != before);
        assertEquals(0, hits.getAdapter().getItemCount());
        assertFalse(screenText(search).contains("彩虹画室艺术中心"));

        // matches open for entries: "大赛" is in both names, "书法" in one; a tap opens its detail
        RecyclerView matches = search.findViewById(R.id.recylerview_saishi_souguo);
        type(search, R.id.edit_text, "大赛");
        click(search, R.id.tv_btn);
        // The match list may already hold an adapter, so the wait is on the exact count of two
        // rather than on the adapter.
        waitFor("matches", () -> matches.getAdapter() != null && matches.getAdapter().getItemCount() == 2);
        assertEquals("全国少儿书法大赛", rowText(matches, 0, R.id.tv_sou));
        assertEquals("第三届海德堡国际青少儿童绘画大赛", rowText(matches, 1, R.id.tv_sou));
        type(search, R.id.edit_text, "书法");
        click(search, R.id.tv_btn);
        // The adapter already exists from the previous search, so only the count shows that the
        // new reply arrived.
        waitFor("other matches", () -> matches.getAdapter().getItemCount() == 1);
        assertEquals("全国少儿书法大赛", rowText(matches, 0, R.id.tv_sou));
        assertTrue(row(matches, 0).findViewById(R.id.home_sou).performClick());
        // Tapping the match row starts its detail screen with the match id passed as a long extra.
        assertEquals(6L, next(search, GameInfoActivity.class).getIntent().getLongExtra("id", 0));
    }

    /**
     * The ticker's text. Robolectric's ViewAnimator shadow keeps its own shown index, so TextSwitcher
     * writes every line into the same child: read the children's texts rather than the current one.
     */
    private static String tickerText(AutoTextView ticker) {
        // Concatenates every child's text, so the result holds whichever line the switcher wrote.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < ticker.getChildCount(); i++) {
            out.append(((TextView) ticker.getChildAt(i)).getText());
        }
        return out.toString();
    }

    private static View row(RecyclerView rv, int position) {
        // An exact 8000 by 4000 measure and layout gives the list room to create holders for all
        // the rows checked; findViewHolderForAdapterPosition returns null for positions that are
        // not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 8000, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView rv, int position, int id) {
        // Casts the found view to TextView, so the id must name a text view inside that row.
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }
}

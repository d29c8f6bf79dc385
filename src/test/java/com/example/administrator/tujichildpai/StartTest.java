/*
 * One test drives a first session end to end: the launcher entry must resolve to NewHomeActivity,
 * the login screen follows, and a newly registered user signs in. Once the home activity is back,
 * its five tab buttons and two home-page shortcuts are checked against the fragments they bring
 * up. The helper at the end reads which tab fragment is currently visible in the home container.
 */
package com.example.administrator.tujichildpai;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.app.Fragment;

import com.example.administrator.tujichildpai.Activity.NewHomeActivity;
import com.example.administrator.tujichildpai.Activity.UserLoginActivity;
import com.example.administrator.tujichildpai.Fragment.GameFragment;
import com.example.administrator.tujichildpai.Fragment.HomePagerFragment;
import com.example.administrator.tujichildpai.Fragment.LetGoFragment;
import com.example.administrator.tujichildpai.Fragment.MySelfFragment;
import com.example.administrator.tujichildpai.Fragment.SecretsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The README's start command: starts the app from its MAIN/LAUNCHER intent, as the phone's
 * launcher does, and prints what each screen shows.
 */
public class StartTest extends AppTest {

    @Test
    public void startsFromTheLauncherLogsInAndSwitchesTabs() throws Exception {
        // setPackage limits the lookup to this app, so a launcher activity of another installed
        // package cannot be resolved instead.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertEquals(NewHomeActivity.class.getName(), launcher.activityInfo.name);
        // The activity is built with the same intent the launcher would send, so it sees the MAIN
        // action and the LAUNCHER category.
        Activity start = Robolectric.buildActivity(NewHomeActivity.class, main).setup().get();

        // without a session the start hands over to the login screen
        UserLoginActivity login = next(start, UserLoginActivity.class);
        System.out.println("== first screen: " + login.getClass().getSimpleName() + "\n" + screenText(login));

        String phone = registerUser();
        type(login, R.id.user_login_username, phone);
        type(login, R.id.user_login_password, PASSWORD);
        click(login, R.id.user_login_btn_login);
        waitForToast("登录成功！");
        NewHomeActivity home = next(login, NewHomeActivity.class);
        System.out.println("== after login: " + home.getClass().getSimpleName() + "\n" + screenText(home));
        // A fresh session has no located city, so the home page is expected to show its
        // not-located text.
        assertTrue("no position: not located", screenText(home).contains("未定位"));

        Class<?>[] tabs = {HomePagerFragment.class, GameFragment.class, SecretsFragment.class,
                LetGoFragment.class, MySelfFragment.class};
        int[] ids = {R.id.home_tab_0, R.id.home_tab_1, R.id.home_tab_2, R.id.home_tab_3, R.id.home_tab_4};
        // Walking from the last tab to the first leaves home_tab_0 as the last one passed to tab,
        // so the home page and its buttons are on screen for the clicks below.
        for (int i = tabs.length - 1; i >= 0; i--) {
            assertEquals(tabs[i], tab(home, ids[i]).getClass());
        }
        // the home page's buttons switch tabs through set(int)
        click(home, R.id.jigou_tuijian);
        assertEquals(GameFragment.class, shown(home).getClass());
        // The first button switched away from the home page; selecting tab 0 again brings the
        // second button back.
        tab(home, ids[0]);
        click(home, R.id.huodong_tuijian);
        assertEquals(LetGoFragment.class, shown(home).getClass());
    }

    private static Fragment shown(NewHomeActivity home) {
        // Pending hide and show transactions from the click are applied first, otherwise the
        // previous tab could still count as visible.
        home.getSupportFragmentManager().executePendingTransactions();
        Fragment visible = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.home_container && !f.isHidden()) {
                // Two unhidden fragments in the container would mean one tab was shown without the
                // other being hidden; if none is found, null is returned.
                assertTrue("one tab at a time", visible == null);
                visible = f;
            }
        }
        return visible;
    }
}

package com.example.administrator.tujichildpai;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;

import android.support.v4.app.Fragment;

import com.example.administrator.tujichildpai.Activity.NewHomeActivity;
import com.example.administrator.tujichildpai.Activity.UserLoginActivity;
import com.example.administrator.tujichildpai.Helper.sessionhelp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the job tests: the stand-in server, a fresh user, and waiting for the app's answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String PASSWORD = "abc12345";
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.currentTimeMillis() % 100000));
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
        System.setProperty("alipay.url", "http://www.service.example/payApp/aliPay");
    }

    /**
     * Each test starts as a new app process would: no session, no position (the location allowed),
     * and a new Glide (a picture load an earlier test left running never ends, its answer went to
     * that test's main looper, and Glide would hang a new load of the same picture on it).
     */
    @Before
    public void newProcess() throws Exception {
        sessionhelp.sessionId = null;
        sessionhelp.identity = "0";
        sessionhelp.po = 0;
        sessionhelp.city = "";
        sessionhelp.addressWei = sessionhelp.addressXing = 0.0;
        // the user has allowed the location; the phone has no position until placePhone sets one
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        java.lang.reflect.Method tearDown = com.bumptech.glide.Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    /** Puts the phone at this position: its last known one. */
    public static void placePhone(double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Runs the main looper until the condition holds (the app's calls answer on it). */
    public static void waitFor(String what, BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("waited for " + what, done.getAsBoolean());
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    /** The activity that {@code from} started last, created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts a screen shows, top to bottom, one per line. */
    public static String screenText(Activity a) {
        StringBuilder out = new StringBuilder();
        collect(a.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(android.view.View v, StringBuilder out) {
        if (v.getVisibility() != android.view.View.VISIBLE) {
            return;
        }
        if (v instanceof android.widget.TextView) {
            CharSequence t = ((android.widget.TextView) v).getText();
            if (t.length() > 0) {
                out.append(t).append('\n');
            }
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        assertTrue(a.findViewById(id).performClick());
    }

    /** A phone number no earlier run has used. */
    public static String newPhone() {
        return "138" + String.format("%08d", PHONES.incrementAndGet());
    }

    /** Registers a customer on the server the way the app does (SMS code, then register). */
    public static String registerUser() {
        String phone = newPhone();
        post("customerApp/getSmsMail", new FormBody.Builder().add("phoneNumber", phone).add("type", "0").build());
        post("customerApp/registerByPhoneNumber", new FormBody.Builder().add("phoneNumber", phone)
                .add("passWord", PASSWORD).add("phoneCode", server.smsCode(phone)).build());
        return phone;
    }

    /** Logs this phone in through the login screen; returns that screen once the session is there. */
    public static UserLoginActivity login(String phone) {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        type(login, R.id.user_login_username, phone);
        type(login, R.id.user_login_password, PASSWORD);
        click(login, R.id.user_login_btn_login);
        waitFor("login", () -> sessionhelp.sessionId != null);
        return login;
    }

    /** Registers a new customer and logs in through the login screen; returns the phone. */
    public static String loginNewUser() {
        String phone = registerUser();
        login(phone);
        return phone;
    }

    /** A new customer, logged in: the home screen that the login opens. */
    public static NewHomeActivity home() {
        return next(login(registerUser()), NewHomeActivity.class);
    }

    /** Clicks one of the five tabs (R.id.home_tab_0 … home_tab_4) and returns the fragment it shows. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F tab(NewHomeActivity home, int tabId) {
        click(home, tabId);
        home.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.home_container && !f.isHidden()) {
                return (F) f;
            }
        }
        throw new AssertionError("no tab shown");
    }

    private static void post(String path, FormBody body) {
        try {
            new OkHttpClient().newCall(new Request.Builder().url("http://www.service.example/" + path)
                    .post(body).build()).execute().close();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}

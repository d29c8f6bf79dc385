package com.example.administrator.tujichildpai.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.tujichildpai.Fragment.GameFragment;
import com.example.administrator.tujichildpai.Fragment.HomePagerFragment;
import com.example.administrator.tujichildpai.Fragment.LetGoFragment;
import com.example.administrator.tujichildpai.Fragment.MySelfFragment;
import com.example.administrator.tujichildpai.Fragment.SecretsFragment;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.R;

import java.io.IOException;
import java.util.List;

/**
 * The app's start: a bottom bar of five tabs over one container. 0 home, 1 institutions,
 * 2 works, 3 activities, 4 me. Each tab fragment is added once and then only shown or hidden,
 * so it keeps its state.
 */
public class NewHomeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The live home screen; logout calls finish() on it.
     */
    public static NewHomeActivity ix;

    private static final String TAG_TAB = "home_tab_";
    private static final int LOCATION_REQUEST = 1;
    private TextView[] tabs;
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // every screen behind the tabs works for a logged-in user: without a session the login comes first
        if (sessionhelp.sessionId == null) {
            startActivity(new Intent(this, UserLoginActivity.class));
            finish();
            return;
        }
        // only one home: a home started again (e.g. after an institution application) replaces the old one
        if (ix != null && ix != this) {
            ix.finish();
        }
        ix = this;
        setContentView(R.layout.activity_new_home);
        tabs = new TextView[]{
                (TextView) findViewById(R.id.home_tab_0),
                (TextView) findViewById(R.id.home_tab_1),
                (TextView) findViewById(R.id.home_tab_2),
                (TextView) findViewById(R.id.home_tab_3),
                (TextView) findViewById(R.id.home_tab_4)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        locate();
        set(0);
    }

    /**
     * The phone's last known position into sessionhelp: addressWei the latitude, addressXing the
     * longitude, city the city's name. Without the permission (asked for here) or a position they
     * stay as they are.
     */
    private void locate() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                sessionhelp.addressWei = location.getLatitude();
                sessionhelp.addressXing = location.getLongitude();
                try {
                    List<Address> addresses = new Geocoder(this).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                        sessionhelp.city = addresses.get(0).getLocality();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_REQUEST && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locate();
        }
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) {
                set(i);
                break;
            }
        }
    }

    /**
     * Shows tab index (0..4) and hides the others.
     */
    public void set(int index) {
        if (index < 0 || index >= tabs.length || index == current) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            Fragment f = fm.findFragmentByTag(TAG_TAB + i);
            if (f != null && i != index) {
                transaction.hide(f);
            }
        }
        Fragment fragment = fm.findFragmentByTag(TAG_TAB + index);
        if (fragment == null) {
            transaction.add(R.id.home_container, newTab(index), TAG_TAB + index);
        } else {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == index ? Color.parseColor("#ffc91f") : Color.parseColor("#121212"));
        }
        current = index;
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                return new GameFragment();
            case 2:
                return new SecretsFragment();
            case 3:
                return new LetGoFragment();
            case 4:
                return new MySelfFragment();
            default:
                return new HomePagerFragment();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // passes results on to the fragments that started them (MySelfFragment, GameFragment)
        super.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Asks ConnectivityManager for the active network and reports whether it is connected.
 */
package com.example.administrator.tujichildpai.Helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check.
 */
public class isNetworkAvailable {

    /**
     * True when an active network is connected.
     */
    public static boolean isNetworkConnected(Context context) {
        // A null context, a missing service or no active network each count as offline rather than
        // throwing.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

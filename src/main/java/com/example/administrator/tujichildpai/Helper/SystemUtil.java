package com.example.administrator.tujichildpai.Helper;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Installed-app check.
 */
public class SystemUtil {

    /**
     * True when the package is installed (on Android 11+ only if the manifest lists it under
     * queries).
     */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

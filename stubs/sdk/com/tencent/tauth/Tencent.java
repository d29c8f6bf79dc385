// Stand-in for the QQ open SDK's Tencent entry point (com.tencent.tauth, QQ sign-in and share).
// This is a stand-in, not the vendor code: QQ is not available here, so it never signs in and
// never shares. Every request is answered with onError on the main thread; no openid is ever given.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {

    /** Error code reported for every request. */
    public static final int ERROR_NOT_AVAILABLE = -1;
    public static final String NOT_AVAILABLE = "QQ is not available here";

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** No one is ever signed in. */
    public boolean isSessionValid() {
        return false;
    }

    /** Reports onError: QQ sign-in is not available here. */
    public int login(Activity activity, String scope, IUiListener listener) {
        reportNotAvailable(listener, "login");
        return ERROR_NOT_AVAILABLE;
    }

    /** Reports onError: sharing to QQ is not available here. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        reportNotAvailable(listener, "shareToQQ");
    }

    /** No QQ screen is ever started, so there is never a result to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** No QQ screen is ever started, so there is nothing to handle. */
    public static void handleResultData(Intent data, IUiListener listener) {
    }

    private void reportNotAvailable(final IUiListener listener, final String what) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(ERROR_NOT_AVAILABLE, NOT_AVAILABLE, what + " (app id " + appId + ")"));
            }
        });
    }
}

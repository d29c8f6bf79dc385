package com.example.administrator.tujichildpai.Helper;

import android.content.Context;

/**
 * Same short toast as UIUtils.showToast, under the name some screens use.
 */
public class ToastUtils {

    public static void showShort(Context context, String msg) {
        UIUtils.showToast(context, msg);
    }
}
